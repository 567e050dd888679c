/*
 * Maps one kind of RTE event, a mode-switch event, to a row of a shared event table and back, and
 * tells it apart from other event kinds by a discriminator string in column 2. It also manages a
 * set of owned mode instance-refs, which are stored as child rows whose link column holds this
 * event's id. The static loaders run a prepared query and resolve each row's discriminator to a
 * class through the factory. They reuse an instance from the persistent entity cache or build one
 * by reflection, then can load each object's references. Each instance reads its four scalar
 * attributes from its own query or from a row it is given, and dbSave inserts, updates or only
 * rewrites links inside a transaction it opens when none is active. The mode set loads lazily once
 * per type through the cache's loaded flag, and the model* methods expose children, references and
 * attributes by name for generic traversal.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.ModeActivationKind;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.RModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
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
import java.util.Set;
import java.util.UUID;

/**
 * Setters such as setActivation call dbSave at once, so changes to a persistent event reach the
 * database immediately. For an unsaved event, or while m_dbLoop is set during loading, that call
 * does nothing.
 */
public class SwcModeSwitchEvent extends AbstractRTEEvent implements IPersistentEntity, IIdentifiableClassEntity, ISwcModeSwitchEvent, IConstants, IModelElementNames {

    /**
     * Used by newInstance. It gives the event a fresh random UUID but no short name and no
     * database binding.
     */
    protected SwcModeSwitchEvent() {
        super();
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Binds to the database and row id, then loads the attributes with a query of its own. dbLoad
     * throws TresosDBException when the id is negative or the database is null. The reflective
     * loader looks up exactly this (TresosDB, long) signature when no attribute list is given.
     */
    @Deprecated
    public SwcModeSwitchEvent(TresosDB p_tresosDB, long p_loadId) {
        super();
        m_tresosDB = p_tresosDB;
        m_dbId = p_loadId;
        dbLoad();
    }

    /**
     * Creates a new, unsaved event. A null or empty short name is rejected by
     * Assert.assertNotEmpty before anything is set.
     */
    public SwcModeSwitchEvent(String p_shortName) {
        super();
        Assert.assertNotEmpty("shortName", p_shortName);
        setShortName(p_shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        return ISwcModeSwitchEvent.class;
    }

    /**
     * Fills the event from the current row of a result set that the caller iterates, without
     * running its own query. The reflective loader picks this (TresosDB, long, ResultSet, List)
     * signature when an attribute list is present.
     */
    @Deprecated
    public SwcModeSwitchEvent(TresosDB p_tresosDB, long p_loadId, ResultSet result, List<String> attributes) {
        super();
        m_tresosDB = p_tresosDB;
        m_dbId = p_loadId;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // The early return for an unchanged binding stops repeated propagation through the tree.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        // Only mode refs already held in m_modes are rebound; children not yet loaded from the
        // database are left alone.
        if (m_modes != null) {
            for (IRModeInAtomicSwcInstanceRef entity : m_modes) {
                ((AbstractARObject) entity).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads every matching event row through a prepared statement cached under a fixed key,
     * creating the statement on first use. It passes null refIds, so no parent ids are collected.
     */
    public static LinkedHashSet<ISwcModeSwitchEvent> dbClassLoadSwcModeSwitchEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Load all ids of this modelclass
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement statement = accessor.getPreparedStatement("SwcModeSwitchEvent_selectIds");
        if (statement == null) {
            statement = accessor.createPreparedStatement("SwcModeSwitchEvent_selectIds", accessor.createSelectIds("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
        }
        return dbClassLoadSwcModeSwitchEvent(tresosDB, statement, null, recurse);
    }

    /**
     * Builds a by-id statement on each call rather than checking the cache first. It returns null
     * if binding the id fails, if no row comes back, or if the row's discriminator maps to a type
     * that is not a mode-switch event.
     */
    public static ISwcModeSwitchEvent dbClassLoadSwcModeSwitchEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Load modelclass directly by id
        PreparedStatement statement = accessor.createPreparedStatement("SwcModeSwitchEvent_selectClassById", accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
        try {
            statement.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ISwcModeSwitchEvent> result = dbClassLoadSwcModeSwitchEvent(tresosDB, statement, null, recurse);
        // The LinkedHashSet keeps query order, so the first element is the single row the id
        // selected.
        return (result != null && result.size() > 0) ? result.iterator().next() : null;
    }

    public static LinkedHashSet<ISwcModeSwitchEvent> dbClassLoadSwcModeSwitchEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadSwcModeSwitchEvent(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Errors are queued on the database instead of thrown, so callers get an empty or partly
     * filled set on failure. The accessor's monitor is held while the query runs and the rows are
     * read, so another thread using the same accessor cannot interleave statements. Referenced
     * objects are loaded only after that lock is released.
     */
    public static LinkedHashSet<ISwcModeSwitchEvent> dbClassLoadSwcModeSwitchEvent(TresosDB p_tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, ISwcModeSwitchEvent>> refIds) {
        // Load modelclass class by statement
        LinkedHashSet<ISwcModeSwitchEvent> classes = new LinkedHashSet<ISwcModeSwitchEvent>();
        try {
            DatabaseAccessor accessor = p_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    p_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }

                // When refIds is requested, the statement's last column is taken to hold the
                // owning parent's id. With four columns, for example, refIdColumn is 4. dbLoadMode
                // relies on this to attach children to their parents.
                int refIdColumn = -1;
                if (refIds != null) {
                    refIdColumn = result.getMetaData().getColumnCount();
                }

                while (result.next()) {
                    ISwcModeSwitchEvent obj = dbClassLoadCreateClassSwcModeSwitchEvent(p_tresosDB, result, attributes);
                    // The helper returns null for rows of another type and for rows it could not
                    // read; those rows are skipped.
                    if (obj == null) {
                        continue;
                    }
                    // Because the set drops duplicates, a cached instance returned twice appears
                    // once. refIds still receives one pair per row.
                    classes.add(obj);
                    if (refIds != null) {
                        refIds.add(new Pair<Long, ISwcModeSwitchEvent>(new Long(result.getLong(refIdColumn)), obj));
                    }
                }
                result.close();
            }
            // Each object then loads its references and owned lists; see dbLoadReferenced.
            if (recurse) {
                for (ISwcModeSwitchEvent o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            p_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Same as the set loader, but keys the results by short name and collects no refIds.
     */
    public static LinkedHashMap<String, ISwcModeSwitchEvent> dbClassLoadIdentifiableSwcModeSwitchEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableSwcModeSwitchEvent(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same flow as the set-based loader, keyed by short name.
     */
    public static LinkedHashMap<String, ISwcModeSwitchEvent> dbClassLoadIdentifiableSwcModeSwitchEvent(TresosDB p_tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, ISwcModeSwitchEvent>> refIds) {
        // Load modelclass mapped to String by statement
        LinkedHashMap<String, ISwcModeSwitchEvent> classes = new LinkedHashMap<String, ISwcModeSwitchEvent>();
        try {
            DatabaseAccessor accessor = p_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    p_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }

                int refIdColumn = -1;
                if (refIds != null) {
                    refIdColumn = result.getMetaData().getColumnCount();
                }

                while (result.next()) {
                    ISwcModeSwitchEvent obj = dbClassLoadCreateClassSwcModeSwitchEvent(p_tresosDB, result, attributes);
                    if (obj == null) {
                        continue;
                    }
                    // If two rows share a short name, the later object replaces the earlier value
                    // but keeps the first key's position. refIds still receives both pairs.
                    classes.put(obj.getShortName(), obj);
                    if (refIds != null) {
                        refIds.add(new Pair<Long, ISwcModeSwitchEvent>(new Long(result.getLong(refIdColumn)), obj));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (ISwcModeSwitchEvent o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            p_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Every statement fed to the loaders must return the id in column 1 and the discriminator in
     * column 2. Attribute columns follow from column 3.
     */
    private static ISwcModeSwitchEvent dbClassLoadCreateClassSwcModeSwitchEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            // create class, depending on discriminator column
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> cls = tresosDB.getFactory().getClass(discriminator);
            // isAssignableFrom also accepts subclasses of the interface, so a row of a derived
            // type is built as its own class.
            if (cls == null || !ISwcModeSwitchEvent.class.isAssignableFrom(cls)) {
                return null;
            }

            // The cache is keyed by AbstractEvent.class and the id, so every event subtype with
            // the same id resolves to one instance. A cached instance is returned as is, without
            // rereading attributes from the supplied row.
            ISwcModeSwitchEvent obj = (ISwcModeSwitchEvent) accessor.getPersistentEntityCache().getEntity(AbstractEvent.class, id);
            if (obj == null) {
                try {
                    // With no attribute list, the created object runs its own attribute query;
                    // otherwise it reads the current row of the shared result set.
                    if (attributes == null) {
                        Constructor<?> con = cls.getConstructor(TresosDB.class, long.class);
                        obj = (ISwcModeSwitchEvent) con.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> con = cls.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        obj = (ISwcModeSwitchEvent) con.newInstance(tresosDB, id, result, attributes);
                    }
                    // The new instance is cached at once, so later loads, and the parent lookups
                    // in dbLoadMode, find this same object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) obj);
                } catch (Exception e) {
                    // Reflection failures escape as an unchecked IllegalStateException rather than
                    // being queued like the SQL errors.
                    throw new IllegalStateException("Cannot access class " + cls.getName() + ": " + e.getMessage(), e);
                }
            }
            return obj;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes the full overload run its own single-row query.
        return dbLoad(null, null);
    }

    /**
     * Returns false and queues an error on SQL failure, on a type mismatch or when the row is
     * missing. It throws only on an unset id or database.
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
            // execute own query
            boolean ownQuery = false;
            // If either argument is null, the event runs its own query, and any list the caller
            // supplied is replaced by the fixed attribute names.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("SwcModeSwitchEvent_selectClassSingleAttributes");
                // The order of these names fixes the column order, and each column is the name's
                // list index plus 3. Columns 1 and 2 are the id and the discriminator and JDBC
                // counts from 1, so "category" at index 0 reads column 3 and "activation" at index
                // 3 reads column 6.
                String[] attrs = { "category", "uuid", "shortName", "activation" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("SwcModeSwitchEvent_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_AbstractEvent", "ID",
                                "AbstractEvent_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error.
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
                // The row must have been written for exactly this class; a row of another event
                // kind is reported as INVALID_TYPE.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // While m_dbLoop is set, the setters' dbSave calls return at once, so loading does
                // not write each value straight back.
                m_dbLoop = true;
                int idx;

                // set attributes
                {
                    // A caller-supplied list must contain each of the four names, since indexOf
                    // returns -1 for a missing one and that gives column 2.
                    idx = attributes.indexOf("category") + 3;
                    // The column type is taken from the result set metadata. A column reported as
                    // Types.NULL marks the attribute invalid instead of storing a value.
                    if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                        setCategory(result.getString(idx));
                    } else {
                        setCategoryInvalid();
                    }
                }
                {
                    idx = attributes.indexOf("uuid") + 3;
                    if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                        setUuid(result.getString(idx));
                    } else {
                        setUuidInvalid();
                    }
                }
                {
                    idx = attributes.indexOf("shortName") + 3;
                    if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                        setShortName(result.getString(idx));
                    } else {
                        setShortNameInvalid();
                    }
                }
                {
                    idx = attributes.indexOf("activation") + 3;
                    if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                        // The stored enum name is turned back with valueOf. An unknown name throws
                        // IllegalArgumentException, which this method does not catch, though the
                        // finally block still clears m_dbLoop.
                        setActivation(ModeActivationKind.valueOf(result.getString(idx)));
                    } else {
                        setActivationInvalid();
                    }
                }

                // Only a result set this method opened is closed. A shared one stays open for the
                // caller's loop over further rows.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Cleared in finally so that an exception cannot leave the entity stuck with its
                // writes disabled.
                m_dbLoop = false;
            }
            // Reached only after a successful attribute read; every failure path returns before
            // it.
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Each reference and owned list is loaded non-recursively. The two mode lists come last.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadActivationReasonRepresentation(false);
        dbLoadStartOnEvent(false);
        dbLoadSwcInternalBehavior(false);
        dbLoadDisabledMode(false);
        dbLoadMode(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // do not save new objects
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Writes are suppressed while attributes are being loaded into this object.
        if (m_dbLoop) {
            return;
        }
        // A persistent event cannot be moved to another database.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Saving an object that already has an ID into a given database does nothing, unless only
        // references (refs == DB_SAVE_ASSOCIATIONS) are asked for.
        if (tresosDB != null && m_dbId >= 0 && !((refs == DB_SAVE_ASSOCIATIONS))) {
            return;
        }
        // A null argument means the database this event is already bound to; otherwise the event
        // is bound to the given one.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) modelGetParent();
        // The owning internal behavior must already be in the target database, so parents have to
        // be saved before their events.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The method joins a transaction that is already open and only commits or rolls back one
        // it started itself.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // refs == DB_SAVE_ASSOCIATIONS on a persistent entity rewrites only the reference links, not the
            // attribute row.
            if ((refs == DB_SAVE_ASSOCIATIONS)) {
                // This TresosDBException is not caught below, but the finally block still rolls
                // back a transaction opened here before it propagates.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
                dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
                dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
                dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
                dbSaveMode(DB_SAVE_ASSOCIATIONS);

            } else if (m_dbId < 0) {
                // insert
                PreparedStatement stmnt = accessor.getPreparedStatement("SwcModeSwitchEvent_insertSingleAttributes");
                try {
                    if (stmnt == null) {
                        String[] attrs = { "category", "uuid", "shortName", "activation" };
                        stmnt = accessor.createPreparedStatement("SwcModeSwitchEvent_insertSingleAttributes", accessor.createInsertRow("CMN2_AbstractEvent", "AbstractEvent_Type", attrs));
                    }
                    // Parameter order follows the attrs array: 1 is the discriminator, 2 category,
                    // 3 uuid, 4 shortName and 5 activation. An invalid attribute is written as SQL
                    // NULL.
                    stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) {
                        stmnt.setString(2, getCategory());
                    } else {
                        stmnt.setNull(2, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        stmnt.setString(3, getUuid());
                    } else {
                        stmnt.setNull(3, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        stmnt.setString(4, getShortName());
                    } else {
                        stmnt.setNull(4, Types.VARCHAR);
                    }
                    if (isActivationValid()) {
                        // The enum is stored with toString, and dbLoad reads it back with valueOf,
                        // so the round trip depends on toString giving the constant's name.
                        stmnt.setString(5, getActivation().toString());
                    } else {
                        stmnt.setNull(5, Types.VARCHAR);
                    }

                    // Exactly one inserted row counts as success. The early return skips the
                    // commit, so the finally block rolls back a transaction opened here.
                    if (accessor.executeUpdate(stmnt) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // From here on m_dbId is non-negative, which makes dbIsPersistent-based link
                    // writes such as dbSetMode take effect.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                dbSaveCustomAttributes();
                // The event is cached under its new id so that loaders return this instance
                // instead of building a duplicate.
                accessor.getPersistentEntityCache().addEntity(this);

                // insert lists and references of owned lists
                dbSaveDisabledMode(DB_SAVE_ENTITY);
                dbSaveMode(DB_SAVE_ENTITY);

                // Associations are written only when refs includes that bit. DB_SAVE_ASSOCIATIONS
                // also saves persistent children again through dbSetMode.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
                    dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
                    dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
                    dbSaveMode(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // update single attributes
                PreparedStatement stmnt = accessor.getPreparedStatement("SwcModeSwitchEvent_updateSingleAttributes");
                try {
                    if (stmnt == null) {
                        String[] attrs = { "category", "uuid", "shortName", "activation" };
                        stmnt = accessor.createPreparedStatement("SwcModeSwitchEvent_updateSingleAttributes", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", attrs));
                    }
                    stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) {
                        stmnt.setString(2, getCategory());
                    } else {
                        stmnt.setNull(2, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        stmnt.setString(3, getUuid());
                    } else {
                        stmnt.setNull(3, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        stmnt.setString(4, getShortName());
                    } else {
                        stmnt.setNull(4, Types.VARCHAR);
                    }
                    if (isActivationValid()) {
                        stmnt.setString(5, getActivation().toString());
                    } else {
                        stmnt.setNull(5, Types.VARCHAR);
                    }
                    // Parameter 6 is the row id used to select the row to update.
                    stmnt.setLong(6, m_dbId);
                    // Zero updated rows, for example when the row was deleted elsewhere, is queued
                    // as a failure and the transaction this method opened is rolled back.
                    if (accessor.executeUpdate(stmnt) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "CMN2_AbstractEvent"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // Commits only its own transaction; a joined outer transaction is left for the caller
            // to finish.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // If the commit was never reached, because of an early return or an exception, a
            // transaction that this call opened is still active and gets rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // An event that was never saved has nothing to delete.
        if (!dbIsPersistent()) {
            return;
        }
        // Links are cleared before the row is deleted. unsetAllMode also clears each child's
        // back-reference to this event.
        unsetAllDisabledMode();
        unsetAllMode();
        unsetAllActivationReasonRepresentation();
        unsetAllStartOnEvent();
        unsetAllSwcInternalBehavior();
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
                PreparedStatement stmnt = accessor.getPreparedStatement("SwcModeSwitchEvent_removeSingleAttributes");
                if (stmnt == null) {
                    stmnt = accessor.createPreparedStatement("SwcModeSwitchEvent_removeSingleAttributes", accessor.deleteRowById("CMN2_AbstractEvent", "ID"));
                }
                stmnt.setLong(1, m_dbId);
                // The number of deleted rows is not checked.
                accessor.executeUpdate(stmnt);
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
        // Runs whether or not the delete statement succeeded. Afterwards the event counts as new:
        // dbSave() does nothing until it is saved again with an explicit database.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Null until the set is first loaded or initialised. After that it holds the owned mode refs
     * in insertion order.
     */
    private LinkedHashSet<IRModeInAtomicSwcInstanceRef> m_modes = null;

    /**
     * The factory's type string for this class, worked out once when the class loads. Insert and
     * update write it to column 2, and dbLoad insists on it.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwcModeSwitchEvent.class);

    /**
     * Null means the activation attribute is invalid, or unset; isActivationValid tests exactly
     * that.
     */
    protected ModeActivationKind m_activation;

    @Override
    public synchronized void setActivation(ModeActivationKind value) throws TresosDBException {
        m_activation = value;
        dbSave();
    }

    @Override
    public synchronized ModeActivationKind getActivation() {
        return m_activation;
    }

    /**
     * Throws instead of returning null, unlike getActivation.
     */
    @Override
    public synchronized ModeActivationKind getValidActivation() throws TresosDBException {
        if (!isActivationValid()) {
            throw newInvalidQueryException("Activation");
        }
        return getActivation();
    }

    @Override
    public synchronized boolean isActivationValid() {
        return m_activation != null;
    }

    @Override
    public synchronized boolean isActivationOptional() {
        return true;
    }

    @Override
    public synchronized void setActivationInvalid() throws TresosDBException {
        // Null is the invalid state, and that state is saved as SQL NULL.
        m_activation = null;
        dbSave();
    }

    /**
     * Replaces the whole set: first each current ref is removed, then each new one is added. A
     * null argument just empties it.
     */
    protected void setModes_(java.util.Set<IRModeInAtomicSwcInstanceRef> modes) {
        Set<? extends IRModeInAtomicSwcInstanceRef> entities = getModes();
        if (entities != null) {
            // Iterates over a copy because removeMode removes from m_modes during the loop.
            for (IRModeInAtomicSwcInstanceRef entity : new ArrayList<IRModeInAtomicSwcInstanceRef>(entities)) {
                removeMode(entity);
            }
        }

        if (modes != null) {
            for (IRModeInAtomicSwcInstanceRef entity : modes) {
                addMode(entity);
            }
        }
    }

    /**
     * Returns the live internal set after an unchecked cast, assuming every element is the
     * implementation class. verify and modelGetChilds iterate it on that basis.
     */
    protected LinkedHashSet<RModeInAtomicSwcInstanceRef> getModes_() {
        dbLoadMode(false);
        return (LinkedHashSet<RModeInAtomicSwcInstanceRef>) (Object) m_modes;
    }

    @Override
    public void addMode(IRModeInAtomicSwcInstanceRef mode) throws TresosDBException {
        Assert.assertNotNull("mode", mode);

        dbLoadMode(false);
        if (m_modes.contains(mode)) {
            return;
        }
        checkAddMode(mode);
        ((RModeInAtomicSwcInstanceRef) mode).nonRecursiveSetSwcModeSwitchEventOfMode(this);
    }

    /**
     * Adds without touching the child's back-reference and with no duplicate or validity check.
     * When the event is persistent, the child's link column is written at once.
     */
    public void nonRecursiveAddMode(IRModeInAtomicSwcInstanceRef mode) throws TresosDBException {
        dbLoadMode(false);
        m_modes.add(mode);
        dbSetMode(mode);
        // A change in membership can change short name lookups, so the cache is cleared after each
        // one.
        clearShortNameCache();
    }

    /**
     * Rejects a persistent child that has no parent, that is, a root entity. It also rejects a
     * child bound to a different database. Short-name uniqueness among children is checked last.
     */
    private void checkAddMode(IRModeInAtomicSwcInstanceRef mode) throws TresosDBException {
        if (mode == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) mode).modelGetParent();
        if (mode.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        } else if (dbGetTresosDB() != null && mode.dbGetTresosDB() != null && dbGetTresosDB() != mode.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (mode instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) mode);
        }
    }

    @Override
    public void removeMode(IRModeInAtomicSwcInstanceRef mode) throws TresosDBException {
        Assert.assertNotNull("mode", mode);

        dbLoadMode(false);
        if (m_modes.contains(mode)) {
            m_modes.remove(mode);
            mode.setSwcModeSwitchEventOfMode(null);
            dbUnsetMode(mode);
            clearShortNameCache();
        }
    }

    /**
     * Like removeMode, but the child's back-reference is left as it is.
     */
    public void nonRecursiveRemoveMode(IRModeInAtomicSwcInstanceRef mode) throws TresosDBException {
        Assert.assertNotNull("mode", mode);
        dbLoadMode(false);
        if (m_modes.contains(mode)) {
            m_modes.remove(mode);
            dbUnsetMode(mode);
            clearShortNameCache();
        }
    }

    /**
     * Detaches every child: each back-reference is cleared and each link column set to NULL, then
     * the set is emptied.
     */
    protected void unsetAllMode() throws TresosDBException {
        dbLoadMode(false);
        if (m_modes == null) {
            return;
        }
        // Iterating a snapshot keeps the loop valid even if a child's setter changes m_modes.
        for (IRModeInAtomicSwcInstanceRef mode : new ArrayList<IRModeInAtomicSwcInstanceRef>(m_modes)) {
            mode.setSwcModeSwitchEventOfMode(null);
            dbUnsetMode(mode);
        }
        m_modes.clear();
        clearShortNameCache();
    }

    @Override
    public Set<? extends IRModeInAtomicSwcInstanceRef> getModes() throws TresosDBException {
        dbLoadMode(false);
        // A read-only view over the live set, so later additions show through it.
        return Collections.unmodifiableSet(m_modes);
    }

    @Override
    public boolean isModeOptional() {
        return true;
    }

    private void dbSetMode(final IRModeInAtomicSwcInstanceRef p_reference) throws TresosDBException {
        dbSetMode(p_reference, DB_SAVE_BOTH);
    }

    /**
     * Records which children's link column is known to point at this event in the database.
     * dbSetMode writes each link once, and dbUnsetMode only clears links recorded here.
     */
    private HashSet<IRModeInAtomicSwcInstanceRef> m_dbIsSetModes = new HashSet<IRModeInAtomicSwcInstanceRef>(4);

    /**
     * Does nothing while this event is unsaved. An unsaved child is saved first so it has an id,
     * and a persistent child is saved again only for DB_SAVE_ASSOCIATIONS.
     */
    private void dbSetMode(final IRModeInAtomicSwcInstanceRef p_reference, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                if (!p_reference.dbIsPersistent()) {
                    ((IPersistentEntity) p_reference).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) p_reference).dbSave(m_tresosDB, ref);
                }

                // The link update runs only for a child not yet recorded, so repeated saves issue
                // no further update for it.
                if (!m_dbIsSetModes.contains(p_reference)) {
                    long otherId = p_reference.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("SwcModeSwitchEvent_dbSetMode");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SwcModeSwitchEvent_dbSetMode", accessor.createUpdateRow("SWC2_RModeInAtomicSwcInstanceRef", "ID", null,
                                    new String[] { "RModeInAtomicSwcInstanceRef_SwcModeSwitchEventOfMode_ID" }));
                        }
                        // Parameter 1 is the new link value, this event's id, and parameter 2
                        // selects the child row by its id.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // A child is recorded only after the update succeeds, so after a failure a
                        // later dbSaveMode tries again.
                        m_dbIsSetModes.add(p_reference);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetMode(final IRModeInAtomicSwcInstanceRef p_reference) {
        // Clears the link only when both sides are persistent and the link is recorded. It reuses
        // the dbSetMode statement with NULL as the value.
        if (dbIsPersistent() && p_reference.dbIsPersistent() && m_dbIsSetModes.contains(p_reference)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                long otherId = p_reference.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwcModeSwitchEvent_dbSetMode");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwcModeSwitchEvent_dbSetMode", accessor.createUpdateRow("SWC2_RModeInAtomicSwcInstanceRef", "ID", null,
                                new String[] { "RModeInAtomicSwcInstanceRef_SwcModeSwitchEventOfMode_ID" }));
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
        // The tracking entry is removed in every case, even when no database update ran.
        m_dbIsSetModes.remove(p_reference);
    }

    /**
     * A single query fetches the mode refs of every event of this type and hands each one to its
     * owning event found in the cache, not only to this one. The type is then marked loaded in
     * slot 12, so later calls on any instance of this type skip the query.
     */
    protected void dbLoadMode(boolean recurse) {
        if ((dbIsPersistent())) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Once the type is loaded, a non-recursive call only makes sure the set exists. A
                // recursive call drops this event's set and queries again.
                if (cache.isLoaded(this.dbGetType(), 12)) {
                    if (!recurse) {
                        if (m_modes == null) {
                            m_modes = new LinkedHashSet<IRModeInAtomicSwcInstanceRef>();
                        }
                        return;
                    }
                    m_modes = null;
                }
                // An empty, non-null attribute list is passed to the child loader. The loader
                // fills refIds with pairs of owning event id and child.
                List<String> dbLoadAttributesMode = Arrays.<String> asList(new String[0]);
                PreparedStatement query = accessor.getPreparedStatement("SwcModeSwitchEvent_dbLoadMode");
                try {
                    // query all
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwcModeSwitchEvent_dbLoadMode", accessor.createSelectRow("SWC2_RModeInAtomicSwcInstanceRef", "ID", null,
                                "RModeInAtomicSwcInstanceRef_SwcModeSwitchEventOfMode_ID", dbLoadAttributesMode.toArray(new String[dbLoadAttributesMode.size()])));
                    }
                    List<Pair<Long, IRModeInAtomicSwcInstanceRef>> refIds = new ArrayList<Pair<Long, IRModeInAtomicSwcInstanceRef>>();
                    RModeInAtomicSwcInstanceRef.dbClassLoadRModeInAtomicSwcInstanceRef(m_tresosDB, query, dbLoadAttributesMode, recurse, refIds);
                    boolean isDbClassLoadSwcModeSwitchEvent = false;
                    // Set all parents
                    for (Pair<Long, IRModeInAtomicSwcInstanceRef> pair : refIds) {
                        long parentId = pair.getFirst();
                        ISwcModeSwitchEvent parent = (ISwcModeSwitchEvent) cache.getEntity(this.dbGetType(), parentId);
                        // When the owner is not cached, every event of this type is loaded, at
                        // most once per call, and the lookup is retried. Owners still missing
                        // after that are skipped, and their children are not attached.
                        if (parent == null && !isDbClassLoadSwcModeSwitchEvent) {
                            dbClassLoadSwcModeSwitchEvent(m_tresosDB, false);
                            isDbClassLoadSwcModeSwitchEvent = true;
                            parent = (ISwcModeSwitchEvent) cache.getEntity(this.dbGetType(), parentId);
                        }
                        if (parent instanceof SwcModeSwitchEvent) {
                            if (((SwcModeSwitchEvent) parent).m_modes == null) {
                                ((SwcModeSwitchEvent) parent).m_modes = new LinkedHashSet<IRModeInAtomicSwcInstanceRef>();
                            }
                            ((SwcModeSwitchEvent) parent).m_modes.add(pair.getLast());
                            ((SwcModeSwitchEvent) parent).m_dbIsSetModes.add(pair.getLast());
                        }
                    }
                    // The type is marked loaded even if some pairs were skipped.
                    cache.setLoaded(this.dbGetType(), 12);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // A non-persistent event, or one whose query failed, ends up with an empty set, never
        // null.
        synchronized (this) {
            if (m_modes == null) {
                m_modes = new LinkedHashSet<IRModeInAtomicSwcInstanceRef>();
            }
        }
    }

    /**
     * Writes the link for every ref currently held, using the given save mode. It does nothing
     * while the event is unsaved.
     */
    protected void dbSaveMode(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_modes != null) {
                for (IRModeInAtomicSwcInstanceRef o : m_modes) {
                    dbSetMode(o, ref);
                }
            } else {
                // A persistent event whose set was never loaded gets an empty set here, without a
                // query.
                m_modes = new LinkedHashSet<IRModeInAtomicSwcInstanceRef>();
            }
        }
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists four parent types, though modelGetParent only ever returns the internal behavior.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, ISwcInternalBehavior.class);
    }

    /**
     * Returns the owning internal behavior or null. dbSave uses the result to require that the
     * parent is already in the same database.
     */
    @Override
    public IClassEntity modelGetParent() {
        {
            IClassEntity result = (IClassEntity) getSwcInternalBehavior();
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return (modelGetParent() != null);
    }

    @Override
    public IClassEntity newInstance() {
        return new SwcModeSwitchEvent();
    }

    /**
     * Disabled modes are checked first, so a ref held in both sets is reported as "disabledMode".
     * Each lookup may trigger lazy loading.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        if ((entity instanceof IRModeInAtomicSwcInstanceRef) && getDisabledModes().contains(entity)) {
            return "disabledMode";
        } else if ((entity instanceof IRModeInAtomicSwcInstanceRef) && getModes().contains(entity)) {
            return "mode";
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        // Built on first use and shared by every instance as a read-only list.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] { "disabledMode", "mode" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // Disabled modes come first, then modes, each loaded on demand.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getDisabledModes_());
        results.addAll(getModes_());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A null name makes the string switch throw NullPointerException; an unknown name throws
        // TresosDBException.
        switch (name) {
        case "disabledMode":
            results.addAll(getDisabledModes_());
            break;
        case "mode":
            results.addAll(getModes_());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // After a type check, this delegates to the add methods, so their validation and saving
        // apply.
        switch (name) {
        case "disabledMode":
            if (!(child instanceof IRModeInAtomicSwcInstanceRef)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
            }
            addDisabledMode((IRModeInAtomicSwcInstanceRef) child);
            break;
        case "mode":
            if (!(child instanceof IRModeInAtomicSwcInstanceRef)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
            }
            addMode((IRModeInAtomicSwcInstanceRef) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        // After a type check, this delegates to the remove methods, so back-references and link
        // columns are handled there.
        switch (name) {
        case "disabledMode":
            if (!(child instanceof IRModeInAtomicSwcInstanceRef)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
            }
            removeDisabledMode((IRModeInAtomicSwcInstanceRef) child);
            break;
        case "mode":
            if (!(child instanceof IRModeInAtomicSwcInstanceRef)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
            }
            removeMode((IRModeInAtomicSwcInstanceRef) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Both child roles are multi-valued. In the next two methods only "disabledMode" is splittable
     * and only "mode" is ordered.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "disabledMode":
            return false;
        case "mode":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "disabledMode":
            return true;
        case "mode":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "disabledMode":
            return false;
        case "mode":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Filled on first use by modelGetReferenceNames.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "disabledMode":
            return IRModeInAtomicSwcInstanceRef.class;
        case "mode":
            return IRModeInAtomicSwcInstanceRef.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // Built once and shared as a read-only list.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] { "activationReasonRepresentation", "startOnEvent" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Returns up to two entries, in a fixed order: activation reason first, then start runnable.
     * Unset references are left out.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getActivationReasonRepresentation() != null) {
            results.add((IClassEntity) getActivationReasonRepresentation());
        }
        if (getStartOnEvent() != null) {
            results.add((IClassEntity) getStartOnEvent());
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Returns an empty list for an unset reference and a one-element list otherwise.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "activationReasonRepresentation":
            if (getActivationReasonRepresentation() != null) {
                results.add((IClassEntity) getActivationReasonRepresentation());
            }
            break;
        case "startOnEvent":
            if (getStartOnEvent() != null) {
                results.add((IClassEntity) getStartOnEvent());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        case "activationReasonRepresentation":
            return false;
        case "startOnEvent":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "activationReasonRepresentation":
            return true;
        case "startOnEvent":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "activationReasonRepresentation":
            return false;
        case "startOnEvent":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // Both references are single-valued, so adding one replaces whatever was set before.
        switch (name) {
        case "activationReasonRepresentation":
            if (!(ref instanceof IExecutableEntityActivationReason)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
            }
            setActivationReasonRepresentation((IExecutableEntityActivationReason) ref);
            break;
        case "startOnEvent":
            if (!(ref instanceof IRunnableEntity)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
            }
            setStartOnEvent((IRunnableEntity) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        // Only the type of ref is checked; the reference is cleared even if ref is not the object
        // currently set.
        switch (name) {
        case "activationReasonRepresentation":
            if (!(ref instanceof IExecutableEntityActivationReason)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
            }
            setActivationReasonRepresentation(null);
            break;
        case "startOnEvent":
            if (!(ref instanceof IRunnableEntity)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
            }
            setStartOnEvent(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "activationReasonRepresentation":
            return true;
        case "startOnEvent":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Filled on first use by modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "activationReasonRepresentation":
            return IExecutableEntityActivationReason.class;
        case "startOnEvent":
            return IRunnableEntity.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        // The same four names, in the same order, as the attribute columns used by dbLoad and
        // dbSave.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName", "activation" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // Returns an empty list for an invalid attribute and a one-element list otherwise.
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
        case "activation":
            if (isActivationValid()) {
                results.add(getActivation());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Invalid attributes are left out, so positions shift. For example, with category invalid, the
     * first element is the uuid.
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
        if (isActivationValid()) {
            results.add(getActivation());
        }
        return results;
    }

    /**
     * The value is cast to the attribute's type, so a wrong type throws ClassCastException. For
     * "activation", null sets the invalid state, because validity is a null test.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "category":
            setCategory((java.lang.String) value);
            break;
        case "uuid":
            setUuid((java.lang.String) value);
            break;
        case "shortName":
            setShortName((java.lang.String) value);
            break;
        case "activation":
            setActivation((ModeActivationKind) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value argument is ignored; the named attribute is simply made invalid.
     */
    @Override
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
        case "activation":
            setActivationInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        case "activation":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Declared types for the four attributes; "activation" maps to ModeActivationKind.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        case "activation":
            return ModeActivationKind.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // The superclass checks run first, then the checks for this event kind. A recursive pass
        // then verifies only the mode refs, not the disabled modes.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifySwcModeSwitchEvent(this, status);
            if (recursive) {
                for (RModeInAtomicSwcInstanceRef child : getModes_()) {
                    child.verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.SwcModeSwitchEvent"));
        } else {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.SwcModeSwitchEvent"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and a fixed entity name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcModeSwitchEvent");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcModeSwitchEvent", attributeName);
    }
}
