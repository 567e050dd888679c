/*
 * Persists a diagnostic common element that carries one long attribute, spn, as a row of the
 * DIA2_DiagnosticCommonElement table, where the DiagnosticCommonElement_Type column names the
 * row's concrete class and category, uuid, shortName and spn sit in fixed columns. The static
 * dbClassLoad methods run a query and turn each row into an entity, either from the shared
 * persistent-entity cache or by reflective construction; the loading constructors then fill the
 * fields through dbLoad. Writes go the other way. Setters mark spn valid or invalid in a bit mask
 * and call dbSave, which inserts, updates or saves the package association inside a transaction
 * that it opens only when none is active. The model* methods expose the same four attributes
 * generically and report that the element has no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Spn;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * INTERNAL USE ONLY. THIS CLASS AND ALL ITS BEHAVIOR MAY CHANGE AND SHOULD
 * NOT BE USED EXTERNALLY.
 */
public class DiagnosticJ1939Spn
        extends AbstractDiagnosticCommonElement implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticJ1939Spn, IConstants, IModelElementNames
{

// Explicitly protected, to avoid ambiguity with database loading that is explicit
protected DiagnosticJ1939Spn() {
    // Only newInstance in this class calls this constructor. Clearing the mask leaves spn invalid,
    // and a fresh random UUID is set. The loading constructors call super() directly and take the
    // uuid from the row instead.
    m_validMask = 0L;
    setUuid(UUID.randomUUID().toString());
}

/**
 * Constructor including mandatory attributes
 */ 
public DiagnosticJ1939Spn(String shortName) {
    // Rejects an empty short name through Assert before anything is stored, then gives the entity
    // a random UUID.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
}

    /**
     * Reports the public interface rather than this implementation class, so callers that compare
     * types see IDiagnosticJ1939Spn.
     */
    public Class<? extends IEntity> getClassType() {
        return IDiagnosticJ1939Spn.class;
    }

    /**
     * This value is written to the DiagnosticCommonElement_Type column for rows of exactly this
     * class, and it is expected back on load. It is taken once from the factory's type name for
     * the class when the class is initialised, and dbLoad rejects any row whose discriminator
     * differs.
     */
    public static final String DB_DISCRIMINATOR_VALUE;
    static {
        DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticJ1939Spn.class);
    }

// Bit mask holding validity attribute for single attributes
private long m_validMask;

