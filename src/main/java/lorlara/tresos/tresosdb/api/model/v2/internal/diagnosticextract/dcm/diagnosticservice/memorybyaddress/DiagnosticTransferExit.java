/*
 * Maps diagnostic transfer-exit entities onto rows of the shared DIA2_DiagnosticCommonElement
 * table, where the DiagnosticCommonElement_Type column tells the element kinds apart. Static
 * loaders run a prepared statement and turn each matching row into an instance, either by reusing
 * the persistent entity cache or by building one through reflection; on request they also load the
 * referenced elements. Instance methods read the three string attributes (category, uuid and
 * shortName), insert or update them on save, and delete the row after dropping its references. The
 * single transferExitClass reference is kept in a foreign-key column of the same row and is loaded
 * lazily, for all transfer exits at once. The remaining methods expose the attributes and the two
 * references through a generic name-based model interface. Prepared statements are cached in the
 * shared database accessor under the class's simple name plus a suffix, and database work is
 * synchronized on that accessor.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticTransferExit;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticTransferExitClass;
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.UUID;

/**
 * Persistent entity with no children. Its parent comes only from the inherited ARPackage
 * reference, and its own state here is the transferExitClass reference plus a flag recording
 * whether that reference's column has been written or loaded.
 */
public class DiagnosticTransferExit extends AbstractDiagnosticMemoryByAddress
        implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticTransferExit, IConstants, IModelElementNames {

    /**
     * Creates an instance without a short name.
     */
    protected DiagnosticTransferExit() {
        // Used by newInstance as a prototype; the entity gets a fresh random UUID and no short
        // name, so isShortNameValid depends on later calls.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Creates an instance with the given short name.
     *
     * @param shortName
     */
    public DiagnosticTransferExit(String shortName) {
        // The short name is checked by Assert.assertNotEmpty before anything is stored, so a
        // rejected name leaves no half-built state behind.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        // A fresh random UUID is assigned here; if the entity is later read back through dbLoad,
        // setUuid overwrites it with the stored value.
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public java.lang.Class<? extends IEntity> getClassType() {
        // Reports the public interface rather than this implementation class, so callers comparing
        // types see IDiagnosticTransferExit.
        return IDiagnosticTransferExit.class;
    }

    /**
     * Discriminator written into DiagnosticCommonElement_Type on every insert and update, and
     * compared exactly in dbLoad; it is taken once, at class initialisation, from the factory
     * singleton.
     */
    public static final String DB_DISCRIMINATOR_VALUE
            = TresosDBFactory.getInstance().getType(DiagnosticTransferExit.class);

    /**
     * Deserialize an object instance from the database.
     *
     * @param tresosDB
     * @param id
     */
    @Deprecated
    public DiagnosticTransferExit(TresosDB tresosDB, long id) {
        // Reflection target used by dbClassLoadCreateClassDiagnosticTransferExit when no attribute
        // list is given. Both fields must be assigned before dbLoad, because dbLoad throws when
        // the id is negative or the database is null.
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad();
    }

    /**
     * Deserialize an object instance from the database.
     *
     * @param tresosDB
     * @param id
     * @param result Result set with all attributes and associations selected in SELECT with correct order.
     * @param attributes List with selected attribute names.
     */
    @Deprecated
    public DiagnosticTransferExit(TresosDB tresosDB, long id, ResultSet result, java.util.List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        // Reads the current row of a result set the caller has already positioned; the attribute
        // list gives the column order of the loaded values after the id and discriminator.
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Rebinding to the same database is a no-op; any other value is handled by the superclass.
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }


    /**
     * Deserialize objects instances from the database.
     *
     * @param tresosDB
     * @param recurse Determines if the referenced elements of the loaded objects are loaded as well.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    public static java.util.LinkedHashSet<IDiagnosticTransferExit> dbClassLoadDiagnosticTransferExit(TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        // The id statement is built once and cached by name. It has no attribute list, so the
        // loader below receives null attributes and builds each instance with the two-argument
        // constructor, which runs its own dbLoad query.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds
                = accessor.getPreparedStatement(DiagnosticTransferExit.class.getSimpleName() + "_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement(
                    DiagnosticTransferExit.class.getSimpleName() + "_selectIds",
                    accessor.createSelectIds(
                            "DIA2_DiagnosticCommonElement", "ID",
                            "DiagnosticCommonElement_Type", null));
        }

        // The table is shared by all common-element kinds, but rows whose discriminator does not
        // resolve to a type assignable to IDiagnosticTransferExit are skipped during creation, so
        // the set holds transfer exits only.
        return dbClassLoadDiagnosticTransferExit(tresosDB, selectIds, null, recurse);
    }

    /**
     * Deserialize object instance from the database.
     *
     * @param tresosDB
     * @param id
     * @param recurse Determines if the referenced elements of the loaded object are loaded as well.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    public static IDiagnosticTransferExit dbClassLoadDiagnosticTransferExit(
            TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Single-row select on the ID column with the type column; parameter 1 is the requested
        // id.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                DiagnosticTransferExit.class.getSimpleName() + "_selectClassById",
                accessor.createSelectRowById(
                        "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));

        try {
            selectClassById.setLong(1, id);
        } catch (SQLException ex) {
            // A failure while binding the id is queued as a select error and reported as null
            // instead of being thrown.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return null;
        }

        LinkedHashSet<IDiagnosticTransferExit> loadedClasses = dbClassLoadDiagnosticTransferExit(tresosDB, selectClassById, null, recurse);

        // Returns the first loaded element, or null when the row is missing, the query failed or
        // the row's discriminator is not a transfer exit.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    public static java.util.LinkedHashSet<IDiagnosticTransferExit> dbClassLoadDiagnosticTransferExit(
            TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
        // Delegates with no list for collecting referring ids.
        return dbClassLoadDiagnosticTransferExit(tresosDB, statement, attributes, recurse, null);
    }

    public static java.util.LinkedHashSet<IDiagnosticTransferExit> dbClassLoadDiagnosticTransferExit(
            TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, IDiagnosticTransferExit>> referingIds) {
        // A LinkedHashSet keeps the row order; because instances come from the entity cache, two
        // rows with the same id yield the same object and collapse to one entry.
        LinkedHashSet<IDiagnosticTransferExit> classes = new LinkedHashSet<IDiagnosticTransferExit>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The accessor is shared, so the query, the row loop and the close happen under its
            // lock and are not interleaved with other users of the same accessor.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException ex) {
                    // A failed query yields an empty set, with the error queued on the database
                    // handle.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                // When referring ids are wanted, the last column of the result is taken to hold
                // the referring entity's id; the count is read once from the metadata, so a
                // 7-column result gives getLong(7) for every row.
                int columns = -1;
                if (referingIds != null) {
                    columns = result.getMetaData().getColumnCount();
                }

                while (result.next()) {
                    // Null means a foreign discriminator, or a row that failed to read; such rows
                    // are skipped without stopping the loop.
                    IDiagnosticTransferExit o = dbClassLoadCreateClassDiagnosticTransferExit(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Each pair links the id of the referring row to the loaded instance,
                        // which dbLoadTransferExitClass-style callers use to wire up references.
                        referingIds.add(new Pair<Long, IDiagnosticTransferExit>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            // Referenced elements are loaded only after the lock has been released and the result
            // closed, once per distinct instance.
            if (recurse) {
                for (IDiagnosticTransferExit o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException ex) {
            // Errors from reading rows or metadata are queued, and the elements collected so far
            // are returned as a partial result.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return classes;
        }

        return classes;
    }

    public static java.util.LinkedHashMap<String, IDiagnosticTransferExit> dbClassLoadIdentifiableDiagnosticTransferExit(
            TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
        // Delegates with no list for collecting referring ids.
        return dbClassLoadIdentifiableDiagnosticTransferExit(tresosDB, statement, attributes, recurse, null);
    }

    public static java.util.LinkedHashMap<String, IDiagnosticTransferExit> dbClassLoadIdentifiableDiagnosticTransferExit(
            TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, IDiagnosticTransferExit>> referingIds) {
        // Keyed by short name. A later row with the same short name replaces the earlier value,
        // but the key keeps its first insertion position; for example rows A "x", B "y", C "x"
        // give the order x→C, y→B.
        LinkedHashMap<String, IDiagnosticTransferExit> classes = new LinkedHashMap<String, IDiagnosticTransferExit>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException ex) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                int columns = -1;
                if (referingIds != null) {
                    columns = result.getMetaData().getColumnCount();
                }

                while (result.next()) {
                    IDiagnosticTransferExit o = dbClassLoadCreateClassDiagnosticTransferExit(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // The short name is read after construction, so an entity whose short name
                    // column was NULL is stored under whatever getShortName returns in that state.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticTransferExit>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            if (recurse) {
                for (IDiagnosticTransferExit o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException ex) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return classes;
        }

        return classes;
    }

    /**
     * Builds one instance from the current row: column 1 is the id and column 2 the discriminator,
     * whatever the remaining columns are.
     */
    private static IDiagnosticTransferExit dbClassLoadCreateClassDiagnosticTransferExit(TresosDB tresosDB, ResultSet result, java.util.List<String> attributes)
            throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            // The factory maps the discriminator back to a class, so any concrete type assignable
            // to the interface is accepted, not only this class.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IDiagnosticTransferExit.class.isAssignableFrom(type)) {
                return null;
            }

            // The cache is keyed by AbstractDiagnosticCommonElement.class and the row id, so every
            // loader shares one instance per row. A cached instance is returned as it is, and this
            // row's attribute columns are not read into it again.
            IDiagnosticTransferExit o = (IDiagnosticTransferExit)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
            if (o == null) {
                try {
                    // With no attribute list, the two-argument constructor runs its own query.
                    // Otherwise the four-argument one reads the current row. getConstructor finds
                    // only public constructors, so the concrete type must declare both publicly.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IDiagnosticTransferExit)c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(
                                TresosDB.class, long.class, ResultSet.class, java.util.List.class);
                        o = (IDiagnosticTransferExit)c.newInstance(tresosDB, id, result, attributes);
                    }

                    // Only newly built instances are added to the cache, making them the shared
                    // instance for later loads of the same id.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception ex) {
                    // Reflection failures, including exceptions thrown inside the constructor, are
                    // wrapped in an unchecked IllegalStateException rather than queued, so they
                    // escape the loaders above.
                    throw new IllegalStateException(
                            "Cannot access class " + type.getName() + ": " + ex.getMessage(), ex);
                }
            }

            return o;
        } catch (SQLException ex) {
            // SQL read errors are queued and end in null, so the calling loop skips this row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        }

        return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes the full load below run its own query for this entity's id.
        return dbLoad(null, null);
    }

    /**
     * Loads the attributes of this entity from the database.
     *
     * @param result
     * @param attributes List with the names of the attributes which are contained in the result set.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     */
    public boolean dbLoad(ResultSet result, java.util.List<String> attributes) throws TresosDBException {
        // Both the id and the database binding must be set before loading; a detached entity,
        // whose id is -1, fails here.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor) {
            boolean ownQuery = false;

            // If either argument is missing, both are replaced: a fresh query is run and the
            // attribute list becomes the three names below, so a caller's partial input is
            // ignored.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement(DiagnosticTransferExit.class.getSimpleName() + "_selectClassSingleAttributes");
                // The order of this array fixes the column positions. After id and discriminator,
                // category is column 3, uuid column 4 and shortName column 5.
                String[] attrs = {"category", "uuid", "shortName"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement(
                                DiagnosticTransferExit.class.getSimpleName() + "_selectClassSingleAttributes",
                                accessor.createSelectRowById(
                                        "DIA2_DiagnosticCommonElement", "ID",
                                        "DiagnosticCommonElement_Type", attrs));
                    }
                    attributes = java.util.Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);

                    // A null result or a missing row returns false and leaves the entity's current
                    // values untouched.
                    result = accessor.executeQuery(stmnt);
                    if (result == null) {
                        return false;
                    }
                    if (!result.next()) {
                        return false;
                    }
                } catch (SQLException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return false;
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return false;
                }
            }

            try {
                // The discriminator must equal this class's value exactly; a row of any other
                // kind, even a related one, is rejected with INVALID_TYPE.
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), java.lang.Long.toString(m_dbId)));
                    return false;
                }

            } catch (SQLException ex) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                return false;
            }

            try {
                // dbSave returns at once while this flag is set, so any save reached from the
                // setters below is skipped; the finally block clears it even when reading fails.
                m_dbLoop = true;

                // The column is the attribute's list index plus 3, which skips the id and the
                // discriminator. With the own-query list, category at index 0 gives column 3; in a
                // caller list with one name before it, index 1 gives column 4.
                int idx = attributes.indexOf("category") + 3; // 2 attributes: id, discriminator
                // The check uses the column's metadata type, not the row value; a column reported
                // as NULL marks the attribute invalid instead of setting it.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }

                idx = attributes.indexOf("uuid") + 3; // 2 attributes: id, discriminator
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    // Replaces the random UUID assigned by the constructor with the stored one.
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }

                idx = attributes.indexOf("shortName") + 3; // 2 attributes: id, discriminator
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                // Only a result opened here is closed; a caller's result set stays open so its
                // loop can move on to the next row.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException ex) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // Any cached custom attributes are dropped after a successful load.
            m_customAttributes = null;
        }

        return true;
    }

    @Override
    public void dbLoadReferenced()
            throws TresosDBException {
        // Loads the three references without recursion; each loader skips its query when the cache
        // already marks it as loaded for this type.
        dbLoadARPackage(false);
        dbLoadAccessPermission(false);
        dbLoadTransferExitClass(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // The no-argument save acts only on an entity that is already persistent and bound to a
        // database; otherwise nothing happens.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Delegates with DB_SAVE_BOTH, so a new entity is inserted together with its references.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Suppresses saves while dbLoad is copying values into this entity.
        if (m_dbLoop) {
            return;
        }

        // An entity that is persistent in one database cannot be saved to another.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // For an entity that is already persistent, an explicit database triggers only a
        // references-only save. For example, dbSave(db) passes DB_SAVE_BOTH and returns here
        // without writing.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // A null argument means the stored database; otherwise the entity becomes bound to the
        // given one before any write.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        IEntity parentEntity = (IEntity)modelGetParent();
        // A parent must already live in the same database, so a parent has to be saved before its
        // children; an entity without a parent passes.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An outer transaction is joined if one is open; only a transaction begun here is
        // committed or rolled back by this method.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // refs == DB_SAVE_ASSOCIATIONS rewrites only the references and requires the row to exist already.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // A references-only save writes foreign keys into an existing row, so a
                // never-inserted entity is a state error.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                // The references are written in a fixed order: the package, then the access
                // permission, then the transfer exit class.
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
                dbSaveTransferExitClass(DB_SAVE_ASSOCIATIONS);

            } else {
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes
                            = accessor.getPreparedStatement(DiagnosticTransferExit.class.getSimpleName() + "_insertSingleAttributes");
                    try {

                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                    DiagnosticTransferExit.class.getSimpleName() + "_insertSingleAttributes",
                                    accessor.createInsertRow(
                                            "DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type",
                                            new String[]{"category", "uuid", "shortName"}));
                        }

                        // Parameter 1 is the discriminator and parameters 2 to 4 follow the
                        // attribute order category, uuid, shortName; an invalid attribute is
                        // written as SQL NULL.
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

                        // Exactly one inserted row is expected. Otherwise the error is queued and
                        // the method returns without committing, so the finally block rolls back
                        // any transaction begun here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated id is read right after the insert, inside the same
                        // transaction, and from then on marks the entity as persistent.
                        m_dbId = accessor.queryId();

                    } catch (TresosDBException ex) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                        return;
                    }

                    // Custom attributes are saved only after the row id exists.
                    dbSaveCustomAttributes();

                    // Registered in the cache so that later loads of this id return this same
                    // object.
                    accessor.getPersistentEntityCache().addEntity(this);

                    // The references are written after insert only when refs has the associations
                    // bit; DB_SAVE_BOTH includes it.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
                        dbSaveTransferExitClass(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Update path for an existing row: only the discriminator and the three
                    // attributes are rewritten, and references are left as they are even under
                    // DB_SAVE_BOTH.
                    PreparedStatement updateSingleAttributes
                            = accessor.getPreparedStatement(DiagnosticTransferExit.class.getSimpleName() + "_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                    DiagnosticTransferExit.class.getSimpleName() + "_updateSingleAttributes",
                                    accessor.createUpdateRow("DIA2_DiagnosticCommonElement",
                                            "ID", "DiagnosticCommonElement_Type",
                                            new String[]{"category", "uuid", "shortName"}));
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
                        // Parameter 5 is the row id that selects the row to update.
                        updateSingleAttributes.setLong(5, m_dbId);

                        // Any count other than one is reported as a failed update and the method
                        // returns before committing, so a transaction begun here is rolled back.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
                                            + " of DIA2_DiagnosticCommonElement"));
                            return;
                        }
                    } catch (TresosDBException ex) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                        return;
                    }
                }
            }

            if (!hasTransaction) {
                // Commits only a transaction begun by this call, so an outer caller keeps control
                // of its own.
                accessor.commitTransaction();
            }
        } catch (java.sql.SQLException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            return;
        } finally {
            // A transaction begun here that is still open, because a return or an exception came
            // before the commit, is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete()
            throws TresosDBException {
        // An entity that was never saved has nothing to delete.
        if (!dbIsPersistent()) {
            return;
        }

        // The references are cleared before the row goes, nulling their foreign-key columns
        // through the setters.
        unsetAllAccessPermission();
        unsetAllTransferExitClass();

        // The package reference is cleared last, because clearing it can itself remove this
        // entity.
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }

        // Custom attributes are deleted before the row that they belong to.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // delete single attributes
            {
                try {
                    PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(DiagnosticTransferExit.class.getSimpleName() + "_removeSingleAttributes");
                    if ( removeSingleAttributes == null ) {
                        removeSingleAttributes = accessor.createPreparedStatement(
                                DiagnosticTransferExit.class.getSimpleName() + "_removeSingleAttributes",
                                accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
                    }
                    removeSingleAttributes.setLong(1, m_dbId);

                    // The number of deleted rows is not checked.
                    accessor.executeUpdate(removeSingleAttributes);
                } catch (TresosDBException ex) {
                    // A failed delete is queued, and the transaction still goes on to commit.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }


            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (java.sql.SQLException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // After removal from the cache the entity is detached, with no database and id -1, so it
        // is no longer treated as persistent.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Always the factory singleton, independent of the bound database.
        return TresosDBFactory.getInstance();
    }

    /**
     * In-memory copy of the reference, filled from the database by dbLoadTransferExitClass; it can
     * be stale until that has run.
     */
    private IDiagnosticTransferExitClass m_transferExitClass = null;

    protected void setTransferExitClass_(IDiagnosticTransferExitClass transferExitClass) {
        setTransferExitClass(transferExitClass);
    }

    /**
     * Same as getTransferExitClass, cast to the implementation class; it is null when no reference
     * is set.
     */
    protected DiagnosticTransferExitClass getTransferExitClass_() {
        dbLoadTransferExitClass(false);
        checkTransferExitClass();
        return (DiagnosticTransferExitClass)m_transferExitClass;
    }

    @Override
    public void setTransferExitClass(final IDiagnosticTransferExitClass transferExitClass)
            throws TresosDBException {
        // The reference is loaded first so the comparison is made against the stored state;
        // setting the current object again writes nothing.
        dbLoadTransferExitClass(false);
        if (m_transferExitClass == transferExitClass) {
            return;
        }

        // The database check runs before the old value is unset, so a rejected value leaves the
        // existing reference and column unchanged.
        checkSetTransferExitClass(transferExitClass);
        if (m_transferExitClass != null) {
            // Nulls the foreign-key column for the old target and resets the written flag, so the
            // new target is actually written below.
            dbUnsetTransferExitClass(m_transferExitClass);
        }

        m_transferExitClass = transferExitClass;

        if (m_transferExitClass != null) {
            // Writes the new target's id into the column when this entity is persistent; otherwise
            // the value stays in memory until the next save.
            dbSetTransferExitClass(m_transferExitClass);
        }
    }

    private void checkSetTransferExitClass(IDiagnosticTransferExitClass transferExitClass)
            throws TresosDBException {
        // Null is allowed and means clearing the reference.
        if (transferExitClass == null) {
            return;
        }

        // Only a target bound to a different database is rejected; an unbound target or an unbound
        // entity passes this check.
        if (dbGetTresosDB() != null &&
            transferExitClass.dbGetTresosDB() != null &&
            dbGetTresosDB() != transferExitClass.dbGetTresosDB() ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllTransferExitClass()
            throws TresosDBException {
        // Clears the reference through the normal setter, which also nulls the stored column.
        setTransferExitClass(null);
    }

    @Override
    public IDiagnosticTransferExitClass getTransferExitClass()
            throws TresosDBException {
        dbLoadTransferExitClass(false);
        // The check can clear a reference whose target has stopped being persistent before it is
        // returned.
        checkTransferExitClass();
        return m_transferExitClass;
    }

    @Override
    public IDiagnosticTransferExitClass getValidTransferExitClass()
            throws TresosDBException {
        // An unset reference raises the invalid-query exception built by newInvalidQueryException
        // instead of returning null.
        if (!isTransferExitClassValid()) {
            throw newInvalidQueryException("TransferExitClass");
        }
        return getTransferExitClass();
    }

    @Override
    public boolean isTransferExitClassValid()
            throws TresosDBException {
        dbLoadTransferExitClass(false);
        checkTransferExitClass();
        // Valid means a persistent target is set, after loading and after any dangling target has
        // been cleared.
        return (m_transferExitClass != null);
    }

    @Override
    public boolean isTransferExitClassOptional() {
        // The reference may be absent, so null is a legal value.
        return true;
    }

    private void checkTransferExitClass()
            throws TresosDBException {
        // Only a persistent entity clears a target that is no longer persistent. Clearing goes
        // through the setter, so the stored column is nulled too.
        if (dbIsPersistent() && m_transferExitClass != null) {
            if (!m_transferExitClass.dbIsPersistent()) {
                setTransferExitClass(null);
            }
        }
    }

    private void dbSetTransferExitClass(
            IDiagnosticTransferExitClass transferExitClass) throws TresosDBException {
        // Writes with DB_SAVE_BOTH.
        dbSetTransferExitClass(transferExitClass, DB_SAVE_BOTH);
    }
    /**
     * True once the foreign-key column holds the current target, whether written here or read by
     * dbLoadTransferExitClass. It stops a repeated write, and dbUnsetTransferExitClass touches the
     * column only when it is set.
     */
    private boolean m_dbIsSetTransferExitClass = false;

    private void dbSetTransferExitClass(final IDiagnosticTransferExitClass transferExitClass, int ref)
            throws TresosDBException {
        // For an entity that is not yet persistent nothing is written; dbSaveTransferExitClass
        // writes the reference after the insert.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // The target must already have a row, since its id goes into this entity's column.
                if (!transferExitClass.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticTransferExit", "transferExitClass", getNearestIdentifiableAsPath(), "IDiagnosticTransferExitClass"));
                }

                // Skipped when the column is already written. Switching targets works because the
                // unset step clears this flag first: unset A, then the flag is false, then B's id
                // is written.
                if (!m_dbIsSetTransferExitClass) {
                    long otherId = transferExitClass.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement(DiagnosticTransferExit.class.getSimpleName() + "_dbSetTransferExitClass");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    DiagnosticTransferExit.class.getSimpleName() + "_dbSetTransferExitClass",
                                    accessor.createUpdateRow(
                                            "DIA2_DiagnosticCommonElement", "ID", null,
                                            new String[]{"DiagnosticTransferExit_TransferExitClass_ID"}));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);

                        dbExecuteUpdate(query);

                        m_dbIsSetTransferExitClass = true;
                    } catch (SQLException ex) {
                        // On failure the error is queued and the flag stays false, so a later save
                        // tries the write again.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    } catch (TresosDBException ex) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetTransferExitClass(
            IDiagnosticTransferExitClass transferExitClass) {
        // The column is nulled only when this entity is persistent and the column was written; the
        // flag is reset in every case.
        if (dbIsPersistent() && m_dbIsSetTransferExitClass) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement(DiagnosticTransferExit.class.getSimpleName() + "_dbSetTransferExitClass");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                DiagnosticTransferExit.class.getSimpleName() + "_dbSetTransferExitClass",
                                accessor.createUpdateRow(
                                        "DIA2_DiagnosticCommonElement", "ID", null,
                                        new String[]{"DiagnosticTransferExit_TransferExitClass_ID"}));
                    }

                    // Reuses the statement cached by the set path, binding SQL NULL as the target
                    // id.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);

                    dbExecuteUpdate(query);
                } catch (SQLException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }

        m_dbIsSetTransferExitClass = false;
    }

    protected void dbLoadTransferExitClass(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Runs unless recurse is true or the cache already marks this type with the given
                // key as loaded. One join query fills the reference for every transfer exit, not
                // just this one, and then sets the mark.
                if (recurse || !cache.isLoaded(dbGetType(), 75)) {
                    java.util.List<String> dbLoadAttributesTransferExitClass
                            = java.util.Arrays.asList(new String[]{"accessPermissionValidity", "category", "uuid", "shortName"});

                    PreparedStatement query = accessor.getPreparedStatement(
                            DiagnosticTransferExit.class.getSimpleName() + "_dbLoadTransferExitClass");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    DiagnosticTransferExit.class.getSimpleName() + "_dbLoadTransferExitClass",
                                    accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement",
                                            "ID", "DiagnosticCommonElement_Type",
                                            "DIA2_DiagnosticCommonElement", "ID",
                                            "DiagnosticTransferExit_TransferExitClass_ID",
                                            dbLoadAttributesTransferExitClass.toArray(new String[dbLoadAttributesTransferExitClass.size()])));
                        }

                        java.util.List<lorlara.tresos.lib2.util.Pair<Long, IDiagnosticTransferExitClass>> referencedIds
                                = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, IDiagnosticTransferExitClass>>();

                        // Loads the targets and collects pairs of (referring transfer exit id,
                        // target) from the last column of each row.
                        DiagnosticTransferExitClass.dbClassLoadDiagnosticTransferExitClass(m_tresosDB, query, dbLoadAttributesTransferExitClass, recurse, referencedIds);

                        // Cleared first, so if no row refers from this entity its reference stays
                        // null afterwards.
                        m_transferExitClass = null;

                        boolean isDbClassLoadDiagnosticTransferExit = false;
                        // Each pair is applied to the referring transfer exit taken from the
                        // cache. If one is missing, all transfer exits are loaded once, guarded by
                        // the boolean, and the lookup is tried again.
                        for (lorlara.tresos.lib2.util.Pair<Long, IDiagnosticTransferExitClass> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IDiagnosticTransferExit other = (IDiagnosticTransferExit)cache.getEntity(
                                    dbGetType(), id);
                            if ((other == null) && !isDbClassLoadDiagnosticTransferExit) {
                                dbClassLoadDiagnosticTransferExit(m_tresosDB, false);
                                isDbClassLoadDiagnosticTransferExit = true;
                                other = (IDiagnosticTransferExit)cache.getEntity(
                                        dbGetType(), id);
                            }
                            // A referring entity that is still not cached is skipped; one that is
                            // found gets its target and has the written flag set, so it is not
                            // rewritten.
                            if (other instanceof DiagnosticTransferExit) {
                                ((DiagnosticTransferExit)other).m_transferExitClass = referencedId.getLast();
                                ((DiagnosticTransferExit)other).m_dbIsSetTransferExitClass = true;
                            }
                        }

                        // Marked as loaded even when some pairs were skipped, so later calls use
                        // the in-memory values.
                        cache.setLoaded(dbGetType(), 75);
                    } catch (TresosDBException ex) {
                        // The error is queued and the loaded mark is not set, so the next call
                        // runs the query again.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    }
                }
            }
        } else {
            return;
        }
    }

    protected void dbSaveTransferExitClass(int ref)
            throws TresosDBException {
        // Writes a set reference of a persistent entity; dbSetTransferExitClass does nothing when
        // the written flag is already set.
        if (dbIsPersistent()) {
            if (m_transferExitClass != null) {
                dbSetTransferExitClass(m_transferExitClass, ref);
            }
        }
    }

    public static java.util.List<java.lang.Class<? extends IEntity>> getParentTypes() {
        // The allowed parent types are a package or the top-level container.
        return java.util.Arrays.asList(
                new java.lang.Class[]{IARPackage.class, lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class});
    }

    @Override
    public IClassEntity modelGetParent() {
        // The parent comes only from the package reference, so an entity without a package reports
        // no parent.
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

    @Override
    public IClassEntity newInstance() {
        // Builds a prototype through the protected constructor: a new random UUID and no short
        // name.
        return new DiagnosticTransferExit();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Always null, whatever entity is given.
        return null;
    }

    /**
     * No children are accepted; the child-query methods below return empty lists or throw for any
     * name.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    @Override
    public java.util.List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @Override

    public java.util.List<IClassEntity> modelGetChilds() {
        // A new empty mutable list is returned on each call.
        java.util.List<IClassEntity> results = new java.util.LinkedList<>();
        return results;
    }

    @Override
    public java.util.List<IClassEntity> modelGetChilds(String name) {
        java.util.List<IClassEntity> results = new java.util.LinkedList<>();
        return results;
    }

    @Override

    public void modelAddChild(String name, IClassEntity child) {
        // There are no child kinds, so every name, including null-safe ones, ends in an
        // INVALID_TYPE exception.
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
        // Every name throws, since no child kind exists.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     *
     * @param name Refering name of the entity to ask.
     * @see IClassEntity
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        // Every name throws, since no child kind exists.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        // Every name throws, since no child kind exists.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built on first use and then shared by all instances as an unmodifiable list.
     */
    private static java.util.List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        // Every name throws, since no child kind exists.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public java.util.List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            // The order here, accessPermission then transferExitClass, matches the order used by
            // modelGetReferences.
            java.util.List<String> modelReferenceNames = java.util.Arrays.asList(new String[]{"accessPermission", "transferExitClass"
            });
            s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    /**
     * Each getter call can load from the database and clear a dangling target, so this list
     * reflects the stored state.
     */
    public java.util.List<IClassEntity> modelGetReferences() {
        java.util.List<IClassEntity> results = new java.util.LinkedList<>();

        if (getAccessPermission() != null) {
            results.add((IClassEntity)getAccessPermission());
        }
        // The getter is called twice; the second call returns the value after any clearing done by
        // the first.
        if (getTransferExitClass() != null) {
            results.add((IClassEntity)getTransferExitClass());
        }

        return results;
    }

    /**
     *
     * @param name The refering name whose references to receive.
     * @see IClassEntity
     */
    @Override
    public java.util.List<IClassEntity> modelGetReferences(String name) {
        java.util.List<IClassEntity> results = new java.util.LinkedList<>();

        // Unknown names throw rather than returning an empty list.
        switch (name) {
            case "accessPermission": {
                if (getAccessPermission() != null) {
                    results.add((IClassEntity)getAccessPermission());
                }
                break;
            }
            case "transferExitClass": {
                if (getTransferExitClass() != null) {
                    results.add((IClassEntity)getTransferExitClass());
                }
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

        return results;
    }

    /**
     *
     * @param name Refering name of the entity to ask.
     * @see IClassEntity
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // Neither reference is splittable.
        switch (name) {
            case "accessPermission": {
                return false;
            }
            case "transferExitClass": {
                return false;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     *
     * @param name Refering name of the entity to ask.
     * @see IClassEntity
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        // Both references report true.
        switch (name) {
            case "accessPermission": {
                return true;
            }
            case "transferExitClass": {
                return true;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     *
     * @param name The refering name whose order to be tested for.
     * @see IClassEntity
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        // Neither reference is ordered.
        switch (name) {
            case "accessPermission": {
                return false;
            }
            case "transferExitClass": {
                return false;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     *
     * @param name The refering name to add the to.
     * @param ref
     * @see IClassEntity
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // The type is checked before anything changes, so a wrong type throws with the reference
        // intact. Null fails the instanceof test too, so clearing has to go through
        // modelRemoveReference.
        switch (name) {
            case "accessPermission": {
                if (!(ref instanceof IDiagnosticAccessPermission)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
                }
                setAccessPermission((IDiagnosticAccessPermission)ref);
                break;
            }
            case "transferExitClass": {
                if (!(ref instanceof IDiagnosticTransferExitClass)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticTransferExitClass.class.getSimpleName());
                }
                setTransferExitClass((IDiagnosticTransferExitClass)ref);
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     *
     * @param name The refering name to remove the from.
     * @param ref
     * @see IClassEntity
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        // ref is only type-checked and not compared with the current target. For example, removing
        // B while A is set still clears A.
        switch (name) {
            case "accessPermission": {
                if (!(ref instanceof IDiagnosticAccessPermission)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
                }
                setAccessPermission(null);
                break;
            }
            case "transferExitClass": {
                if (!(ref instanceof IDiagnosticTransferExitClass)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticTransferExitClass.class.getSimpleName());
                }
                setTransferExitClass(null);
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     *
     * @param name The refering name whose size property is asked for.
     * @see IClassEntity
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        // Both references hold at most one target.
        switch (name) {
            case "accessPermission": {
                return true;
            }
            case "transferExitClass": {
                return true;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Built on first use and then shared by all instances as an unmodifiable list.
     */
    private static java.util.List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        // The declared interface type of each reference; unknown names throw.
        switch (name) {
            case "accessPermission": {
                return IDiagnosticAccessPermission.class;
            }
            case "transferExitClass": {
                return IDiagnosticTransferExitClass.class;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public java.util.List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            // The same order as the attribute columns used by load, insert and update.
            java.util.List<String> modelAttributeNames = java.util.Arrays.asList(new String[]{"category", "uuid", "shortName"
            });
            s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /**
     *
     * @param name The attributes name whose values are requested.
     */
    @Override
    public java.util.List<java.lang.Object> modelGetAttribute(String name) {
        // An invalid attribute yields an empty list rather than a null element.
        java.util.List<java.lang.Object> results = new java.util.LinkedList<>();

        switch (name) {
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
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }

    /**
     * Only valid values are added, so positions shift: with category invalid, the result is [uuid,
     * shortName].
     */
    public java.util.List<java.lang.Object> modelGetAttributes() {
        java.util.List<java.lang.Object> results = new java.util.LinkedList<>();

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
     *
     * @param name The attribute to add the value to.
     * @param value
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "category": {
                // The value is cast to String, so any other type fails with ClassCastException
                // before the setter runs.
                setCategory((java.lang.String)value);
                break;
            }
            case "uuid": {
                setUuid((java.lang.String)value);
                break;
            }
            case "shortName": {
                setShortName((java.lang.String)value);
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     *
     * @param name The attribute to remove the value from.
     * @param value
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value is ignored; the named attribute is simply marked invalid.
        switch (name) {
            case "category": {
                setCategoryInvalid();
                break;
            }
            case "uuid": {
                setUuidInvalid();
                break;
            }
            case "shortName": {
                setShortNameInvalid();
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     *
     * @param name The attribute whose size property is asked for.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // All three attributes hold a single value.
        switch (name) {
            case "category": {
                return true;
            }
            case "uuid": {
                return true;
            }
            case "shortName": {
                return true;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        // All three attributes are strings; unknown names throw.
        switch (name) {
            case "category": {
                return String.class;
            }
            case "uuid": {
                return String.class;
            }
            case "shortName": {
                return String.class;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier runs the checks, the superclass ones first and then the
        // transfer-exit ones. A null or foreign verifier only adds a status entry, and only when a
        // status is given.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyDiagnosticTransferExit(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticTransferExit.class.getName()));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), DiagnosticTransferExit.class.getName()));
            }
        }
    }

    @Override
    public java.util.Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Looks up definitions by the factory's model type and the fixed entity name
        // "DiagnosticTransferExit".
        return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticTransferExit");
    }

    @Override
    public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Looks up a single definition by attribute name, under the same model type and entity
        // name.
        return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticTransferExit", attributeName);
    }
}
