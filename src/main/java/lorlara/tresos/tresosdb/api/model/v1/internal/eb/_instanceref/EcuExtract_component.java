/*
 * Stores one link entity that ties a parent EcuExtract to an optional single target component
 * prototype and to a set of further component prototypes. The entity has no attributes of its own.
 * Its row in EB_EcuExtract_component holds an id and foreign-key columns, and the prototype set
 * lives in the REF_EcuExtract_component_componentPrototype link table. Each reference is loaded
 * lazily on first access: one join query fills that reference for every instance it returns, and a
 * per-class flag in the shared entity cache then stops repeat loads. Save and delete open their
 * own transaction only when none is running, and most reads and link writes synchronize on the
 * shared database accessor.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.eb._instanceref;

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
import lorlara.tresos.tresosdb.api.model.v1.eb.IEcuExtract;
import lorlara.tresos.tresosdb.api.model.v1.eb._instanceref.IEcuExtract_component;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.eb.EcuExtract;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The code treats a negative m_dbId as not yet stored. In that case dbSave inserts a fresh row and
 * takes the generated id, and dbDelete sets the id back to -1 once the row is gone. The link
 * fields below are filled either by the lazy loaders or by the setters, and each setter also
 * writes to the database once this entity is stored.
 */
public class EcuExtract_component extends AbstractARObject implements IPersistentEntity, IEcuExtract_component, IConstants,
        IModelElementNames {

    /**
     * Constructor for EcuExtract_component
     */
    public EcuExtract_component() {
        // Leaves the entity with no database and no id, so every db* helper below skips its
        // database work until dbSave or a parent assignment attaches it.
        super();
    }

    /**
     * Returns the public interface type. The cache and loaded-flag lookups use dbGetType instead.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IEcuExtract_component.class;
    }

    /**
     * This concrete class is the key for PersistentEntityCache.getEntity and for the
     * isLoaded/setLoaded flags below, so it must match the class passed to the cache in
     * dbClassLoadCreateClassEcuExtract_component.
     */
    @Override
    public Class<?> dbGetType() {
        return EcuExtract_component.class;
    }

    /**
     * Constructor for EcuExtract_component
     * @category PersistentEntityIntern()
     * 
     * @param tresosDB 
     * 		tresosDB where the new entity is part of.
     * @param id
     * 		id of the new entity.
     */
    @Deprecated
    public EcuExtract_component(TresosDB tresosDB, long id) {
        // The database and id are assigned before dbLoad, because dbLoad throws when the id is
        // negative or the database is null.
        this();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * @category PersistentEntityIntern()
     * 
     * @param result 
     * 		resultset containing loaded attributes of the new entity
     * @param attributes
     * 		list of loaded attributes of the new entity.
     */
    @Deprecated
    public EcuExtract_component(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Same order as the id-only constructor: the database and id first, then dbLoad with the
        // row that the class loader already positioned.
        this();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returns early when the database is unchanged. Example: after a nested dbDelete has
        // already set m_tresosDB to null, the later dbSetTresosDB(null) from
        // nonRecursiveSetEcuExtract does nothing.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * dbClassLoad load all Instances of this elementType
     * @category PersistentEntityIntern() 
     * 
     * @param tresosDB
     *     Database of the requested EcuExtract_component.
     * @param recurse
     *     load the direct Childs and load all of them.
     */
    public static LinkedHashSet<IEcuExtract_component> dbClassLoadEcuExtract_component(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // The accessor caches prepared statements by name, so the statement that selects every id
        // of the table is built only on the first call and reused afterwards.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("EcuExtract_component_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("EcuExtract_component_selectIds", accessor.createSelectIds("EB_EcuExtract_component", "ID", null, null));
        }
        // Null attributes make each new instance go through the id-only constructor, and no
        // referring-id pairs are collected.
        return dbClassLoadEcuExtract_component(tresosDB, selectIds, null, recurse);
    }

    public static IEcuExtract_component dbClassLoadEcuExtract_component(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This lookup builds a statement under its name on every call, with one parameter for the
        // id, and does not first ask the accessor for a cached one.
        PreparedStatement selectClassById = accessor.createPreparedStatement("EcuExtract_component_selectClassById", accessor.createSelectRowById("EB_EcuExtract_component", "ID", null, null));
        try {
            // A failure to bind the id is queued on the database as a select failure and yields
            // null instead of an exception.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IEcuExtract_component> loadedClasses = dbClassLoadEcuExtract_component(tresosDB, selectClassById, null, recurse);
        // A query with zero rows, or one that failed and returned an empty set, gives null.
        // Otherwise the single matching entity is returned.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IEcuExtract_component> dbClassLoadEcuExtract_component(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Delegates with no referring-id list, so the loader never reads the column count.
        return dbClassLoadEcuExtract_component(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<IEcuExtract_component> dbClassLoadEcuExtract_component(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEcuExtract_component>> referingIds) {
        // Failures are queued on the database and never thrown from here, so callers always get a
        // set, possibly empty or partly filled.
        LinkedHashSet<IEcuExtract_component> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock covers running the shared statement and walking its result set, so
            // another thread cannot reuse the same named statement meanwhile.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A query failure is reported through the database's error queue, and the
                    // caller gets the still-empty set.
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The column count is read only when pairs are wanted, because the pair key comes
                // from the last column of the row. Otherwise -1 is a placeholder that is never
                // used.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IEcuExtract_component o = dbClassLoadCreateClassEcuExtract_component(tresosDB, result, attributes);
                    // A null entity means the id could not be read. That error was already queued,
                    // so the row is skipped.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Each pair holds the last column's value and the entity built from the
                        // row. The reference loaders in this class use that first value as the id
                        // of the entity that holds the reference.
                        referingIds.add(new Pair<Long, IEcuExtract_component>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // The one-level reference loads run after the lock is released. Each one takes the
            // lock again itself and is skipped once its reference was bulk-loaded for the class.
            if (recurse) {
                for (IEcuExtract_component o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            // An SQL error raised while reading rows still returns whatever entities were
            // collected before it.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * DbCreate a Class of EcuExtract_component  
     */
    private static IEcuExtract_component dbClassLoadCreateClassEcuExtract_component(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 of every select built for this class holds the entity id.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache keeps one object per id. When one exists it is returned as it is, and
            // nothing from the current row is applied to it.
            IEcuExtract_component o = (IEcuExtract_component) accessor.getPersistentEntityCache().getEntity(EcuExtract_component.class, id);
            if (o == null) {
                // Without an attribute list the entity loads itself. With a list, the constructor
                // is given the current row so it can take those columns from it.
                if (attributes == null) {
                    o = new EcuExtract_component(tresosDB, id);
                } else {
                    o = new EcuExtract_component(tresosDB, id, result, attributes);
                }
                // The new object is registered at once, so the reference loaders that look up ids
                // in the cache find this same instance.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Loading with no row and no attribute list only runs the validity checks and cache reset
        // of the two-argument form.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both checks throw instead of queueing, because a load without an id or a database cannot
        // proceed at all.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Clearing the custom-attribute cache happens under the accessor lock, like the other
        // reads of shared entity state.
        synchronized (accessor) {
            m_customAttributes = null;
        }
        return true;
    }

    /**
     * dbLoadReferenced
     * Load the reference elements of this EcuExtract_component object too. (ONE-LEVEL)
     * @category InstanceRef()
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Passing false makes each loader skip its query when that reference was already loaded
        // for the whole class, so repeated calls are cheap.
        dbLoadTargetComponentPrototype(false);
        dbLoadComponentPrototype(false);
        dbLoadEcuExtract(false);
    }

    /**
     * Saves this EcuExtract_component to its own TresosDB if it is persistent.
     * @category InstanceRef()
     */
    @Override
    public void dbSave() throws TresosDBException {
        // A transient entity, with no database or a negative id, is not saved here. For an entity
        // that is already stored, the DB_SAVE_BOTH path below writes nothing, since only the
        // insert branch acts on that flag.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // The given database becomes the target. For a stored entity that already belongs to
        // another database, the two-argument checks reject the call.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Interne implementation of saving a EcuExtract_component.
     * @category PersistentEntityIntern()
     * 
     * @param tresosDB TresosDB to which this EcuExtract_component should be saved.
     * @param refs Flags how to handle associations and compositions.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // m_dbLoop comes from the superclass, and while it is set the call returns at once without
        // checks or writes.
        if (m_dbLoop) {
            return;
        }
        // Die Methode wurde mit einer anderen TresosDB als sie der Klassenvariablen besitzt aufgerufen
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH. A value with neither flag is
        // rejected before any database work.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An entity that is already stored and saved with an explicit database, with refs other
        // than associations-only, needs no work. Example: dbSave(ownDb) on a stored entity returns
        // here.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means "use my own database". Otherwise the given database is adopted,
        // and the check above guarantees it does not conflict with an existing stored one.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // Getting the parent may trigger the lazy parent load. A parent that lives in a different
        // database would leave a link across databases, so the save is refused.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction opened by this call is committed or rolled back here. An outer
        // caller's transaction is left for that caller to finish.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // The associations-only path rewrites links of an already stored entity and never
            // inserts, so it needs a valid id for the link writes.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Nur referenzierte Objeckte speichern und danach _keine_ Felder mehr updaten
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveTargetComponentPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveEcuExtract(DB_SAVE_ASSOCIATIONS);
            } else {
                // For a stored entity this branch does nothing. Only a negative id leads to an
                // insert.
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EcuExtract_component_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            // The insert lists no columns, so the new row carries only its
                            // generated id. The foreign keys are filled later by the link writers.
                            insertSingleAttributes = accessor.createPreparedStatement("EcuExtract_component_insertSingleAttributes", accessor.createInsertRow("EB_EcuExtract_component", null, new String[] {}));
                        }
                        // Exactly one inserted row is expected. On any other count the error is
                        // queued and the method returns, and the finally block rolls back the
                        // transaction opened here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated id must be read straight after the insert, before the
                        // cache registration and link writes, because both use m_dbId as the row
                        // key.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Save custom attributes
                    dbSaveCustomAttributes();
                    // Registering after the id is known lets the bulk reference loaders find this
                    // instance by id.
                    accessor.getPersistentEntityCache().addEntity(this);
                    // With DB_SAVE_BOTH the links held in memory before the first save are now
                    // written. The link writers skipped them earlier because the entity was not
                    // yet stored.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveTargetComponentPrototype(DB_SAVE_ASSOCIATIONS);
                        dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
                        dbSaveEcuExtract(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } finally {
            // A transaction that is still open here belongs to this call and was not committed,
            // because of an exception or an early return, so it is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deleting a EcuExtract_component.
     * @category PersistentEntityIntern()
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // A transient entity has no row, links or cache entry to remove.
        if (!dbIsPersistent()) {
            return;
        }
        // Links are cleared first: the target column, then all prototype link rows, then the
        // parent. Clearing the parent goes through nonRecursiveSetEcuExtract(null) and
        // dbUnsetEcuExtract into a nested dbDelete, which removes the row, clears the id and
        // database, and makes the recheck below return.
        unsetAllTargetComponentPrototype();
        unsetAllComponentPrototype();
        unsetAllEcuExtract();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the entity row itself.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Same transaction pattern as dbSave: begin only if none is open, commit at the end, and
        // roll back in finally if the transaction opened here is still active.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EcuExtract_component_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("EcuExtract_component_removeSingleAttributes", accessor.deleteRowById("EB_EcuExtract_component", "ID"));
                }
                // The entity id is the only parameter of the delete-by-id statement.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is queued rather than thrown, so the cleanup after the
                // transaction still runs.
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
        // After removal from the cache the entity is detached. An id of -1 makes it transient, so
        // a later dbSave would insert a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance answers with the same factory singleton, whose model type is also used
        // for the custom-attribute lookups at the end of this class.
        return TresosDBFactory.getInstance();
    }

    /**
     * Null means either that no target is set or that the lazy load has not run yet. Access goes
     * through the getters, which load first.
     */
    private IComponentPrototype m_targetComponentPrototype = null;

    /**
     * Stays null until the first load or until unsetAllComponentPrototype.
     * dbLoadComponentPrototype always leaves it non-null.
     */
    private LinkedHashSet<IComponentPrototype> m_componentPrototypes = null;

    /**
     * The parent. It is filled by dbLoadEcuExtract and changed only through
     * nonRecursiveSetEcuExtract.
     */
    private IEcuExtract m_ecuExtract = null;

    /**
     * @category AccessOperations() [EcuExtract_component_targetComponentPrototype]
     */
    protected void setTargetComponentPrototype_(IComponentPrototype targetComponentPrototype) {
        // Protected setter that forwards to the public one, so the same database check and link
        // update apply.
        setTargetComponentPrototype(targetComponentPrototype);
    }

    /**
     * @category AccessOperations() [ComponentPrototype.]
     */
    protected ComponentPrototype getTargetComponentPrototype_() {
        // Same load-then-prune steps as the public getter. The result is cast to the
        // implementation class.
        dbLoadTargetComponentPrototype(false);
        checkTargetComponentPrototype();
        return (ComponentPrototype) m_targetComponentPrototype;
    }

    /** 
     * This method sets the optional reference EcuExtract_component_targetComponentPrototype. When called the first time,
     * the member is loaded from database, this may produce an exception.
     * 
     * @return void
     * @category AccessOperations() [EcuExtract_component_targetComponentPrototype]
     */
    @Override
    public void setTargetComponentPrototype(IComponentPrototype targetComponentPrototype) throws TresosDBException {
        // The load must come first so that the identity comparison sees the stored link and not an
        // unloaded null.
        dbLoadTargetComponentPrototype(false);
        if (m_targetComponentPrototype == targetComponentPrototype) {
            return;
        }
        // The database check runs before any change, so a rejected value leaves both the field and
        // the column untouched.
        checkSetTargetComponentPrototype(targetComponentPrototype);
        if (m_targetComponentPrototype != null) {
            // The old link is cleared before the new one is written. Example: switching from A to
            // B first writes NULL to the column and clears the written flag, then writes B's id.
            dbUnsetTargetComponentPrototype(m_targetComponentPrototype);
        }
        m_targetComponentPrototype = targetComponentPrototype;
        if (m_targetComponentPrototype != null) {
            dbSetTargetComponentPrototype(m_targetComponentPrototype);
        }
    }

    /**
     * checkSetTargetComponentPrototype
     * @see IComponentPrototype
     * @category InstanceRef()
     */
    private void checkSetTargetComponentPrototype(IComponentPrototype targetComponentPrototype) throws TresosDBException {
        // Null is always accepted, since it clears the reference.
        if (targetComponentPrototype == null) {
            return;
        }
        // The check only rejects two different databases. A side that is not attached to any
        // database is accepted, and the link is written once it is saved.
        if (dbGetTresosDB() != null && targetComponentPrototype.dbGetTresosDB() != null && dbGetTresosDB() != targetComponentPrototype.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * @category AccessOperations() [EcuExtract_component_targetComponentPrototype]
     */
    protected void unsetAllTargetComponentPrototype() throws TresosDBException {
        // Clearing through the setter also nulls the database column when a link was written.
        setTargetComponentPrototype(null);
    }

    /** 
     * This method gets the optional reference EcuExtract_component_targetComponentPrototype. 
     * 
     * @return IComponentPrototype member EcuExtract_component_targetComponentPrototype
     * @category AccessOperations() [EcuExtract_component_targetComponentPrototype]
     */
    @Override
    public IComponentPrototype getTargetComponentPrototype() throws TresosDBException {
        dbLoadTargetComponentPrototype(false);
        checkTargetComponentPrototype();
        return m_targetComponentPrototype;
    }

    /**
     * Check if optional targetComponentPrototype is valid.
     */
    @Override
    public boolean isTargetComponentPrototypeValid() throws TresosDBException {
        // Loading and pruning first means a target that was deleted from the database reports
        // invalid.
        dbLoadTargetComponentPrototype(false);
        checkTargetComponentPrototype();
        return m_targetComponentPrototype != null;
    }

    /**
     * isTargetComponentPrototypeOptional.
     * @category instanceref(Cardinality)
     */
    @Override
    public boolean isTargetComponentPrototypeOptional() {
        // The single target reference is never mandatory, so null is a legal state.
        return true;
    }

    private void checkTargetComponentPrototype() throws TresosDBException {
        // A target that is no longer stored, for example after its own delete, is cleared through
        // the setter, which also nulls the column of this stored entity.
        if (dbIsPersistent() && m_targetComponentPrototype != null && !m_targetComponentPrototype.dbIsPersistent()) {
            setTargetComponentPrototype(null);
        }
    }

    private void dbSetTargetComponentPrototype(IComponentPrototype targetComponentPrototype) throws TresosDBException {
        // DB_SAVE_BOTH is passed, although the two-argument writer does not branch on the flag.
        dbSetTargetComponentPrototype(targetComponentPrototype, DB_SAVE_BOTH);
    }

    /**
     * True once the target column holds a written or loaded id. It stops repeat writes and lets
     * the unset path know a NULL must be written.
     */
    private boolean m_dbIsSetTargetComponentPrototype = false;

    private void dbSetTargetComponentPrototype(IComponentPrototype targetComponentPrototype, int ref) throws TresosDBException {
        // For a transient entity nothing is written. dbSaveTargetComponentPrototype writes the
        // link after the insert gives this entity an id.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Referenziertes Objekt ist nicht persistent -> Exception
                if (!targetComponentPrototype.dbIsPersistent()) {
                    // A stored entity may not point at an unsaved prototype, because the column
                    // needs the prototype's id. This is thrown, not queued.
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuExtract_component", "targetComponentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype"));
                }
                // Skipped when the column already holds a link, for example after a bulk load set
                // the flag.
                if (!m_dbIsSetTargetComponentPrototype) {
                    long otherId = targetComponentPrototype.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("EcuExtract_component_dbSetTargetComponentPrototype");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("EcuExtract_component_dbSetTargetComponentPrototype", accessor.createUpdateRow("EB_EcuExtract_component", "ID", null, new String[] {"EcuExtract_component_TargetComponentPrototype_ID"}));
                        }
                        // The update takes the new foreign-key value first and the row id of this
                        // entity second.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // The flag is set only after a successful update. On failure it stays
                        // false, so a later save tries again.
                        m_dbIsSetTargetComponentPrototype = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetTargetComponentPrototype(IComponentPrototype targetComponentPrototype) {
        if (dbIsPersistent()) {
            // NULL is written only when a link was written or loaded. A transient entity or an
            // unwritten link needs no update.
            if (m_dbIsSetTargetComponentPrototype) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    PreparedStatement query = accessor.getPreparedStatement("EcuExtract_component_dbSetTargetComponentPrototype");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("EcuExtract_component_dbSetTargetComponentPrototype", accessor.createUpdateRow("EB_EcuExtract_component", "ID", null, new String[] {"EcuExtract_component_TargetComponentPrototype_ID"}));
                        }
                        // Reuses the named statement of the setter, with NULL bound to the
                        // foreign-key parameter.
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
        // The flag is cleared even when no update ran, so the next set always writes.
        m_dbIsSetTargetComponentPrototype = false;
    }

    protected void dbLoadTargetComponentPrototype(boolean recurse) {
        // Loads the target link for every instance of this class with one join query. Cache index
        // 0 marks that load as done for the class.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // recurse forces a reload even when the class flag is set. Otherwise the query
                // runs once per class.
                if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                    // These three prototype columns are selected with the join, so each prototype
                    // is built from the row instead of with a separate load.
                    List<String> dbLoadAttributesTargetComponentPrototype = Arrays.asList(new String[]{"category", "shortName", "uuid"});
                    PreparedStatement query = accessor.getPreparedStatement("EcuExtract_component_dbLoadTargetComponentPrototype");
                    try {
                        if (query == null) {
                            // The statement joins the prototype table to this entity's table on
                            // EcuExtract_component_TargetComponentPrototype_ID, and each row ends
                            // with the id of the referring entity.
                            query = accessor.createPreparedStatement("EcuExtract_component_dbLoadTargetComponentPrototype", accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null, "EB_EcuExtract_component", "ID", "EcuExtract_component_TargetComponentPrototype_ID", dbLoadAttributesTargetComponentPrototype.toArray(new String[dbLoadAttributesTargetComponentPrototype.size()])));
                        }
                        List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>();
                        // The prototype loader fills referencedIds with pairs of the referring
                        // entity id and the loaded prototype.
                        ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesTargetComponentPrototype, recurse, referencedIds);
                        // This instance is reset first, so when it has no row in the join result
                        // its target ends up null instead of keeping an old value.
                        m_targetComponentPrototype = null;
                        boolean isDbClassLoadEcuExtract_component = false;
                        for (Pair<Long, IComponentPrototype> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            IEcuExtract_component other = (IEcuExtract_component) cache.getEntity(dbGetType(), id);
                            // An id missing from the cache makes the loader fetch every instance
                            // of this class once per pass. The boolean keeps that full load from
                            // repeating for later misses.
                            if (other == null && !isDbClassLoadEcuExtract_component) {
                                dbClassLoadEcuExtract_component(m_tresosDB, false);
                                isDbClassLoadEcuExtract_component = true;
                                other = (IEcuExtract_component) cache.getEntity(dbGetType(), id);
                            }
                            // The instanceof test also filters out ids that are still not found
                            // after the full class load.
                            if (other instanceof EcuExtract_component) {
                                ((EcuExtract_component) other).m_targetComponentPrototype = (IComponentPrototype) referencedId.getLast();
                                ((EcuExtract_component) other).m_dbIsSetTargetComponentPrototype = true;
                            }
                        }
                        // Marked loaded only after a successful pass. A failed query leaves the
                        // flag unset, so the next access tries again.
                        cache.setLoaded(dbGetType(), 0);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveTargetComponentPrototype(int ref) throws TresosDBException {
        // Used after the first insert and by associations-only saves. If the written flag is
        // already set, nothing is written again.
        if (dbIsPersistent()) {
            if (m_targetComponentPrototype != null) {
                dbSetTargetComponentPrototype(m_targetComponentPrototype, ref);
            }
        }
    }

    /**
     * @category AccessOperations() [EcuExtract_component_componentPrototype]
     */
    protected void setComponentPrototypes_(Set<IComponentPrototype> componentPrototypes) {
        // The returned set is a view over m_componentPrototypes, and removal changes that field,
        // so the loop iterates over a copy to avoid concurrent modification.
        Set<? extends IComponentPrototype> entities = getComponentPrototypes();
        if (entities != null) {
            for (IComponentPrototype entity : new ArrayList<IComponentPrototype>(entities)) {
                removeComponentPrototype(entity);
            }
        }
        // A null argument leaves the set empty once every old entry has been removed.
        if (componentPrototypes != null) {
            for (IComponentPrototype entity : componentPrototypes) {
                addComponentPrototype(entity);
            }
        }
    }

    /**
     * @category AccessOperations() [ComponentPrototype.]
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashSet<ComponentPrototype> getComponentPrototypes_() {
        // Same load-and-prune steps as getComponentPrototypes, but the field itself is returned
        // instead of an unmodifiable view, so changes made through it bypass the database link
        // writers.
        dbLoadComponentPrototype(false);
        checkComponentPrototype();
        Object result = m_componentPrototypes;
        return (LinkedHashSet<ComponentPrototype>) result;
    }

    /** 
     * This method adds a reference to an entity in EcuExtract_component_componentPrototype.  
     * 
     * @return void
     * @category AccessOperations() [EcuExtract_component_componentPrototype]
     */
    @Override
    public void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
        // The null check comes before loading, because a null entry could never be written as a
        // link row.
        Assert.assertNotNull("componentPrototype", componentPrototype);
        dbLoadComponentPrototype(false);
        // Adding a prototype that is already linked does nothing, so no duplicate link row is
        // written.
        if (m_componentPrototypes.contains(componentPrototype)) {
            return;
        }
        checkAddComponentPrototype(componentPrototype);
        // The prototype is added in memory first, then the link row is inserted when this entity
        // is stored. For a transient entity the row is inserted later by dbSaveComponentPrototype.
        m_componentPrototypes.add(componentPrototype);
        dbSetComponentPrototype(componentPrototype);
    }

    /**
     * checkAddComponentPrototype
     * @see IComponentPrototype
     * @category InstanceRef()
     */
    private void checkAddComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
        // Same database rule as for the target: only two different non-null databases are
        // rejected.
        if (dbGetTresosDB() != null && componentPrototype.dbGetTresosDB() != null && dbGetTresosDB() != componentPrototype.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /** 
     * This method removes a reference to an entity in EcuExtract_component_componentPrototype.  
     * 
     * @return void
     * @category AccessOperations() [EcuExtract_component_componentPrototype]
     */
    @Override
    public void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
        Assert.assertNotNull("componentPrototype", componentPrototype);
        // Loading first guarantees the set is non-null before contains is called.
        dbLoadComponentPrototype(false);
        if (!m_componentPrototypes.contains(componentPrototype)) {
            return;
        }
        m_componentPrototypes.remove(componentPrototype);
        // The link row is deleted only when both sides are stored and the link was tracked as
        // written.
        dbUnsetComponentPrototype(componentPrototype);
    }

    /** 
     * This method removes all references of EcuExtract_component_componentPrototype. 
     * 
     * @return void
     * @category AccessOperations() [EcuExtract_component_componentPrototype]
     */
    protected void unsetAllComponentPrototype() throws TresosDBException {
        // The field goes back to null, and one statement deletes every link row of this entity. A
        // later load finds the class flag set and starts from a new empty set.
        Set<? extends IComponentPrototype> componentPrototypes = m_componentPrototypes;
        m_componentPrototypes = null;
        dbUnsetComponentPrototype(componentPrototypes);
    }

    /** 
     * This method gets the set reference EcuExtract_component_componentPrototype. 
     * 
     * @return set of IComponentPrototype
     * @category AccessOperations() [EcuExtract_component_componentPrototype]
     */
    @Override
    public Set<? extends IComponentPrototype> getComponentPrototypes() throws TresosDBException {
        // The view follows later changes to the underlying set but rejects changes made through
        // it.
        dbLoadComponentPrototype(false);
        checkComponentPrototype();
        return Collections.unmodifiableSet(m_componentPrototypes);
    }

    private void checkComponentPrototype() throws TresosDBException {
        // Only a stored entity prunes. The prototypes that are no longer stored are collected
        // first and removed after the loop, so the set is not changed while it is being iterated.
        if (dbIsPersistent()) {
            Set<IComponentPrototype> dangling = null;
            for (IComponentPrototype componentPrototype : m_componentPrototypes) {
                if (!componentPrototype.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<IComponentPrototype>();
                    }
                    dangling.add(componentPrototype);
                }
            }
            if (dangling != null) {
                m_componentPrototypes.removeAll(dangling);
                // The stale link rows are removed by a delete built from an exclusion select
                // against the prototype table, and the dropped prototypes are no longer tracked as
                // written.
                dbUnsetComponentPrototypes_Dangling(dangling);
            }
        }
    }

    /**
     * isComponentPrototypeOptional.
     * @category instanceref(Cardinality)
     */
    @Override
    public boolean isComponentPrototypeOptional() {
        return true;
    }

    private void dbSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
        // DB_SAVE_BOTH is passed, although the two-argument writer does not branch on the flag.
        dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
    }

    /**
     * Holds the prototypes whose link row exists in the database, so writes are skipped for them
     * and deletes are issued only for them.
     */
    private HashSet<IComponentPrototype> m_dbIsSetComponentPrototypes = new HashSet<IComponentPrototype>(4);

    private void dbSetComponentPrototype(IComponentPrototype componentPrototype, int ref) throws TresosDBException {
        // A transient entity writes nothing here. The rows are inserted later when
        // dbSaveComponentPrototype walks the set.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Referenziertes Objekt ist nicht persistent -> Exception
                if (!componentPrototype.dbIsPersistent()) {
                    // A stored entity may not link to an unsaved prototype, because the link row
                    // needs the prototype's id.
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuExtract_component", "componentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype"));
                }
                if (!m_dbIsSetComponentPrototypes.contains(componentPrototype)) {
                    long otherId = componentPrototype.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("EcuExtract_component_dbSetComponentPrototype");
                    try {
                        if (query == null) {
                            // Each link is one row of this entity's id and the prototype's id in
                            // the link table.
                            query = accessor.createPreparedStatement("EcuExtract_component_dbSetComponentPrototype", accessor.createInsertRow("REF_EcuExtract_component_componentPrototype", null, new String[] {"ID", "EcuExtract_component_ComponentPrototype_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The prototype is tracked only after the insert succeeded, so a failed
                        // write is tried again on the next save.
                        m_dbIsSetComponentPrototypes.add(componentPrototype);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetComponentPrototype(IComponentPrototype componentPrototype) {
        if (dbIsPersistent()) {
            // Both ids are needed to find the link row, so nothing is deleted unless both sides
            // are stored and the link was written.
            if (componentPrototype.dbIsPersistent()) {
                if (m_dbIsSetComponentPrototypes.contains(componentPrototype)) {
                    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                    synchronized (accessor) {
                        PreparedStatement query = accessor.getPreparedStatement("EcuExtract_component_dbUnSetComponentPrototype");
                        try {
                            if (query == null) {
                                // Deletes the one row that matches both this entity's id and the
                                // prototype's id.
                                query = accessor.createPreparedStatement("EcuExtract_component_dbUnSetComponentPrototype", accessor.deleteRowById2("REF_EcuExtract_component_componentPrototype", "ID", "EcuExtract_component_ComponentPrototype_ID"));
                            }
                            query.setLong(1, m_dbId);
                            query.setLong(2, componentPrototype.dbGetId());
                            dbExecuteUpdate(query);
                        } catch (SQLException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        } catch (TresosDBException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                    }
                }
            }
        }
        // Tracking is dropped on every path, so a later add writes a new row.
        m_dbIsSetComponentPrototypes.remove(componentPrototype);
    }

    private void dbUnsetComponentPrototypes_Dangling(Set<IComponentPrototype> dangling) {
        // The statement is scoped to this entity's id, and the prototype table is the exclusion
        // side.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("EcuExtract_component_dbUnSetComponentPrototypes_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuExtract_component_dbUnSetComponentPrototypes_Dangling", accessor.deleteRowByExclusionSelect("REF_EcuExtract_component_componentPrototype", "ID", "EcuExtract_component_ComponentPrototype_ID", "SWC_ComponentPrototype", "ID"));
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
        // Only the prototypes found dangling by checkComponentPrototype are removed from tracking.
        m_dbIsSetComponentPrototypes.removeAll(dangling);
    }

    private void dbUnsetComponentPrototype(Set<? extends IComponentPrototype> componentPrototypes) {
        // One delete by this entity's id removes every link row at once.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("EcuExtract_component_dbUnSetAllComponentPrototype");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuExtract_component_dbUnSetAllComponentPrototype", accessor.deleteRowById("REF_EcuExtract_component_componentPrototype", "ID"));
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
        // A null set, as when the field was never loaded, leaves the tracking set as it is.
        if (componentPrototypes != null) {
            for (IComponentPrototype componentPrototype : componentPrototypes) {
                m_dbIsSetComponentPrototypes.remove(componentPrototype);
            }
        }
    }

    protected void dbLoadComponentPrototype(boolean recurse) {
        // Loads the prototype links for every instance of this class with one join query. Cache
        // index 1 marks that load as done.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Once the class is loaded, an instance that got no link rows still has a null
                // field. Without recurse it gets an empty set and returns. With recurse the set is
                // dropped and everything is queried again.
                if (cache.isLoaded(dbGetType(), 1)) {
                    if (!recurse) {
                        if (m_componentPrototypes == null) {
                            m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
                        }
                        return;
                    } else {
                        m_componentPrototypes = null;
                    }
                }
                List<String> dbLoadAttributesComponentPrototype = Arrays.asList(new String[]{"category", "shortName", "uuid"});
                PreparedStatement query = accessor.getPreparedStatement("EcuExtract_component_dbLoadComponentPrototype");
                try {
                    if (query == null) {
                        // Joins the prototype table to the link table on
                        // EcuExtract_component_ComponentPrototype_ID, selecting the same three
                        // prototype columns and, last, the id of the referring entity.
                        query = accessor.createPreparedStatement("EcuExtract_component_dbLoadComponentPrototype", accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null, "REF_EcuExtract_component_componentPrototype", "ID", "EcuExtract_component_ComponentPrototype_ID", dbLoadAttributesComponentPrototype.toArray(new String[dbLoadAttributesComponentPrototype.size()])));
                    }
                    List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>();
                    ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesComponentPrototype, recurse, referencedIds);
                    boolean isDbClassLoadEcuExtract_component = false;
                    for (Pair<Long, IComponentPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IEcuExtract_component other = (IEcuExtract_component) cache.getEntity(dbGetType(), id);
                        // As in the target loader, at most one full class load is made per pass,
                        // and only when a referring id is missing from the cache.
                        if (other == null && !isDbClassLoadEcuExtract_component) {
                            dbClassLoadEcuExtract_component(m_tresosDB, false);
                            isDbClassLoadEcuExtract_component = true;
                            other = (IEcuExtract_component) cache.getEntity(dbGetType(), id);
                        }
                        // Each prototype goes into the referring instance's set and is also
                        // tracked as written, since its link row clearly exists.
                        if (other != null) {
                            if (((EcuExtract_component) other).m_componentPrototypes == null) {
                                ((EcuExtract_component) other).m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
                            }
                            ((EcuExtract_component) other).m_componentPrototypes.add(referencedId.getLast());
                            ((EcuExtract_component) other).m_dbIsSetComponentPrototypes.add(referencedId.getLast());
                        }
                    }
                    // The flag is set only after a successful pass, so a failed query is tried
                    // again on the next access.
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This keeps the field non-null on every path, transient entities included, so add, remove
        // and the prune loop can use it directly.
        if (m_componentPrototypes == null) {
            m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
        }
    }

    protected void dbSaveComponentPrototype(int ref) throws TresosDBException {
        // A transient entity keeps its set until the insert path calls this again. A null field is
        // replaced by an empty set instead of being written.
        if (dbIsPersistent()) {
            if (m_componentPrototypes != null) {
                for (IComponentPrototype o : m_componentPrototypes) {
                    // Prototypes already tracked as written are skipped inside the writer, so only
                    // new links are inserted.
                    dbSetComponentPrototype(o, ref);
                }
            } else {
                m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
            }
        }
    }

    /**
     * @category AccessOperations() [EcuExtract_component_ecuExtract]
     */
    protected void setEcuExtract_(IEcuExtract ecuExtract) {
        // Forwards to the public setter, so the root-entity and database checks apply.
        setEcuExtract(ecuExtract);
    }

    /**
     * @category AccessOperations() [EcuExtract]
     */
    protected EcuExtract getEcuExtract_() {
        // Loads the parent lazily and casts it to the implementation class.
        dbLoadEcuExtract(false);
        return (EcuExtract) m_ecuExtract;
    }

    /** 
     * This method sets the optional reference EcuExtract_component_ecuExtract. When called the first time,
     * the member is loaded from database, this may produce an exception.
     * 
     * @return void
     * @category AccessOperations() [EcuExtract_component_ecuExtract]
     */
    @Override
    public void setEcuExtract(IEcuExtract ecuExtract) throws TresosDBException {
        // The stored parent is loaded first, so setting the same parent again is a no-op.
        dbLoadEcuExtract(false);
        if (m_ecuExtract == ecuExtract) {
            return;
        }
        // Checks run before any change. nonRecursiveSetEcuExtract itself does not check, so direct
        // callers of it skip these rules.
        checkSetEcuExtract(ecuExtract);
        nonRecursiveSetEcuExtract(ecuExtract);
    }

    /**
     * nonRecursiveSetEcuExtract
     * Set parent EcuExtract and update the child sets of the old and new parent
     * through their non-recursive methods.
     * @see IEcuExtract
     * @category InstanceRef()
     */
    public void nonRecursiveSetEcuExtract(IEcuExtract ecuExtract) throws TresosDBException {
        // Loads and compares again, because this method is public and can be called without going
        // through setEcuExtract.
        dbLoadEcuExtract(false);
        if (m_ecuExtract == ecuExtract) {
            return;
        }
        IEcuExtract old = m_ecuExtract;
        // The old parent's child set is updated through its non-recursive method, so it does not
        // call back into this setter.
        if (old instanceof EcuExtract) {
            ((EcuExtract) old).nonRecursiveRemoveComponent(this);
        }
        // Clearing the parent deletes this entity. dbUnsetEcuExtract runs dbDelete, and the entity
        // is then detached from its database.
        if (ecuExtract == null) {
            m_ecuExtract = ecuExtract;
            dbUnsetEcuExtract(old);
            dbSetTresosDB(null);
        }
        m_ecuExtract = ecuExtract;
        if (m_ecuExtract != null) {
            if (m_ecuExtract instanceof EcuExtract) {
                ((EcuExtract) m_ecuExtract).nonRecursiveAddComponent(this);
            }
            // The entity adopts the new parent's database, which attaches it to the parent's
            // store.
            dbSetTresosDB(m_ecuExtract.dbGetTresosDB());
            dbSetEcuExtract(m_ecuExtract);
        }
    }

    /**
     * checkSetEcuExtract
     * @see IEcuExtract
     * @category InstanceRef()
     */
    private void checkSetEcuExtract(IEcuExtract ecuExtract) throws TresosDBException {
        // Null clears the parent and is always allowed here.
        if (ecuExtract == null) {
            return;
        }
        // An entity attached to a database but without a parent is treated as a root, and a root
        // may not be given a parent.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // Two different non-null databases are rejected. A side that is not attached to any
        // database is accepted.
        if (dbGetTresosDB() != null && ecuExtract.dbGetTresosDB() != null && dbGetTresosDB() != ecuExtract.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * @category AccessOperations() [EcuExtract_component_ecuExtract]
     */
    protected void unsetAllEcuExtract() throws TresosDBException {
        // With a parent set, this deletes the entity through nonRecursiveSetEcuExtract and
        // dbUnsetEcuExtract. With no parent it does nothing.
        setEcuExtract(null);
    }

    /** 
     * This method gets the optional reference EcuExtract_component_ecuExtract. 
     * 
     * @return IEcuExtract member EcuExtract_component_ecuExtract
     * @category AccessOperations() [EcuExtract_component_ecuExtract]
     */
    @Override
    public IEcuExtract getEcuExtract() throws TresosDBException {
        // Returns null when no parent is set or when the entity is transient with no parent
        // assigned.
        dbLoadEcuExtract(false);
        return m_ecuExtract;
    }

    /**
     * Check if optional ecuExtract is valid.
     */
    @Override
    public boolean isEcuExtractValid() throws TresosDBException {
        return getEcuExtract() != null;
    }

    /**
     * isEcuExtractOptional.
     * @category instanceref(Cardinality)
     */
    @Override
    public boolean isEcuExtractOptional() {
        // The parent reference is optional, which matches the null checks in modelGetParent.
        return true;
    }

    private void dbSetEcuExtract(IEcuExtract ecuExtract) throws TresosDBException {
        // Forwards with DB_SAVE_BOTH to the two-argument form.
        dbSetEcuExtract(ecuExtract, DB_SAVE_BOTH);
    }

    /**
     * dbSetEcuExtract
     * Nothing is written to the database for the parent here.
     * @param ecuExtract
     * 		EcuExtract that will be set as new parent of this EcuExtract_component
     * @param ref
     * 		Flags how to handle associations and compositions.
     * @category InstanceRef()
     */
    private void dbSetEcuExtract(IEcuExtract ecuExtract, int ref) throws TresosDBException {
    }

    /**
     * dbUnsetEcuExtract
     * delete EcuExtract_component from database
     * @category InstanceRef()
     */
    private void dbUnsetEcuExtract(IEcuExtract ecuExtract) throws TresosDBException {
        // Losing the parent removes this entity from the database. That is why dbDelete checks
        // persistence again after unsetAllEcuExtract.
        dbDelete();
    }

    protected void dbLoadEcuExtract(boolean recurse) {
        // Loads the parent of every instance of this class with one join. Cache index 2 marks it
        // as done, and no written flag is kept because setting a parent writes no column here.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                    // No parent columns are selected, so each parent is built through its own
                    // id-only load path.
                    List<String> dbLoadAttributesEcuExtract = Arrays.asList(new String[]{});
                    PreparedStatement query = accessor.getPreparedStatement("EcuExtract_component_dbLoadEcuExtract");
                    try {
                        if (query == null) {
                            // Joins the parent table to this entity's table on
                            // EcuExtract_component_EcuExtract_ID.
                            query = accessor.createPreparedStatement("EcuExtract_component_dbLoadEcuExtract", accessor.createSelectIdsFromJoin("EB_EcuExtract", "ID", null, "EB_EcuExtract_component", "ID", "EcuExtract_component_EcuExtract_ID", dbLoadAttributesEcuExtract.toArray(new String[dbLoadAttributesEcuExtract.size()])));
                        }
                        List<Pair<Long, IEcuExtract>> referencedIds = new ArrayList<Pair<Long, IEcuExtract>>();
                        EcuExtract.dbClassLoadEcuExtract(m_tresosDB, query, dbLoadAttributesEcuExtract, recurse, referencedIds);
                        // This instance is reset first, so an entity with no parent row ends up
                        // null after the loop.
                        m_ecuExtract = null;
                        boolean isDbClassLoadEcuExtract_component = false;
                        for (Pair<Long, IEcuExtract> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            IEcuExtract_component other = (IEcuExtract_component) cache.getEntity(dbGetType(), id);
                            // At most one full class load per pass, for referring ids that are not
                            // yet cached.
                            if (other == null && !isDbClassLoadEcuExtract_component) {
                                dbClassLoadEcuExtract_component(m_tresosDB, false);
                                isDbClassLoadEcuExtract_component = true;
                                other = (IEcuExtract_component) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof EcuExtract_component) {
                                ((EcuExtract_component) other).m_ecuExtract = (IEcuExtract) referencedId.getLast();
                            }
                        }
                        // Set only after a successful pass. A failure queues an error and leaves
                        // the flag unset, so the next access tries again.
                        cache.setLoaded(dbGetType(), 2);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveEcuExtract(int ref) throws TresosDBException {
        // The parent writer writes nothing, so this only keeps the save sequence the same for all
        // three references.
        if (dbIsPersistent()) {
            if (m_ecuExtract != null) {
                dbSetEcuExtract(m_ecuExtract, ref);
            }
        }
    }

    // IClassEntity Implementations:
    /**
     * Get Parents of EcuExtract_component.
     * @category ModelHierarchy()
     * 
     * @return list of parent types
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists two parent interface types, while modelGetParent only looks at the EcuExtract
        // parent.
        return Arrays.asList(IAUTOSAR.class, IEcuExtract.class);
    }

    /**
     * Get the parent of this EcuExtract_component.
     * @category ModelHierarchy()
     * 
     * @return parent of this EcuExtract_component.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // Calling the getter may trigger the lazy parent load from the database.
        parent = (IClassEntity) getEcuExtract();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * Check if this EcuExtract_component has a parent.
     * @category ModelHierarchy()
     * 
     * @return true if this EcuExtract_component has a parent.
     */
    public boolean modelHasParent() {
        // True only when an EcuExtract parent is set, which is what checkSetEcuExtract uses to
        // tell a root entity.
        return this.modelGetParent() != null;
    }

    /**
     * Create a new element of EcuExtract_component
     * @category ModelHierarchy()
     * 
     * @return created EcuExtract_component.
     */
    @Override
    public IClassEntity newInstance() {
        // The new instance is transient, with no database or id, so it must be saved or given a
        // parent before any link is written.
        return new EcuExtract_component();
    }

    /**
     * Get the name of this EcuExtract_component.
     * @category ModelHierarchy()
     * 
     * @param entity
     * 		entity to get the name.
     * @return the name of this EcuExtract_component.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // The entity has no name of its own and always answers null.
        return null;
    }

    /**
     * Check if EcuExtract_component can contain a list of childs.
     * @category ModelHierarchy()
     * 
     * @return true if EcuExtract_component can contain a list of childs.
     */
    public boolean modelAcceptsChilds() {
        // This entity type holds no child elements, which matches the child methods below that
        // reject every name.
        return false;
    }

    /**
     * Get the childnames of EcuExtract_component.
     * @category ModelHierarchy()
     * 
     * @return empty List, because EcuExtract_component has no childs
     */
    @Override
    public List<String> modelGetChildNames() {
        // An immutable empty list, since there are no child names.
        return Collections.emptyList();
    }

    /**
     * Get the childs of EcuExtract_component.
     * @category ModelHierarchy()
     * 
     * @return list of childs.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new empty mutable list on each call, so callers may add to it without touching shared
        // state.
        return new LinkedList<IClassEntity>();
    }

    /**
     * Get the childs with the given name of this EcuExtract_component.
     * @category ModelHierarchy()
     * 
     * @param name
     * 		name of the child.
     * @return list of childs.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Add a child with name childName to EcuExtract_component.
     * @category ModelHierarchy()
     * 
     * @param name
     * 		name of the child to be added.
     * @param child
     * 		child, that will be added.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // The switch has only a default branch, so every name is rejected as an unknown child
        // type.
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Remove a child with name childName from this EcuExtract_component.
     * @category ModelHierarchy()
     * 
     * @param name
     * 		name of the child to be removed.
     * @param child
     * 		child, that will be removed.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        // Same as adding: no child name is accepted.
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Is the child childName of EcuExtract_component a single value child.
     * @category ModelHierarchy()
     * 
     * @param name
     * 		name of the child to be checked
     * @return true if the child is a single value child.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        // No child names exist, so every query throws.
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Is the child childName of EcuExtract_component ATP splittable.
     * @category ModelHierarchy()
     * 
     * @param name
     * 		name of the child to be checked
     * @return true if the child is ATP splitable.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        // Every name is rejected, as there are no children.
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Is the child childName of EcuExtract_component ordered.
     * @category ModelHierarchy()
     * 
     * @param name
     * 		name of the child to be checked
     * @return true if the childs are in a specific order.
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        // Every name is rejected, as there are no children.
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Sort the ordered childs with name childName of this EcuExtract_component.
     * @category ModelHierarchy()
     * 
     * @param name
     * 		name of the child.
     * @param comparator
     * 		comparator, used for sort.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        // Nothing to sort, so every name throws.
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built on first use and shared by all instances. The order of the names matches the order in
     * modelGetReferences.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * Get the child type of the child childName of EcuExtract_component.
     * @category ModelHierarchy()
     * 
     * @param name
     * 		name of the child.
     */
    @SuppressWarnings({
        "rawtypes", "unchecked" })
    public Class<?> modelGetChildType(String name) {
        // No child types exist, so every name throws.
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Get the referencenames of EcuExtract_component.
     * @category ModelHierarchy()
     * 
     * @return list of referencenames.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        // The list is built once and then returned unmodifiable. The parent link is not listed, so
        // only the two prototype references are exposed as names.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList("targetComponentPrototype", "componentPrototype");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Get the referenens of EcuExtract_component.
     * @category ModelHierarchy()
     * 
     * @return list of references.
     */
    public List<IClassEntity> modelGetReferences() {
        // The target, if set, comes first, then the prototype set in its insertion order. Both
        // getters load and prune dangling entries before returning.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getTargetComponentPrototype() != null) {
            results.add((IClassEntity) getTargetComponentPrototype());
        }
        // The set's contents are copied into the new list, so the result does not follow later
        // changes.
        results.addAll((Collection<? extends IClassEntity>) getComponentPrototypes());
        return results;
    }

    /**
     * Get the referenens of EcuExtract_component.
     * @category ModelHierarchy()
     * 
     * @param name
     * 		name of the reference.
     * @return list of references.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Returns a new list for either known reference. For the target it holds zero or one
        // element.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name) {
        case "targetComponentPrototype":
            if (getTargetComponentPrototype() != null) {
                results.add((IClassEntity) getTargetComponentPrototype());
            }
            break;
        case "componentPrototype":
            results.addAll((Collection<? extends IClassEntity>) getComponentPrototypes());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * Is the reference named referenceName of EcuExtract_component ATPSplitable.
     * @category ModelHierarchy()
     * 
     * @param name
     * 		Name of the reference to be checked.
     * @return true if the reference is an ATP splitable.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // Neither reference is splittable. Unknown names throw instead of returning false.
        switch(name) {
        case "targetComponentPrototype":
            return false;
        case "componentPrototype":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Is the reference named referenceName of EcuExtract_component autosarOrig.
     * @category ModelHierarchy()
     * 
     * @param name
     * 		Name of the reference to be checked.
     * @return true if the reference is autosarOrig.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        // Both references are reported as original model references, and unknown names throw.
        switch(name) {
        case "targetComponentPrototype":
            return true;
        case "componentPrototype":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Is the reference named referenceName of EcuExtract_component ordered.
     * @category ModelHierarchy()
     * 
     * @param name
     * 		Name of the reference to be checked.
     * @return true if the reference is an ordered.
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        // Neither reference is ordered, which is why the sort method below rejects both names.
        switch(name) {
        case "targetComponentPrototype":
            return false;
        case "componentPrototype":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Sort the ordered reference named referenceName of EcuExtract_component.
     * @category ModelHierarchy()
     * 
     * @param name
     * 		Name of the reference to be sorted.
     * @param comparator
     * 		comparator, used for sort.
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        // Every name throws: the two known references are not ordered, and any other name is
        // unknown.
        switch(name) {
        case "targetComponentPrototype":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        case "componentPrototype":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Add a reference to EcuExtract_component.
     * @category ModelHierarchy()
     * 
     * @param name
     * 		name of the reference to be added.
     * @param ref
     * 		reference, that will be added.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // The type is checked before the setter or add runs. For the single target, adding
        // replaces any current target instead of failing.
        switch(name) {
        case "targetComponentPrototype":
            if (!(ref instanceof IComponentPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
            setTargetComponentPrototype((IComponentPrototype) ref);
            break;
        case "componentPrototype":
            if (!(ref instanceof IComponentPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
            addComponentPrototype((IComponentPrototype) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Remove a reference to EcuExtract_component.
     * @category ModelHierarchy()
     * 
     * @param name
     * 		name of the reference to be removed.
     * @param ref
     * 		reference, that will be removed.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        // For the target the type of ref is checked, and then the current target is cleared
        // whichever prototype was passed. For the set, only the given prototype is removed.
        switch(name) {
        case "targetComponentPrototype":
            if (!(ref instanceof IComponentPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
            setTargetComponentPrototype(null);
            break;
        case "componentPrototype":
            if (!(ref instanceof IComponentPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
            removeComponentPrototype((IComponentPrototype) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Is the reference named referenceName of EcuExtract_component a single
     * valued reference.
     * @category ModelHierarchy()
     * 
     * @param name
     * 		Name of the reference to be checked.
     * @return true if the reference is single valued.
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        // The target holds at most one prototype, while the prototype reference is a set.
        switch(name) {
        case "targetComponentPrototype":
            return true;
        case "componentPrototype":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * getReferenceType
     * @category Instanceref()
     * @param name
     * 		Name of the target reference.
     * 
     * @return Class of the target reference
     */
    @SuppressWarnings({
        "rawtypes", "unchecked" })
    public Class<?> modelGetReferenceType(String name) {
        // Both references point at the same prototype interface. Unknown names throw.
        switch(name) {
        case "targetComponentPrototype":
            return IComponentPrototype.class;
        case "componentPrototype":
            return IComponentPrototype.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Get the attribute names of EcuExtract_component.
     * @category Model(Aggregation)
     * 
     * @return list of all attribute names
     */
    @Override
    public List<String> modelGetAttributeNames() {
        // This entity defines no model attributes, so the immutable empty list is returned.
        return Collections.emptyList();
    }

    /**
     * Get the attributes with name attributeName from this EcuExtract_component.
     * @category Model(Aggregation)
     * 
     * @param name
     * 		name of the attributes to be returned
     * @return list of attribute with the name attributeName
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        // Every name throws, since no attribute exists.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    /**
     * Get all attributes of this EcuExtract_component.
     * @category Model(Aggregation)
     * 
     * @return list of all attributes of EcuExtract_component.
     */
    public List<Object> modelGetAttributes() {
        // A new empty list on each call, as there are no attribute values.
        return new LinkedList<Object>();
    }

    /**
     * Add a attribute with name attributeName to EcuExtract_component.
     * @category Model(Aggregation)
     * 
     * @param name
     * 		name of the attribute to be added
     * @param value
     * 		the attribute to be added to EcuExtract_component
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        // Every name is rejected, since the entity has no attributes.
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Remove the attribute with name attributeName from this EcuExtract_component.
     * @category Model(Aggregation)
     * 
     * @param name
     * 		name of the attribute to be removed
     * @param value
     * 		the attribute to be removed from this EcuExtract_component
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // Every name is rejected, since the entity has no attributes.
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Is the attribute named attributeName a single value attribute.
     * @category Model(Aggregation)
     * 
     * @param name
     * 		name of the attribute to be checked
     * @return true if the attribute is a single value attribute
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // No attributes exist, so every query throws.
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * getAttributeType
     * @category Aggregation()
     * @param name
     * 		Name of the target attribute.
     * 
     * @return Class of the target attribute
     */
    @SuppressWarnings({
        "rawtypes", "unchecked" })
    public Class<?> modelGetAttributeType(String name) {
        // No attribute types exist, so every name throws.
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier can check this type. A null verifier or any other kind is
        // reported through status, and only when status is not null. The recursive flag is not
        // used on any branch.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyEcuExtract_component(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.eb._instanceref.EcuExtract_component"));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.eb._instanceref.EcuExtract_component"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up in a shared registry by the factory's model
        // type and this entity's type name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EcuExtract_component");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Looks up a single definition by the same model type and entity type name, plus the
        // attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EcuExtract_component", attributeName);
    }
}
