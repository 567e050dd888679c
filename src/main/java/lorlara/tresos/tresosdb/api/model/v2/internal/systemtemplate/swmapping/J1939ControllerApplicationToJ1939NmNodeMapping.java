/*
 * Maps a J1939 controller application to a J1939 NM node as a persistent entity stored in the
 * SYS2_J1939ControllerApplicationToJ1939NmNodeMapping table. The row holds foreign-key columns for
 * the two references and for the owning system mapping. The static dbClassLoad methods run select
 * statements and turn each result row into a cached instance. The per-reference dbLoad methods
 * then fill the reference fields of every cached instance at once with one join query, guarded by
 * loaded flags kept in the shared PersistentEntityCache. Setters keep each in-memory field and its
 * database column in step, and the system mapping acts as parent: attaching one moves this entity
 * into the parent's database, and clearing it deletes the row. The model* methods expose the two
 * references generically and report that the entity has no children and no attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.J1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplicationToJ1939NmNodeMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The fields m_tresosDB, m_dbId, m_customAttributes and m_dbLoop are inherited, not declared here.
 * An m_dbId below zero marks an entity without a database row, which is how the checks in dbLoad,
 * dbSave and dbDelete treat it.
 */
public class J1939ControllerApplicationToJ1939NmNodeMapping extends AbstractARObject 
                      implements IPersistentEntity, IJ1939ControllerApplicationToJ1939NmNodeMapping, IConstants, IModelElementNames {
                      
    /**
     * Creates a detached entity with no database; it gets a row only through dbSave(TresosDB),
     * since dbSave() returns early while no database is set.
     */
    public J1939ControllerApplicationToJ1939NmNodeMapping() {
    }
    
    @Override
    public Class<? extends IEntity> getClassType() {
        // Model clients are given the public interface type, whereas dbGetType returns the
        // implementation class, which is the key for the cache lookups and the per-reference
        // loaded flags below.
        return IJ1939ControllerApplicationToJ1939NmNodeMapping.class;
    }
    
    @Override
    public Class<?> dbGetType() {
        return J1939ControllerApplicationToJ1939NmNodeMapping.class;
    }
    
    /**
     * Binds an existing row by id and then calls dbLoad, which throws if the id is negative or the
     * database is null; the class loader uses this constructor when no preloaded attribute list is
     * passed.
     */
    @Deprecated
    public J1939ControllerApplicationToJ1939NmNodeMapping(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Variant used when a join query already delivered the row; result and attributes go to
     * dbLoad, which for this type only clears the custom attribute cache.
     */
    @Deprecated
    public J1939ControllerApplicationToJ1939NmNodeMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Skips the superclass call when the database is unchanged. This matters on the deletion path,
     * where dbDelete has already cleared m_tresosDB before nonRecursiveSetSystemMapping calls
     * dbSetTresosDB(null).
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
    }
    
    /**
     * Load all instances of IJ1939ControllerApplicationToJ1939NmNodeMapping.
     * @param tresosDB the database
     * @param recurse also load the referenced elements of each instance
     * @return the loaded instances
     * @throws TresosDBException if a database error occurred
     */
    public static LinkedHashSet<IJ1939ControllerApplicationToJ1939NmNodeMapping> dbClassLoadJ1939ControllerApplicationToJ1939NmNodeMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The select-all-ids statement is built once and kept by the accessor under its name, so
        // later calls reuse it instead of building it again.
        PreparedStatement prepStatement = accessor.getPreparedStatement("J1939ControllerApplicationToJ1939NmNodeMapping_selectIds");
        if (prepStatement == null) {
            PreparedStatement query = accessor.createSelectIds("SYS2_J1939ControllerApplicationToJ1939NmNodeMapping", "ID", null, null);
            prepStatement = accessor.createPreparedStatement("J1939ControllerApplicationToJ1939NmNodeMapping_selectIds", query);
        }
        // Passing no attribute list means each new instance is built through the id-only
        // constructor, and no referring ids are collected.
        return dbClassLoadJ1939ControllerApplicationToJ1939NmNodeMapping(tresosDB, prepStatement, null, recurse);
    }
    
    public static IJ1939ControllerApplicationToJ1939NmNodeMapping dbClassLoadJ1939ControllerApplicationToJ1939NmNodeMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is built on each call under the same name, with a single parameter for
        // the row id that is bound below.
        PreparedStatement prepStatement = accessor.createPreparedStatement("J1939ControllerApplicationToJ1939NmNodeMapping_selectClassById", 
                                                             accessor.createSelectRowById("SYS2_J1939ControllerApplicationToJ1939NmNodeMapping", "ID", null, null));
        try {
            prepStatement.setLong(1, id);
        } catch (java.sql.SQLException e) {
            // A failure to bind the id is queued as an error on the database instead of thrown,
            // and the caller receives null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IJ1939ControllerApplicationToJ1939NmNodeMapping> loadedClasses = dbClassLoadJ1939ControllerApplicationToJ1939NmNodeMapping(tresosDB, prepStatement, null, recurse);
        // The first loaded instance is returned; an empty set, caused either by no matching row or
        // by a queued query error, yields null.
        return loadedClasses != null && loadedClasses.size() > 0?loadedClasses.iterator().next():null;
    }
    
    public static LinkedHashSet<IJ1939ControllerApplicationToJ1939NmNodeMapping> dbClassLoadJ1939ControllerApplicationToJ1939NmNodeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadJ1939ControllerApplicationToJ1939NmNodeMapping(tresosDB, statement, attributes, recurse, null);
    }
    
    public static LinkedHashSet<IJ1939ControllerApplicationToJ1939NmNodeMapping> dbClassLoadJ1939ControllerApplicationToJ1939NmNodeMapping(TresosDB tresosDB, PreparedStatement prepStatement, List<String> attributes, boolean recurse, List<Pair<Long, IJ1939ControllerApplicationToJ1939NmNodeMapping>> referingIds) {
        // The LinkedHashSet keeps the row order of the result, and instances already in the cache
        // are added as the same objects rather than copies.
        LinkedHashSet<IJ1939ControllerApplicationToJ1939NmNodeMapping> classes = new LinkedHashSet<IJ1939ControllerApplicationToJ1939NmNodeMapping>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query execution and row reading happen while holding the accessor's monitor. The
            // reference loaders and setters take the same lock, so those code paths do not
            // interleave statements on this accessor.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(prepStatement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query is reported through queueError and an empty set is returned,
                    // so callers never see the exception.
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // When referring ids are requested, the query's last column holds the id of the
                // entity on the other side of a join, which is paired with each instance below.
                // Otherwise the column count is not needed, and -1 is never read.
                int columns = referingIds != null?result.getMetaData().getColumnCount():-1;
                while (result.next()) {
                    IJ1939ControllerApplicationToJ1939NmNodeMapping o = dbClassLoadCreateClassJ1939ControllerApplicationToJ1939NmNodeMapping(tresosDB, result, attributes);
                    // Rows whose instance could not be built, because of a queued SQL error, are
                    // skipped rather than ending the loop.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Example: a row describing instance 12 whose last column holds 40 adds
                        // the pair (40, instance 12). The caller then looks up its own entity 40
                        // and stores instance 12 in that entity's reference field.
                        referingIds.add(new Pair<Long, IJ1939ControllerApplicationToJ1939NmNodeMapping>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced elements are loaded only after the monitor is released and the result is
            // closed, with one dbLoadReferenced call per instance.
            if (recurse) {
                for (IJ1939ControllerApplicationToJ1939NmNodeMapping o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (java.sql.SQLException e) {
            // SQL errors from metadata, row navigation or close are queued, and whatever instances
            // were collected before the error are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    
    private static IJ1939ControllerApplicationToJ1939NmNodeMapping dbClassLoadCreateClassJ1939ControllerApplicationToJ1939NmNodeMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 of every result row holds this type's ID, which is the key for the cache
            // lookup.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Reusing the cached object keeps one Java instance per database row, so reference
            // fields set on it by the bulk loaders are seen by every holder.
            IJ1939ControllerApplicationToJ1939NmNodeMapping o = (IJ1939ControllerApplicationToJ1939NmNodeMapping) accessor.getPersistentEntityCache().getEntity(J1939ControllerApplicationToJ1939NmNodeMapping.class, id);
            if (o == null) {
                if (attributes == null) {
                    o = new J1939ControllerApplicationToJ1939NmNodeMapping(tresosDB, id);
                } else {
                    o = new J1939ControllerApplicationToJ1939NmNodeMapping(tresosDB, id, result, attributes);
                }
                // A new instance is registered at once, so later rows and later loads with the
                // same id get this same object.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }   

    /**
     * Resets the cached custom attributes.
     * @return always true
     */
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }
    
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both checks guard the deprecated constructors: an entity with a negative id or no
        // database cannot be loaded.
        if (m_dbId < 0L) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The insert in dbSave names no attribute columns, so loading consists only of clearing
        // the custom attributes under the accessor lock.
        synchronized (accessor) {
            m_customAttributes = null;
        }
        return true;
    }
    
    /**
     * Load all referenced elements.
     * @throws TresosDBException if a database error occurred
     */
    public void dbLoadReferenced() throws TresosDBException {
        // Each call is a no-op once its loaded flag (slot 0, 1 or 2) is set in the cache, so
        // queries run only on the first call for the type.
        dbLoadJ1939ControllerApplication(false);
        dbLoadJ1939NmNode(false);
        dbLoadSystemMapping(false);
    }
    
    /**
     * Saves this entity and its references to its tresos DB. Does nothing
     * if the entity is not persistent yet, see {@link #dbIsPersistent()}.
     * @throws TresosDBException if a database error occured
     */
    public void dbSave() throws TresosDBException {
        // A detached entity, or one without a row, returns silently; its first save must go
        // through dbSave(TresosDB).
        if (m_tresosDB == null || m_dbId < 0L) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves this entity to the given tresos DB and all its contained entities
     * and references.
     * @param tresosDB the database to save this entity to or null to save to
     * the already set database
     * @throws TresosDBException if a database error occured
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves this entity and, depending on refs, its references to the given tresos DB.
     * @param tresosDB the tresos db to save to
     * @param refs bit mask of what to save; 2 only saves the references of a persistent entity
     * @throws TresosDBException if a database error occurred
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Returns at once while the inherited m_dbLoop flag is set; this method never changes the
        // flag itself.
        if (m_dbLoop) {
            return;
        }
        // An entity that already has a row in one database cannot be saved into another one;
        // passing the same database or null passes this check.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH, so a value of zero is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Example: a persistent entity saved again with an explicit database and DB_SAVE_BOTH
        // returns here. Only DB_SAVE_ASSOCIATIONS goes on to rewrite the reference columns of an
        // existing row.
        if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
            // all data written already
            return;
        }
        // From here on, tresosDB and m_tresosDB name the same database: a given database is
        // adopted, and null falls back to the current one.
        if (tresosDB != null) m_tresosDB = tresosDB;
        else tresosDB = m_tresosDB;
        IEntity parentEntity = (IEntity) modelGetParent();
        // A parent whose database differs, including a parent with no database, fails the save
        // with a database error; an entity without a parent passes.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            // parent element is not part of the database
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is started only when none is open, so a nested save joins the caller's
        // transaction and leaves commit and rollback to it.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) accessor.beginTransaction();
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Reference columns are updated by row id, so the associations-only mode requires
                // an existing row.
                if (m_dbId < 0L) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // Each of these calls writes its column only when a reference is held and the
                // column is not already marked as in sync.
                dbSaveJ1939ControllerApplication(DB_SAVE_ASSOCIATIONS);
                dbSaveJ1939NmNode(DB_SAVE_ASSOCIATIONS);
                dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
            } else {
                // Only an entity without a row is inserted. An already persistent entity saved
                // with DB_SAVE_BOTH falls through with no statements and commits an empty
                // transaction if it started one.
                if (m_dbId < 0L) {
                    PreparedStatement prepStatement = accessor.getPreparedStatement("J1939ControllerApplicationToJ1939NmNodeMapping_insertSingleAttributes");
                    try {
                        if (prepStatement == null) {
                            // The insert names no columns, so the row receives only its generated
                            // ID; references are written afterwards by separate updates.
                            PreparedStatement query = accessor.createInsertRow("SYS2_J1939ControllerApplicationToJ1939NmNodeMapping", null, new String[] {});
                            prepStatement = accessor.createPreparedStatement("J1939ControllerApplicationToJ1939NmNodeMapping_insertSingleAttributes", query);
                        }
                        int updated = accessor.executeUpdate(prepStatement);
                        // Any count other than exactly one inserted row is queued as an error, and
                        // the method returns before commit, so the finally block rolls back a
                        // transaction it opened.
                        if (updated != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // queryId yields the ID generated for the inserted row. This must come
                        // before the reference updates, which bind m_dbId as their row parameter.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                    // Registering in the cache lets later bulk reference loads find this instance
                    // by its new id.
                    accessor.getPersistentEntityCache().addEntity(this);
                    // References are written only when refs includes the associations bit, each
                    // through its dbSet method using the id just assigned.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveJ1939ControllerApplication(DB_SAVE_ASSOCIATIONS);
                        dbSaveJ1939NmNode(DB_SAVE_ASSOCIATIONS);
                        dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }
            if (!hasTransaction) accessor.commitTransaction();
        } finally {
            // Runs on every exit. A transaction this call opened is still open only if commit was
            // not reached, for example after an early return or an exception, and it is then
            // rolled back.
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
    }

    /**
     * Unsets all references and deletes this entity from the tresos DB.
     * @throws TresosDBException if a database error occurred
     */
    public void dbDelete() throws TresosDBException {
        // A detached entity has no row to delete.
        if (!dbIsPersistent()) {
            return;
        }
        // Clearing each reference writes NULL into its column before the row goes away.
        unsetAllJ1939ControllerApplication();
        unsetAllJ1939NmNode();
        // When a parent is set, setSystemMapping(null) clears the field before calling
        // dbUnsetSystemMapping. The dbDelete it calls then finds no parent, returns early from its
        // own setSystemMapping(null) and removes the row itself.
        unsetAllSystemMapping();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) accessor.beginTransaction();
            PreparedStatement prepStatement = null;
            try {
                prepStatement = accessor.getPreparedStatement("J1939ControllerApplicationToJ1939NmNodeMapping_removeSingleAttributes");
                if (prepStatement == null) {
                    // The delete statement takes the row ID as its only parameter, bound below.
                    PreparedStatement query = accessor.deleteRowById("SYS2_J1939ControllerApplicationToJ1939NmNodeMapping", "ID");
                    prepStatement = accessor.createPreparedStatement("J1939ControllerApplicationToJ1939NmNodeMapping_removeSingleAttributes", query);
                }
                prepStatement.setLong(1, m_dbId);
                accessor.executeUpdate(prepStatement);
            } catch (TresosDBException e) {
                // A failed delete is queued, yet the method still commits and detaches the object
                // from its database below.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) accessor.commitTransaction();
        } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
        // After the delete the object leaves the cache and becomes detached, with a null database
        // and id -1, the value the m_dbId < 0 checks treat as having no row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1L;
    }

    public ITresosDBFactory dbGetFactory() {
        // Every entity of this type uses the singleton factory, which also supplies the model type
        // for the custom attribute lookups at the end of this class.
        return TresosDBFactory.getInstance();
    }
    
    /**
     * These fields hold the in-memory values of the three references. Each is filled lazily by its
     * dbLoad method and, for persistent entities, is mirrored in a foreign-key column of this
     * entity's row.
     */
    private IJ1939ControllerApplication m_j1939ControllerApplication = null;
    private IJ1939NmNode m_j1939NmNode = null;
    private ISystemMapping m_systemMapping = null;
    
    protected void setJ1939ControllerApplication_(IJ1939ControllerApplication j1939ControllerApplication) {
        setJ1939ControllerApplication(j1939ControllerApplication);
    }
    
    /**
     * Same as the public getter but typed as the implementation class; the cast throws
     * ClassCastException if a different IJ1939ControllerApplication implementation is held.
     */
    protected J1939ControllerApplication getJ1939ControllerApplication_() {
        dbLoadJ1939ControllerApplication(false);
        checkJ1939ControllerApplication();
        return (J1939ControllerApplication) m_j1939ControllerApplication;
    }
    
    /**
     * The order matters. The stored reference is loaded first so the identity check compares
     * against the database value, then the old column is set to NULL before the field changes, and
     * the new id is written last. Example: switching a persistent mapping from application A to B
     * issues an update with NULL, then an update with B's id.
     */
    public void setJ1939ControllerApplication(IJ1939ControllerApplication j1939ControllerApplication) throws TresosDBException {
        dbLoadJ1939ControllerApplication(false);
        // Setting the same object again does nothing, not even a database write.
        if (m_j1939ControllerApplication == j1939ControllerApplication) return;
        checkSetJ1939ControllerApplication(j1939ControllerApplication);
        if (m_j1939ControllerApplication != null) {
            dbUnsetJ1939ControllerApplication(m_j1939ControllerApplication);
        }
        m_j1939ControllerApplication = j1939ControllerApplication;
        if (m_j1939ControllerApplication != null) {
            dbSetJ1939ControllerApplication(m_j1939ControllerApplication);
        }
    }
    
    /**
     * A null reference always passes, and so does any entity while either side has no database;
     * only two different databases are rejected.
     */
    private void checkSetJ1939ControllerApplication(IJ1939ControllerApplication j1939ControllerApplication) throws TresosDBException {
        if (j1939ControllerApplication == null) {
            return;
        }
        if (dbGetTresosDB() != null && j1939ControllerApplication.dbGetTresosDB() != null && dbGetTresosDB() != j1939ControllerApplication.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * dbDelete uses this so the column is set to NULL before the row is removed.
     */
    protected void unsetAllJ1939ControllerApplication() throws TresosDBException {
        setJ1939ControllerApplication(null);
    }

    public IJ1939ControllerApplication getJ1939ControllerApplication() throws TresosDBException {
        dbLoadJ1939ControllerApplication(false);
        checkJ1939ControllerApplication();
        return m_j1939ControllerApplication;
    }
    
    /**
     * Throws the exception built by newInvalidQueryException when no application is set, instead
     * of returning null.
     */
    public IJ1939ControllerApplication getValidJ1939ControllerApplication() throws TresosDBException {
        if (!isJ1939ControllerApplicationValid()) throw newInvalidQueryException("J1939ControllerApplication");
        return getJ1939ControllerApplication();
    }
    
    public boolean isJ1939ControllerApplicationValid() throws TresosDBException {
        dbLoadJ1939ControllerApplication(false);
        checkJ1939ControllerApplication();
        return m_j1939ControllerApplication != null;
    }

    /**
     * The reference may be absent; callers that need it use the valid getter, which throws.
     */
    public boolean isJ1939ControllerApplicationOptional() {
        return true;
    }

    /**
     * A referenced entity that lost its row, for example after being deleted, is dropped here.
     * Setting null writes NULL into this row's column, so the old id is not kept.
     */
    private void checkJ1939ControllerApplication() throws TresosDBException {
        if (dbIsPersistent() && m_j1939ControllerApplication != null && !m_j1939ControllerApplication.dbIsPersistent()) {
            setJ1939ControllerApplication(null);
        }
    }

    private void dbSetJ1939ControllerApplication(IJ1939ControllerApplication j1939ControllerApplication) throws TresosDBException {
        dbSetJ1939ControllerApplication(j1939ControllerApplication, DB_SAVE_BOTH);
    }
    
    /**
     * True while this row's column is known to hold the current reference, either because a bulk
     * load read it or because a write succeeded. dbSet skips the update while it is true, and
     * dbUnset resets it.
     */
    private boolean m_dbIsSetJ1939ControllerApplication = false;
    
    private void dbSetJ1939ControllerApplication(IJ1939ControllerApplication j1939ControllerApplication, int ref) throws TresosDBException {
        // On a detached mapping nothing is written and the flag stays false, so a later dbSave
        // writes the column once the row exists.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // lock the monitor of the accessor
                if (!j1939ControllerApplication.dbIsPersistent()) {
                    // Referencing an entity without a row leaves no id to store, so this is an
                    // error that propagates to the caller, unlike the SQL failures below, which
                    // are only queued.
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("J1939ControllerApplicationToJ1939NmNodeMapping", "j1939ControllerApplication", getNearestIdentifiableAsPath(), "IJ1939ControllerApplication"));
                }
                if (!m_dbIsSetJ1939ControllerApplication) {
                    long otherId = j1939ControllerApplication.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("J1939ControllerApplicationToJ1939NmNodeMapping_dbSetJ1939ControllerApplication");
                    try {
                        if (query == null) {
                            PreparedStatement queryString = accessor.createUpdateRow("SYS2_J1939ControllerApplicationToJ1939NmNodeMapping", "ID", null, new String[] {"J1939ControllerApplicationToJ1939NmNodeMapping_J1939ControllerApplication_ID"});
                            query = accessor.createPreparedStatement("J1939ControllerApplicationToJ1939NmNodeMapping_dbSetJ1939ControllerApplication", queryString);
                        }
                        // Parameter 1 is the new column value and parameter 2 the ID of this row,
                        // which is the parameter order of the update built by createUpdateRow
                        // here.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // The flag is set only after a successful update, so a failed write is
                        // attempted again by the next save.
                        m_dbIsSetJ1939ControllerApplication = true;
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
     
    private void dbUnsetJ1939ControllerApplication(IJ1939ControllerApplication j1939ControllerApplication) {
        // Only a column that was actually written or loaded is cleared, while the flag is reset in
        // every case.
        if (dbIsPersistent() && m_dbIsSetJ1939ControllerApplication) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("J1939ControllerApplicationToJ1939NmNodeMapping_dbSetJ1939ControllerApplication");
                try {
                    if (query == null) {
                        PreparedStatement queryString = accessor.createUpdateRow("SYS2_J1939ControllerApplicationToJ1939NmNodeMapping", "ID", null, new String[] {"J1939ControllerApplicationToJ1939NmNodeMapping_J1939ControllerApplication_ID"});
                        query = accessor.createPreparedStatement("J1939ControllerApplicationToJ1939NmNodeMapping_dbSetJ1939ControllerApplication", queryString);
                    }
                    // Writes SQL NULL through the same named statement that dbSet uses, so both
                    // share one prepared update.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetJ1939ControllerApplication = false;
    }

    /**
     * Loads the application reference for all mappings at once. A join of the application table
     * with this table returns each referenced application with the referring mapping's ID as the
     * last column, and each pair is stored into the matching cached mapping.
     */
    protected void dbLoadJ1939ControllerApplication(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Cache slot 0 marks the application reference as loaded for the whole type, so
                // later calls on any instance skip the query unless recurse forces a reload.
                if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                    // These application columns are selected with the join so the application
                    // instances can be built from the row without a separate query.
                    List<String> dbLoadAttributesJ1939ControllerApplication = Arrays.asList(new String[] {"category", "uuid", "shortName", "functionId"});
                    PreparedStatement query = accessor.getPreparedStatement("J1939ControllerApplicationToJ1939NmNodeMapping_dbLoadJ1939ControllerApplication");
                    try {
                        if (query == null) {
                            PreparedStatement queryString = accessor.createSelectIdsFromJoin("SYS2_J1939ControllerApplication", "ID", null, "SYS2_J1939ControllerApplicationToJ1939NmNodeMapping", "ID", "J1939ControllerApplicationToJ1939NmNodeMapping_J1939ControllerApplication_ID", dbLoadAttributesJ1939ControllerApplication.toArray(new String[dbLoadAttributesJ1939ControllerApplication.size()]));
                            query = accessor.createPreparedStatement("J1939ControllerApplicationToJ1939NmNodeMapping_dbLoadJ1939ControllerApplication", queryString);
                        }
                        List<Pair<Long, IJ1939ControllerApplication>> referencedIds = new ArrayList<>();
                        // recurse is passed on so the loaded applications can load their own
                        // references too.
                        J1939ControllerApplication.dbClassLoadJ1939ControllerApplication(m_tresosDB, query, dbLoadAttributesJ1939ControllerApplication, recurse, referencedIds);
                        // The field is cleared first so that, if this mapping has no row in the
                        // join result, its reference ends up null.
                        m_j1939ControllerApplication = null;
                        // Ensures that the full load of all mappings runs at most once per pass.
                        // Example: for pairs with mapping ids 5, 7 and 9 where only 5 is cached,
                        // id 7 triggers one full load, and id 9 is skipped if it is still not
                        // cached afterwards.
                        boolean isDbClassLoadJ1939ControllerApplicationToJ1939NmNodeMapping = false;
                        for (Pair<Long, IJ1939ControllerApplication> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IJ1939ControllerApplicationToJ1939NmNodeMapping other = (IJ1939ControllerApplicationToJ1939NmNodeMapping) cache.getEntity(dbGetType(), id);
                            if (other == null) {
                                if (isDbClassLoadJ1939ControllerApplicationToJ1939NmNodeMapping) {
                                    continue;
                                }
                                dbClassLoadJ1939ControllerApplicationToJ1939NmNodeMapping(m_tresosDB, false);
                                isDbClassLoadJ1939ControllerApplicationToJ1939NmNodeMapping = true;
                                other = (IJ1939ControllerApplicationToJ1939NmNodeMapping) cache.getEntity(dbGetType(), id);
                            }
                            // The fields of the matched instance are set directly, together with
                            // the flag that marks its column as in sync, so a loaded value never
                            // causes an update later.
                            if (other instanceof J1939ControllerApplicationToJ1939NmNodeMapping) {
                                ((J1939ControllerApplicationToJ1939NmNodeMapping) other).m_j1939ControllerApplication = referencedId.getLast();
                                ((J1939ControllerApplicationToJ1939NmNodeMapping) other).m_dbIsSetJ1939ControllerApplication = true;
                            }
                        }
                        // The slot is set even when the join is empty, so an empty result is not
                        // queried again on each getter call.
                        cache.setLoaded(dbGetType(), 0);
                    } catch (TresosDBException e) {
                        // A failed query leaves the slot unset, so the next getter tries the load
                        // again.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }
    
    /**
     * Writes the held reference during dbSave; when no reference is held, nothing is written.
     */
    protected void dbSaveJ1939ControllerApplication(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_j1939ControllerApplication != null) {
            dbSetJ1939ControllerApplication(m_j1939ControllerApplication, ref);
        }
    }
    
    protected void setJ1939NmNode_(IJ1939NmNode j1939NmNode) {
        setJ1939NmNode(j1939NmNode);
    }
    
    /**
     * Same as the public getter but typed as the implementation class J1939NmNode, so holding
     * another IJ1939NmNode implementation makes the cast throw.
     */
    protected J1939NmNode getJ1939NmNode_() {
        dbLoadJ1939NmNode(false);
        checkJ1939NmNode();
        return (J1939NmNode) m_j1939NmNode;
    }
    
    /**
     * Follows the same order as the application setter: load, compare, clear the old column, store
     * the field, then write the new node id.
     */
    public void setJ1939NmNode(IJ1939NmNode j1939NmNode) throws TresosDBException {
        dbLoadJ1939NmNode(false);
        if (m_j1939NmNode == j1939NmNode) return;
        checkSetJ1939NmNode(j1939NmNode);
        if (m_j1939NmNode != null) {
            dbUnsetJ1939NmNode(m_j1939NmNode);
        }
        m_j1939NmNode = j1939NmNode;
        if (m_j1939NmNode != null) {
            dbSetJ1939NmNode(m_j1939NmNode);
        }
    }
    
    /**
     * Only two different non-null databases are rejected; a null node or a side without a database
     * passes.
     */
    private void checkSetJ1939NmNode(IJ1939NmNode j1939NmNode) throws TresosDBException {
        if (j1939NmNode == null) {
            return;
        }
        if (dbGetTresosDB() != null && j1939NmNode.dbGetTresosDB() != null && dbGetTresosDB() != j1939NmNode.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllJ1939NmNode() throws TresosDBException {
        setJ1939NmNode(null);
    }

    public IJ1939NmNode getJ1939NmNode() throws TresosDBException {
        dbLoadJ1939NmNode(false);
        checkJ1939NmNode();
        return m_j1939NmNode;
    }
    
    /**
     * Throws the exception built by newInvalidQueryException when no node is set.
     */
    public IJ1939NmNode getValidJ1939NmNode() throws TresosDBException {
        if (!isJ1939NmNodeValid()) throw newInvalidQueryException("J1939NmNode");
        return getJ1939NmNode();
    }
    
    public boolean isJ1939NmNodeValid() throws TresosDBException {
        dbLoadJ1939NmNode(false);
        checkJ1939NmNode();
        return m_j1939NmNode != null;
    }

    public boolean isJ1939NmNodeOptional() {
        return true;
    }

    /**
     * A referenced node that lost its row is dropped, which writes NULL into this row's node
     * column.
     */
    private void checkJ1939NmNode() throws TresosDBException {
        if (dbIsPersistent() && m_j1939NmNode != null && !m_j1939NmNode.dbIsPersistent()) {
            setJ1939NmNode(null);
        }
    }

    private void dbSetJ1939NmNode(IJ1939NmNode j1939NmNode) throws TresosDBException {
        dbSetJ1939NmNode(j1939NmNode, DB_SAVE_BOTH);
    }
    
    /**
     * Marks the node column as matching m_j1939NmNode; it is set by a successful write or by the
     * bulk load and reset by dbUnsetJ1939NmNode.
     */
    private boolean m_dbIsSetJ1939NmNode = false;
    
    /**
     * Uses the same guard and flag logic as the application writer, but updates the J1939NmNode_ID
     * column.
     */
    private void dbSetJ1939NmNode(IJ1939NmNode j1939NmNode, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // lock the monitor of the accessor
                if (!j1939NmNode.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("J1939ControllerApplicationToJ1939NmNodeMapping", "j1939NmNode", getNearestIdentifiableAsPath(), "IJ1939NmNode"));
                }
                if (!m_dbIsSetJ1939NmNode) {
                    long otherId = j1939NmNode.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("J1939ControllerApplicationToJ1939NmNodeMapping_dbSetJ1939NmNode");
                    try {
                        if (query == null) {
                            PreparedStatement queryString = accessor.createUpdateRow("SYS2_J1939ControllerApplicationToJ1939NmNodeMapping", "ID", null, new String[] {"J1939ControllerApplicationToJ1939NmNodeMapping_J1939NmNode_ID"});
                            query = accessor.createPreparedStatement("J1939ControllerApplicationToJ1939NmNodeMapping_dbSetJ1939NmNode", queryString);
                        }
                        // Parameter 1 is the node id to store and parameter 2 this row's ID.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetJ1939NmNode = true;
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
     
    /**
     * Clears the node column only when it was written or loaded, and resets the flag either way.
     */
    private void dbUnsetJ1939NmNode(IJ1939NmNode j1939NmNode) {
        if (dbIsPersistent() && m_dbIsSetJ1939NmNode) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("J1939ControllerApplicationToJ1939NmNodeMapping_dbSetJ1939NmNode");
                try {
                    if (query == null) {
                        PreparedStatement queryString = accessor.createUpdateRow("SYS2_J1939ControllerApplicationToJ1939NmNodeMapping", "ID", null, new String[] {"J1939ControllerApplicationToJ1939NmNodeMapping_J1939NmNode_ID"});
                        query = accessor.createPreparedStatement("J1939ControllerApplicationToJ1939NmNodeMapping_dbSetJ1939NmNode", queryString);
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetJ1939NmNode = false;
    }

    /**
     * Cache slot 1 guards this load, which fills the node reference of every cached mapping from
     * one join, just as the application load does.
     */
    protected void dbLoadJ1939NmNode(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                    List<String> dbLoadAttributesJ1939NmNode = Arrays.asList(new String[] {"nmNodeId", "nmPassiveModeEnabled", "nmCoordCluster", "nmCoordinatorRole", "category", "uuid", "shortName"});
                    PreparedStatement query = accessor.getPreparedStatement("J1939ControllerApplicationToJ1939NmNodeMapping_dbLoadJ1939NmNode");
                    try {
                        if (query == null) {
                            // Unlike the other two joins, the node side is the SYS2_NmNode table,
                            // and a type column name is passed along with it; the selected
                            // attributes include the NM node fields so the nodes can be built from
                            // the row.
                            PreparedStatement queryString = accessor.createSelectIdsFromJoin("SYS2_NmNode", "ID", "NmNode_Type", "SYS2_J1939ControllerApplicationToJ1939NmNodeMapping", "ID", "J1939ControllerApplicationToJ1939NmNodeMapping_J1939NmNode_ID", dbLoadAttributesJ1939NmNode.toArray(new String[dbLoadAttributesJ1939NmNode.size()]));
                            query = accessor.createPreparedStatement("J1939ControllerApplicationToJ1939NmNodeMapping_dbLoadJ1939NmNode", queryString);
                        }
                        List<Pair<Long, IJ1939NmNode>> referencedIds = new ArrayList<>();
                        J1939NmNode.dbClassLoadJ1939NmNode(m_tresosDB, query, dbLoadAttributesJ1939NmNode, recurse, referencedIds);
                        // Cleared first so this mapping ends with null when the join lists no node
                        // for it.
                        m_j1939NmNode = null;
                        boolean isDbClassLoadJ1939ControllerApplicationToJ1939NmNodeMapping = false;
                        for (Pair<Long, IJ1939NmNode> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IJ1939ControllerApplicationToJ1939NmNodeMapping other = (IJ1939ControllerApplicationToJ1939NmNodeMapping) cache.getEntity(dbGetType(), id);
                            if (other == null) {
                                if (isDbClassLoadJ1939ControllerApplicationToJ1939NmNodeMapping) {
                                    continue;
                                }
                                dbClassLoadJ1939ControllerApplicationToJ1939NmNodeMapping(m_tresosDB, false);
                                isDbClassLoadJ1939ControllerApplicationToJ1939NmNodeMapping = true;
                                other = (IJ1939ControllerApplicationToJ1939NmNodeMapping) cache.getEntity(dbGetType(), id);
                            }
                            // The matched instance gets its node and is marked in sync, so loading
                            // never triggers a write.
                            if (other instanceof J1939ControllerApplicationToJ1939NmNodeMapping) {
                                ((J1939ControllerApplicationToJ1939NmNodeMapping) other).m_j1939NmNode = referencedId.getLast();
                                ((J1939ControllerApplicationToJ1939NmNodeMapping) other).m_dbIsSetJ1939NmNode = true;
                            }
                        }
                        cache.setLoaded(dbGetType(), 1);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }
    
    /**
     * Writes the held node during dbSave; when no node is held, nothing is written.
     */
    protected void dbSaveJ1939NmNode(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_j1939NmNode != null) {
            dbSetJ1939NmNode(m_j1939NmNode, ref);
        }
    }
    
    protected void setSystemMapping_(ISystemMapping systemMapping) {
        setSystemMapping(systemMapping);
    }
    
    /**
     * Unlike the reference getters, no persistence check runs here; the parent is returned as
     * loaded.
     */
    protected SystemMapping getSystemMapping_() {
        dbLoadSystemMapping(false);
        return (SystemMapping) m_systemMapping;
    }
    
    /**
     * checkSetSystemMapping runs only on this public path, whereas nonRecursiveSetSystemMapping is
     * public and can be called without that check.
     */
    public void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
        dbLoadSystemMapping(false);
        if (m_systemMapping == systemMapping) return;
        checkSetSystemMapping(systemMapping);
        nonRecursiveSetSystemMapping(systemMapping);
    }
    
    public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
        dbLoadSystemMapping(false);
        if (m_systemMapping == systemMapping) return;
        ISystemMapping old = m_systemMapping;
        // The old parent drops this entity from its list through its non-recursive remover, which
        // does not call back into this setter.
        if (old instanceof SystemMapping) {
            ((SystemMapping) old).nonRecursiveRemoveJ1939ControllerApplicationToJ1939NmNodeMapping(this);
        }
        if (systemMapping == null) {
            // losing the parent deletes this entity from the database
            m_systemMapping = null;
            dbUnsetSystemMapping(old);
            dbSetTresosDB(null);
        }
        m_systemMapping = systemMapping;
        if (m_systemMapping != null) {
            // The new parent first lists this entity, and then this entity takes on the parent's
            // database.
            if (m_systemMapping instanceof SystemMapping) {
                ((SystemMapping) m_systemMapping).nonRecursiveAddJ1939ControllerApplicationToJ1939NmNodeMapping(this);
            }
            // Adopts the parent's database; a parent without a database passes null on to
            // dbSetTresosDB.
            dbSetTresosDB(m_systemMapping.dbGetTresosDB());
            dbSetSystemMapping(m_systemMapping);
        }
    }

    private void checkSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
        if (systemMapping == null) {
            return;
        }
        // An entity that is in a database but has no parent counts as a root, and its parent
        // cannot be set afterwards.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && systemMapping.dbGetTresosDB() != null && dbGetTresosDB() != systemMapping.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllSystemMapping() throws TresosDBException {
        setSystemMapping(null);
    }

    /**
     * Loads the parent lazily through slot 2 of the cache flags before returning it.
     */
    public ISystemMapping getSystemMapping() throws TresosDBException {
        dbLoadSystemMapping(false);
        return m_systemMapping;
    }
    
    public ISystemMapping getValidSystemMapping() throws TresosDBException {
        if (!isSystemMappingValid()) throw newInvalidQueryException("SystemMapping");
        return getSystemMapping();
    }
    
    /**
     * Reports whether a parent is set, after getSystemMapping has loaded it.
     */
    public boolean isSystemMappingValid() throws TresosDBException {
        return getSystemMapping() != null;
    }

    public boolean isSystemMappingOptional() {
        return true;
    }

    private void dbSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
        dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
    }
    
    private void dbSetSystemMapping(ISystemMapping systemMapping, int ref) throws TresosDBException {
    }
    
    /**
     * Dropping the parent removes the whole row by deleting this entity, instead of writing NULL
     * into the parent column.
     */
    private void dbUnsetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
        dbDelete();
    }

    /**
     * Slot 2 guards this load. It pairs each system mapping with the mapping id from the join's
     * last column and sets the parent field of the matching cached instance; unlike the two
     * references, the parent has no sync flag.
     */
    protected void  dbLoadSystemMapping(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                    List<String> dbLoadAttributesSystemMapping = Arrays.asList(new String[] {"category", "uuid", "shortName"});
                    PreparedStatement query = accessor.getPreparedStatement("J1939ControllerApplicationToJ1939NmNodeMapping_dbLoadSystemMapping");
                    try {
                        if (query == null) {
                            PreparedStatement queryString = accessor.createSelectIdsFromJoin("SYS2_SystemMapping", "ID", null, "SYS2_J1939ControllerApplicationToJ1939NmNodeMapping", "ID", "J1939ControllerApplicationToJ1939NmNodeMapping_SystemMapping_ID", dbLoadAttributesSystemMapping.toArray(new String[dbLoadAttributesSystemMapping.size()]));
                            query = accessor.createPreparedStatement("J1939ControllerApplicationToJ1939NmNodeMapping_dbLoadSystemMapping", queryString);
                        }
                        List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<>();
                        SystemMapping.dbClassLoadSystemMapping(m_tresosDB, query, dbLoadAttributesSystemMapping, recurse, referencedIds);
                        // The parent field of this instance is cleared first, so it stays null
                        // when the join lists no parent for it.
                        m_systemMapping = null;
                        boolean isDbClassLoadJ1939ControllerApplicationToJ1939NmNodeMapping = false;
                        for (Pair<Long, ISystemMapping> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IJ1939ControllerApplicationToJ1939NmNodeMapping other = (IJ1939ControllerApplicationToJ1939NmNodeMapping) cache.getEntity(dbGetType(), id);
                            if (other == null) {
                                if (isDbClassLoadJ1939ControllerApplicationToJ1939NmNodeMapping) {
                                    continue;
                                }
                                dbClassLoadJ1939ControllerApplicationToJ1939NmNodeMapping(m_tresosDB, false);
                                isDbClassLoadJ1939ControllerApplicationToJ1939NmNodeMapping = true;
                                other = (IJ1939ControllerApplicationToJ1939NmNodeMapping) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof J1939ControllerApplicationToJ1939NmNodeMapping) {
                                ((J1939ControllerApplicationToJ1939NmNodeMapping) other).m_systemMapping = referencedId.getLast();
                            }
                        }
                        cache.setLoaded(dbGetType(), 2);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Called by dbSave for a persistent entity that has a parent, so it runs on the same paths as
     * the two reference saves.
     */
    protected void dbSaveSystemMapping(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_systemMapping != null) {
            dbSetSystemMapping(m_systemMapping, ref);
        }
    }


    public static List<Class<? extends IEntity>> getParentTypes() {
        // Returns four possible container types, while modelGetParent below resolves the parent
        // only through the system mapping.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class);
    }
    
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // The getter triggers the parent load, so this also works on an instance whose parent has
        // not been read yet.
        parent = (IClassEntity) getSystemMapping();
        if(parent != null) return parent;
        return null;
    }
    
    public boolean modelHasParent() {
        // checkSetSystemMapping uses this to detect root entities that may not be given a parent.
        return modelGetParent() != null;
    }

    public IClassEntity newInstance() {
        // Creates a fresh detached instance for generic model code.
        return new J1939ControllerApplicationToJ1939NmNodeMapping();
    }

    public String modelGetName(IClassEntity entity) {
        // Generic model code gets null as the name, since this entity carries no short name of its
        // own.
        return null; // J1939ControllerApplicationToJ1939NmNodeMapping has no name
    }

    public boolean modelAcceptsChilds() {
        // The entity has no child roles: the child name list is empty, and every child method
        // below throws for any name because each switch has only a default case.
        return false;
    }

    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<>();
    }

    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<>();
    }

    public void modelAddChild(String name, IClassEntity child) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelRemoveChild(String name, IClassEntity child) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsSingleValueChild(String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildOrdered(String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built on the first call to modelGetReferenceNames and then shared by all instances as an
     * unmodifiable list.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            // Only the two references are listed; the system mapping parent is not exposed as a
            // model reference.
            List<String> modelReferenceNames = Arrays.asList(new String[] {"j1939ControllerApplication", "j1939NmNode"});
            s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<>();
        // Each getter may trigger its bulk load and drops targets that lost their row, so the list
        // holds only references whose targets are still persistent.
        if (getJ1939ControllerApplication() != null) results.add((IClassEntity) getJ1939ControllerApplication());
        if (getJ1939NmNode() != null) results.add((IClassEntity) getJ1939NmNode());
        return results;
    }

    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<>();
        // Names other than the two reference names throw, unlike an unset reference, which yields
        // an empty list.
        switch(name) {
            case "j1939ControllerApplication":
                if (getJ1939ControllerApplication() != null) results.add((IClassEntity) getJ1939ControllerApplication());
                break;
            case "j1939NmNode":
                if (getJ1939NmNode() != null) results.add((IClassEntity) getJ1939NmNode());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
            case "j1939ControllerApplication":
                return false;
            case "j1939NmNode":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name) {
        // Both references report true, and any other name throws.
        switch(name) {
            case "j1939ControllerApplication":
                return true;
            case "j1939NmNode":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
            case "j1939ControllerApplication":
                return false;
            case "j1939NmNode":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Adding to a single-valued reference replaces its current value through the setter, after
     * checking the runtime type of ref.
     */
    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) {
            case "j1939ControllerApplication":
                if (!(ref instanceof IJ1939ControllerApplication)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IJ1939ControllerApplication.class.getSimpleName());
                setJ1939ControllerApplication((IJ1939ControllerApplication) ref);
                break;
            case "j1939NmNode":
                if (!(ref instanceof IJ1939NmNode)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IJ1939NmNode.class.getSimpleName());
                setJ1939NmNode((IJ1939NmNode) ref);
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Only the type of ref is checked; the reference is cleared whatever entity it currently
     * holds.
     */
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
            case "j1939ControllerApplication":
                if (!(ref instanceof IJ1939ControllerApplication)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IJ1939ControllerApplication.class.getSimpleName());
                setJ1939ControllerApplication(null);
                break;
            case "j1939NmNode":
                if (!(ref instanceof IJ1939NmNode)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IJ1939NmNode.class.getSimpleName());
                setJ1939NmNode(null);
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Both references hold at most one target, matching setters that replace rather than append.
     */
    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
            case "j1939ControllerApplication":
                return true;
            case "j1939NmNode":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Returns the interface type that modelAddReference checks for the same name.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
            case "j1939ControllerApplication":
                return IJ1939ControllerApplication.class;
            case "j1939NmNode":
                return IJ1939NmNode.class;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public List<String> modelGetAttributeNames() {
        // The entity has no model attributes: names and values are empty, and every named
        // attribute access throws.
        return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    public List<Object> modelGetAttributes() {
        return new LinkedList<>();
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Only AbstractVerifier subclasses can check this type. A null verifier, or any other kind of
     * verifier, is reported into status when a status is given, and recursive is not used here.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyJ1939ControllerApplicationToJ1939NmNodeMapping(this, status);                
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.J1939ControllerApplicationToJ1939NmNodeMapping"));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.J1939ControllerApplicationToJ1939NmNodeMapping"));
        }
    }
    
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up in the registry under the factory's model type and this
        // entity's name, so they come from registration outside this class.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "J1939ControllerApplicationToJ1939NmNodeMapping");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "J1939ControllerApplicationToJ1939NmNodeMapping", attributeName);
    }
}
