/*
 * Maps one runtime-event entity onto rows of the shared CMN2_AbstractEvent table, tagged by
 * DB_DISCRIMINATOR_VALUE. Static dbClassLoad methods run a query and turn each row into one cached
 * instance, built by reflection on the public database constructors, and can load references
 * afterwards. dbLoad, dbSave and dbDelete read, write and remove the row under the accessor lock
 * or a transaction. They share the accessor's PersistentEntityCache, so each id maps to one
 * object. The single trigger link is a foreign key on the reference's own row and is loaded lazily
 * for all events at once. The model methods give a name-keyed generic view.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.RTriggerInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRTriggerInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IExternalTriggerOccurredEvent;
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
 * Adds the trigger child and the database mapping to AbstractRTEEvent. State such as m_tresosDB,
 * m_dbId, m_dbLoop and the category, uuid and shortName values is inherited. Every method here
 * treats m_dbId below zero as not yet stored.
 */
public class ExternalTriggerOccurredEvent extends AbstractRTEEvent implements IPersistentEntity, IIdentifiableClassEntity,
        IExternalTriggerOccurredEvent, IConstants, IModelElementNames {
    
    /**
     * Used by newInstance(). It gives the object a fresh random UUID, so even an unnamed instance
     * has a uuid attribute before any save.
     */
    protected ExternalTriggerOccurredEvent() {
        setUuid(UUID.randomUUID().toString());
    }
    
    public ExternalTriggerOccurredEvent(String shortName) {
        // The name check runs before any state is set. Name and uuid live only in memory until
        // dbSave inserts a row.
        Assert.assertNotEmpty("shortName", shortName);
        
        setShortName(shortName);
        
        /* Set uuid */
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Reports the public interface rather than this class, so callers that group entities by type
     * see IExternalTriggerOccurredEvent.
     */
    public Class<? extends IEntity> getClassType() {
        return IExternalTriggerOccurredEvent.class;
    }
    
    /**
     * Type tag written into the AbstractEvent_Type column on insert and update, and compared in
     * dbLoad. It is taken from the factory once, when the class is initialised.
     * dbClassLoadCreateClassExternalTriggerOccurredEvent maps tags back to classes through the
     * same factory.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
            .getType(ExternalTriggerOccurredEvent.class);
    
    /**
     * Found by reflection in dbClassLoadCreateClassExternalTriggerOccurredEvent when no attribute
     * list is given, so its public (TresosDB, long) signature must stay. It runs dbLoad, which
     * issues its own query for the row.
     */
    @Deprecated
    public ExternalTriggerOccurredEvent(TresosDB tresosDB,
            @SuppressWarnings("hiding") long id) {
        
        m_tresosDB = tresosDB;
        m_dbId = id;
        
        dbLoad();
    }
    
    /**
     * Reflective counterpart used when a loader already holds the row. dbLoad reads the columns
     * from result at the positions given by attributes instead of querying again, so the cursor
     * must already stand on that row.
     */
    @Deprecated
    public ExternalTriggerOccurredEvent(TresosDB tresosDB,
            @SuppressWarnings("hiding") long id,
            ResultSet result,
            List<String> attributes) {
        
        m_tresosDB = tresosDB;
        m_dbId = id;
        
        dbLoad(result, attributes);
    }
    
    /**
     * Moves this event and its owned trigger reference to another TresosDB. The identity check
     * ends the call early, so repeated propagation through parent and child does no extra work.
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        
        super.dbSetTresosDB(tresosDB);
        if (m_trigger != null)
            ((AbstractARObject) m_trigger).dbSetTresosDB(tresosDB);
    }
    
    /**
     * Loads every event row whose type tag maps to this interface. The select-ids statement is
     * created once under its name and then reused from the accessor. With null attributes each
     * object runs its own dbLoad query.
     */
    public static LinkedHashSet<IExternalTriggerOccurredEvent> dbClassLoadExternalTriggerOccurredEvent(TresosDB tresosDB,
            boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ExternalTriggerOccurredEvent_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("ExternalTriggerOccurredEvent_selectIds",
                    accessor.createSelectIds("CMN2_AbstractEvent",
                            "ID",
                            "AbstractEvent_Type",
                            null));
        }
        
        return dbClassLoadExternalTriggerOccurredEvent(tresosDB,
                selectIds,
                null,
                recurse);
    }
    
    /**
     * Loads the single event with the given id. Returns null when the row is missing, has another
     * type, or binding the id fails. The id is bound as parameter 1 of the select-by-id statement.
     */
    public static IExternalTriggerOccurredEvent dbClassLoadExternalTriggerOccurredEvent(TresosDB tresosDB,
            long id,
            boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("ExternalTriggerOccurredEvent_selectClassById",
                accessor.createSelectRowById("CMN2_AbstractEvent",
                        "ID",
                        "AbstractEvent_Type",
                        null));
        
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        LinkedHashSet<IExternalTriggerOccurredEvent> loadedClasses = dbClassLoadExternalTriggerOccurredEvent(tresosDB,
                selectClassById,
                null,
                recurse);
        // The query selects by id, so the set holds at most one element; an empty set means
        // nothing matched.
        if (loadedClasses != null && loadedClasses.size() > 0) {
            return loadedClasses.iterator().next();
        }
        return null;
    }
    
    /**
     * Form without the referring-id list, so the last column of each row is never read as a
     * foreign key.
     */
    public static LinkedHashSet<IExternalTriggerOccurredEvent> dbClassLoadExternalTriggerOccurredEvent(TresosDB tresosDB,
            PreparedStatement statement,
            List<String> attributes,
            boolean recurse) {
        return dbClassLoadExternalTriggerOccurredEvent(tresosDB,
                statement,
                attributes,
                recurse,
                null);
    }
    
    /**
     * Core loader. It runs the statement under the accessor lock, builds or fetches one cached
     * object per matching row, and keeps them in query order. The LinkedHashSet drops repeats,
     * which occur when rows resolve to the same cached instance. On a query error the error is
     * queued on tresosDB and the objects gathered so far are returned, never null.
     */
    public static LinkedHashSet<IExternalTriggerOccurredEvent> dbClassLoadExternalTriggerOccurredEvent(TresosDB tresosDB,
            PreparedStatement statement,
            List<String> attributes,
            boolean recurse,
            List<Pair<Long, IExternalTriggerOccurredEvent>> referingIds) {
        LinkedHashSet<IExternalTriggerOccurredEvent> classes = new LinkedHashSet<IExternalTriggerOccurredEvent>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Every database access in this class synchronizes on the accessor. So the shared
            // statement and its result set are not reused by another of these methods while rows
            // are read.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    /* TODO Revisit error handling */
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                
                // When referingIds is given, the query puts the referring foreign key in its last
                // column; for a 4-column result the key is read from column 4. The value -1 marks
                // that the column is not read.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IExternalTriggerOccurredEvent o = dbClassLoadCreateClassExternalTriggerOccurredEvent(tresosDB, result, attributes);
                    // Null means the row's type tag is not this event type, or reading it failed.
                    // The row is skipped and the load goes on.
                    if (o == null) {
                        continue;
                    }
                    
                    classes.add(o);
                    
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IExternalTriggerOccurredEvent>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            
            // Referenced entities are loaded only after the result is closed and the lock
            // released, because dbLoadReferenced issues queries of its own.
            if (recurse) {
                for (IExternalTriggerOccurredEvent o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            /* TODO Revisit error handling */
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }
    
    /**
     * Same as the set loader, but the result is keyed by short name.
     */
    public static LinkedHashMap<String, IExternalTriggerOccurredEvent> dbClassLoadIdentifiableExternalTriggerOccurredEvent(TresosDB tresosDB,
            PreparedStatement statement,
            List<String> attributes,
            boolean recurse) {
        return dbClassLoadIdentifiableExternalTriggerOccurredEvent(tresosDB,
                statement,
                attributes,
                recurse,
                null);
    }
    
    public static LinkedHashMap<String, IExternalTriggerOccurredEvent> dbClassLoadIdentifiableExternalTriggerOccurredEvent(TresosDB tresosDB,
            PreparedStatement statement,
            List<String> attributes,
            boolean recurse,
            List<Pair<Long, IExternalTriggerOccurredEvent>> referingIds) {
        LinkedHashMap<String, IExternalTriggerOccurredEvent> classes = new LinkedHashMap<String, IExternalTriggerOccurredEvent>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    /* TODO Revisit error handling */
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IExternalTriggerOccurredEvent o = dbClassLoadCreateClassExternalTriggerOccurredEvent(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    
                    // A later row with the same shortName replaces the earlier object but keeps
                    // the first key's position, so only one of them is returned.
                    classes.put(o.getShortName(), o);
                    
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IExternalTriggerOccurredEvent>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            
            if (recurse) {
                for (IExternalTriggerOccurredEvent o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            /* TODO Revisit error handling */
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }
    
    /**
     * Turns the current row into an object; column 1 is the id and column 2 the type tag. Returns
     * null when the factory knows no class for the tag or the class is not this interface.
     * Otherwise it returns the cached instance for the id, creating and caching one when absent.
     */
    private static IExternalTriggerOccurredEvent dbClassLoadCreateClassExternalTriggerOccurredEvent(TresosDB tresosDB,
            ResultSet result,
            List<String> attributes)
            throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            String discriminator = result.getString(2);
            Class< ? > type = tresosDB.getFactory().getClass(discriminator);
            if ((type == null) || !IExternalTriggerOccurredEvent.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is keyed by AbstractEvent.class and id. Every event subtype stored in
            // CMN2_AbstractEvent therefore resolves to one object per row id.
            IExternalTriggerOccurredEvent o = (IExternalTriggerOccurredEvent) accessor.getPersistentEntityCache().getEntity(AbstractEvent.class,
                    id);
            if (o == null) {
                try {
                    // The constructor chosen decides whether the new object reads this row or
                    // queries its own. The by-id and all-ids loaders pass null, so each object
                    // they create reloads its single attributes.
                    if (attributes == null) {
                        Constructor< ? > c = type.getConstructor(TresosDB.class,
                                long.class);
                        o = (IExternalTriggerOccurredEvent) c.newInstance(tresosDB,
                                id);
                    } else {
                        Constructor< ? > c = type.getConstructor(TresosDB.class,
                                long.class,
                                ResultSet.class,
                                List.class);
                        o = (IExternalTriggerOccurredEvent) c.newInstance(tresosDB,
                                id,
                                result,
                                attributes);
                    }
                    // The object is cached right after construction, so later rows or lookups with
                    // the same id get this instance instead of a second copy.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflective failure, such as a missing public constructor, surfaces as an
                    // unchecked IllegalStateException rather than a queued error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(),
                            e);
                }
            }
            return o;
        } catch (SQLException e) {
            /* TODO Revisit error handling */
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    public boolean dbLoad()
            throws TresosDBException {
        return dbLoad(null,
                null);
    }
    
    /**
     * Fills category, uuid and shortName from a row and returns whether that succeeded. It throws
     * when m_dbId is below zero or m_tresosDB is unset. A wrong type tag or an SQL error returns
     * false with the error queued; a missing row returns false without queuing anything.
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
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either argument is missing, the caller's row cannot be used. A select-by-id with
            // the three attribute columns is run instead, and the attribute list is replaced to
            // match its column order.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                
                PreparedStatement stmnt = accessor.getPreparedStatement("ExternalTriggerOccurredEvent_selectClassSingleAttributes");
                String[] attrs = { "category",
                        "uuid",
                        "shortName" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("ExternalTriggerOccurredEvent_selectClassSingleAttributes",
                                accessor.createSelectRowById("CMN2_AbstractEvent",
                                        "ID",
                                        "AbstractEvent_Type",
                                        attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    
                    stmnt.setLong(1,
                            m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if ((result == null) || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    /* TODO Revisit error handling */
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    /* TODO Revisit error handling */
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            
            /* check type */
            try {
                String discriminator = result.getString(2);
                // An exact match with this class's tag is required; any other tag is refused with
                // INVALID_TYPE.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    /* TODO Revisit error handling */
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(),
                            Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                /* TODO Revisit error handling */
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // dbSave returns at once while m_dbLoop is set, so values being read here cannot
                // be written back by it. The finally block clears the flag on every path.
                m_dbLoop = true;
                
                int idx;
                //single attrs
                
                idx = attributes.indexOf("category") + 3;
                // A column reported with SQL NULL type marks the attribute invalid instead of
                // setting it to null.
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
                
                // Only a result this method opened is closed; a caller's result set stays open for
                // its next row.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                /* TODO Revisit error handling */
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Reached only on success; every failure path above returns before this and leaves the
            // field as it was.
            m_customAttributes = null;
            return true;
        }
    }
    
    /**
     * Loads the five associations non-recursively: activation reason, start runnable, owning
     * internal behavior, disabled modes and trigger. The class loaders call this when recurse is
     * true.
     */
    public void dbLoadReferenced()
            throws TresosDBException {
        dbLoadActivationReasonRepresentation(false);
        dbLoadStartOnEvent(false);
        dbLoadSwcInternalBehavior(false);
        dbLoadDisabledMode(false);
        dbLoadTrigger(false);
    }
    
    /**
     * Does nothing for an object that was never stored. Otherwise it re-saves into its own
     * TresosDB with both entity and association writes.
     */
    public void dbSave()
            throws TresosDBException {
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        
        dbSave(null,
                DB_SAVE_BOTH);
    }
    
    /**
     * Saves with both entity and association writes; a non-null tresosDB attaches a new object to
     * that database.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB,
                DB_SAVE_BOTH);
    }
    
    /**
     * Inserts the row when m_dbId < 0 and updates it otherwise, or writes only associations when
     * refs is DB_SAVE_ASSOCIATIONS. The guards run in order: recursion flag, foreign database,
     * empty refs, already stored in the given database, parent in another database.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }
        
        // An object already stored in one TresosDB cannot be saved into another; a new object
        // (m_dbId < 0) can.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        
        // refs must share at least one bit with DB_SAVE_BOTH; zero is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "refs is not set");
        }
        
        // An explicit database plus a stored object means the row already exists there, so only an
        // associations-only request goes on. For example, dbSave(db) on a stored object returns
        // here, while dbSave() passes null and reaches the update.
        if ((tresosDB != null) && (m_dbId >= 0) && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        
        // A parent, when present, must already be in the same database, so parents are saved
        // before their children; a null parent is accepted.
        IEntity parentEntity = (IEntity) modelGetParent();
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // A transaction is opened and committed only when none is active, so a save inside an
        // outer transaction joins it.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            
            // Associations-only mode writes nothing to this row, and it needs a stored id for the
            // links.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }
                
                dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
                dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
                dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
                dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
                dbSaveTrigger(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ExternalTriggerOccurredEvent_insertSingleAttributes");
                    
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("ExternalTriggerOccurredEvent_insertSingleAttributes",
                                    accessor.createInsertRow("CMN2_AbstractEvent",
                                            "AbstractEvent_Type",
                                            new String[] { "category",
                                                    "uuid",
                                                    "shortName" }));
                        }
                        // Parameter 1 is the type tag and parameters 2 to 4 follow the column
                        // list. An invalid attribute is stored as SQL NULL, which dbLoad reads
                        // back as invalid.
                        insertSingleAttributes.setString(1,
                                DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(2,
                                    getCategory());
                        } else {
                            insertSingleAttributes.setNull(2,
                                    java.sql.Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(3,
                                    getUuid());
                        } else {
                            insertSingleAttributes.setNull(3,
                                    java.sql.Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(4,
                                    getShortName());
                        } else {
                            insertSingleAttributes.setNull(4,
                                    java.sql.Types.VARCHAR);
                        }
                        
                        // Anything other than one inserted row queues an error and returns. The
                        // finally block then rolls back the transaction if this call opened it.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                    + this.getClass().getSimpleName()
                                    + " to database"));
                            return;
                        }
                        
                        // The generated id is assigned only after the insert succeeded; from here
                        // on the object counts as stored.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        /* TODO Revisit error handling */
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    
                    // Custom attributes need the new id, so they are saved after it is known, and
                    // the object is then cached under that id.
                    dbSaveCustomAttributes();
                    
                    accessor.getPersistentEntityCache().addEntity(this);
                    
                    // Owned children, disabled modes and trigger, are saved as entities first. The
                    // other associations are written only when refs also contains
                    // DB_SAVE_ASSOCIATIONS.
                    dbSaveDisabledMode(DB_SAVE_ENTITY);
                    dbSaveTrigger(DB_SAVE_ENTITY);
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
                        dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
                        dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
                        dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
                        dbSaveTrigger(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Update path: rewrites the type tag and the three attributes of the stored
                    // row and leaves children and associations as they are.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ExternalTriggerOccurredEvent_updateSingleAttributes");
                    
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("ExternalTriggerOccurredEvent_updateSingleAttributes",
                                    accessor.createUpdateRow("CMN2_AbstractEvent",
                                            "ID",
                                            "AbstractEvent_Type",
                                            new String[] { "category",
                                                    "uuid",
                                                    "shortName" }));
                        }
                        updateSingleAttributes.setString(1,
                                DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(2,
                                    getCategory());
                        } else {
                            updateSingleAttributes.setNull(2,
                                    java.sql.Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(3,
                                    getUuid());
                        } else {
                            updateSingleAttributes.setNull(3,
                                    java.sql.Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(4,
                                    getShortName());
                        } else {
                            updateSingleAttributes.setNull(4,
                                    java.sql.Types.VARCHAR);
                        }
                        // Parameter 5 is the row id matched by the update, after the four value
                        // parameters.
                        updateSingleAttributes.setLong(5,
                                m_dbId);
                        
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                                    + m_dbId
                                    + " of CMN2_AbstractEvent"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        /* TODO Revisit error handling */
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            
            // Reached only when every step succeeded. An early return or exception skips the
            // commit, and the finally block rolls back a transaction this call opened.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            /* TODO Revisit error handling */
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }
    
    /**
     * Detaches and removes the object. It clears links to children and references, deletes custom
     * attributes, then deletes the row, in its own transaction when none is open. Finally it drops
     * the cache entry and resets the id. An object that is not stored is left untouched.
     */
    public void dbDelete()
            throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        
        // Links to children and references are cleared before the row is deleted.
        unsetAllDisabledMode();
        unsetAllTrigger();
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
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ExternalTriggerOccurredEvent_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("ExternalTriggerOccurredEvent_removeSingleAttributes",
                            accessor.deleteRowById("CMN2_AbstractEvent",
                                    "ID"));
                }
                removeSingleAttributes.setLong(1,
                        m_dbId);
                // A failed delete is queued, not thrown, and the transaction is still committed
                // below.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                /* TODO Revisit error handling */
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            /* TODO Revisit error handling */
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        
        // Cache removal and the reset run even when the delete failed. m_dbId of -1 makes the
        // object count as unsaved in dbSave and the other checks.
        accessor.getPersistentEntityCache().removeEntity(this);
        
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    /**
     * Always the shared factory instance; the custom attribute lookups below take its model type.
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    
    /**
     * The owned trigger reference, filled lazily by dbLoadTrigger; null means none. The link is
     * stored in the reference's row as a foreign key to this event's id, not in this event's row.
     */
    private IRTriggerInAtomicSwcInstanceRef m_trigger = null;
    
    /**
     * Protected wrapper with the same checks and side effects as setTrigger.
     */
    protected void setTrigger_(IRTriggerInAtomicSwcInstanceRef trigger) {
        setTrigger(trigger);
        
    }
    
    /**
     * Returns the concrete class, so an implementation of another class set as trigger makes this
     * cast throw ClassCastException.
     */
    protected RTriggerInAtomicSwcInstanceRef getTrigger_() {
        dbLoadTrigger(false);
        return (RTriggerInAtomicSwcInstanceRef) m_trigger;
    }
    
    /**
     * Loads the stored value first, so the identity check compares against database state, then
     * validates. The change goes through the reference's
     * nonRecursiveSetExternalTriggerOccurredEvent. With null, the current reference is told to
     * drop this event; otherwise the new reference is told to point here.
     */
    public void setTrigger(IRTriggerInAtomicSwcInstanceRef trigger)
            throws TresosDBException {
        dbLoadTrigger(false);
        if (m_trigger == trigger) {
            return;
        }
        
        checkSetTrigger(trigger);
        if (trigger == null)
            ((RTriggerInAtomicSwcInstanceRef) m_trigger).nonRecursiveSetExternalTriggerOccurredEvent(null);
        else
            ((RTriggerInAtomicSwcInstanceRef) trigger).nonRecursiveSetExternalTriggerOccurredEvent(this);
    }
    
    /**
     * Sets only this side of the link. A non-null trigger has its foreign key written at once when
     * this event is stored; clearing to null writes nothing here. The short-name cache is cleared
     * because the named children changed.
     */
    public void nonRecursiveSetTrigger(IRTriggerInAtomicSwcInstanceRef trigger)
            throws TresosDBException {
        dbLoadTrigger(false);
        if (m_trigger == trigger) {
            return;
        }
        
        m_trigger = trigger;
        if (m_trigger != null) {
            dbSetTrigger(m_trigger);
        }
        clearShortNameCache();
    }
    
    /**
     * Null is always accepted. A reference already in a database but without a parent is a root
     * and cannot become a child, and one in a different database is refused. Identifiable
     * references must also pass the short-name check among this event's children.
     */
    private void checkSetTrigger(IRTriggerInAtomicSwcInstanceRef trigger)
            throws TresosDBException {
        if (trigger == null) {
            return;
        }
        
        IClassEntity parent = ((IClassEntity) trigger).modelGetParent();
        if (trigger.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (trigger.dbGetTresosDB() != null) && (dbGetTresosDB() != trigger.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
        
        if (trigger instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) trigger);
        }
    }
    
    /**
     * Clears the trigger through setTrigger so the reference side is updated too; dbDelete relies
     * on this.
     */
    protected void unsetAllTrigger()
            throws TresosDBException {
        setTrigger(null);
    }
    
    public IRTriggerInAtomicSwcInstanceRef getTrigger()
            throws TresosDBException {
        dbLoadTrigger(false);
        return m_trigger;
    }
    
    /**
     * Throws the invalid-query exception when no trigger is set, so a returned value is never
     * null.
     */
    public IRTriggerInAtomicSwcInstanceRef getValidTrigger()
            throws TresosDBException {
        if (!isTriggerValid()) {
            throw newInvalidQueryException("Trigger");
        }
        return getTrigger();
    }
    
    public boolean isTriggerValid()
            throws TresosDBException {
        dbLoadTrigger(false);
        return m_trigger != null;
    }
    
    /**
     * The trigger may be absent.
     */
    public boolean isTriggerOptional() {
        return true;
    }
    
    private void dbSetTrigger(IRTriggerInAtomicSwcInstanceRef trigger)
            throws TresosDBException {
        dbSetTrigger(trigger,
                DB_SAVE_BOTH);
    }
    
    /**
     * Writes the link only when this event is stored. An unsaved reference is first saved with the
     * same ref mode, and a stored one is saved again only for DB_SAVE_ASSOCIATIONS. Then the
     * reference's row gets this event's id in its foreign key column.
     */
    private void dbSetTrigger(IRTriggerInAtomicSwcInstanceRef trigger,
            int ref)
            throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!(trigger).dbIsPersistent()) {
                    ((IPersistentEntity) trigger).dbSave(m_tresosDB,
                            ref);
                } else {
                    if (ref == DB_SAVE_ASSOCIATIONS) {
                        ((IPersistentEntity) trigger).dbSave(m_tresosDB,
                                ref);
                    }
                }
                long otherId = trigger.dbGetId();
                
                PreparedStatement query = accessor.getPreparedStatement("ExternalTriggerOccurredEvent_dbSetTrigger");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ExternalTriggerOccurredEvent_dbSetTrigger",
                                accessor.createUpdateRow("SWC2_RTriggerInAtomicSwcInstanceRef",
                                        "ID",
                                        null,
                                        new String[] { "RTriggerInAtomicSwcInstanceRef_ExternalTriggerOccurredEvent_ID" }));
                    }
                    // Parameter 1 is the new foreign key value, this event's id; parameter 2 is
                    // the reference row id the update matches.
                    query.setLong(1,
                            m_dbId);
                    query.setLong(2,
                            otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    /* TODO Revisit error handling */
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    /* TODO Revisit error handling */
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    /**
     * Fills m_trigger for every cached event of this type in one pass. The cache's loaded mark for
     * (dbGetType(), 10) makes later calls skip the query, and recurse forces a reload. Does
     * nothing for an unsaved event.
     */
    protected void dbLoadTrigger(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(),
                        10)) {
                    List<String> dbLoadAttributesTrigger = Arrays.asList(new String[] {
                    });
                    PreparedStatement query = accessor.getPreparedStatement("ExternalTriggerOccurredEvent_dbLoadTrigger");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ExternalTriggerOccurredEvent_dbLoadTrigger",
                                    accessor.createSelectRow("SWC2_RTriggerInAtomicSwcInstanceRef",
                                            "ID",
                                            null,
                                            "RTriggerInAtomicSwcInstanceRef_ExternalTriggerOccurredEvent_ID",
                                            dbLoadAttributesTrigger.toArray(new String[dbLoadAttributesTrigger.size()])));
                        }
                        // Each pair holds the foreign key read from the last column of a reference
                        // row and the reference built from that row. For example, (42, ref) is a
                        // reference belonging to event 42.
                        List<Pair<Long, IRTriggerInAtomicSwcInstanceRef>> referencedIds = new ArrayList<Pair<Long, IRTriggerInAtomicSwcInstanceRef>>();
                        RTriggerInAtomicSwcInstanceRef.dbClassLoadRTriggerInAtomicSwcInstanceRef(
                                m_tresosDB,
                                query,
                                dbLoadAttributesTrigger,
                                recurse,
                                referencedIds);
                        
                        // Cleared first, so this event ends up with no trigger when no reference
                        // row names it.
                        m_trigger = null;
                        // Limits the fallback to one bulk load of all events per pass, however
                        // many foreign keys miss the cache.
                        boolean isDbClassLoadExternalTriggerOccurredEvent = false;
                        for (Pair<Long, IRTriggerInAtomicSwcInstanceRef> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            IExternalTriggerOccurredEvent other = (IExternalTriggerOccurredEvent) cache.getEntity(dbGetType(),
                                    id);
                            
                            // An event named by a foreign key but not yet cached is brought in by
                            // loading every event of this type, then looked up again.
                            if ((other == null) && !isDbClassLoadExternalTriggerOccurredEvent) {
                                dbClassLoadExternalTriggerOccurredEvent(m_tresosDB,
                                        false);
                                isDbClassLoadExternalTriggerOccurredEvent = true;
                                other = (IExternalTriggerOccurredEvent) cache.getEntity(dbGetType(),
                                        id);
                            }
                            // The field is set directly on each owning event, bypassing
                            // setTrigger, so nothing is written back while loading. An id that
                            // still matches no event is skipped.
                            if (other instanceof ExternalTriggerOccurredEvent) {
                                ((ExternalTriggerOccurredEvent) other).m_trigger = referencedId.getLast();
                            }
                        }
                        // Marked loaded only when no exception was raised; after a failure the
                        // next call queries again.
                        cache.setLoaded(dbGetType(),
                                10);
                        
                        // The loaded children can change short-name lookups, so that cache is
                        // cleared.
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        /* TODO Revisit error handling */
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    /**
     * Re-links the current trigger with the given ref mode. Nothing happens for an unsaved event
     * or when no trigger is set.
     */
    protected void dbSaveTrigger(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_trigger != null) {
                dbSetTrigger(m_trigger,
                        ref);
            }
        }
    }
    
    /**
     * Types declared as possible parents, in this order; a new list is built on every call.
     */
    public static List<Class< ? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class,
                IAUTOSAR.class,
                IAtomicSwComponentType.class,
                ISwcInternalBehavior.class);
    }
    
    /**
     * Only the internal behavior is reported as parent. Null means the event belongs to none,
     * which dbSave accepts.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        parent = (IClassEntity) getSwcInternalBehavior();
        if (parent != null) {
            return parent;
        }
        
        return null;
    }
    
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    
    public IClassEntity newInstance() {
        return new ExternalTriggerOccurredEvent();
    }
    
    /**
     * Gives the role of a child within this event. It returns disabledMode when the child's parent
     * is this event, trigger when it is the current trigger, and null otherwise.
     */
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof IRModeInAtomicSwcInstanceRef && entity.modelGetParent() == this)
            return "disabledMode";
        if (entity instanceof IRTriggerInAtomicSwcInstanceRef && getTrigger() == entity)
            return "trigger";
        
        return null;
    }
    
    public boolean modelAcceptsChilds() {
        return true;
    }
    
    /**
     * Built on first use and shared by all instances as an unmodifiable list.
     */
    private static List<String> s_modelChildNames = null;
    
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList("disabledMode",
                    "trigger");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    
    /**
     * Disabled modes come first, then the trigger if one is set. The trigger getter may load it
     * from the database first.
     */
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getDisabledModes_());
        
        IClassEntity trigger = (IClassEntity) getTrigger();
        if (trigger != null) {
            results.add(trigger);
        }
        
        return results;
    }
    
    /**
     * Unknown names throw TresosDBException rather than returning an empty list.
     */
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        switch (name) {
        case "disabledMode":
            results.addAll(getDisabledModes_());
            break;
        case "trigger":
            IClassEntity trigger = (IClassEntity) getTrigger();
            if (trigger != null) {
                results.add(trigger);
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
        return results;
    }
    
    /**
     * trigger is single-valued, so adding one replaces the current trigger; disabledMode adds to
     * the collection. The child's type is checked before any change.
     */
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "disabledMode":
            if (!(child instanceof IRModeInAtomicSwcInstanceRef)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
            }
            addDisabledMode((IRModeInAtomicSwcInstanceRef) child);
            break;
        case "trigger":
            if (!(child instanceof IRTriggerInAtomicSwcInstanceRef)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IRTriggerInAtomicSwcInstanceRef.class.getSimpleName());
            }
            setTrigger((IRTriggerInAtomicSwcInstanceRef) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }
    
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "disabledMode":
            if (!(child instanceof IRModeInAtomicSwcInstanceRef)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
            }
            removeDisabledMode((IRModeInAtomicSwcInstanceRef) child);
            break;
        case "trigger":
            if (!(child instanceof IRTriggerInAtomicSwcInstanceRef)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IRTriggerInAtomicSwcInstanceRef.class.getSimpleName());
            }
            // The given child is only type-checked; whichever trigger is currently set is cleared,
            // even a different object.
            setTrigger((IRTriggerInAtomicSwcInstanceRef) null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }
    
    /**
     * These per-name tables cover the same two children as modelGetChildNames; any other name
     * throws.
     */
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "disabledMode":
            return false;
        case "trigger":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }
    
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "disabledMode":
            return true;
        case "trigger":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }
    
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "disabledMode":
            return false;
        case "trigger":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }
    
    private static List<String> s_modelReferenceNames = null;
    
    public Class< ? > modelGetChildType(String name) {
        switch (name) {
        case "disabledMode":
            return IRModeInAtomicSwcInstanceRef.class;
        case "trigger":
            return IRTriggerInAtomicSwcInstanceRef.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }
    
    /**
     * The two association names, built once like the child-name list.
     */
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList("activationReasonRepresentation",
                    "startOnEvent");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    
    /**
     * Each single-valued reference is added only when set, so the list holds zero to two entries.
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
    
    public List<IClassEntity> modelGetReferences(String name) {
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
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
        return results;
    }
    
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        case "activationReasonRepresentation":
            return false;
        case "startOnEvent":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }
    
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "activationReasonRepresentation":
            return true;
        case "startOnEvent":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }
    
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "activationReasonRepresentation":
            return false;
        case "startOnEvent":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }
    
    /**
     * Both references are single-valued, so adding replaces the current target after the type
     * check.
     */
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "activationReasonRepresentation":
            if (!(ref instanceof IExecutableEntityActivationReason)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
            }
            setActivationReasonRepresentation((IExecutableEntityActivationReason) ref);
            break;
        case "startOnEvent":
            if (!(ref instanceof IRunnableEntity)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IRunnableEntity.class.getSimpleName());
            }
            setStartOnEvent((IRunnableEntity) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }
    
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "activationReasonRepresentation":
            if (!(ref instanceof IExecutableEntityActivationReason)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
            }
            // As with the trigger child, the passed ref is only type-checked and the current
            // target is cleared.
            setActivationReasonRepresentation((IExecutableEntityActivationReason) null);
            break;
        case "startOnEvent":
            if (!(ref instanceof IRunnableEntity)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IRunnableEntity.class.getSimpleName());
            }
            setStartOnEvent((IRunnableEntity) null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }
    
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "activationReasonRepresentation":
            return true;
        case "startOnEvent":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }
    
    private static List<String> s_modelAttributeNames = null;
    
    public Class< ? > modelGetReferenceType(String name) {
        switch (name) {
        case "activationReasonRepresentation":
            return IExecutableEntityActivationReason.class;
        case "startOnEvent":
            return IRunnableEntity.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }
    
    /**
     * Attribute names in the same order as the columns dbLoad and dbSave use.
     */
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("category",
                    "uuid",
                    "shortName");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    /**
     * Returns an empty list for an invalid attribute and a one-element list otherwise.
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
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
        return results;
    }
    
    /**
     * Values only, without names. Positions shift when an earlier attribute is invalid: with
     * category invalid, uuid comes first.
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
     * The value is cast to String, so a value of another type throws ClassCastException. Nothing
     * is written to the database here.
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
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }
    
    /**
     * value is ignored; the attribute is marked invalid, which dbSave stores as SQL NULL.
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
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }
    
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
    
    public Class< ? > modelGetAttributeType(String name) {
        switch (name) {
        case "category":
            return java.lang.String.class;
        case "uuid":
            return java.lang.String.class;
        case "shortName":
            return java.lang.String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }
    
    /**
     * Only an AbstractVerifier checks this type. It runs the superclass checks, then this class's,
     * then the trigger's when recursive. A null or other verifier adds a status entry instead, and
     * nothing is recorded when status is null.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyExternalTriggerOccurredEvent(this, status);
            
            if (recursive) {
                if (getTrigger() != null) {
                    getTrigger().verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.ExternalTriggerOccurredEvent"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.ExternalTriggerOccurredEvent"));
            }
        }
    }
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Looked up by the factory's model type and this entity's name string.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ExternalTriggerOccurredEvent");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ExternalTriggerOccurredEvent", attributeName);
    }
    
    /**
     * @deprecated Use the appropriate method of the {@link #getTrigger() Trigger} instead.
     */
    @Deprecated
    public IAbstractRequiredPortPrototype getContextRPort() {
        // Returns null when no trigger exists instead of creating one.
        IRTriggerInAtomicSwcInstanceRef trigger = getTrigger();
        if (trigger != null) {
            return trigger.getContextRPort();
        }
        
        return null;
    }
    
    /**
     * @deprecated Use the appropriate method of the {@link #getTrigger() Trigger} instead.
     */
    @Deprecated
    public boolean isContextRPortValid() {
        // With no trigger this returns isTriggerValid(), which is false because the trigger was
        // just found absent.
        IRTriggerInAtomicSwcInstanceRef trigger = getTrigger();
        if (trigger == null) {
            return isTriggerValid();
        }
        
        return trigger.isContextRPortValid();
    }
    
    /**
     * @deprecated Use the appropriate method of the {@link #getTrigger() Trigger} instead.
     */
    @Deprecated
    public boolean isContextRPortOptional() {
        // Optional because the trigger that would hold the port is optional.
        return true;
    }
    
    /**
     * @deprecated Use the appropriate method of the {@link #getTrigger() Trigger} instead.
     */
    @Deprecated
    public void setContextRPort(IAbstractRequiredPortPrototype ContextRPort)
            throws TresosDBException {
        // When no trigger exists, a new reference is created through the factory and attached
        // first. Setting a port on a bare event therefore leaves it with a trigger, and
        // setTrigger's checks run before the port is set.
        IRTriggerInAtomicSwcInstanceRef trigger = getTrigger();
        if (trigger == null) {
            trigger = TresosDBFactory.getInstance().createRTriggerInAtomicSwcInstanceRef();
            setTrigger(trigger);
        }
        
        trigger.setContextRPort(ContextRPort);
    }
    
    /**
     * @deprecated Use the appropriate method of the {@link #getTrigger() Trigger} instead.
     */
    @Deprecated
    public ITrigger getTargetTrigger() {
        // Returns null when no trigger exists instead of creating one.
        IRTriggerInAtomicSwcInstanceRef trigger = getTrigger();
        if (trigger != null) {
            return trigger.getTargetTrigger();
        }
        
        return null;
    }
    
    /**
     * @deprecated Use the appropriate method of the {@link #getTrigger() Trigger} instead.
     */
    @Deprecated
    public boolean isTargetTriggerValid() {
        // Without a trigger this falls back to isTriggerValid(), which is then false.
        IRTriggerInAtomicSwcInstanceRef trigger = getTrigger();
        if (trigger == null) {
            return isTriggerValid();
        }
        
        return trigger.isTargetTriggerValid();
    }
    
    /**
     * @deprecated Use the appropriate method of the {@link #getTrigger() Trigger} instead.
     */
    @Deprecated
    public boolean isTargetTriggerOptional() {
        return true;
    }
    
    /**
     * @deprecated Use the appropriate method of the {@link #getTrigger() Trigger} instead.
     */
    @Deprecated
    public void setTargetTrigger(ITrigger targetTrigger)
            throws TresosDBException {
        // Creates and attaches a reference when none exists, the same way as setContextRPort,
        // before setting the target.
        IRTriggerInAtomicSwcInstanceRef trigger = getTrigger();
        if (trigger == null) {
            trigger = TresosDBFactory.getInstance().createRTriggerInAtomicSwcInstanceRef();
            setTrigger(trigger);
        }
        
        trigger.setTargetTrigger(targetTrigger);
    }
    
}
