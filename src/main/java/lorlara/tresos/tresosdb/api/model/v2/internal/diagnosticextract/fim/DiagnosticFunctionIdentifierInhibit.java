/*
 * Maps one kind of diagnostic model element onto rows of the shared DIA2_DiagnosticCommonElement
 * table, keeping four single-valued attributes, one optional reference to a function identifier
 * and a keyed set of inhibit source children in step between memory and the database. Static
 * loaders run a query and turn each row into a cached instance through reflection. They can also
 * record which owner each row belongs to, so one query fills the fields of every instance of this
 * type. setInhibitionMask writes the whole row back at once through dbSave, while references and
 * children are linked by single-column updates tracked with per-instance flags, so a link is
 * written once until it is cleared. Database errors are mostly queued on the TresosDB rather than
 * thrown, and a generic model interface exposes the same data by string names for children,
 * references and attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.DiagnosticInhibitionMaskEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifierInhibit;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionInhibitSource;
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
 * An instance is either detached (no TresosDB, negative id) or bound to a row named by m_tresosDB
 * and an id of zero or more; dbSave moves it to the bound state and dbDelete moves it back. Its
 * row shares DIA2_DiagnosticCommonElement with other types, which are told apart by the
 * DiagnosticCommonElement_Type column holding DB_DISCRIMINATOR_VALUE.
 */