// attributes
protected long m_spn;

    /**
     * Loading constructor, called reflectively by dbClassLoadCreateClassDiagnosticJ1939Spn when no
     * attribute list is given. It binds the database and row id, then dbLoad runs its own select
     * for that id. If dbLoad returns false, the constructor still completes and the fields stay
     * unset.
     */
    @Deprecated
    public DiagnosticJ1939Spn(TresosDB tresosDB, long id) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Loading constructor for a query that already selected the attribute columns. dbLoad reads
     * the current row of result, so the caller must not advance or close it before the constructor
     * returns.
     */
    @Deprecated
    public DiagnosticJ1939Spn(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

/**
 * Returns early when the same database is set again, so the superclass handling runs only on an
 * actual change.
 */
public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) {
        return;
    }
    super.dbSetTresosDB(tresosDB);
}

    /**
     * Loads every row of the shared table through a select that is cached in the accessor under a
     * fixed name and created on first use. No attribute list is passed, so each newly built entity
     * runs its own per-row select in dbLoad. Rows whose discriminator maps to a class outside
     * IDiagnosticJ1939Spn are skipped.
     */
    public static LinkedHashSet<IDiagnosticJ1939Spn> dbClassLoadDiagnosticJ1939Spn(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticJ1939Spn_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DiagnosticJ1939Spn_selectIds",
                                                         accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        }
        return dbClassLoadDiagnosticJ1939Spn(tresosDB, selectIds, null, recurse);
    }

    public static IDiagnosticJ1939Spn dbClassLoadDiagnosticJ1939Spn(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticJ1939Spn_selectClassById",
                                                                                 accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
            try {
                // A failure while binding the id is queued on tresosDB as an error instead of
                // being thrown, and the method returns null.
                selectClassById.setLong(1, id);
            } catch (SQLException e) {
                tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return null;
            }
            LinkedHashSet<IDiagnosticJ1939Spn> loadedClasses = dbClassLoadDiagnosticJ1939Spn(tresosDB, selectClassById, null, recurse);
            // The id selects at most one row, so the first element of the set is the result. Null
            // covers a failed query, no matching row, or a row of an unrelated type.
            return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IDiagnosticJ1939Spn> dbClassLoadDiagnosticJ1939Spn(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadDiagnosticJ1939Spn(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Shared worker for the set-returning loaders. The accessor is locked while the result set is
     * read and closed. dbLoadReferenced runs for each entity only after the lock is released, and
     * only when recurse is set. SQL failures are queued on tresosDB, and the entities collected so
     * far are returned.
     */
    public static LinkedHashSet<IDiagnosticJ1939Spn> dbClassLoadDiagnosticJ1939Spn(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticJ1939Spn>> referingIds) {
        LinkedHashSet<IDiagnosticJ1939Spn> classes = new LinkedHashSet<IDiagnosticJ1939Spn>();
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
                // When referingIds is given, each entity is paired with the long in the row's last
                // column; for example, a five-column row pairs the value of column 5. The column
                // count is read once, before the loop.
                int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
                while (result.next()) {
                    IDiagnosticJ1939Spn o = dbClassLoadCreateClassDiagnosticJ1939Spn(tresosDB, result, attributes);
                    // Null means the discriminator named no class, named a class outside this
                    // interface, or the row could not be read (that last case queues an error).
                    // Such rows are skipped.
                    if (o == null) {
                        continue;
                    }
                    // Set order follows result order, and an entity that the cache returns twice
                    // is kept once.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticJ1939Spn>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IDiagnosticJ1939Spn o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    public static LinkedHashMap<String, IDiagnosticJ1939Spn> dbClassLoadIdentifiableDiagnosticJ1939Spn(TresosDB tresosDB, PreparedStatement statement,
                                                                                                       List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableDiagnosticJ1939Spn(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Map variant of the loader. Each entity is keyed by getShortName(), so a later row with an
     * equal short name replaces the earlier entity while the key keeps its first position. When
     * recurse is set, only the entities left in the map get dbLoadReferenced.
     */
    public static LinkedHashMap<String, IDiagnosticJ1939Spn> dbClassLoadIdentifiableDiagnosticJ1939Spn(TresosDB tresosDB, PreparedStatement statement,
                                                                                                       List<String> attributes, boolean recurse,
                                                                                                       List<Pair<Long, IDiagnosticJ1939Spn>> referingIds) {
        LinkedHashMap<String, IDiagnosticJ1939Spn> classes = new LinkedHashMap<String, IDiagnosticJ1939Spn>();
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
                int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
                while (result.next()) {
                    IDiagnosticJ1939Spn o = dbClassLoadCreateClassDiagnosticJ1939Spn(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticJ1939Spn>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IDiagnosticJ1939Spn o : classes.values()) {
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
     * Column 1 of the row must hold the id and column 2 the discriminator. The cache is keyed by
     * the common base class AbstractDiagnosticCommonElement, so an entity already loaded for that
     * id is returned as is and not re-read from this row. Otherwise the concrete class's loading
     * constructor is chosen by whether attributes is null, and the new entity is added to the
     * cache. Any reflection failure, including an exception thrown by dbLoad inside the
     * constructor, becomes an IllegalStateException.
     */
    private static IDiagnosticJ1939Spn dbClassLoadCreateClassDiagnosticJ1939Spn(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // isAssignableFrom also lets through classes that implement this interface, so a
            // subclass row is built with that subclass's own constructor.
            if ((type == null) || !IDiagnosticJ1939Spn.class.isAssignableFrom(type)) {
                return null;
            }
            IDiagnosticJ1939Spn o = (IDiagnosticJ1939Spn) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
            if (o == null) {
                try {
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IDiagnosticJ1939Spn) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IDiagnosticJ1939Spn) c.newInstance(tresosDB, id, result, attributes);
                    }
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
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

    /**
     * Reloads every field from the database; the two-argument form runs its own per-row select.
     */
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Needs a row id of zero or more and an attached database, otherwise it throws. With a null
     * result or attributes it runs its own select and moves to the row; with both given it reads
     * the caller's current row. It returns false and queues an error on a wrong discriminator or
     * an SQL failure, and returns false without an error when no row has the id.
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
            if (result == null || attributes == null) {
                // Set own select
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticJ1939Spn_selectClassSingleAttributes");
                // dbLoad reads these as columns 3 to 6, after id and discriminator, so their order
                // here fixes where each value is found.
                String[] attrs = { "category", "uuid", "shortName", "spn" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DiagnosticJ1939Spn_selectClassSingleAttributes",
                                                                 accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
                    }

                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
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

            // check discriminator
            try {
                // Column 2 must equal this class's discriminator exactly, so a row written for a
                // subclass fails this check.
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
            // While m_dbLoop is set, dbSave returns at once, so the setters below change the
            // fields without writing the row back during the load. The finally block clears the
            // flag on every exit.
            m_dbLoop = true;

            int idx;
            //load category
            idx = attributes.indexOf("category") + 3;
            // The check uses the column's metadata type, not the value. Only a column reported as
            // Types.NULL marks the attribute invalid; otherwise getString returns the value as is,
            // including null for an SQL NULL.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                setCategory(result.getString(idx));
            } else {
                setCategoryInvalid();
            }

            //load uuid
            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                setUuid(result.getString(idx));
            } else {
                setUuidInvalid();
            }

            //load shortName
            idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                setShortName(result.getString(idx));
            } else {
                setShortNameInvalid();
            }

            //load spn
            idx = attributes.indexOf("spn") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setSpn(result.getLong(idx));
                } else {
                    setSpnInvalid();
                }
            // Only a result set that this method opened is closed. A caller's result stays open
            // for the caller's own next() loop.
            if (ownQuery) {
                result.close();
            }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                 m_dbLoop = false;
            }

            // m_customAttributes is set to null only after a successful load. Failed loads return
            // earlier and leave it unchanged.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * The class loaders call this when recurse is set, after the row fields have been read.
     */
    public void dbLoadReferenced() throws TresosDBException {

        dbLoadARPackage(false);
    }
    
    /**
     * setSpn and setSpnInvalid call this. It writes only when the entity is attached and already
     * has a row id, which leads to the update branch. A detached or never-saved entity just keeps
     * the change in memory.
     */
    public void dbSave() throws TresosDBException {
        if ((m_tresosDB != null) && (m_dbId >= 0)) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Saves into tresosDB with DB_SAVE_BOTH as the refs mask.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * The checks run in order. A load in progress makes this a no-op. An entity persisted in
     * another database cannot be moved. refs must share a bit with DB_SAVE_BOTH. A null tresosDB
     * falls back to the attached database; otherwise the entity is bound to the given one. The
     * parent, if any, must already belong to the same database, so parents are saved before
     * children.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // With an explicit database, an already persistent entity is not rewritten unless refs is
        // exactly 2. Setters reach the update branch through dbSave(null, DB_SAVE_BOTH).
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            // object is already saved
            return;
        }

        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            // The binding happens before any write, so after a failed insert the entity stays
            // attached to tresosDB without a row id.
            m_tresosDB = tresosDB;
        }

        // Check whether parent element is already part of the database
        IEntity parentEntity = (IEntity) modelGetParent();
        if ((parentEntity != null) &&
                (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun and committed here only when the caller has none. An outer
        // transaction is left for the caller to finish.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // An association-only save throws unless the row already exists, and it writes no
            // attribute columns.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {

                // insert attribute values as new table row into database
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticJ1939Spn_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("DiagnosticJ1939Spn_insertSingleAttributes",
                                     accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName", "spn" }));
                    }

                    // Parameter 1 is the discriminator, and parameters 2 to 5 follow the attribute
                    // order category, uuid, shortName, spn. An invalid attribute is written as SQL
                    // NULL, with type VARCHAR for the strings and INTEGER for spn.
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
                    if (isSpnValid()) {
                        insertSingleAttributes.setLong(5, getSpn());
                    } else {
                        insertSingleAttributes.setNull(5, Types.INTEGER);
                    }

                    // Any count other than exactly one inserted row is queued as an error. The
                    // early return skips the commit, so the finally block rolls back a transaction
                    // opened here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated id is read right after the insert, and from here on it marks
                    // the entity as persistent.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes, the cache entry and the optional package association all
                // follow queryId, so they see the new row id. The association is written only when
                // refs includes DB_SAVE_ASSOCIATIONS.
                dbSaveCustomAttributes();

                accessor.getPersistentEntityCache().addEntity(this);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // update attribute values in existing table row

                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticJ1939Spn_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("DiagnosticJ1939Spn_updateSingleAttributes",
                                                                                  accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID",
                                                                                                           "DiagnosticCommonElement_Type",
                                                                                                           new String[] { "category", "uuid", "shortName", "spn" }));
                    }

                    // Same parameter layout as the insert, plus the row id as parameter 6 to
                    // identify the row. Associations are not touched on this path.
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
                    if (isSpnValid()) {
                        updateSingleAttributes.setLong(5, getSpn());
                    } else {
                        updateSingleAttributes.setNull(5, Types.INTEGER);
                    }

                    updateSingleAttributes.setLong(6, m_dbId);

                    // An update that matches no row, for example because the row was deleted by
                    // another path, is queued as an error. It is rolled back if this call opened
                    // the transaction.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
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
        } finally {
            // A transaction still open here means the commit was not reached, through an early
            // return or an exception. One opened by this call is then rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes in a fixed order: package link, custom attributes, then the row. It then detaches
     * the entity from the cache and the database even when the row delete failed.
     */
    public void dbDelete() throws TresosDBException {

        if (!dbIsPersistent()) {
            return;
        }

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
                // remove row itself
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticJ1939Spn_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("DiagnosticJ1939Spn_removeSingleAttributes",
                                                                              accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);

                // The update count is not checked, so a row that is already missing raises no
                // error here.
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
        // Runs after the transaction block whatever its outcome. The entity ends detached with id
        // -1, which dbSave treats as not yet stored, so a later dbSave(TresosDB) inserts a new
        // row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1L;
    }

    /**
     * Always returns the singleton factory, whatever database the entity belongs to. The custom
     * attribute lookups below take their model type from it.
     */
    public ITresosDBFactory dbGetFactory() {

        return TresosDBFactory.getInstance();
    }

    /**
     * Bit 0 of m_validMask marks spn as set. The write-through dbSave reaches the database only
     * for an attached, persistent entity. The method is synchronized on the instance, like the
     * other spn accessors.
     */
    public synchronized void setSpn(long spn) throws TresosDBException {
        m_spn = spn;
        m_validMask |= 1L;
        dbSave();
    }

    public synchronized long getSpn() {
        return m_spn;
    }

    public synchronized boolean isSpnOptional() {
        return true;
    }

    /**
     * getSpn returns the field even when spn was never set or was invalidated. This method throws
     * instead when bit 0 is clear.
     */
    public synchronized long getValidSpn() throws TresosDBException {
	if (isSpnValid()) {
	    return getSpn();
	} else {
	    throw newInvalidQueryException("Spn");
	}
    }

    /**
     * Tests bit 0 of the mask only.
     */
    public synchronized boolean isSpnValid() {
	return (m_validMask & 1L) == 1L;
    }

    /**
     * Clears bit 0 but keeps the old value in m_spn. The column becomes NULL on the next write of
     * the row.
     */
    public synchronized void  setSpnInvalid() throws TresosDBException {
        m_validMask &= ~1L;
        dbSave();
    }

    /**
     * Lists IARPackage and IAUTOSAR as parent types, while modelGetParent consults only
     * getARPackage.
     */
    public  static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    /**
     * Null means the element has no package, and dbSave then skips its parent check.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Creates a blank, detached instance through the protected constructor, with spn invalid and a
     * new random UUID.
     */
    public IClassEntity newInstance() {
        return new DiagnosticJ1939Spn();
    }

    /**
     * Returns null for any entity.
     */
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    // There are no child containers.
    public boolean modelAcceptsChilds() {
        return false;
    }
    
    /**
     * Each child query returns an empty result; the list forms return a new LinkedList on each
     * call.
     */
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    /**
     * With no child roles, every name falls to the default branch and throws. A null name throws
     * NullPointerException from the string switch itself.
     */
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * No references exist. The name list is empty, and modelGetReferences(name) throws for every
     * name.
     */
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }
    
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Built on first use by modelGetAttributeNames, then shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * The order matches the column order used by dbLoad and dbSave, and the order of
     * modelGetAttributes.
     */
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName", "spn" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an invalid attribute and a one-element list otherwise. spn comes
     * back boxed, so a set spn of 523 yields [523].
     */
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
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
            case "spn":
                if (isSpnValid()) {
                    results.add(getSpn());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Values are listed without names, and invalid ones are left out, so positions shift: with
     * category invalid, the first element is the uuid.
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
        if (isSpnValid()) {
            results.add(getSpn());
        }
        return results;
    }

    /**
     * Each value is cast by attribute: String for the first three and Long for spn. Passing an
     * Integer for spn throws ClassCastException, and a null spn throws NullPointerException on
     * unboxing. setSpn writes through via dbSave.
     */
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
            case "spn":
                setSpn((Long) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value is ignored; the named attribute is only marked invalid.
     */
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
            case "spn":
                setSpnInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * All four attributes hold a single value, and unknown names throw.
     */
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            case "spn":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * spn is reported as primitive long, although modelAddAttribute casts the value to a boxed
     * Long.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
            case "spn":
                return long.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Only an AbstractVerifier runs checks: the superclass checks first, then the class-specific
     * ones. A null verifier adds a MISSING_VERIFIER status and any other implementation an
     * INCOMPATIBLE_VERIFIER status. Nothing is recorded when status is null.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyDiagnosticJ1939Spn(this, status);
        } else {
            if (verifier == null) {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939.DiagnosticJ1939Spn"));
                }
            } else {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939.DiagnosticJ1939Spn"));
                }
            }
        }
    }


    /**
     * Definitions are looked up under the factory's model type and the fixed entity name
     * DiagnosticJ1939Spn, not the runtime class. A subclass therefore shares these definitions
     * unless it overrides this method.
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticJ1939Spn");
    }

    /**
     * Single-name form of the lookup above, using the same model type and entity name.
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticJ1939Spn",
                attributeName);
    }

}
