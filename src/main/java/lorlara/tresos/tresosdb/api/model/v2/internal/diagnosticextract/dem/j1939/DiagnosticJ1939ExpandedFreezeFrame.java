/*
 * Stores one kind of diagnostic element in a relational database and exposes it through a generic,
 * name-driven model interface. The static dbClassLoad methods run a query and map each row's
 * discriminator to a class through the factory. They reuse instances from the shared
 * PersistentEntityCache or build them reflectively, and can then pull in each instance's
 * references. An instance holds three string attributes in one row of a shared table, one optional
 * node reference stored as a column of that row, and an ordered set of spn references stored as
 * rows of a link table. References are loaded lazily, in bulk for every instance of the type at
 * once, and per-instance flags record which references already have database rows, so setters and
 * save only write what is missing.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939ExpandedFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Node;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Entity class whose category, uuid and shortName setters and the m_tresosDB and m_dbId state
 * fields come from AbstractDiagnosticCommonElement; everything in this class reads and writes
 * through those inherited members.
 */
public class DiagnosticJ1939ExpandedFreezeFrame extends AbstractDiagnosticCommonElement implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticJ1939ExpandedFreezeFrame, IConstants, IModelElementNames {

    /**
     * Used by newInstance to create a blank, unsaved entity; only a fresh random UUID is assigned
     * here, no short name.
     */
    protected DiagnosticJ1939ExpandedFreezeFrame() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Creates a new, unsaved entity; shortName is checked with Assert.assertNotEmpty before it is
     * stored. The entity gets a database id only when dbSave inserts it.
     */
    public DiagnosticJ1939ExpandedFreezeFrame(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface rather than this implementation class as the entity type.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IDiagnosticJ1939ExpandedFreezeFrame.class;
    }

