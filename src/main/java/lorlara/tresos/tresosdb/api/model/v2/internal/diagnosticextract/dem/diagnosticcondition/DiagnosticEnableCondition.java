/*
 * Persists and exposes a diagnostic enable condition: a row in the DIA2_DiagnosticCommonElement
 * table, tagged with this class's discriminator, that holds the single-valued attributes
 * initValue, category, uuid and shortName. The static dbClassLoad methods run a select, turn each
 * row into an entity through a shared entity cache and reflection, and can then load referenced
 * data. On an instance, dbLoad fills the fields from a row, dbSave inserts or updates that row,
 * and dbDelete removes it; all of them work through the TresosDB's DatabaseAccessor, either under
 * its lock or inside a transaction. Prepared statements are cached on the accessor under fixed
 * names, so their column order must match the parameter indexes used here. The model* methods give
 * a generic view with no children, no references, a parent taken only from the ARPackage link, and
 * the four attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticcondition;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

// CHECKSTYLE:OFF
public class DiagnosticEnableCondition
                        extends AbstractDiagnosticCondition
                        implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticEnableCondition, IConstants, IModelElementNames {
    // CHECKSTYLE:ON
    protected DiagnosticEnableCondition() {
        // Instances made this way start with only a fresh random UUID and no short name;
        // newInstance uses this path.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Public creation path for a new, not yet saved condition. Assert.assertNotEmpty checks the
     * short name before any field is set, and a random UUID gives each new instance a distinct
     * uuid attribute.
     */
    public DiagnosticEnableCondition(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface rather than this implementation class, so callers comparing
     * entity types see IDiagnosticEnableCondition.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IDiagnosticEnableCondition.class;
    }

    /**
     * Discriminator string stored in the DiagnosticCommonElement_Type column for rows of this
     * class. dbSave binds it as parameter 1, and dbLoad rejects any row whose column 2 differs
     * from it. It is computed once, from the factory singleton, when the class is initialized.
     */
    public static final String DB_DISCRIMINATOR_VALUE =
                                                      TresosDBFactory.getInstance().getType(DiagnosticEnableCondition.class);

    /**
     * Loads an existing row at once. Passing nulls to dbLoad makes it run its own select; a
     * negative id or a null tresosDB makes dbLoad throw. The row helper reaches this constructor
     * by reflection when no attribute list is given.
     */
    @Deprecated
    public DiagnosticEnableCondition(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Builds the entity from the row the caller's ResultSet is positioned on, so no second query
     * runs. The attributes list names the attribute columns in order, starting at column 3. The
     * result set is not closed here, because the caller's loop keeps reading it.
     */
    @Deprecated
    public DiagnosticEnableCondition(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Skips the superclass work when the entity is already bound to this very TresosDB instance;
     * the comparison is by identity, not equals.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Selects ID and type rows from the shared DIA2_DiagnosticCommonElement table with no
     * attribute columns, so each newly created entity runs its own select in the two-argument
     * constructor. The row helper drops rows whose type does not implement
     * IDiagnosticEnableCondition. The statement is created once and afterwards reused from the
     * accessor under its name.
     */
    public static LinkedHashSet<IDiagnosticEnableCondition> dbClassLoadDiagnosticEnableCondition(TresosDB tresosDB, boolean recurse)
                                                                                                                                    throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticEnableCondition_selectIds");
        if (selectIds == null) {
            selectIds =
                      accessor.createPreparedStatement("DiagnosticEnableCondition_selectIds",
                                                       accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID",
                                                                                "DiagnosticCommonElement_Type", null));
        }
        return dbClassLoadDiagnosticEnableCondition(tresosDB, selectIds, null, recurse);
    }

    /**
     * Returns the one entity with the given ID, or null when there is no row, when the type does
     * not match, or when binding the ID fails. Unlike the selectIds variant, this method creates
     * the statement on every call instead of looking it up first. Example: ID 42 whose row has an
     * unrelated type gives an empty set, and so null.
     */
    public static IDiagnosticEnableCondition dbClassLoadDiagnosticEnableCondition(TresosDB tresosDB, long id, boolean recurse)
                                                                                                                              throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById =
                                          accessor.createPreparedStatement("DiagnosticEnableCondition_selectClassById",
                                                                           accessor.createSelectRowById("DIA2_DiagnosticCommonElement",
                                                                                                        "ID",
                                                                                                        "DiagnosticCommonElement_Type",
                                                                                                        null));

        // Parameter 1 of the by-ID select is the ID. A failure here is queued on the TresosDB as
        // FAILED_SELECT and reported as null, not thrown.
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticEnableCondition> loadedClasses =
                                                                dbClassLoadDiagnosticEnableCondition(tresosDB, selectClassById, null,
                                                                                                     recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience form that does not collect referring IDs.
     */
    public static LinkedHashSet<IDiagnosticEnableCondition> dbClassLoadDiagnosticEnableCondition(TresosDB tresosDB,
                                                                                                 PreparedStatement statement,
                                                                                                 List<String> attributes, boolean recurse) {
        return dbClassLoadDiagnosticEnableCondition(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader. It holds the accessor lock while executing the query and walking the result
     * set, which serializes this work with other code that locks the same accessor. Rows the
     * helper cannot map are skipped. The LinkedHashSet keeps query order, and because the cache
     * returns the same object for a repeated ID, each entity appears once. Query and SQL failures
     * are queued as FAILED_SELECT and the entities gathered so far are returned, so the result is
     * never null.
     */
    public static LinkedHashSet<IDiagnosticEnableCondition> dbClassLoadDiagnosticEnableCondition(TresosDB tresosDB,
                                                                                                 PreparedStatement statement,
                                                                                                 List<String> attributes, boolean recurse,
                                                                                                 List<Pair<Long, IDiagnosticEnableCondition>> referingIds) {
        LinkedHashSet<IDiagnosticEnableCondition> classes = new LinkedHashSet<IDiagnosticEnableCondition>();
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
                // A null result is treated as a query with no rows.
                if (result == null) {
                    return classes;
                }
                // The referring ID is read from the last column, so a statement passed together
                // with referingIds must put it there; the column count is looked up only in that
                // case. Example: ID, type, four attribute columns and a referring ID give columns
                // = 7.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IDiagnosticEnableCondition o = dbClassLoadCreateClassDiagnosticEnableCondition(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    // Each pair records which referring ID led to this entity. The set holds an
                    // entity only once, but referingIds gets one pair per row.
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticEnableCondition>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced data is loaded only after every row has been read and the lock has been
            // released, so dbLoadReferenced runs its own queries once this cursor is finished.
            if (recurse) {
                for (IDiagnosticEnableCondition o : classes) {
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
     * Same as the set loader but keyed by short name, without referring IDs.
     */
    public static LinkedHashMap<String, IDiagnosticEnableCondition> dbClassLoadIdentifiableDiagnosticEnableCondition(TresosDB tresosDB,
                                                                                                                    PreparedStatement statement,
                                                                                                                    List<String> attributes,
                                                                                                                    boolean recurse) {
        return dbClassLoadIdentifiableDiagnosticEnableCondition(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Map form of the core loader. Entities are keyed by getShortName, so when two rows share a
     * short name only the later entity is kept, at the position where that name was first
     * inserted. Locking, recursion and error handling match the set loader.
     */
    public static LinkedHashMap<String, IDiagnosticEnableCondition>
                                                                   dbClassLoadIdentifiableDiagnosticEnableCondition(TresosDB tresosDB,
                                                                                                                    PreparedStatement statement,
                                                                                                                    List<String> attributes,
                                                                                                                    boolean recurse,
                                                                                                                    List<Pair<Long, IDiagnosticEnableCondition>> referingIds) {
        LinkedHashMap<String, IDiagnosticEnableCondition> classes = new LinkedHashMap<String, IDiagnosticEnableCondition>();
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
                    IDiagnosticEnableCondition o = dbClassLoadCreateClassDiagnosticEnableCondition(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticEnableCondition>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IDiagnosticEnableCondition o : classes.values()) {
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
     * Maps one row to an entity. Column 1 is the ID and column 2 the discriminator, which the
     * factory turns into a class. A null class, or one that does not implement
     * IDiagnosticEnableCondition, yields null, which the loaders skip; subtypes stored in the same
     * table are accepted. The cache is keyed by AbstractDiagnosticCommonElement and the ID, so an
     * entity already loaded for that ID is returned as is, without reading the row again.
     */
    private static IDiagnosticEnableCondition dbClassLoadCreateClassDiagnosticEnableCondition(TresosDB tresosDB, ResultSet result,
                                                                                              List<String> attributes)
                                                                                                                      throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IDiagnosticEnableCondition.class.isAssignableFrom(type)) {
                return null;
            }
            IDiagnosticEnableCondition o =
                                         (IDiagnosticEnableCondition) accessor.getPersistentEntityCache()
                                                                              .getEntity(AbstractDiagnosticCommonElement.class, id);
            if (o == null) {
                try {
                    // Without an attribute list, the two-argument constructor runs its own select;
                    // with one, the four-argument constructor reads the current row. The
                    // constructor must be public on the resolved class, because getConstructor
                    // finds only public constructors.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, long.class});
                        o = (IDiagnosticEnableCondition) c.newInstance(new Object[]{tresosDB, id});
                    } else {
                        Constructor<?> c =
                                         type.getConstructor(new Class[]{TresosDB.class, long.class, ResultSet.class, List.class});
                        o =
                          (IDiagnosticEnableCondition) c.newInstance(new Object[]{tresosDB, id, result, attributes});
                    }
                    // Registering the new entity lets later rows or loads with the same ID reuse
                    // it.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflection failure, including an exception thrown inside the
                    // constructor, becomes an unchecked IllegalStateException naming the class
                    // instead of a queued error.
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
     * Reloads this entity's fields from the database through its own select.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Requires a non-negative ID and an attached TresosDB, otherwise it throws. When both a row
     * and an attribute list are given, it reads that row in place. If either is null, any given
     * row is ignored and it prepares its own select of the four attributes, using that list. It
     * returns false when no row exists, when the type differs or when an SQL call fails, queuing
     * an error in the last two cases. It returns true once all four fields are set.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt =
                                        accessor.getPreparedStatement("DiagnosticEnableCondition_selectClassSingleAttributes");
                // This order fixes the column layout of the own query: after the ID and type
                // columns, initValue is column 3 and so on up to shortName at column 6.
                String[] attrs = new String[]{"initValue", "category", "uuid", "shortName"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DiagnosticEnableCondition_selectClassSingleAttributes",
                                                                 accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID",
                                                                                              "DiagnosticCommonElement_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // An empty result means there is no row with this ID; false is returned
                    // without queuing an error.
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

            // verify the type discriminator
            try {
                // An exact match is required: a row written by another class into the same table
                // fails here, even if its class passes the assignability check in the row helper.
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // dbSave returns at once while this flag is set, so any save reached from the
                // setters below writes nothing back while the fields are being filled.
                m_dbLoop = true;

                // The column index is the attribute's position in the list plus 3, because columns
                // 1 and 2 hold the ID and type and JDBC columns start at 1. Example: with the own
                // list, initValue (index 0) is column 3 and shortName (index 3) is column 6. Each
                // name must be in the list, since a missing one gives index -1 and column 2.
                int idx = attributes.indexOf("initValue") + 3;
                // A column whose metadata reports type NULL marks the attribute invalid instead of
                // reading a value; the test is on the column type, not on wasNull.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setInitValue(result.getBoolean(idx));
                } else {
                    setInitValueInvalid();
                }
                idx = attributes.indexOf("category") + 3;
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
                // Only a result set opened here is closed; a caller's result set stays open for
                // the caller's own loop.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Cleared in finally so the flag is reset even when a read throws; otherwise every
                // later dbSave would return without doing anything.
                m_dbLoop = false;
            }

            // Cache is invalid
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Loads the ARPackage link; the set and map loaders call this for each entity when recurse is
     * true.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadARPackage(false);
    }

    /**
     * Saves changes of an entity that is already persistent and attached, and leaves a new or
     * detached one alone. Passing null makes the main dbSave reuse the bound TresosDB and reach
     * the update path, which the early return for a named TresosDB would otherwise skip.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * The guards run in this order: do nothing while dbLoad is running; throw when a persistent
     * object is offered to a different TresosDB; throw when refs shares no bit with DB_SAVE_BOTH;
     * do nothing when a persistent object is saved again to a named TresosDB for anything other
     * than associations alone. So a second dbSave(db) on a saved entity does not write its
     * attributes, while dbSave() does.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        } else if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        } else if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        } else if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return; // nothing must be done
        }

        // A null argument falls back to the bound TresosDB. A non-null one binds this entity to it
        // before any write, and the binding stays even if a later step fails.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // get the parent and verify it's a db object
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened and committed here only when none is active, so this save can
        // join a caller's transaction. The finally block rolls back only a transaction opened here
        // that is still open, which covers every early return after a queued error.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // An associations-only save needs an existing row and touches only the ARPackage link.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes =
                                                         accessor.getPreparedStatement("DiagnosticEnableCondition_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes =
                                               accessor.createPreparedStatement("DiagnosticEnableCondition_insertSingleAttributes",
                                                                                accessor.createInsertRow("DIA2_DiagnosticCommonElement",
                                                                                                         "DiagnosticCommonElement_Type",
                                                                                                         new String[]{"initValue",
                                                                                                                      "category",
                                                                                                                      "uuid",
                                                                                                                      "shortName"}));
                    }
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isInitValueValid()) {
                        insertSingleAttributes.setBoolean(2, getInitValue());
                    } else {
                        insertSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
                    }
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(3, getCategory());
                    } else {
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(4, getUuid());
                    } else {
                        insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(5, getShortName());
                    } else {
                        insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                    }
                    // Exactly one inserted row counts as success. Otherwise an error is queued and
                    // the method returns with m_dbId still negative, and a transaction opened here
                    // is rolled back.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName()
                                                                                    + " to database"));
                        return;
                    }
                    // queryId is called directly after the insert; the ID it returns becomes this
                    // entity's key for the steps that follow.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes and the cache entry depend on the new ID, so they come after
                // the insert. The ARPackage link is written only when refs includes the
                // associations bit.
                dbSaveCustomAttributes();

                accessor.getPersistentEntityCache().addEntity(this);

                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }

            } else {
                // Existing entity: rewrite the type column and all four attributes of its row,
                // with the ID bound last as parameter 6. This path does not write the ARPackage
                // link.
                PreparedStatement updateSingleAttributes =
                                                         accessor.getPreparedStatement("DiagnosticEnableCondition_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes =
                                               accessor.createPreparedStatement("DiagnosticEnableCondition_updateSingleAttributes",
                                                                                accessor.createUpdateRow("DIA2_DiagnosticCommonElement",
                                                                                                         "ID",
                                                                                                         "DiagnosticCommonElement_Type",
                                                                                                         new String[]{"initValue",
                                                                                                                      "category",
                                                                                                                      "uuid",
                                                                                                                      "shortName"}));
                    }
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isInitValueValid()) {
                        updateSingleAttributes.setBoolean(2, getInitValue());
                    } else {
                        updateSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
                    }
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(3, getCategory());
                    } else {
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(4, getUuid());
                    } else {
                        updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(5, getShortName());
                    } else {
                        updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                    }
                    updateSingleAttributes.setLong(6, m_dbId);
                    // An update count other than 1, such as 0 when the row no longer exists,
                    // queues FAILED_UPDATE and returns; the finally block then rolls back a
                    // transaction opened here.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
                                                                                    + " of DIA2_DiagnosticCommonElement"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            // SQL errors from binding parameters or from the transaction calls are queued here,
            // and the finally block still rolls back a transaction opened here.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }

    /**
     * Removes the entity from the database in a fixed order: ARPackage references first, then
     * custom attributes, then its own row, and last the cache entry and the binding. A
     * non-persistent entity is left untouched.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        // first unset all references
        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // We must remove all customAttributes
        dbDeleteCustomAttributes();

        // The row delete joins a caller's transaction when one is active and otherwise runs in its
        // own.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes =
                                                         accessor.getPreparedStatement("DiagnosticEnableCondition_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes =
                                           accessor.createPreparedStatement("DiagnosticEnableCondition_removeSingleAttributes",
                                                                            accessor.deleteRowById("DIA2_DiagnosticCommonElement",
                                                                                                   "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not used. A failure queued here is still followed
                // by the commit below when the transaction was opened here.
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
        // Runs whether or not the row delete succeeded, so after a normal return the entity is
        // detached, with no TresosDB and ID -1, and a later save inserts it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this); // must be called to remove this entity from the cache
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Every instance returns the factory singleton, which the custom attribute lookups use for the
     * model type.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Parent types allowed by the model; modelGetParent itself consults only the ARPackage link.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    /**
     * The parent is the ARPackage link or null; no other container is consulted.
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
     * Returns a fresh instance with a new random UUID; no attribute is copied from this one.
     */
    @Override
    public IClassEntity newInstance() {
        return new DiagnosticEnableCondition();
    }

    /**
     * Returns no name, whatever entity is passed in.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    /**
     * This type holds no children: it declares no child names, the child lists are empty, and each
     * name-based child query below throws for every name.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    /**
     * Unlike the other child methods, this one returns an empty list for any name instead of
     * throwing.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    /**
     * With only a default branch, every child name is rejected with CODE_INVALID_TYPE, and the
     * same holds for the remove, flag and type queries that follow.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    // CHECKSTYLE:OFF
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        // CHECKSTYLE:ON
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

    public Class<?> modelGetChildType(final String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * No association references are declared: modelGetReferences returns an empty list, and every
     * name-based reference query throws.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    /**
     * Throws for every name, because this type has no reference role.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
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
    public boolean modelIsReferenceOrdered(final String name) {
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

    // CHECKSTYLE:OFF
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        // CHECKSTYLE:ON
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

    /**
     * Built lazily by modelGetAttributeNames and shared by all instances. It is written without
     * locking, so concurrent first calls may each build an equal list, and either one is kept.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(final String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * This order matches the insert and update parameter order and the select list in dbLoad. The
     * returned list cannot be modified.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            final List<String> modelAttributeNames = Arrays.asList("initValue",
                                                                   "category",
                                                                   "uuid",
                                                                   "shortName");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns zero or one element: an attribute marked invalid gives an empty list, not null, and
     * an unknown name throws.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();

        switch (name) {
        case "initValue":
            if (isInitValueValid()) {
                results.add(getInitValue());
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
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Values come in the fixed order initValue, category, uuid, shortName, but invalid ones are
     * left out, so positions shift. Example: with category invalid, the result is [initValue,
     * uuid, shortName], three elements.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();

        if (isInitValueValid()) {
            results.add(getInitValue());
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

    /**
     * Every attribute is single-valued, so adding a value replaces the current one. The value must
     * be a Boolean for initValue and a String for the others, or the cast throws
     * ClassCastException.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "initValue":
            setInitValue((Boolean) value);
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
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    // CHECKSTYLE:OFF
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // CHECKSTYLE:ON
        switch (name) {
        // The value argument is ignored. Removing marks the attribute invalid, so it is then saved
        // as SQL NULL and left out of modelGetAttribute and modelGetAttributes.
        case "initValue":
            setInitValueInvalid();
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
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * All four attributes are single-valued; any other name throws.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {

        // Single value
        case "initValue":
            return true;

        // Single value
        case "category":
            return true;

        // Single value
        case "uuid":
            return true;

        // Single value
        case "shortName":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * initValue reports the primitive boolean type, while modelAddAttribute expects a boxed
     * Boolean; the other three attributes are String.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {

        // Single value
        case "initValue":
            return Boolean.TYPE;

        // Single value
        case "category":
            return String.class;

        // Single value
        case "uuid":
            return String.class;

        // Single value
        case "shortName":
            return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Dispatches on the verifier's kind. An AbstractVerifier runs the inherited checks and then
     * the checks for this type. A null verifier or any other verifier only records a status, and
     * nothing is recorded when status is null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);

            ((AbstractVerifier) verifier).verifyDiagnosticEnableCondition(this, status);

        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticEnableCondition.class.getName()));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                                   DiagnosticEnableCondition.class.getName()));
            }
        }
    }

    /**
     * Definitions are looked up by the factory's model type and the fixed entity name, so every
     * instance of this class shares them.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                                                                           "DiagnosticEnableCondition");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Single-attribute form of the same lookup, using the same model type and entity name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticEnableCondition",
                                                                  attributeName);
    }
}