public class DiagnosticFunctionIdentifierInhibit extends AbstractDiagnosticCommonElement implements IPersistentEntity,
    IIdentifiableClassEntity, IDiagnosticFunctionIdentifierInhibit, IConstants, IModelElementNames {

    /**
     * Used by newInstance to make an empty element; only a random UUID is set, and the short name
     * stays unset.
     */
    protected DiagnosticFunctionIdentifierInhibit() {
        super();
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * The short name is checked with Assert.assertNotEmpty before it is set, and a fresh random
     * UUID follows; the element stays detached until dbSave is called with a TresosDB.
     */
    public DiagnosticFunctionIdentifierInhibit(String shortName) {
        super();
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface type, not this implementation class, as the entity's class
     * type.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IDiagnosticFunctionIdentifierInhibit.class;
    }

    /**
     * Type string that the factory assigns to this class. It is written into the
     * DiagnosticCommonElement_Type column on insert and update, and dbLoad compares it with column
     * 2 to reject rows of another type. It is computed once when the class is initialised, so the
     * factory singleton must be able to resolve this class by then.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticFunctionIdentifierInhibit.class);

    /**
     * Null means the attribute is unset: isInhibitionMaskValid tests for null, dbSave then writes
     * SQL NULL, and dbLoad calls setInhibitionMaskInvalid when the column reports Types.NULL.
     */
    protected DiagnosticInhibitionMaskEnum m_inhibitionMask;

    /**
     * Binds the instance to an existing row and immediately loads its attributes with a query of
     * its own. dbClassLoadCreateClassDiagnosticFunctionIdentifierInhibit calls this constructor by
     * reflection when no attribute list is supplied. If the row is missing, the attributes stay
     * unset, because dbLoad then returns false without throwing and the result is not checked
     * here.
     */
    @Deprecated
    public DiagnosticFunctionIdentifierInhibit(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reflective counterpart used when the caller already holds a positioned ResultSet and its
     * attribute list. dbLoad then reads that row instead of querying, so the row's columns must be
     * the id, the type and then the attributes in list order.
     */
    @Deprecated
    public DiagnosticFunctionIdentifierInhibit(TresosDB tresosDB, long id, ResultSet result,
        List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Rebinding to the same TresosDB returns early. Otherwise the base class is rebound first and
     * then every child already held in m_inhibitSources, so the loaded subtree points at one
     * database. Children are not touched while the map is still null, and the cast requires every
     * child to extend AbstractARObject.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_inhibitSources != null) {
            for (IDiagnosticFunctionInhibitSource child : m_inhibitSources.values()) {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads the rows of the shared table; rows whose type column does not resolve to an
     * IDiagnosticFunctionIdentifierInhibit class are dropped one by one in the create step. The
     * select is cached by name in the accessor and built only on first use. The null attribute
     * list makes each new instance load itself through the (TresosDB, long) constructor, which
     * costs one extra query per uncached row.
     */
    public static LinkedHashSet<IDiagnosticFunctionIdentifierInhibit> dbClassLoadDiagnosticFunctionIdentifierInhibit(
        TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticFunctionIdentifierInhibit_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DiagnosticFunctionIdentifierInhibit_selectIds",
                accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        }
        return dbClassLoadDiagnosticFunctionIdentifierInhibit(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads a single row by id and returns the first instance produced. It returns null when the
     * id is missing, when the row belongs to another type, or when binding the parameter fails.
     * The statement is built through createPreparedStatement on each call, and its id parameter is
     * bound before the shared loader executes it.
     */
    public static IDiagnosticFunctionIdentifierInhibit dbClassLoadDiagnosticFunctionIdentifierInhibit(
        TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
            "DiagnosticFunctionIdentifierInhibit_selectClassById",
            accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticFunctionIdentifierInhibit> loadedClasses = dbClassLoadDiagnosticFunctionIdentifierInhibit(
            tresosDB, selectClassById, null, recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience overload that collects no owner ids.
     */
    public static LinkedHashSet<IDiagnosticFunctionIdentifierInhibit> dbClassLoadDiagnosticFunctionIdentifierInhibit(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadDiagnosticFunctionIdentifierInhibit(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement, turns each row into a cached instance and returns the instances in row
     * order. When the cache hands back the same object for two rows, for example when a joined
     * entity appears twice, the set holds it once but referingIds still receives a pair per row.
     * When referingIds is given, the last column of every row is read as the id of the referring
     * owner and paired with the instance, so a caller can spread one query's results over many
     * owners. An empty set comes back when the query fails or yields no ResultSet.
     */
    public static LinkedHashSet<IDiagnosticFunctionIdentifierInhibit> dbClassLoadDiagnosticFunctionIdentifierInhibit(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
        List<Pair<Long, IDiagnosticFunctionIdentifierInhibit>> referingIds) {

        LinkedHashSet<IDiagnosticFunctionIdentifierInhibit> classes = new LinkedHashSet<IDiagnosticFunctionIdentifierInhibit>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's lock while the query runs and its rows are read keeps other
            // code that locks the same accessor from using the shared statements meanwhile.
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
                // The column count is only needed to find the owner id in the last column; -1
                // marks that no owner ids are collected. Example: with six columns, getLong(6)
                // yields the owner id of each row.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IDiagnosticFunctionIdentifierInhibit o = dbClassLoadCreateClassDiagnosticFunctionIdentifierInhibit(
                        tresosDB, result, attributes);
                    // Rows whose type column names another class yield null and are skipped
                    // without an error.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticFunctionIdentifierInhibit>(new Long(result
                            .getLong(columns)), o));
                    }
                }
                result.close();
            }
            // References are resolved only after the lock block ends and the ResultSet is closed,
            // since dbLoadReferenced issues its own queries for each instance.
            if (recurse) {
                for (IDiagnosticFunctionIdentifierInhibit o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Same as the set loader above, but keyed by short name.
     */
    public static LinkedHashMap<String, IDiagnosticFunctionIdentifierInhibit> dbClassLoadIdentifiableDiagnosticFunctionIdentifierInhibit(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableDiagnosticFunctionIdentifierInhibit(tresosDB, statement, attributes, recurse,
            null);
    }

    /**
     * Mirrors the set loader but keys each instance by getShortName in a LinkedHashMap. If two
     * rows share a short name, the later instance replaces the earlier under that key and the key
     * keeps its first position, while referingIds still receives a pair for each row.
     */
    public static LinkedHashMap<String, IDiagnosticFunctionIdentifierInhibit> dbClassLoadIdentifiableDiagnosticFunctionIdentifierInhibit(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
        List<Pair<Long, IDiagnosticFunctionIdentifierInhibit>> referingIds) {

        LinkedHashMap<String, IDiagnosticFunctionIdentifierInhibit> classes = new LinkedHashMap<String, IDiagnosticFunctionIdentifierInhibit>();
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
                    IDiagnosticFunctionIdentifierInhibit o = dbClassLoadCreateClassDiagnosticFunctionIdentifierInhibit(
                        tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticFunctionIdentifierInhibit>(new Long(result
                            .getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IDiagnosticFunctionIdentifierInhibit o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Column 1 is the id and column 2 the type string, which the factory maps to a class; null is
     * returned when that class is unknown or is not an IDiagnosticFunctionIdentifierInhibit. An
     * instance already cached under AbstractDiagnosticCommonElement.class and this id is returned
     * as is, with its attributes not re-read, so every load of one row yields the same object.
     * Otherwise the public constructor is chosen by whether an attribute list is given. Reflection
     * failures surface as IllegalStateException rather than as queued errors.
     */
    private static IDiagnosticFunctionIdentifierInhibit dbClassLoadCreateClassDiagnosticFunctionIdentifierInhibit(
        TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {

        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IDiagnosticFunctionIdentifierInhibit.class.isAssignableFrom(type)) {
                return null;
            }
            IDiagnosticFunctionIdentifierInhibit o = (IDiagnosticFunctionIdentifierInhibit)accessor
                .getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
            if (o == null) {
                try {
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (IDiagnosticFunctionIdentifierInhibit)c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        o = (IDiagnosticFunctionIdentifierInhibit)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Caching right after construction lets later lookups by id find this object,
                    // including the owner lookups in dbLoadFunctionIdentifier and
                    // dbLoadInhibitSource.
                    accessor.getPersistentEntityCache().addEntity(((IPersistentEntity)o));
                } catch (Exception e) {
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
        return dbLoad(null, null);
    }

    /**
     * Needs a non-negative id and a TresosDB, otherwise it throws. With both result and attributes
     * given, it reads the caller's current row; if either is null it selects the row itself, so a
     * caller's ResultSet is ignored when attributes is null. Returns false when the SQL fails,
     * when the type column differs from DB_DISCRIMINATOR_VALUE, or when the row is missing; only
     * the last case queues no error. Returns true after all four attributes were set.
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
                PreparedStatement stmnt = accessor
                    .getPreparedStatement("DiagnosticFunctionIdentifierInhibit_selectClassSingleAttributes");
                // Column order of the own query; each attribute's column is later found through
                // its index in this list.
                String[] attrs = new String[] {
                    "category", "uuid", "shortName", "inhibitionMask" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement(
                            "DiagnosticFunctionIdentifierInhibit_selectClassSingleAttributes",
                            accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID",
                                "DiagnosticCommonElement_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    // next moves onto the single expected row, and a missing row returns false. A
                    // caller-supplied ResultSet must already be positioned on its row.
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
                // The type check stops a row of another element type that happens to carry this id
                // from being loaded into this object.
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long
                        .toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // m_dbLoop makes dbSave return at once while the setters below run.
                // setInhibitionMask and setInhibitionMaskInvalid call dbSave, so without the flag
                // every load would write the row straight back. The finally block clears the flag
                // on every path.
                m_dbLoop = true;
                int idx = 0;
                // The column index is the attribute's position in the list plus 3, after the id in
                // column 1 and the type in column 2. Example: with the own list, category at index
                // 0 is column 3 and inhibitionMask at index 3 is column 6. A name missing from a
                // caller's list gives indexOf -1 and so column 2.
                idx = attributes.indexOf("category") + 3;
                // If the result metadata reports this column as Types.NULL, the attribute is
                // marked invalid; any other column type makes the column's string the new value.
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
                idx = attributes.indexOf("inhibitionMask") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // The column holds what dbSave wrote through toString. valueOf resolves it by
                    // constant name and throws an IllegalArgumentException, not caught here, for a
                    // string that names no constant.
                    setInhibitionMask(DiagnosticInhibitionMaskEnum.valueOf(result.getString(idx)));
                } else {
                    setInhibitionMaskInvalid();
                }
                // Only a ResultSet opened here is closed; a caller's stays open for its further
                // rows.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Fills the parent package link, the function identifier reference and the inhibit source
     * children without recursion. The two loaders defined below return at once when their data is
     * already marked loaded.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadARPackage(false);
        dbLoadFunctionIdentifier(false);
        dbLoadInhibitSource(false);
    }

    /**
     * Rewrites the row only for an entity that is bound and already has an id; on a detached
     * entity, setters that call this change memory only.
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
     * DB_SAVE_ASSOCIATIONS alone writes only the links and needs an existing id. A new entity is
     * inserted, and then its children and links are saved. An existing entity gets its attribute
     * row updated. A call made while dbLoad runs is ignored, a database other than the one already
     * holding the row is rejected, and refs must share at least one bit with DB_SAVE_BOTH.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

        if (m_dbLoop) {
            return;
        }
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // When a TresosDB is passed for an entity that already has an id, only a references-only
        // save (refs == DB_SAVE_ASSOCIATIONS) does any work; anything else returns here.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // A null argument falls back to the bound database. A non-null one binds the entity to it
        // before the parent check, so the parent must already live in that same database.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        IEntity parentEntity = (IEntity)this.modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Only a transaction opened here is committed or rolled back; inside a caller's
        // transaction this save joins it and leaves the outcome to the caller. An early return
        // after a queued error skips the commit, so the finally block rolls back everything
        // written since beginTransaction.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Associations-only save: rewrites the parent, function identifier and child links of
            // an existing row and saves each child's own associations, while the set flags stop
            // links that are already written from being written again.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveFunctionIdentifier(DB_SAVE_ASSOCIATIONS);
                dbSaveInhibitSource(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes = accessor
                    .getPreparedStatement("DiagnosticFunctionIdentifierInhibit_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement(
                            "DiagnosticFunctionIdentifierInhibit_insertSingleAttributes",
                            accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type",
                                new String[] {
                                    "category", "uuid", "shortName", "inhibitionMask" }));
                    }
                    // Parameter 1 is the type column, and parameters 2 to 5 are the attributes in
                    // the order category, uuid, shortName, inhibitionMask; an invalid attribute is
                    // stored as SQL NULL.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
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
                    if (isInhibitionMaskValid()) {
                        insertSingleAttributes.setString(5, getInhibitionMask().toString());
                    } else {
                        insertSingleAttributes.setNull(5, Types.VARCHAR);
                    }

                    // Anything other than exactly one inserted row queues an error and returns
                    // before the id is read, which leaves m_dbId negative.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                            + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated id becomes this entity's id. It must be set before the cache
                    // entry and the child links, which both use it.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                dbSaveCustomAttributes();

                accessor.getPersistentEntityCache().addEntity(this);
                // Children are saved as entities now that this row has an id for their link
                // column; their own references wait for the associations pass below.
                dbSaveInhibitSource(DB_SAVE_ENTITY);

                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveFunctionIdentifier(DB_SAVE_ASSOCIATIONS);
                    dbSaveInhibitSource(DB_SAVE_ASSOCIATIONS);
                }
            } else {

                // Existing row: rewrites the type and all four attributes by id; references and
                // children are not touched on this path.
                PreparedStatement updateSingleAttributes = accessor
                    .getPreparedStatement("DiagnosticFunctionIdentifierInhibit_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement(
                            "DiagnosticFunctionIdentifierInhibit_updateSingleAttributes",
                            accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID",
                                "DiagnosticCommonElement_Type", new String[] {
                                    "category", "uuid", "shortName", "inhibitionMask" }));
                    }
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
                    if (isInhibitionMaskValid()) {
                        updateSingleAttributes.setString(5, getInhibitionMask().toString());
                    } else {
                        updateSingleAttributes.setNull(5, Types.VARCHAR);
                    }

                    // The row id is the last parameter, after the type and the four attributes.
                    updateSingleAttributes.setLong(6, m_dbId);

                    // An update that matches no row, or more than one, queues an error and
                    // returns, which rolls back a transaction opened here.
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
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Does nothing for an entity that is not persistent. Otherwise it releases the children and
     * clears their links, clears the function identifier reference, calls unsetAllARPackage,
     * deletes the custom attributes and the row, and finally drops the cache entry and resets the
     * id to -1. SQL errors are queued rather than thrown.
     */
    @Override
    public void dbDelete() throws TresosDBException {

        if (!dbIsPersistent()) {
            return;
        }
        // Children go first, while this row still exists, so their link columns to it can be set
        // to NULL.
        unsetAllInhibitSource();
        unsetAllFunctionIdentifier();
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
                    .getPreparedStatement("DiagnosticFunctionIdentifierInhibit_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                        "DiagnosticFunctionIdentifierInhibit_removeSingleAttributes",
                        accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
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

        // Runs after the transaction block whatever its outcome, so the in-memory entity is
        // detached even when the delete queued an error.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Returns the shared factory singleton whichever TresosDB holds the entity.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Optional single reference, where null means none. Read it through getFunctionIdentifier,
     * which loads it lazily and drops it when the target is no longer persistent.
     */
    private IDiagnosticFunctionIdentifier m_functionIdentifier = null;

    /**
     * Children keyed by short name in insertion order. The map is null until dbLoadInhibitSource
     * or dbSaveInhibitSource creates it, and dbLoadInhibitSource leaves it non-null, so methods
     * that call it first can use the map directly.
     */
    private LinkedHashMap<String, IDiagnosticFunctionInhibitSource> m_inhibitSources = null;

    /**
     * Updates the field and then saves the whole row at once when the entity is persistent; null
     * has the same effect as setInhibitionMaskInvalid.
     */
    @Override
    public synchronized void setInhibitionMask(DiagnosticInhibitionMaskEnum inhibitionMask) throws TresosDBException {
        m_inhibitionMask = inhibitionMask;
        dbSave();
    }

    @Override
    public synchronized DiagnosticInhibitionMaskEnum getInhibitionMask() {
        return m_inhibitionMask;
    }

    /**
     * Throws the exception built by newInvalidQueryException instead of returning null for an
     * unset mask.
     */
    @Override
    public synchronized DiagnosticInhibitionMaskEnum getValidInhibitionMask() throws TresosDBException {
        if (!isInhibitionMaskValid()) {
            throw newInvalidQueryException("InhibitionMask");
        }
        return getInhibitionMask();
    }

    @Override
    public synchronized boolean isInhibitionMaskValid() {
        return m_inhibitionMask != null;
    }

    @Override
    public synchronized boolean isInhibitionMaskOptional() {
        return true;
    }

    @Override
    public synchronized void setInhibitionMaskInvalid() throws TresosDBException {
        m_inhibitionMask = null;
        dbSave();
    }

    protected void setFunctionIdentifier_(IDiagnosticFunctionIdentifier functionIdentifier) {
        setFunctionIdentifier(functionIdentifier);
    }

    /**
     * Same as getFunctionIdentifier but typed to DiagnosticFunctionIdentifier; the cast throws
     * ClassCastException if another IDiagnosticFunctionIdentifier implementation is held.
     */
    protected DiagnosticFunctionIdentifier getFunctionIdentifier_() {
        dbLoadFunctionIdentifier(false);
        checkFunctionIdentifier();
        return (DiagnosticFunctionIdentifier)m_functionIdentifier;
    }

    /**
     * Loads the current reference first so the old link is known, and does nothing when the same
     * object is passed again. Otherwise the new target is checked, the old link column is cleared,
     * the field is replaced and the new link is written; passing null only clears. Example: on a
     * persistent entity, switching from A to B runs one update writing NULL and one writing B's
     * id.
     */
    @Override
    public void setFunctionIdentifier(IDiagnosticFunctionIdentifier functionIdentifier) throws TresosDBException {
        dbLoadFunctionIdentifier(false);
        if (m_functionIdentifier == functionIdentifier) {
            return;
        }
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
     * Rejects a target only when both sides are bound to different TresosDB instances. A detached
     * target passes here, but dbSetFunctionIdentifier refuses it later when this entity is
     * persistent.
     */
    private void checkSetFunctionIdentifier(IDiagnosticFunctionIdentifier functionIdentifier) throws TresosDBException {
        if (functionIdentifier == null) {
            return;
        }
        if (dbGetTresosDB() != null && functionIdentifier.dbGetTresosDB() != null
            && dbGetTresosDB() != functionIdentifier.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clears the reference together with its link column; dbDelete relies on it.
     */
    protected void unsetAllFunctionIdentifier() throws TresosDBException {
        setFunctionIdentifier(null);
    }

    /**
     * Each call first makes sure the reference is loaded and then drops it when the target is no
     * longer persistent, so a target that has been deleted reads as null.
     */
    @Override
    public IDiagnosticFunctionIdentifier getFunctionIdentifier() throws TresosDBException {
        dbLoadFunctionIdentifier(false);
        checkFunctionIdentifier();
        return m_functionIdentifier;
    }

    /**
     * Throws rather than return null when no target is set.
     */
    @Override
    public IDiagnosticFunctionIdentifier getValidFunctionIdentifier() throws TresosDBException {
        if (!isFunctionIdentifierValid()) {
            throw newInvalidQueryException("FunctionIdentifier");
        }
        return getFunctionIdentifier();
    }

    /**
     * Runs the same load and check as the getter, so the answer matches what getFunctionIdentifier
     * would return.
     */
    @Override
    public boolean isFunctionIdentifierValid() throws TresosDBException {
        dbLoadFunctionIdentifier(false);
        checkFunctionIdentifier();
        return m_functionIdentifier != null;
    }

    @Override
    public boolean isFunctionIdentifierOptional() {
        return true;
    }

    /**
     * Applies only when this entity is persistent. The clearing goes through
     * setFunctionIdentifier, which also writes NULL into the link column.
     */
    private void checkFunctionIdentifier() throws TresosDBException {

        if (dbIsPersistent() && m_functionIdentifier != null && !m_functionIdentifier.dbIsPersistent()) {
            setFunctionIdentifier(null);
        }
    }

    private void dbSetFunctionIdentifier(IDiagnosticFunctionIdentifier functionIdentifier) throws TresosDBException {
        dbSetFunctionIdentifier(functionIdentifier, DB_SAVE_BOTH);
    }

    /**
     * True while this row's link column is known to hold the reference. It makes
     * dbSetFunctionIdentifier write at most once and dbUnsetFunctionIdentifier write only when
     * there is something to clear; dbLoadFunctionIdentifier sets it for loaded references.
     */
    private boolean m_dbIsSetFunctionIdentifier = false;

    /**
     * Writes the target's id into this row's link column when this entity is persistent; a
     * detached entity does nothing here and gets the link written later by
     * dbSaveFunctionIdentifier. The target must already be persistent, otherwise the exception
     * names this entity's path. SQL failures are queued and leave the flag false, so a later save
     * tries again.
     */
    private void dbSetFunctionIdentifier(IDiagnosticFunctionIdentifier functionIdentifier, int ref)
        throws TresosDBException {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                if (!functionIdentifier.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                        "DiagnosticFunctionIdentifierInhibit", "functionIdentifier", getNearestIdentifiableAsPath(),
                        "IDiagnosticFunctionIdentifier"));
                }
                if (!m_dbIsSetFunctionIdentifier) {
                    long otherId = functionIdentifier.dbGetId();
                    PreparedStatement query = accessor
                        .getPreparedStatement("DiagnosticFunctionIdentifierInhibit_dbSetFunctionIdentifier");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                "DiagnosticFunctionIdentifierInhibit_dbSetFunctionIdentifier",
                                accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
                                    new String[] {
                                        "DiagnosticFunctionIdentifierInhibit_FunctionIdentifier_ID" }));
                        }
                        // Parameter 1 is the referenced id for the link column, and parameter 2 is
                        // this row's id.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);

                        m_dbIsSetFunctionIdentifier = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Clears the link column only when this row is persistent and the flag shows a link was
     * written. The flag is reset in every case, so the next dbSetFunctionIdentifier writes again.
     */
    private void dbUnsetFunctionIdentifier(IDiagnosticFunctionIdentifier functionIdentifier) {

        if (dbIsPersistent()) {
            if (m_dbIsSetFunctionIdentifier) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

                synchronized (accessor) {
                    PreparedStatement query = accessor
                        .getPreparedStatement("DiagnosticFunctionIdentifierInhibit_dbSetFunctionIdentifier");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                "DiagnosticFunctionIdentifierInhibit_dbSetFunctionIdentifier",
                                accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
                                    new String[] {
                                        "DiagnosticFunctionIdentifierInhibit_FunctionIdentifier_ID" }));
                        }
                        // Same update statement as in dbSetFunctionIdentifier, with SQL NULL in
                        // the link column.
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
        }
        m_dbIsSetFunctionIdentifier = false;
    }

    /**
     * Loads the references of all instances of this type at once and records that in the cache
     * under key 114 for the type, after which non-recursive calls on any instance return
     * immediately. A recursive call queries again and passes recurse on to the
     * DiagnosticFunctionIdentifier loader. A detached entity skips the database, and its field is
     * held in memory only.
     */
    protected void dbLoadFunctionIdentifier(boolean recurse) {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse && cache.isLoaded(dbGetType(), 114)) {
                    return;
                }
                List<String> dbLoadAttributesFunctionIdentifier = Arrays.asList(new String[] {
                    "category", "uuid", "shortName" });
                PreparedStatement query = accessor
                    .getPreparedStatement("DiagnosticFunctionIdentifierInhibit_dbLoadFunctionIdentifier");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                            "DiagnosticFunctionIdentifierInhibit_dbLoadFunctionIdentifier",
                            accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID",
                                "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID",
                                "DiagnosticFunctionIdentifierInhibit_FunctionIdentifier_ID",
                                dbLoadAttributesFunctionIdentifier.toArray(new String[dbLoadAttributesFunctionIdentifier
                                    .size()])));
                    }
                    // Each pair holds the id of the referring instance, taken from the last
                    // column, and the referenced identifier.
                    List<Pair<Long, IDiagnosticFunctionIdentifier>> referencedIds = new ArrayList<Pair<Long, IDiagnosticFunctionIdentifier>>();
                    DiagnosticFunctionIdentifier.dbClassLoadDiagnosticFunctionIdentifier(m_tresosDB, query,
                        dbLoadAttributesFunctionIdentifier, recurse, referencedIds);

                    // This instance is cleared first, so it ends up null when no row refers from
                    // it; other instances keep their fields unless a row names them.
                    m_functionIdentifier = null;

                    boolean classLoaded = false;

                    // Each pair's owner is found in the cache. On the first miss every instance of
                    // this type is loaded once and the lookup is repeated; later misses are not
                    // retried. Example: with pairs (7, A) and (9, B), the instance cached under 7
                    // gets A and the one under 9 gets B, each with its flag set.
                    for (Pair<Long, IDiagnosticFunctionIdentifier> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IDiagnosticFunctionIdentifierInhibit other = (IDiagnosticFunctionIdentifierInhibit)cache
                            .getEntity(dbGetType(), id);
                        if (other == null && !classLoaded) {
                            dbClassLoadDiagnosticFunctionIdentifierInhibit(m_tresosDB, false);
                            classLoaded = true;
                            other = (IDiagnosticFunctionIdentifierInhibit)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof DiagnosticFunctionIdentifierInhibit) {
                            ((DiagnosticFunctionIdentifierInhibit)other).m_functionIdentifier = referencedId.getLast();
                            ((DiagnosticFunctionIdentifierInhibit)other).m_dbIsSetFunctionIdentifier = true;
                        }
                    }
                    // Marked only after all pairs were handed out; a queued error leaves the mark
                    // unset, so the next call queries again.
                    cache.setLoaded(dbGetType(), 114);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes the link for a held reference when the entity is persistent; a null reference writes
     * nothing here, and a link already recorded by the flag is skipped.
     */
    protected void dbSaveFunctionIdentifier(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_functionIdentifier != null) {
                dbSetFunctionIdentifier(m_functionIdentifier, ref);
            }
        }
    }

    /**
     * Replaces all children. The current ones are loaded and removed one by one over a copy, since
     * removeInhibitSource edits the map being iterated; each given child is then added with all of
     * addInhibitSource's checks. A null argument only removes.
     */
    protected void setInhibitSources_(Map<String, IDiagnosticFunctionInhibitSource> inhibitSources) {
        // make sure entities are loaded first
        Map<String, ? extends IDiagnosticFunctionInhibitSource> entities = this.getInhibitSources();
        if (entities != null) {
            for (IDiagnosticFunctionInhibitSource entity : new ArrayList<IDiagnosticFunctionInhibitSource>(entities.values())) {
                removeInhibitSource(entity);
            }
        }
        if (inhibitSources != null) {
            for (IDiagnosticFunctionInhibitSource entity : inhibitSources.values()) {
                addInhibitSource(entity);
            }
        }
    }

    /**
     * Returns the internal map itself, not a read-only view, cast unchecked to the concrete child
     * type. Changes made through it skip the database link updates that the add and remove methods
     * perform.
     */
    protected LinkedHashMap<String, DiagnosticFunctionInhibitSource> getInhibitSources_() {
        dbLoadInhibitSource(false);
        Object result = m_inhibitSources;
        return (LinkedHashMap<String, DiagnosticFunctionInhibitSource>)result;
    }

    /**
     * A child already held under its short name is accepted again as a no-op, while a different
     * object under that name throws CODE_DUPLICATE_ENTRY with the existing child's path. Once
     * checkAddInhibitSource passes, the call goes to the child's
     * nonRecursiveSetDiagnosticFunctionIdentifierInhibit. This method does not put the child into
     * m_inhibitSources itself, and the cast requires a DiagnosticFunctionInhibitSource.
     */
    @Override
    public void addInhibitSource(IDiagnosticFunctionInhibitSource inhibitSource) throws TresosDBException {
        Assert.assertNotNull("inhibitSource", inhibitSource);
        Assert.assertNotEmpty("inhibitSource.getShortName()", inhibitSource.getShortName());
        dbLoadInhibitSource(false);
        if (m_inhibitSources.containsKey(inhibitSource.getShortName())) {
            if (m_inhibitSources.get(inhibitSource.getShortName()) == inhibitSource) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_inhibitSources
                .get(inhibitSource.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name "
                + inhibitSource.getShortName() + " already exists in "
                + iIdentifiableClassEntity.modelGetAsPath());
        }

        checkAddInhibitSource(inhibitSource);

        ((DiagnosticFunctionInhibitSource)inhibitSource).nonRecursiveSetDiagnosticFunctionIdentifierInhibit(this);
    }

    /**
     * Puts the child under its short name without duplicate or ownership checks, replacing any
     * entry with that name. It then writes the link column when persistent and clears the short
     * name cache, without calling back into the child.
     */
    public void nonRecursiveAddInhibitSource(IDiagnosticFunctionInhibitSource inhibitSource) throws TresosDBException {
        dbLoadInhibitSource(false);
        m_inhibitSources.put(inhibitSource.getShortName(), inhibitSource);
        dbSetInhibitSource(inhibitSource);
        clearShortNameCache();
    }

    /**
     * A child bound to a database but without a parent counts as a root entity and is rejected, as
     * is a child in another database. Identifiable children also go through
     * checkAddNewShortNameChild.
     */
    private void checkAddInhibitSource(IDiagnosticFunctionInhibitSource inhibitSource) throws TresosDBException {

        if (inhibitSource == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)inhibitSource).modelGetParent();
        if (inhibitSource.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && inhibitSource.dbGetTresosDB() != null
            && dbGetTresosDB() != inhibitSource.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (inhibitSource instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)inhibitSource);
        }
    }

    /**
     * Looks the child up by short name only, so whatever entry holds that name leaves the map, but
     * the calls that follow act on the object passed in. An unknown name is a no-op. The link
     * column is cleared after the child's setDiagnosticFunctionIdentifierInhibit(null) call.
     */
    @Override
    public void removeInhibitSource(IDiagnosticFunctionInhibitSource inhibitSource) throws TresosDBException {
        Assert.assertNotNull("inhibitSource", inhibitSource);
        Assert.assertNotEmpty("inhibitSource.getShortName()", inhibitSource.getShortName());
        dbLoadInhibitSource(false);
        if (m_inhibitSources.containsKey(inhibitSource.getShortName())) {
            m_inhibitSources.remove(inhibitSource.getShortName());

            inhibitSource.setDiagnosticFunctionIdentifierInhibit(null);

            dbUnsetInhibitSource(inhibitSource);

            clearShortNameCache();
        }
    }

    /**
     * Same removal by short name, without calling back into the child.
     */
    public void nonRecursiveRemoveInhibitSource(IDiagnosticFunctionInhibitSource inhibitSource)
        throws TresosDBException {
        Assert.assertNotNull("inhibitSource", inhibitSource);
        Assert.assertNotEmpty("inhibitSource.getShortName()", inhibitSource.getShortName());
        dbLoadInhibitSource(false);
        if (m_inhibitSources.containsKey(inhibitSource.getShortName())) {
            m_inhibitSources.remove(inhibitSource.getShortName());

            dbUnsetInhibitSource(inhibitSource);

            clearShortNameCache();
        }
    }

    /**
     * Re-keys a child inside the map; the child's own short name is not changed here. The child
     * must be the object registered under its current name, and the new name must be free. The map
     * is rebuilt so the child keeps its position: renaming b to x in {a, b, c} gives {a, x, c}.
     */
    @Deprecated
    @Internal
    public void renameInhibitSource(IDiagnosticFunctionInhibitSource inhibitSource, String newShortName)
        throws TresosDBException {
        Assert.assertNotNull("inhibitSource", inhibitSource);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadInhibitSource(false);
        if (m_inhibitSources.get(inhibitSource.getShortName()) != inhibitSource) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_inhibitSources.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        LinkedHashMap<String, IDiagnosticFunctionInhibitSource> newInhibitSources = new LinkedHashMap<String, IDiagnosticFunctionInhibitSource>(
            m_inhibitSources.size());
        for (IDiagnosticFunctionInhibitSource child : m_inhibitSources.values()) {
            String shortname = child == inhibitSource ? newShortName : child.getShortName();
            newInhibitSources.put(shortname, child);
        }
        m_inhibitSources = newInhibitSources;
        clearShortNameCache();
    }

    /**
     * Releases every child over a copy of the values, clearing each link column, and then empties
     * the map. The map object stays, so later calls see an empty map rather than null.
     */
    protected void unsetAllInhibitSource() throws TresosDBException {
        dbLoadInhibitSource(false);
        if (m_inhibitSources == null) {
            return;
        }
        for (IDiagnosticFunctionInhibitSource inhibitSource : new ArrayList<IDiagnosticFunctionInhibitSource>(
            m_inhibitSources.values())) {
            inhibitSource.setDiagnosticFunctionIdentifierInhibit(null);
            dbUnsetInhibitSource(inhibitSource);
        }
        m_inhibitSources.clear();
        clearShortNameCache();
    }

    /**
     * A read-only view over the live map, so it reflects later adds and removes; it is non-null
     * after the load call.
     */
    @Override
    public Map<String, ? extends IDiagnosticFunctionInhibitSource> getInhibitSources() throws TresosDBException {
        dbLoadInhibitSource(false);
        return Collections.unmodifiableMap(m_inhibitSources);
    }

    @Override
    public boolean isInhibitSourceOptional() {
        return true;
    }

    private void dbSetInhibitSource(IDiagnosticFunctionInhibitSource inhibitSource) throws TresosDBException {
        dbSetInhibitSource(inhibitSource, DB_SAVE_BOTH);
    }

    /**
     * Children whose link column is known to point at this row. An entry is added when a link is
     * written or loaded and removed in dbUnsetInhibitSource, so each link is written once until it
     * is cleared.
     */
    private HashSet<IDiagnosticFunctionInhibitSource> m_dbIsSetInhibitSources = new HashSet<IDiagnosticFunctionInhibitSource>(
        4);

    /**
     * Acts only when this entity is persistent; a detached parent leaves the linking to
     * dbSaveInhibitSource after its own insert. SQL failures are queued and keep the child out of
     * m_dbIsSetInhibitSources, so a later save retries.
     */
    private void dbSetInhibitSource(IDiagnosticFunctionInhibitSource inhibitSource, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // A child that is not yet persistent is saved first so that it has an id for the
                // link column. With ref == DB_SAVE_ASSOCIATIONS, a persistent child is saved again to write its own
                // references.
                if (!inhibitSource.dbIsPersistent()) {
                    ((IPersistentEntity)inhibitSource).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)inhibitSource).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetInhibitSources.contains(inhibitSource)) {
                    long otherId = inhibitSource.dbGetId();
                    PreparedStatement query = accessor
                        .getPreparedStatement("DiagnosticFunctionIdentifierInhibit_dbSetInhibitSource");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                "DiagnosticFunctionIdentifierInhibit_dbSetInhibitSource",
                                accessor.createUpdateRow("DIA2_DiagnosticFunctionInhibitSource", "ID", null,
                                    new String[] {
                                        "DiagnosticFunctionIdentifierInhibit_InhibitSource_ID" }));
                        }
                        // Unlike the function identifier link, this link column lives in the
                        // child's table: parameter 1 is this row's id as the parent, and parameter
                        // 2 is the child's row id.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);

                        m_dbIsSetInhibitSources.add(inhibitSource);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Clears the child's link column only when both sides are persistent and the link was
     * recorded; the child is dropped from the set in every case.
     */
    private void dbUnsetInhibitSource(IDiagnosticFunctionInhibitSource inhibitSource) {

        if (dbIsPersistent() && inhibitSource.dbIsPersistent()) {
            if (m_dbIsSetInhibitSources.contains(inhibitSource)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

                synchronized (accessor) {
                    long otherId = inhibitSource.dbGetId();
                    PreparedStatement query = accessor
                        .getPreparedStatement("DiagnosticFunctionIdentifierInhibit_dbSetInhibitSource");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                "DiagnosticFunctionIdentifierInhibit_dbSetInhibitSource",
                                accessor.createUpdateRow("DIA2_DiagnosticFunctionInhibitSource", "ID", null,
                                    new String[] {
                                        "DiagnosticFunctionIdentifierInhibit_InhibitSource_ID" }));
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
        m_dbIsSetInhibitSources.remove(inhibitSource);
    }

    /**
     * Loads the children of all instances of this type in one query and records that in the cache
     * under key 115. Once that is marked, a non-recursive call only makes sure the map exists,
     * which gives an instance without children an empty map. A recursive call discards this
     * instance's map and queries again. A detached entity skips the database and just gets an
     * empty map if it has none.
     */
    protected void dbLoadInhibitSource(boolean recurse) {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 115)) {
                    if (!recurse) {
                        if (m_inhibitSources == null) {
                            m_inhibitSources = new LinkedHashMap<String, IDiagnosticFunctionInhibitSource>();
                        }
                        return;
                    }
                    m_inhibitSources = null;
                }

                // Attributes loaded with each child row; the loader takes the owner id from the
                // last column.
                List<String> dbLoadAttributesInhibitSource = Arrays.asList(new String[] {
                    "category", "uuid", "shortName" });
                PreparedStatement query = accessor
                    .getPreparedStatement("DiagnosticFunctionIdentifierInhibit_dbLoadInhibitSource");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                            "DiagnosticFunctionIdentifierInhibit_dbLoadInhibitSource",
                            accessor.createSelectRow("DIA2_DiagnosticFunctionInhibitSource", "ID", null,
                                "DiagnosticFunctionIdentifierInhibit_InhibitSource_ID",
                                dbLoadAttributesInhibitSource.toArray(new String[dbLoadAttributesInhibitSource.size()])));
                    }
                    List<Pair<Long, IDiagnosticFunctionInhibitSource>> referencedIds = new ArrayList<Pair<Long, IDiagnosticFunctionInhibitSource>>();
                    DiagnosticFunctionInhibitSource.dbClassLoadIdentifiableDiagnosticFunctionInhibitSource(m_tresosDB,
                        query, dbLoadAttributesInhibitSource, recurse, referencedIds);

                    boolean classLoaded = false;

                    // Pairs that name this row go into this map; the rest go to their owning
                    // instance found in the cache, with every instance of this type loaded once on
                    // the first miss. Example: pairs (7, S1), (7, S2) and (9, S3) seen from
                    // instance 7 give it S1 and S2 and give the instance under 9 S3, all recorded
                    // as linked.
                    for (Pair<Long, IDiagnosticFunctionInhibitSource> entry : referencedIds) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {
                            if (m_inhibitSources == null) {
                                m_inhibitSources = new LinkedHashMap<String, IDiagnosticFunctionInhibitSource>();
                            }
                            m_inhibitSources.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetInhibitSources.add(entry.getLast());
                        } else {
                            IDiagnosticFunctionIdentifierInhibit other = (IDiagnosticFunctionIdentifierInhibit)cache
                                .getEntity(dbGetType(), id);
                            if (other == null && !classLoaded) {
                                dbClassLoadDiagnosticFunctionIdentifierInhibit(m_tresosDB, false);
                                classLoaded = true;
                                other = (IDiagnosticFunctionIdentifierInhibit)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof DiagnosticFunctionIdentifierInhibit) {
                                if (((DiagnosticFunctionIdentifierInhibit)other).m_inhibitSources == null) {
                                    ((DiagnosticFunctionIdentifierInhibit)other).m_inhibitSources = new LinkedHashMap<String, IDiagnosticFunctionInhibitSource>();
                                }
                                ((DiagnosticFunctionIdentifierInhibit)other).m_inhibitSources.put(entry.getLast()
                                    .getShortName(), entry.getLast());
                                ((DiagnosticFunctionIdentifierInhibit)other).m_dbIsSetInhibitSources.add(entry.getLast());
                            }
                        }
                    }
                    // Marked only after all children were handed out, and the short name cache is
                    // cleared after the maps changed, as in the other methods that edit them.
                    cache.setLoaded(dbGetType(), 115);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    // A failed query is queued and leaves the mark unset, so the next call queries
                    // again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Runs for detached entities too, so callers can rely on the map after this method.
        synchronized (this) {
            if (m_inhibitSources == null) {
                m_inhibitSources = new LinkedHashMap<String, IDiagnosticFunctionInhibitSource>();
            }
        }
    }

    /**
     * Links every held child and saves the non-persistent ones first, as dbSetInhibitSource does.
     * When there is no map yet, an empty one is created and nothing is written.
     */
    protected void dbSaveInhibitSource(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_inhibitSources != null) {
                for (IDiagnosticFunctionInhibitSource o : m_inhibitSources.values()) {
                    dbSetInhibitSource(o, ref);
                }
            } else {
                m_inhibitSources = new LinkedHashMap<String, IDiagnosticFunctionInhibitSource>();
            }
        }
    }

    /**
     * Types this element may be placed under; modelGetParent itself only consults getARPackage.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] {
            IARPackage.class, IAUTOSAR.class
        });
    }

    /**
     * The parent is the package returned by getARPackage; null means no parent.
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
     * Creates a fresh detached element with a new UUID; no attributes, reference or children are
     * copied.
     */
    @Override
    public IClassEntity newInstance() {
        return new DiagnosticFunctionIdentifierInhibit();
    }

    /**
     * Names the role of a direct child: an inhibit source whose parent is this element is
     * "inhibitSource", and anything else, including an inhibit source under another parent, gives
     * null.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof IDiagnosticFunctionInhibitSource) {
            if (entity.modelGetParent() == this) {
                return "inhibitSource";
            }
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built lazily on first use and shared by all instances; two threads racing here each build an
     * equal unmodifiable list.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] {
                "inhibitSource" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Loads the children if needed and copies them into a new list, so changes to the list do not
     * touch the model.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(this.getInhibitSources_().values());
        return results;
    }

    /**
     * Only "inhibitSource" is known. Any other name throws CODE_INVALID_TYPE, and a null name
     * throws NullPointerException from the string switch.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name) {
            case "inhibitSource": {
                results.addAll(this.getInhibitSources_().values());
                return results;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
            }
        }
    }

    /**
     * Type-checks the child and then goes through addInhibitSource, so duplicate names and
     * ownership are checked exactly as for a direct call.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch(name) {
            case "inhibitSource": {
                if (! (child instanceof IDiagnosticFunctionInhibitSource)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IDiagnosticFunctionInhibitSource.class.getSimpleName());
                }
                this.addInhibitSource((IDiagnosticFunctionInhibitSource)child);
                return;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
            }
        }
    }

    /**
     * Type-checks and delegates to removeInhibitSource, which matches by short name and ignores
     * unknown names.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch(name) {
            case "inhibitSource": {
                if (! (child instanceof IDiagnosticFunctionInhibitSource)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IDiagnosticFunctionInhibitSource.class.getSimpleName());
                }
                this.removeInhibitSource((IDiagnosticFunctionInhibitSource)child);
                return;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
            }
        }
    }

    /**
     * Inhibit sources form a multi-valued role.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch(name) {
            case "inhibitSource": {
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
            }
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) {
            case "inhibitSource": {
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
            }
        }
    }

    /**
     * Reported as unordered, even though the map keeps insertion order.
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch(name) {
            case "inhibitSource": {
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
            }
        }
    }

    /**
     * Lazily built list of reference role names, filled by modelGetReferenceNames.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * Static element type of the single child role.
     */
    public Class<?> modelGetChildType(String name) {
        switch(name) {
            case "inhibitSource": {
                return IDiagnosticFunctionInhibitSource.class;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
            }
        }
    }

    /**
     * Built once on first use, like the child name list.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] {
                "functionIdentifier" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Holds zero or one element; each getFunctionIdentifier call repeats the load and the
     * persistence check.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if(this.getFunctionIdentifier() != null) {
            results.add((IClassEntity)this.getFunctionIdentifier());
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name) {
            case "functionIdentifier": {
                if(this.getFunctionIdentifier() != null) {
                    results.add((IClassEntity)this.getFunctionIdentifier());
                }
                return results;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
            }
        }
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
            case "functionIdentifier": {
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
            }
        }
    }

    /**
     * The function identifier reference is the only role, and it is reported as true here.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
            case "functionIdentifier": {
                return true;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
            }
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
            case "functionIdentifier": {
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
            }
        }
    }

    /**
     * The role is single-valued, so adding replaces whatever reference was held; only an
     * IDiagnosticFunctionIdentifier is accepted.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) {
            case "functionIdentifier": {
                if (! (ref instanceof IDiagnosticFunctionIdentifier)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IDiagnosticFunctionIdentifier.class.getSimpleName());
                }
                this.setFunctionIdentifier((IDiagnosticFunctionIdentifier)ref);
                return;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
            }
        }
    }

    /**
     * The passed object is only type-checked; the held reference is cleared whether or not it is
     * that object.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
            case "functionIdentifier": {
                if (! (ref instanceof IDiagnosticFunctionIdentifier)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IDiagnosticFunctionIdentifier.class.getSimpleName());
                }
                this.setFunctionIdentifier(null);
                return;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
            }
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
            case "functionIdentifier": {
                return true;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
            }
        }
    }

    /**
     * Lazily built list of attribute names, filled by modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
            case "functionIdentifier": {
                return IDiagnosticFunctionIdentifier.class;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
            }
        }
    }

    /**
     * Same order as the columns that dbLoad reads and dbSave writes.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                "category", "uuid", "shortName", "inhibitionMask" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an unset attribute and a one-element list otherwise; unknown names
     * throw CODE_INVALID_TYPE.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch(name) {
            case "category": {
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
                break;
            }
            case "uuid": {
                if (isUuidValid()) {
                    results.add(getUuid());
                }
                break;
            }
            case "shortName": {
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
            }
            case "inhibitionMask": {
                if (isInhibitionMaskValid()) {
                    results.add(getInhibitionMask());
                }
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
            }
        }
        return results;
    }

    /**
     * Unset attributes are skipped, so positions are not fixed: with category unset, the list
     * holds the uuid, the short name and the mask.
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
        if (isInhibitionMaskValid()) {
            results.add(getInhibitionMask());
        }
        return results;
    }

    /**
     * Casts the value to the attribute's type, so a wrong type raises ClassCastException. The
     * value is set through the normal setter, which for the mask also saves the row.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch(name) {
            case "category": {
                setCategory((String)value);
                return;
            }
            case "uuid": {
                setUuid((String)value);
                return;
            }
            case "shortName": {
                setShortName((String)value);
                return;
            }
            case "inhibitionMask": {
                setInhibitionMask((DiagnosticInhibitionMaskEnum)value);
                return;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
            }
        }
    }

    /**
     * The value is ignored, and the named attribute is set invalid.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch(name) {
            case "category": {
                setCategoryInvalid();
                return;
            }
            case "uuid": {
                setUuidInvalid();
                return;
            }
            case "shortName": {
                setShortNameInvalid();
                return;
            }
            case "inhibitionMask": {
                setInhibitionMaskInvalid();
                return;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
            }
        }
    }

    /**
     * All four attributes are single-valued.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch(name) {
            case "category": {
                return true;
            }
            case "uuid": {
                return true;
            }
            case "shortName": {
                return true;
            }
            case "inhibitionMask": {
                return true;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
            }
        }
    }

    /**
     * Java type for each attribute name, matching the casts in modelAddAttribute.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch(name) {
            case "category": {
                return String.class;
            }
            case "uuid": {
                return String.class;
            }
            case "shortName": {
                return String.class;
            }
            case "inhibitionMask": {
                return DiagnosticInhibitionMaskEnum.class;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
            }
        }
    }

    /**
     * Calls the given verifier and bundles its results.
     * 
     * @param verifier
     *            The verifier to check this entity
     * @param recursive
     *            If true the children are verified too.
     * @param status
     *            All reported messages of the verifier will be added to this status code.
     * 
     * @see AbstractVerifier#verifyDiagnosticFunctionIdentifierInhibit(IDiagnosticFunctionIdentifierInhibit, APIOperationStatus)
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // A compatible verifier runs the inherited checks first, then this type's check, and, when
        // recursive, each child's verify. A null or foreign verifier only adds a status, and adds
        // nothing when status is null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyDiagnosticFunctionIdentifierInhibit(this, status);
            if (recursive) {
                for (IDiagnosticFunctionInhibitSource child : this.getInhibitSources_().values()) {
                    child.verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFunctionIdentifierInhibit"));
            }
        } else {
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFunctionIdentifierInhibit"));
            }
        }
    }

    /**
     * @see IEntity#getCustomAttributeDefinitions()
     *
     * @return a Map with key = shortname of attribute definition
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and this element's type name;
        // nothing is cached here.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticFunctionIdentifierInhibit");
    }

    /**
     * @see #getCustomAttributeDefinitions()
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticFunctionIdentifierInhibit", attributeName);
    }

}