    /**
     * Type key written to the discriminator column on every insert and update and compared against
     * that column in dbLoad; it is computed once from the factory singleton when the class is
     * initialised.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticJ1939ExpandedFreezeFrame.class);

    /**
     * Loads the entity with the given id from the database; called reflectively
     * when loading classes.
     */
    @Deprecated
    public DiagnosticJ1939ExpandedFreezeFrame(TresosDB tresosDB, long id) {
        // Database and id must be set before dbLoad, which throws if either is missing; unlike the
        // public constructor, no random UUID is assigned, so the uuid comes from the stored row.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Loads the entity with the given id from an already executed query; called
     * reflectively when loading classes.
     */
    @Deprecated
    public DiagnosticJ1939ExpandedFreezeFrame(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // The current row of the caller's result set is read directly, so its attribute columns
        // must follow the order of the attributes list.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Reassigning the same database instance is a no-op; any other value, null included, is
     * handled by the superclass.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads the rows returned by a select-ids statement that is cached under a fixed name, so its
     * SQL is built only on first use. No attribute list is passed, so each newly built instance
     * re-reads its own row through the two-argument constructor.
     */
    public static LinkedHashSet<IDiagnosticJ1939ExpandedFreezeFrame> dbClassLoadDiagnosticJ1939ExpandedFreezeFrame(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_selectIds",
                    accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", 
                    "DiagnosticCommonElement_Type", null));
        }
        return dbClassLoadDiagnosticJ1939ExpandedFreezeFrame(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one entity by id; returns null when binding fails, no row matches, or the row's type
     * does not implement the interface. This calls createPreparedStatement directly instead of
     * first asking getPreparedStatement.
     */
    public static IDiagnosticJ1939ExpandedFreezeFrame dbClassLoadDiagnosticJ1939ExpandedFreezeFrame(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_selectClassById",
                accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", 
                "DiagnosticCommonElement_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A bind failure is queued on the database's error list instead of being thrown.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticJ1939ExpandedFreezeFrame> loadedClasses = dbClassLoadDiagnosticJ1939ExpandedFreezeFrame(tresosDB, selectClassById, null, recurse);
        // At most one row can match an id, so the first element is the result.
        return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
    }

    /**
     * Same as the five-argument loader without collecting referring ids.
     */
    public static LinkedHashSet<IDiagnosticJ1939ExpandedFreezeFrame> dbClassLoadDiagnosticJ1939ExpandedFreezeFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadDiagnosticJ1939ExpandedFreezeFrame(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Turns each row of statement into an entity and returns them in row order; the set drops
     * repeated instances. When referingIds is given, the last column of each row is read as the id
     * of the entity that refers to the loaded one and paired with it, which is how dbLoadNode and
     * dbLoadSpn hand results back to their owners. Query and SQL failures are queued and the
     * entities collected so far are returned, never null.
     */
    public static LinkedHashSet<IDiagnosticJ1939ExpandedFreezeFrame> dbClassLoadDiagnosticJ1939ExpandedFreezeFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticJ1939ExpandedFreezeFrame>> referingIds) {
        LinkedHashSet<IDiagnosticJ1939ExpandedFreezeFrame> classes = new LinkedHashSet<>();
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
                // The column count is needed only to locate that last column; -1 marks it as
                // unused.
                int columns = referingIds!=null?result.getMetaData().getColumnCount():-1;
                while (result.next()) {
                    // Rows of another type come back as null and are skipped without affecting the
                    // rest.
                    IDiagnosticJ1939ExpandedFreezeFrame o = dbClassLoadCreateClassDiagnosticJ1939ExpandedFreezeFrame(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }
                // The result set is closed while the accessor lock is still held.
                result.close();
            }
            // Referenced entities are loaded only after the lock block ends and the result is
            // closed, each through its own queries.
            if (recurse) {
                for (IDiagnosticJ1939ExpandedFreezeFrame o : classes) {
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
     * Same as the five-argument identifiable loader without collecting referring ids.
     */
    public static LinkedHashMap<String, IDiagnosticJ1939ExpandedFreezeFrame> dbClassLoadIdentifiableDiagnosticJ1939ExpandedFreezeFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableDiagnosticJ1939ExpandedFreezeFrame(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same as the set loader but keyed by shortName. If two rows share a short name, the later
     * entity replaces the earlier one and keeps the key's original position, since LinkedHashMap
     * keeps insertion order on re-put.
     */
    public static LinkedHashMap<String, IDiagnosticJ1939ExpandedFreezeFrame> dbClassLoadIdentifiableDiagnosticJ1939ExpandedFreezeFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticJ1939ExpandedFreezeFrame>> referingIds) {
        LinkedHashMap<String, IDiagnosticJ1939ExpandedFreezeFrame> classes = new LinkedHashMap<>();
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
                int columns = referingIds!=null?result.getMetaData().getColumnCount():-1;
                while (result.next()) {
                    IDiagnosticJ1939ExpandedFreezeFrame o = dbClassLoadCreateClassDiagnosticJ1939ExpandedFreezeFrame(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IDiagnosticJ1939ExpandedFreezeFrame o : classes.values()) {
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
     * Maps one row to an entity: column 1 is the id, column 2 the discriminator. The cache is
     * checked first, keyed by the common superclass because all element types share one table.
     * Only on a miss is an instance built reflectively and registered, so every later lookup of
     * the same id returns the same object.
     */
    private static IDiagnosticJ1939ExpandedFreezeFrame dbClassLoadCreateClassDiagnosticJ1939ExpandedFreezeFrame(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // A discriminator the factory does not know (null type) or maps to an unrelated class
            // yields null, and the caller skips that row.
            if (type == null || !IDiagnosticJ1939ExpandedFreezeFrame.class.isAssignableFrom(type)) {
                return null;
            }
            IDiagnosticJ1939ExpandedFreezeFrame o = (IDiagnosticJ1939ExpandedFreezeFrame)accessor.getPersistentEntityCache().
                    getEntity(AbstractDiagnosticCommonElement.class, id);
            if (o == null) {
                try {
                    // Without an attribute list the (TresosDB, long) constructor is used and runs
                    // its own query; with one, the four-argument constructor reads the current row
                    // directly.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class<?>[]{ TresosDB.class, long.class });
                        o = (IDiagnosticJ1939ExpandedFreezeFrame)c.newInstance(new Object[]{ tresosDB, id });
                    } else {
                        Constructor<?> c = type.getConstructor(new Class<?>[]{ TresosDB.class, long.class, ResultSet.class, List.class });
                        o = (IDiagnosticJ1939ExpandedFreezeFrame)c.newInstance(new Object[]{ tresosDB, id, result, attributes });
                    }
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Any reflection or constructor failure, including one thrown by dbLoad, is
                    // rethrown unchecked and leaves the calling loop, which only catches SQL and
                    // query exceptions.
                    throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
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
        // Loads this entity's own row through its own query.
        return dbLoad(null, null);
    }

    /**
     * Fills the three attributes from a row. With no row or no attribute list it queries its own
     * row by m_dbId through a cached statement, owns that result and closes it; a caller-supplied
     * result is positioned by the caller and left open. Returns false when no row exists, the type
     * does not match or reading fails, queueing an error for type and SQL failures.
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
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_selectClassSingleAttributes");
                // The order of this array fixes the column order read below: column 1 the id,
                // column 2 the discriminator, then these attributes.
                String[] attrs = new String[]{"category", "uuid", "shortName", };
                try {
                    if(stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_selectClassSingleAttributes",
                            accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", 
                            "DiagnosticCommonElement_Type", attrs));
                    }
                    // attributes is replaced by the list that matches the own query, even when the
                    // caller passed a list together with a null result.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if (result == null) {
                        return false;
                    }
                    // A missing row returns false without queueing an error.
                    if (!result.next()) {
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
            // Check type
            try {
                String discriminator = result.getString(2);
                // A row stored under this id by another type is rejected before any attribute is
                // set.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            // Load result set
            try {
                // m_dbLoop stays true while the setters run, so any dbSave reached during the load
                // returns at once instead of writing the loaded values back; finally clears it on
                // every path.
                m_dbLoop = true;

                // Attribute columns start after the id and discriminator columns; column type 0 is SQL NULL
                int idx = attributes.indexOf("category") + 3;
                // A NULL column leaves the attribute marked invalid rather than set to a null
                // string, mirroring how dbSave stores invalid attributes.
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
                // Only a result opened by this method is closed here.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Reset only after the attributes were read without error, since every failure path
            // above returns first.
            m_customAttributes = null;
        }
        return true;
    }

    /**
     * Loads the parent package, node and spn references; the node and spn loaders return quickly
     * once their bulk load for this type is marked done in the cache.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadARPackage(false);
        dbLoadNode(false);
        dbLoadSpn(false);
    }

    /**
     * Only re-saves an entity that already has a database and id; an unsaved one is ignored.
     * Passing null as the database makes the full save reuse m_tresosDB.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves into the given database with both attributes and references.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Inserts or updates the row and writes references, depending on refs and on whether the
     * entity already has an id. refs must share a bit with DB_SAVE_BOTH, and DB_SAVE_ASSOCIATIONS
     * alone writes only the references of an already saved entity. A database differing from the
     * one the entity is saved in throws.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        if ((refs&DB_SAVE_BOTH)==0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Example: dbSave(db) on an entity that already has an id returns here, so a second save
        // into the same database does not update the row; updates go through dbSave() with a null
        // database.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // The chosen database is adopted before any write, so later steps and queued errors use
        // it.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent package must belong to the same database; a parent in no database or another
        // one throws before any write.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Whether a transaction was already open decides who owns it: this call begins and commits
        // one only if none was active, so an outer caller can group several saves.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // The associations-only path needs an id, because every reference write binds
                // m_dbId.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveNode(DB_SAVE_ASSOCIATIONS);
                dbSaveSpn(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    // Single table insert
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_insertSingleAttributes",
                                accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[]{"category", "uuid", "shortName", }));
                        }
                        // Parameter 1 is the discriminator and 2 to 4 the attributes in the order
                        // of the column array; an invalid attribute is stored as SQL NULL, which
                        // dbLoad reads back as invalid.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(2, getCategory());
                        } else {
                            insertSingleAttributes.setNull(2, 12);
                        }
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(3, getUuid());
                        } else {
                            insertSingleAttributes.setNull(3, 12);
                        }
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(4, getShortName());
                        } else {
                            insertSingleAttributes.setNull(4, 12);
                        }
                        // Anything but exactly one inserted row queues an error and returns before
                        // commit, so the finally block rolls back a transaction this call opened.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                            return;
                        }
                        // The generated id is read right after the insert; cache registration and
                        // the reference writers below all bind m_dbId.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                    // Registering in the cache makes later row loads with this id reuse this
                    // instance instead of building a second one.
                    accessor.getPersistentEntityCache().addEntity(this);
                    // References set while the entity was unsaved only existed in memory, because
                    // the reference writers return early for an unsaved entity; they are written
                    // now.
                    if ((refs&DB_SAVE_ASSOCIATIONS)!=0) {
                        // References
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveNode(DB_SAVE_ASSOCIATIONS);
                        dbSaveSpn(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Single table update
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_updateSingleAttributes",
                                accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[]{"category", "uuid", "shortName", }));
                        }
                        // Same binding as the insert, with the discriminator rewritten too, plus
                        // this entity's id as parameter 5 to pick the row.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(2, getCategory());
                        } else {
                            updateSingleAttributes.setNull(2, 12);
                        }
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(3, getUuid());
                        } else {
                            updateSingleAttributes.setNull(3, 12);
                        }
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(4, getShortName());
                        } else {
                            updateSingleAttributes.setNull(4, 12);
                        }
                        updateSingleAttributes.setLong(5, m_dbId);
                        // A count other than one, for example 0 when no row has this id, queues an
                        // error and the finally block rolls back.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of DIA2_DiagnosticCommonElement"));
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
            // Rolls back only a transaction that this call began and that is still open, that is
            // after an early return or an exception; a transaction owned by an outer caller is
            // left alone.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * References are cleared first, so the node column and link rows are removed while the id is
     * still valid; the row is deleted last and the instance is then detached from the cache and
     * its database.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        unsetAllNode();
        unsetAllSpn();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are deleted before this method begins its own transaction.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_removeSingleAttributes",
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
        // These resets run even when the delete only queued an error; afterwards m_dbId is -1, so
        // dbSave() returns at once and dbLoad throws.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null; // not valid anymore
        m_dbId = -1; // not valid anymore
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Cached node reference; for a saved entity dbLoadNode may replace it with the stored value
     * before it is first read.
     */
    private IDiagnosticJ1939Node m_node = null;        
    /**
     * Delegates to setNode with the same checks and database writes.
     */
    protected void setNode_(IDiagnosticJ1939Node node) {
       setNode(node);
    }

    /**
     * Casts to the concrete node class, so it assumes every node set here is a
     * DiagnosticJ1939Node.
     */
    protected DiagnosticJ1939Node getNode_() {
        dbLoadNode(false);
        checkNode();
        return (DiagnosticJ1939Node)m_node;
    }

    /**
     * Loading first makes the comparison below use the stored reference and keeps a later lazy
     * load from overwriting the new value, because the load is then marked done.
     */
    @Override
    public void setNode(IDiagnosticJ1939Node node) throws TresosDBException {
        dbLoadNode(false);
        if (m_node == node) {
            return;
        }
        checkSetNode(node);
        // Clearing the old value first also resets m_dbIsSetNode, without which dbSetNode would
        // skip writing the new id.
        if (m_node != null) {
            dbUnsetNode(m_node);
        }
        m_node = node;
        if (m_node != null) {
            dbSetNode(m_node);
        }
    }

    /**
     * Null is always accepted; otherwise both sides must be in the same database whenever both
     * belong to one.
     */
    private void checkSetNode(IDiagnosticJ1939Node node) throws TresosDBException {
        if (node == null) {
            return;
        }
        if (dbGetTresosDB() != null && node.dbGetTresosDB() != null && dbGetTresosDB() != node.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Writes NULL to the stored node column through setNode; used by dbDelete.
     */
    protected void unsetAllNode() throws TresosDBException {
        setNode(null);
    }

    /**
     * Stale targets are dropped by checkNode before the value is returned.
     */
    @Override
    public IDiagnosticJ1939Node getNode() throws TresosDBException {
        dbLoadNode(false);
        checkNode();
        return m_node;
    }

    /**
     * Throws instead of returning null when no node is set.
     */
    @Override
    public IDiagnosticJ1939Node getValidNode() throws TresosDBException {
        if (!isNodeValid()) {
            throw newInvalidQueryException("Node");
        }
        return getNode();
    }

    @Override
    public boolean isNodeValid() throws TresosDBException {
        dbLoadNode(false);
        checkNode();
        return m_node != null;
    }

    /**
     * The node reference may be absent, which is why getNode can return null.
     */
    @Override
    public boolean isNodeOptional() {
        return true;
    }

    /**
     * On a saved entity, a node that is no longer persistent is dropped, which also nulls the
     * stored column, so the getters do not return a deleted target.
     */
    private void checkNode() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_node != null && !m_node.dbIsPersistent()) {
            setNode(null);
        }
    }

    private void dbSetNode(IDiagnosticJ1939Node node) throws TresosDBException {
        dbSetNode(node, DB_SAVE_BOTH);
    }

    /**
     * True when the node column in the database already holds m_node's id; lets dbSetNode skip
     * repeated updates and dbUnsetNode skip writing NULL when nothing was stored.
     */
    private boolean m_dbIsSetNode = false;
    /**
     * For an unsaved entity nothing is written; dbSaveNode writes the reference after the insert.
     * The target node must already be saved, otherwise this throws.
     */
    private void dbSetNode(IDiagnosticJ1939Node node, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (!node.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticJ1939ExpandedFreezeFrame", "node", getNearestIdentifiableAsPath(), "IDiagnosticJ1939Node"));
            }
            if (!m_dbIsSetNode) {
                long otherId = node.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_dbSetNode");
                try {
                    if (query == null) {
                        // The statement updates the node column of this entity's own row:
                        // parameter 1 is the node id, parameter 2 this entity's id.
                        query = accessor.createPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_dbSetNode",
                            accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{"DiagnosticJ1939ExpandedFreezeFrame_Node_ID", }));
                    }
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    // The flag is set only after the update ran, so a failed write is attempted
                    // again on the next call.
                    m_dbIsSetNode = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes NULL into the node column using the same cached statement as dbSetNode; the flag is
     * cleared in every case, even for an unsaved entity.
     */
    private void dbUnsetNode(IDiagnosticJ1939Node node) {
        if (dbIsPersistent() && m_dbIsSetNode) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_dbSetNode");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_dbSetNode",
                            accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{"DiagnosticJ1939ExpandedFreezeFrame_Node_ID", }));
                    }
                    query.setNull(1, 4);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetNode = false;
    }

    /**
     * Loads node references for every entity of this type in one joined query, not for this
     * instance alone. Each node comes paired with the id of the frame that refers to it; that
     * frame is looked up in the cache and, on a miss, all frames of this type are loaded at most
     * once per call. The frame then receives the node with its written flag set, and the loaded
     * mark makes later non-recursive calls return immediately.
     */
    protected void dbLoadNode(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(dbGetType(), 194)) {
                return;
            }
            List<String> dbLoadAttributesNode = Arrays.asList(new String[]{"category", "uuid", "shortName", });
            PreparedStatement query = accessor.getPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_dbLoadNode");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_dbLoadNode",
                        accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticJ1939ExpandedFreezeFrame_Node_ID", dbLoadAttributesNode.toArray(new String[dbLoadAttributesNode.size()])));
                }
                List<Pair<Long, IDiagnosticJ1939Node>> referencedIds = new ArrayList<>();
                DiagnosticJ1939Node.dbClassLoadDiagnosticJ1939Node(m_tresosDB, query, dbLoadAttributesNode, recurse, referencedIds);
                // This instance is cleared first, so it stays null when no stored row links it to
                // a node.
                m_node = null;
                boolean isDbClassLoadDiagnosticJ1939ExpandedFreezeFrame = false;
                for (Pair<Long, IDiagnosticJ1939Node> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IDiagnosticJ1939ExpandedFreezeFrame other = (IDiagnosticJ1939ExpandedFreezeFrame)cache.getEntity(dbGetType(), id);
                    if (other==null && !isDbClassLoadDiagnosticJ1939ExpandedFreezeFrame) {
                        DiagnosticJ1939ExpandedFreezeFrame.dbClassLoadDiagnosticJ1939ExpandedFreezeFrame(m_tresosDB, false);
                        isDbClassLoadDiagnosticJ1939ExpandedFreezeFrame = true;
                        other = (IDiagnosticJ1939ExpandedFreezeFrame)cache.getEntity(dbGetType(), id);
                    }
                    // An id for which no instance of this class can be found is skipped.
                    if (other instanceof DiagnosticJ1939ExpandedFreezeFrame) {
                        ((DiagnosticJ1939ExpandedFreezeFrame)other).m_node = referencedId.getLast();
                        ((DiagnosticJ1939ExpandedFreezeFrame)other).m_dbIsSetNode = true;
                    }
                }
                cache.setLoaded(dbGetType(), 194);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /**
     * Writes the node column after an insert or for an associations-only save; nothing is written
     * when no node is set or when m_dbIsSetNode shows it is already stored.
     */
    protected void dbSaveNode(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_node != null) {
            dbSetNode(m_node, ref);
        }
    }

    /**
     * Insertion-ordered set of spn references; null until dbLoadSpn or dbSaveSpn creates it, and
     * null again after unsetAllSpn.
     */
    private LinkedHashSet<IDiagnosticJ1939Spn> m_spns = null;        
    /**
     * Replaces the whole set by removing each current spn and adding each new one, so every change
     * goes through the same database writes as single calls; a null argument only clears.
     */
    protected void setSpns_(Set<IDiagnosticJ1939Spn> spns) {
        Set<? extends IDiagnosticJ1939Spn> entities = getSpns();
        if (entities != null) {
            // getSpns returns a read-only view of m_spns, which removeSpn changes, so the loop
            // runs over a copy to avoid a ConcurrentModificationException.
            for (IDiagnosticJ1939Spn entity : new ArrayList<IDiagnosticJ1939Spn>(entities)) {
                removeSpn(entity);
            }
        }
        if (spns != null) {
            for (IDiagnosticJ1939Spn entity : spns) {
                addSpn(entity);
            }
        }
    }

    /**
     * The double cast only changes the static element type; the live set itself is returned, not a
     * copy.
     */
    protected LinkedHashSet<DiagnosticJ1939Spn> getSpns_() {
        dbLoadSpn(false);
        checkSpn();
        return (LinkedHashSet<DiagnosticJ1939Spn>)(Object)m_spns;
    }

    /**
     * Loading first makes m_spns exist and hold the stored links, so the duplicate check also
     * catches spns linked in an earlier session.
     */
    @Override
    public void addSpn(IDiagnosticJ1939Spn spn) throws TresosDBException {
        Assert.assertNotNull("spn", spn);
        dbLoadSpn(false);
        if (m_spns.contains(spn)) {
            return;
        }
        checkAddSpn(spn);
        // The spn enters the in-memory set before its link row is written by dbSetSpn.
        m_spns.add(spn);
        dbSetSpn(spn);
    }

    /**
     * Same rule as for the node: both sides must share a database whenever both belong to one;
     * null was rejected by the caller's Assert.
     */
    private void checkAddSpn(IDiagnosticJ1939Spn spn) throws TresosDBException {
        if (dbGetTresosDB() != null && spn.dbGetTresosDB() != null && dbGetTresosDB() != spn.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removing an spn that is not in the set does nothing; otherwise its link row, identified by
     * both ids, is deleted.
     */
    @Override
    public void removeSpn(IDiagnosticJ1939Spn spn) throws TresosDBException {
        Assert.assertNotNull("spn", spn);
        dbLoadSpn(false);
        if (!m_spns.contains(spn)) {
            return;
        }
        m_spns.remove(spn);
        dbUnsetSpn(spn);
    }

    /**
     * Detaches the set before the database delete, removes every link row of this entity with one
     * statement keyed by its id, then clears the written flags of the detached spns.
     */
    protected void unsetAllSpn() throws TresosDBException {
        Set<? extends IDiagnosticJ1939Spn> spns = m_spns;
        m_spns = null;
        dbUnsetSpn(spns);

    }

    /**
     * Returns a read-only view of the live set, so later changes show through; changes must go
     * through addSpn and removeSpn.
     */
    @Override
    public Set<? extends IDiagnosticJ1939Spn> getSpns() throws TresosDBException {
        dbLoadSpn(false);
        checkSpn();
        return Collections.unmodifiableSet(m_spns);
    }

    /**
     * Drops spns that are no longer persistent from the set and deletes their stale link rows.
     * They are gathered first because removing from m_spns while iterating over it would fail.
     */
    private void checkSpn() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        Set<IDiagnosticJ1939Spn> dangling = null;
        for (IDiagnosticJ1939Spn spn : m_spns) {
            if (!spn.dbIsPersistent()) {
                if (dangling == null) {
                    dangling = new HashSet<>();
                }
                dangling.add(spn);
            }
        }
        if (dangling != null) {
            m_spns.removeAll(dangling);
            // A single statement bound only to this entity's id removes the stale rows, so no id
            // of a dropped spn has to be bound.
            dbUnsetSpns_Dangling(dangling);
        }
    }

    @Override
    public boolean isSpnOptional() {
        return true;
    }

    private void dbSetSpn(IDiagnosticJ1939Spn spn) throws TresosDBException {
        dbSetSpn(spn, DB_SAVE_BOTH);
    }

    /**
     * Spns whose link row for this entity exists in the database; checked to avoid duplicate
     * inserts and deletes of rows that were never written.
     */
    private HashSet<IDiagnosticJ1939Spn> m_dbIsSetSpns = new HashSet<>(4);
    /**
     * Inserts one link row holding this entity's id and the spn's id unless that row is already
     * recorded; an unsaved entity writes nothing here and relies on dbSaveSpn. A target spn that
     * is not saved throws.
     */
    private void dbSetSpn(IDiagnosticJ1939Spn spn, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (!spn.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticJ1939ExpandedFreezeFrame", "spn", getNearestIdentifiableAsPath(), "IDiagnosticJ1939Spn"));
            }
            if (!m_dbIsSetSpns.contains(spn)) {
                long otherId = spn.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_dbSetSpn");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_dbSetSpn",
                            accessor.createInsertRow("REF2_DiagnosticJ1939ExpandedFreezeFrame_spn", null, new String[]{"ID", "DiagnosticJ1939ExpandedFreezeFrame_Spn_ID", }));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                    m_dbIsSetSpns.add(spn);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Deletes the link row only when both sides are saved and the row was recorded as written; the
     * flag is removed in every case.
     */
    private void dbUnsetSpn(IDiagnosticJ1939Spn spn) {
        if (dbIsPersistent() && spn.dbIsPersistent() && m_dbIsSetSpns.contains(spn)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_dbUnSetSpn");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_dbUnSetSpn",
                            accessor.deleteRowById2("REF2_DiagnosticJ1939ExpandedFreezeFrame_spn", "ID", "DiagnosticJ1939ExpandedFreezeFrame_Spn_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, spn.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetSpns.remove(spn);
    }

    /**
     * Deletes this entity's stale link rows and forgets their written flags, the flags even when
     * the entity is not saved.
     */
    private void dbUnsetSpns_Dangling(Set<IDiagnosticJ1939Spn> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_dbUnSetSpns_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_dbUnSetSpns_Dangling",
                            accessor.deleteRowByExclusionSelect("REF2_DiagnosticJ1939ExpandedFreezeFrame_spn", "ID", "DiagnosticJ1939ExpandedFreezeFrame_Spn_ID", "DIA2_DiagnosticCommonElement", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetSpns.removeAll(dangling);
    }

    /**
     * Deletes every link row of this entity in one statement; the flags of the passed spns are
     * cleared even when the entity is not saved or spns is null.
     */
    private void dbUnsetSpn(Set<? extends IDiagnosticJ1939Spn> spns) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_dbUnSetAllSpn");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_dbUnSetAllSpn",
                            accessor.deleteRowById("REF2_DiagnosticJ1939ExpandedFreezeFrame_spn", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (spns != null) {
            for (IDiagnosticJ1939Spn spn : spns) {
                m_dbIsSetSpns.remove(spn);
            }
        }
    }

    /**
     * Bulk-loads spn links for all entities of this type through the link table, like dbLoadNode.
     * When the type is already marked loaded, a non-recursive call only makes sure m_spns exists,
     * while a recursive call discards this instance's set and reloads. Each returned spn is
     * appended to its owning frame's set and marked written, since its row came from the database.
     */
    protected void dbLoadSpn(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 195)) {
                    if (!recurse) {
                        if (m_spns == null) {
                            m_spns = new LinkedHashSet<>();
                        }
                        return;
                    }
                    m_spns = null;
                }
                List<String> dbLoadAttributesSpn = Arrays.asList(new String[]{"category", "uuid", "shortName", "spn", });
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_dbLoadSpn");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticJ1939ExpandedFreezeFrame_dbLoadSpn",
                            accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "REF2_DiagnosticJ1939ExpandedFreezeFrame_spn", "ID", "DiagnosticJ1939ExpandedFreezeFrame_Spn_ID", dbLoadAttributesSpn.toArray(new String[dbLoadAttributesSpn.size()])));
                    }
                    List<Pair<Long, IDiagnosticJ1939Spn>> referencedIds = new ArrayList<>();
                    DiagnosticJ1939Spn.dbClassLoadDiagnosticJ1939Spn(m_tresosDB, query, dbLoadAttributesSpn, recurse, referencedIds);
                    boolean isDbClassLoadDiagnosticJ1939ExpandedFreezeFrame = false;
                    for (Pair<Long, IDiagnosticJ1939Spn> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IDiagnosticJ1939ExpandedFreezeFrame other = (IDiagnosticJ1939ExpandedFreezeFrame)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadDiagnosticJ1939ExpandedFreezeFrame) {
                            DiagnosticJ1939ExpandedFreezeFrame.dbClassLoadDiagnosticJ1939ExpandedFreezeFrame(m_tresosDB, false);
                            isDbClassLoadDiagnosticJ1939ExpandedFreezeFrame = true;
                            other = (IDiagnosticJ1939ExpandedFreezeFrame)cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((DiagnosticJ1939ExpandedFreezeFrame)other).m_spns == null) {
                               ((DiagnosticJ1939ExpandedFreezeFrame)other).m_spns = new LinkedHashSet<>();
                            }
                            ((DiagnosticJ1939ExpandedFreezeFrame)other).m_spns.add(referencedId.getLast());
                            ((DiagnosticJ1939ExpandedFreezeFrame)other).m_dbIsSetSpns.add(referencedId.getLast());
                        }
                    }
                    // Marking the type loaded makes later non-recursive calls on any instance skip
                    // the query.
                    cache.setLoaded(dbGetType(), 195);
                } catch (TresosDBException e) {
                    // The error is queued and the loaded mark stays unset, so a later call queries
                    // again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Always leaves a non-null set, also for an unsaved entity, which is why addSpn and
        // removeSpn can use m_spns right after calling this.
        if (m_spns == null) {
            m_spns = new LinkedHashSet<>();
        }
    }

    /**
     * Writes link rows for every spn in the set after an insert or for an associations-only save;
     * rows already recorded in m_dbIsSetSpns are skipped by dbSetSpn.
     */
    protected void dbSaveSpn(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_spns != null) {
            for (IDiagnosticJ1939Spn o : m_spns) {
                dbSetSpn(o, ref);
            }
        } else {
            // With no set yet, an empty one is created so later reads find a set.
            m_spns = new LinkedHashSet<>();
        }
    }

    // packages
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists the parent types this entity may be placed under; modelGetParent itself only
        // consults the package reference.
        return Arrays.asList(new Class[]{ IARPackage.class, IAUTOSAR.class});
    }
    // model
    @Override
    public IClassEntity modelGetParent() {
        // The parent is the package reference; with none, null is returned and dbSave skips its
        // parent check.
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
        // Creates a blank unsaved entity with a new UUID through the protected constructor, for
        // generic model code.
        return new DiagnosticJ1939ExpandedFreezeFrame();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Returns null for every entity passed.
        return null;
    }
    // model childs
    public boolean modelAcceptsChilds() {
        // This type has no child kinds, so the child lists are empty and every name-based child
        // method below throws.
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new mutable empty list is returned on each call.
        return new LinkedList<>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // Any name, including one that looks valid, falls through to this default and throws.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    /**
     * Filled on the first call to modelGetReferenceNames and then shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }
    // model references
    @Override
    public List<String> modelGetReferenceNames() {
        // Built once and wrapped read-only, so callers cannot change the shared list.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[]{
                "node",
                "spn",
            });
        s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        // Node first, if set, then the spns in set order; getNode and getSpns drop references to
        // targets that are no longer persistent before returning.
        List<IClassEntity> results = new LinkedList<>();
        if (getNode() != null) {
        results.add((IClassEntity)getNode());
        }
        // The double cast through the raw Collection type is needed because a Set of
        // IDiagnosticJ1939Spn subtypes cannot be converted directly to a collection of
        // IClassEntity.
        results.addAll((Collection<? extends IClassEntity>)(Collection)getSpns());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<>();
        // Each reference name maps to the same getters as modelGetReferences; any other name
        // throws.
        switch (name) {
        case "node":
            if (getNode() != null) {
            results.add((IClassEntity)getNode());
            }
            break;
        case "spn":
            results.addAll((Collection<? extends IClassEntity>)(Collection)getSpns());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // Neither reference is marked splitable.
        switch (name) {
        case "node":
            return false;
        case "spn":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        // Both references answer true here.
        switch (name) {
        case "node":
            return true;
        case "spn":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        // Only spn is ordered, matching the insertion-ordered LinkedHashSet that holds it.
        switch (name) {
        case "node":
            return false;
        case "spn":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // The runtime type is checked before delegating; for node this replaces any existing node,
        // for spn a duplicate is ignored by addSpn.
        switch (name) {
        case "node":
            if (!(ref instanceof IDiagnosticJ1939Node)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticJ1939Node.class.getSimpleName());
            }
            setNode((IDiagnosticJ1939Node)ref);
            break;
        case "spn":
            if (!(ref instanceof IDiagnosticJ1939Spn)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticJ1939Spn.class.getSimpleName());
            }
            addSpn((IDiagnosticJ1939Spn)ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "node":
            if (!(ref instanceof IDiagnosticJ1939Node)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticJ1939Node.class.getSimpleName());
            }
            // ref only selects this case: whatever node is currently set is cleared, even if it
            // differs from ref.
            setNode(null);
            break;
        case "spn":
            if (!(ref instanceof IDiagnosticJ1939Spn)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticJ1939Spn.class.getSimpleName());
            }
            removeSpn((IDiagnosticJ1939Spn)ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        // node holds at most one target, spn any number.
        switch (name) {
        case "node":
            return true;
        case "spn":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        // Declared types match the runtime checks in modelAddReference.
        switch (name) {
        case "node":
            return IDiagnosticJ1939Node.class;
        case "spn":
            return IDiagnosticJ1939Spn.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }
    // model attributes
    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames() {
        // Built once and wrapped read-only; the order matches the column arrays used in dbLoad and
        // dbSave.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[]{
                "category",
                "uuid",
                "shortName",
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // An invalid attribute yields an empty list, a valid one a single-element list; unknown
        // names throw.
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
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
        return results;
    }

    public List<Object> modelGetAttributes() {
        // Values are positional without names, so an invalid attribute shifts the later ones: with
        // category invalid, index 0 holds the uuid.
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

    @Override
    public void modelAddAttribute(String name, Object value) {
        // value is cast to String, so a value of another type fails with ClassCastException before
        // anything is set.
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
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // value is ignored; the attribute is marked invalid whatever is passed, and dbSave then
        // stores it as NULL.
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
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // Each of the three attributes holds a single value.
        switch (name) {
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        // All three attributes are strings, matching the casts in modelAddAttribute.
        switch (name) {
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    // verifier
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier can check this type: it runs the superclass checks first and
        // then the type-specific one. A null or other verifier is reported through status, when
        // one is given, instead of throwing.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyDiagnosticJ1939ExpandedFreezeFrame(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticJ1939ExpandedFreezeFrame.class.getName()));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), DiagnosticJ1939ExpandedFreezeFrame.class.getName()));
        }
    }

    // extended attributes
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by the factory's model type and this entity's
        // fixed type name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticJ1939ExpandedFreezeFrame");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Looks up one definition with the same model type and entity name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticJ1939ExpandedFreezeFrame", attributeName);
    }

}
