/*
 * Maps a communication controller onto an ECU mapping and keeps that mapping in step with its
 * database row in table SYS2_CommunicationControllerMapping. Static loaders run a query, reuse any
 * instance already in the PersistentEntityCache and otherwise create one and register it. The
 * reference to the controller is stored in a foreign-key column that is written on set and set to
 * NULL on unset. The link to the owning ECU mapping is the model parent, and clearing that parent
 * deletes the row. Both links are loaded lazily, in one bulk join per type that fills every cached
 * mapping and then sets a per-type loaded flag in the cache.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ecuresourcemapping;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The class stores no attributes of its own; its state is the two links and the inherited database
 * identity, which is m_tresosDB plus m_dbId, with a negative id meaning no row exists.
 */
public class CommunicationControllerMapping extends AbstractARObject
        implements IPersistentEntity, ICommunicationControllerMapping, IConstants, IModelElementNames {

    /**
     * Creates a detached entity with no database identity; newInstance uses it to produce fresh
     * instances for the class model.
     */
    public CommunicationControllerMapping() {
        super();
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        return ICommunicationControllerMapping.class;
    }

    @Override
    public Class<?> dbGetType() {
        return CommunicationControllerMapping.class;
    }

    /**
     * Binds the entity to an existing row and loads it at once, so dbLoad's check on a
     * non-negative id and a non-null database applies here and may throw.
     */
    @Deprecated
    public CommunicationControllerMapping(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Loading variant used by the static loaders when the query already carries attribute columns;
     * result must be positioned on the row of this id.
     */
    @Deprecated
    public CommunicationControllerMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Returns early when the database is unchanged, so the inherited update logic runs only on a
     * real change.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Load a set of objects of type CommunicationControllerMapping from the database.
     * 
     * @param tresosDB
     *            TresosDB from which the objects are loaded.
     * @param recurse
     *            If true, than for each loaded object referenced objects are load,too.
     * @return Returns a set of objects of type CommunicationControllerMapping.
     * @throws TresosDBException
     *             if the objects couldn't be loaded from the database.
     */
    public static LinkedHashSet<ICommunicationControllerMapping> dbClassLoadCommunicationControllerMapping(
            TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // The select-all-ids statement is cached under a fixed key in the accessor, so it is built
        // only on the first call and reused afterwards.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("CommunicationControllerMapping_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("CommunicationControllerMapping_selectIds",
                    accessor.createSelectIds("SYS2_CommunicationControllerMapping", "ID", null, null));
        }
        // A null attribute list makes each new instance load itself through the constructor that
        // calls dbLoad.
        return dbClassLoadCommunicationControllerMapping(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load a class of type CommunicationControllerMapping from the database.
     * 
     * @param tresosDB
     *            TresosDB from which the class is loaded.
     * @param id
     *            id of the CommunicationControllerMapping, which is loaded from the database.
     * @param recurse
     *            If true, referenced classes are loaded, too.
     * @return Returns a class of type CommunicationControllerMapping.
     * @throws TresosDBException
     *             if the class couldn't be loaded from the database.
     */
    public static ICommunicationControllerMapping dbClassLoadCommunicationControllerMapping(TresosDB tresosDB, long id,
            boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is created on every call under its key rather than first looked up,
        // unlike the select-all-ids path above.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "CommunicationControllerMapping_selectClassById",
                accessor.createSelectRowById("SYS2_CommunicationControllerMapping", "ID", null, null));

        try {
            // A failure to bind the id is queued on the database as a select error and turns into
            // a null result instead of an exception.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
                    .FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ICommunicationControllerMapping> loadedClasses = dbClassLoadCommunicationControllerMapping(
                tresosDB, selectClassById, null, recurse);
        // The set holds at most the one row selected by id; an empty or null set yields null,
        // meaning no row with that id exists.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Load all classes of type CommunicationControllerMapping for which the attributes are contained in a
     * PreparedStatment.
     * 
     * @param tresosDB
     *            TresosDB from which the class is loaded.
     * @param statement
     *            {@link PreparedStatement} which returns a row of values for each class.
     * @param attributes
     *            List of attribute names which are contained in the PreparedStatement.
     * @param recurse
     *            If true, referenced objects are loaded, too.
     * @return Returns a set of objects of type CommunicationControllerMapping.
     */
    public static LinkedHashSet<ICommunicationControllerMapping> dbClassLoadCommunicationControllerMapping(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadCommunicationControllerMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load all classes of type CommunicationControllerMapping for which the attributes are contained in a
     * PreparedStatment.
     * 
     * @param tresosDB
     *            TresosDB from which the class is loaded.
     * @param statement
     *            {@link PreparedStatement} which returns a row of values for each class.
     * @param attributes
     *            List of attribute names which are contained in the PreparedStatement.
     * @param recurse
     *            If true, referenced objects are loaded, too.
     * @param referingIds
     *            If != null, than each row of the result set contains an additional referenced id. This id is entered
     *            in referingIds in pair with each loaded object.
     * @return Returns a set of objects of type CommunicationControllerMapping.
     */
    public static LinkedHashSet<ICommunicationControllerMapping> dbClassLoadCommunicationControllerMapping(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, ICommunicationControllerMapping>> referingIds) {
        // The set is created up front so that every failure path below returns it, possibly empty,
        // instead of null.
        LinkedHashSet<ICommunicationControllerMapping> classes = new LinkedHashSet<ICommunicationControllerMapping>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held while the result set is read, because the statement and
            // its connection are shared objects kept by the accessor.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result set means nothing was selected; the caller still receives the
                // empty set.
                if (result == null) {
                    return classes;
                }
                // When referring ids are wanted, the extra id sits in the last column, so the
                // column count gives its index; for a five-column result the id is read with
                // getLong(5), and -1 is never used otherwise.
                int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
                while (result.next()) {
                    ICommunicationControllerMapping o = dbClassLoadCreateClassCommunicationControllerMapping(tresosDB,
                            result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Each pair links the id from the last column to the loaded object; the
                        // association loaders use it to find which mapping a loaded target belongs
                        // to.
                        referingIds.add(new Pair<Long, ICommunicationControllerMapping>(new Long(result.getLong(columns)), o));
                    }
                }
                // The result set is closed only on normal completion; an SQLException while
                // reading skips this line and ends in the outer catch.
                result.close();
            }

            // Referenced entities are loaded after the lock is released, so each dbLoadReferenced
            // call takes the lock on its own.
            if (recurse) {
                for (ICommunicationControllerMapping o : classes) {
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
     * Turns one result row into an entity, returning the cached instance when the id is already
     * known so that each row id maps to a single object.
     */
    private static ICommunicationControllerMapping dbClassLoadCreateClassCommunicationControllerMapping(
            TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 always holds the row id, whatever attribute columns follow it.
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ICommunicationControllerMapping o = (ICommunicationControllerMapping) accessor
                    .getPersistentEntityCache().getEntity(CommunicationControllerMapping.class, id);
            // A cache miss creates the entity; with attributes the row already holds the data, and
            // without them the constructor issues its own load.
            if (o == null) {
                if (attributes == null) {
                    o = new CommunicationControllerMapping(tresosDB, id);
                } else {
                    o = new CommunicationControllerMapping(tresosDB, id, result, attributes);
                }
                // Registering the new object makes later loads of the same id return this instance
                // instead of building a duplicate.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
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
     * Checks that the entity has an identity and a database, then only resets the custom
     * attributes, since the class has no stored attribute columns.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id means the row was never inserted or has been deleted, so there is nothing
        // to load.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // Clearing m_customAttributes under the accessor lock keeps the reset from overlapping
        // other database work on the same accessor.
        synchronized (accessor) {
            /* attributes */
            {
                // load custom attributes
                m_customAttributes = null;
            }
        }
        return true;
    }

    /**
     * Loads both links without forcing a reload; each loader returns at once if its bulk load
     * already ran for this type.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadCommunicationController(false);
        dbLoadECUMapping(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves either the row itself or only its associations, depending on the bits in refs and on
     * whether the entity already has an id.
     */
    @Override
    public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) throws TresosDBException {
        // m_dbLoop is checked first so that a save reached again through its own association saves
        // returns at once.
        if (m_dbLoop) return;
        if (tresosDB != null) {
            if (m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                        "Object is already saved to another TresosDB");
            }
        }
        // refs must contain at least one of the bits in DB_SAVE_BOTH; zero is rejected as an
        // invalid parameter.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An entity that is already stored and is saved into a given database is only processed
        // when refs asks for associations alone; every other combination returns without writing.
        if (tresosDB != null && m_dbId >= 0) {
            if (refs != DB_SAVE_ASSOCIATIONS) {
                return;
            }
        }
        // A null argument means the entity's own database; otherwise the entity adopts the given
        // one, which the check above limits to the same database once an id exists.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        {
            // check parent
            IEntity parentEntity = (IEntity) modelGetParent();
            // The parent ECU mapping must live in the same database, so a child cannot be written
            // under a parent stored elsewhere.
            if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction already open belongs to the caller, so this method begins and commits only
        // when none is active and otherwise works inside the caller's.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Association-only saves require an existing row, because the foreign-key update is
            // keyed by m_dbId.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                {
                    // save referenced classes
                    dbSaveCommunicationController(DB_SAVE_ASSOCIATIONS);
                    dbSaveECUMapping(DB_SAVE_ASSOCIATIONS);
                }
            } else if (m_dbId < 0) {
                // New entity: insert a row, read back its generated id, and only then write custom
                // attributes and associations, which all need that id.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
                        "CommunicationControllerMapping_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        // The insert names no columns, so the row carries only its generated id;
                        // the link columns are filled afterwards by updates.
                        insertSingleAttributes = accessor.createPreparedStatement(
                                "CommunicationControllerMapping_insertSingleAttributes",
                                accessor.createInsertRow("SYS2_CommunicationControllerMapping", null, new String[0]));
                    }
                    int rows = accessor.executeUpdate(insertSingleAttributes);
                    if (rows != 1) {
                        m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName()
                                        + " to database"));
                        return;
                    }
                    // The generated id is read right after the insert inside the same transaction,
                    // so it is the id of the row just inserted.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                {
                    // save new custom attributes
                    dbSaveCustomAttributes();
                }

                // Registering in the cache only after the id is known means a lookup by the new id
                // finds this instance.
                accessor.getPersistentEntityCache().addEntity(this);

                // With DB_SAVE_BOTH the association bit is set, so the controller foreign key is
                // written right after the insert.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveCommunicationController(DB_SAVE_ASSOCIATIONS);
                    dbSaveECUMapping(DB_SAVE_ASSOCIATIONS);
                }
            }
            // An early return above skips this commit, and the finally block then rolls back the
            // transaction this method opened, including the inserted row.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } finally {
            // If this method opened the transaction and it is still active here, an exception or
            // early return occurred before the commit, so it is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting an entity that was never stored or is already deleted does nothing.
        if (!dbIsPersistent()) {
            return;
        }
        {
            // unset all references
            unsetAllCommunicationController();
            // Clearing the ECU mapping goes through nonRecursiveSetECUMapping, which calls
            // dbDelete for a stored entity, so the whole deletion can finish inside this call.
            unsetAllECUMapping();
        }
        {
            // Unsetting the parent may already have deleted this entity.
            if (!dbIsPersistent()) {
                return;
            }
            // delete custom attributes
            dbDeleteCustomAttributes();
        }
        // delete single attributes
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Same transaction pattern as dbSave: begin and commit only when no caller transaction
        // exists, and roll back in finally if the commit was not reached.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
                        "CommunicationControllerMapping_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "CommunicationControllerMapping_removeSingleAttributes",
                            accessor.deleteRowById("SYS2_CommunicationControllerMapping", "ID"));
                }
                // The delete statement has one parameter, the row id.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            // A failed delete is only queued as an error and the commit still runs, so the code
            // below clears the identity in either case.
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

        // Removing the entity from the cache and setting the id to -1 detach it; later load and
        // save calls treat it as not stored.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1L;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /** association CommunicationControllerMapping-CommunicationController */
    private ICommunicationController m_communicationController = null;

    /** association CommunicationControllerMapping-ECUMapping */
    private IECUMapping m_eCUMapping = null;

    // communicationController

    protected void setCommunicationController_(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController communicationController) {
        // Protected alias used by the generic model layer; it goes through the same checks and
        // database writes as the public setter.
        setCommunicationController(communicationController);
    }

    /**
     * Returns the controller cast to the abstract implementation type, so a controller of another
     * implementation type raises ClassCastException.
     */
    protected lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationController getCommunicationController_() {
        dbLoadCommunicationController(false);
        checkCommunicationController();
        return (lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationController) m_communicationController;
    }

    /**
     * Loads the current link first so the identity comparison sees the stored value and not a
     * stale field.
     */
    @Override
    public void setCommunicationController(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController communicationController) throws TresosDBException {
        dbLoadCommunicationController(false);
        // Setting the same controller again makes no database write.
        if (m_communicationController == communicationController) {
            return;
        }
        // The check runs before the old value is released, so a rejected controller leaves the
        // existing link and its column untouched.
        checkSetCommunicationController(communicationController);
        // The old foreign key is set to NULL before the new one is written; the unset also clears
        // the written flag so that the following set actually issues its update.
        if (m_communicationController != null) {
            dbUnsetCommunicationController(m_communicationController);
        }
        m_communicationController = communicationController;
        if (m_communicationController != null) {
            dbSetCommunicationController(m_communicationController);
        }
    }

    /**
     * Rejects only a controller that is stored in a different database; a null controller, or
     * either side not yet stored, passes.
     */
    private void checkSetCommunicationController(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController communicationController) throws TresosDBException {
        if (communicationController == null) {
            return;
        }
        // While either side is unstored, no database comparison is possible; the check applies
        // again when dbSetCommunicationController writes the column.
        if (dbGetTresosDB() == null || communicationController.dbGetTresosDB() == null) {
            // not saved yet
        } else if (dbGetTresosDB() != communicationController.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clears the reference through the regular setter, so a stored entity also writes NULL to its
     * foreign-key column.
     */
    protected void unsetAllCommunicationController() throws TresosDBException {
        setCommunicationController((ICommunicationController) null);
    }

    @Override
    public ICommunicationController getCommunicationController() throws TresosDBException {
        dbLoadCommunicationController(false);
        checkCommunicationController();
        return m_communicationController;
    }

    /**
     * Unlike the plain getter, which may return null, this throws the invalid-query exception when
     * no controller is linked.
     */
    @Override
    public ICommunicationController getValidCommunicationController() throws TresosDBException {
        if (!isCommunicationControllerValid()) {
            throw newInvalidQueryException("CommunicationController");
        }
        return getCommunicationController();
    }

    /**
     * The controller is mandatory (see isCommunicationControllerOptional), so a null link is
     * reported as not valid.
     */
    @Override
    public boolean isCommunicationControllerValid() throws TresosDBException {
        dbLoadCommunicationController(false);
        checkCommunicationController();
        return m_communicationController != null;
    }

    /**
     * Constant: the controller reference is mandatory; compare the ECU mapping, which is optional.
     */
    @Override
    public boolean isCommunicationControllerOptional() {
        return false;
    }

    /**
     * Drops a link whose controller is no longer stored while this mapping still is, so readers
     * never get a deleted controller; the setter also writes NULL to the column.
     */
    private void checkCommunicationController() throws TresosDBException {
        // check if set Object is persistent, remove otherwise
        if (dbIsPersistent() && m_communicationController != null && !m_communicationController.dbIsPersistent()) {
            // if m_communicationController not persitent, remove association
            setCommunicationController((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController) null);
        }
    }

    /**
     * Default variant writing with DB_SAVE_BOTH; the ref value is passed through but does not
     * change what the write does.
     */
    private void dbSetCommunicationController(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController communicationController) throws TresosDBException {
        dbSetCommunicationController(communicationController, DB_SAVE_BOTH);
    }

    /**
     * True while the controller foreign-key column is known to hold the current link; it lets
     * repeated association saves skip the update and lets an unset skip writing NULL when nothing
     * was written.
     */
    private boolean m_dbIsSetCommunicationController = false;

    /**
     * Writes the controller's id into this row's foreign-key column; nothing happens for an
     * unstored mapping, since the save path writes the link after the insert.
     */
    private void dbSetCommunicationController(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController communicationController, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // The controller must already have an id to be stored as a foreign key, so an unstored
            // controller raises a state error naming this mapping's path.
            if (!communicationController.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CommunicationControllerMapping",
                                "communicationController", getNearestIdentifiableAsPath(), "ICommunicationController"));
            }
            // Skips the update when the column was already written or was filled by the bulk
            // loader, so a second association save costs no query.
            if (m_dbIsSetCommunicationController == false) {
                long otherId = communicationController.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement(
                        "CommunicationControllerMapping_dbSetCommunicationController");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "CommunicationControllerMapping_dbSetCommunicationController",
                                accessor.createUpdateRow("SYS2_CommunicationControllerMapping", "ID", null,
                                        new String[]{"CommunicationControllerMapping_CommunicationController_ID"}));
                    }
                    // Parameter 1 is the new column value and parameter 2 the row id in the WHERE
                    // clause, matching createUpdateRow with ID as the key column.
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    // The flag is set only after a successful update; a failure is queued as an
                    // error and leaves it false, so the next save retries.
                    m_dbIsSetCommunicationController = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Sets this row's controller column to NULL; the parameter is not read, because the column
     * holds a single value.
     */
    private void dbUnsetCommunicationController(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController communicationController) {
        if (dbIsPersistent() && m_dbIsSetCommunicationController == true) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement(
                        "CommunicationControllerMapping_dbSetCommunicationController");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "CommunicationControllerMapping_dbSetCommunicationController",
                                accessor.createUpdateRow("SYS2_CommunicationControllerMapping", "ID", null,
                                        new String[]{"CommunicationControllerMapping_CommunicationController_ID"}));
                    }
                    // The same statement key as the setter is reused, with NULL typed as INTEGER
                    // in place of the controller id.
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
        // Reset in all cases, including unstored entities, so a later set always writes the new
        // id.
        m_dbIsSetCommunicationController = false;
    }

    /**
     * Loads the controller links of every stored mapping in one join query and writes them into
     * the cached instances; the recurse flag forces the load and is passed on to the controller
     * loader.
     */
    protected void dbLoadCommunicationController(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Slot 0 of the per-type loaded flag marks the controller link; once set, calls on any
            // mapping instance return at once unless recurse is true.
            if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                return;
            }
            // These columns are selected together with each controller so that controllers of any
            // subtype can be built from the joined row without extra queries.
            List<String> dbLoadAttributesCommunicationController = Arrays.asList("category", "uuid", "shortName",
                    "wakeUpByControllerSupported", "microPerCycle", "externRateCorrection", "keySlotUsedForStartUp",
                    "delayCompensationB", "delayCompensationA", "keySlotUsedForSync", "clusterDriftDamping",
                    "microInitialOffsetB", "acceptedStartupRange", "latestTX", "microtickDuration", "listenTimeout",
                    "allowHaltDueToClock", "allowPassiveToActive", "maximumDynamicPayloadLength", "wakeUpPattern",
                    "keySlotID", "samplesPerMicrotick", "externOffsetCorrection", "microInitialOffsetA",
                    "decodingCorrection", "macroInitialOffsetA", "macroInitialOffsetB", "offsetCorrectionOut",
                    "rateCorrectionOut", "nmVectorEarlyUpdate", "secondKeySlotId", "twoKeySlotMode",
                    "fallBackInternal", "keySlotOnlyEnabled", "externalSync", "protocolVersion", "timeBaseJitter",
                    "timeBase", "configuredNad", "supplierId", "functionId", "variantId", "initialNad", "nasTimeout",
                    "assignNad", "saveConfiguration", "applWatchdogLimit", "expectedTxTrigger",
                    "externalClockSynchronisation", "initialRefOffset", "master", "timeMasterPriority",
                    "timeTriggeredCanLevel", "txEnableWindowLength", "maximumTransmitBufferLength",
                    "maximumReceiveBufferLength", "macUnicastAddress", "maximumTransmissionUnit", "macLayerType",
                    "slaveActAsPassiveCommunicationSlave", "slaveQualifiedUnexpectedLinkDownTime");
            // The join statement is cached under its key and built on first use, selecting from
            // the controller table joined to this table through the controller foreign-key column.
            PreparedStatement query = accessor.getPreparedStatement(
                    "CommunicationControllerMapping_dbLoadCommunicationController");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement(
                            "CommunicationControllerMapping_dbLoadCommunicationController",
                            accessor.createSelectIdsFromJoin("SYS2_CommunicationController", "ID",
                                    "CommunicationController_Type", "SYS2_CommunicationControllerMapping", "ID",
                                    "CommunicationControllerMapping_CommunicationController_ID",
                                    dbLoadAttributesCommunicationController.toArray(
                                            new String[dbLoadAttributesCommunicationController.size()])));
                }
                // Receives one pair per joined row: the mapping id from the last column and the
                // controller built from that row.
                List<Pair<Long, ICommunicationController>> referencedIds = new ArrayList<Pair<Long, ICommunicationController>>();
                AbstractCommunicationController.dbClassLoadAbstractCommunicationController(m_tresosDB, query,
                        dbLoadAttributesCommunicationController, recurse, referencedIds);
                // Clearing this instance's field first means that, if no row refers to it, it ends
                // up with no controller instead of keeping a stale one.
                m_communicationController = null;
                boolean isDbClassLoadCommunicationControllerMapping = false;
                // A mapping that is not yet cached triggers one load of all mappings; the boolean
                // keeps this to a single bulk load even when many pairs miss.
                for (Pair<Long, ICommunicationController> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    ICommunicationControllerMapping other = (ICommunicationControllerMapping) cache.getEntity(
                            dbGetType(), id);
                    // For example, with three pairs whose mapping ids are not cached, the first
                    // miss loads every mapping into the cache, and the next two ids are then found
                    // without another query.
                    if (other == null && !isDbClassLoadCommunicationControllerMapping) {
                        dbClassLoadCommunicationControllerMapping(m_tresosDB, false);
                        isDbClassLoadCommunicationControllerMapping = true;
                        other = (ICommunicationControllerMapping) cache.getEntity(dbGetType(), id);
                    }
                    // Fields are assigned directly instead of through the setter, so no database
                    // write or check happens, and the written flag records that the column already
                    // holds this id.
                    if (other instanceof CommunicationControllerMapping) {
                        ((CommunicationControllerMapping) other).m_communicationController = referencedId.getLast();
                        ((CommunicationControllerMapping) other).m_dbIsSetCommunicationController = true;
                    }
                }
                // Marked loaded only after a successful query; a failure is queued as an error and
                // the next access tries again.
                cache.setLoaded(dbGetType(), 0);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /**
     * Called from dbSave to write the controller column of a stored entity; a null link writes
     * nothing, which leaves an existing column value untouched.
     */
    protected void dbSaveCommunicationController(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_communicationController != null) {
            dbSetCommunicationController(m_communicationController, ref);
        }
    }

    // eCUMapping

    protected void setECUMapping_(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping eCUMapping) {
        setECUMapping(eCUMapping);
    }

    /**
     * Returns the ECU mapping cast to the concrete ECUMapping class, so another implementation of
     * the interface raises ClassCastException.
     */
    protected ECUMapping getECUMapping_() {
        dbLoadECUMapping(false);
        return (ECUMapping) m_eCUMapping;
    }

    /**
     * Public setter for the parent: it checks first, then updates both sides of the parent-child
     * link through nonRecursiveSetECUMapping.
     */
    @Override
    public void setECUMapping(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping eCUMapping) throws TresosDBException {
        dbLoadECUMapping(false);
        if (m_eCUMapping == eCUMapping) {
            return;
        }
        checkSetECUMapping(eCUMapping);
        nonRecursiveSetECUMapping(eCUMapping);
    }

    /**
     * Updates the parent link on both sides using the parent's non-recursive add and remove, so
     * the two objects do not call each other back in a loop.
     */
    public void nonRecursiveSetECUMapping(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping eCUMapping) throws TresosDBException {
        dbLoadECUMapping(false);
        if (m_eCUMapping == eCUMapping) {
            return;
        }
        // unset old aggregator
        IECUMapping old = m_eCUMapping;
        // The old parent's child list is updated only when it is the concrete ECUMapping class;
        // other implementations are left unchanged.
        if (old instanceof ECUMapping) {
            ((ECUMapping) old).nonRecursiveRemoveCommControllerMapping(this);
        }
        // Clearing the parent deletes a stored mapping through dbUnsetECUMapping and then detaches
        // it from any database, because a mapping has no stored existence without its ECU mapping.
        if (eCUMapping == null) {
            // unset tresosdb
            m_eCUMapping = null;
            dbUnsetECUMapping(old);
            // Passing null here takes the inherited detach path, since the same-database shortcut
            // in dbSetTresosDB returns early only when a database is still set.
            dbSetTresosDB((lorlara.tresos.tresosdb.api.model.TresosDB) null);
        }
        // The field is written again after the null branch; with a non-null argument this is the
        // only assignment, and with null it stays null.
        m_eCUMapping = eCUMapping;
        if (m_eCUMapping != null) {
            if (m_eCUMapping instanceof ECUMapping) {
                ((ECUMapping) m_eCUMapping).nonRecursiveAddCommControllerMapping(this);
            }
            // The mapping adopts its new parent's database, which also puts a detached mapping
            // into that database.
            dbSetTresosDB(
                    m_eCUMapping.dbGetTresosDB());
            dbSetECUMapping(m_eCUMapping);
        }
    }

    /**
     * A null parent always passes, since clearing is allowed; otherwise the parent must share any
     * database both already belong to.
     */
    private void checkSetECUMapping(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping eCUMapping) throws TresosDBException {
        if (eCUMapping == null) {
            return;
        }
        // A stored mapping without a parent is treated as a root, and a parent cannot be added to
        // it afterwards.
        if ((dbGetTresosDB() != null) && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() == null || eCUMapping.dbGetTresosDB() == null) {
            // not saved yet
        } else if (dbGetTresosDB() != eCUMapping.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removing the parent through the setter deletes a stored mapping as a side effect.
     */
    protected void unsetAllECUMapping() throws TresosDBException {
        setECUMapping((IECUMapping) null);
    }

    @Override
    public IECUMapping getECUMapping() throws TresosDBException {
        dbLoadECUMapping(false);
        return m_eCUMapping;
    }

    @Override
    public IECUMapping getValidECUMapping() throws TresosDBException {
        if (!isECUMappingValid()) {
            throw newInvalidQueryException("ECUMapping");
        }
        return getECUMapping();
    }

    /**
     * Loads the parent through getECUMapping, so validity reflects the stored link and not only
     * the in-memory field.
     */
    @Override
    public boolean isECUMappingValid() throws TresosDBException {
        return getECUMapping() != null;
    }

    /**
     * Constant: the ECU mapping link may be absent, unlike the controller link.
     */
    @Override
    public boolean isECUMappingOptional() {
        return true;
    }

    private void dbSetECUMapping(IECUMapping eCUMapping) throws TresosDBException {
        dbSetECUMapping(eCUMapping, DB_SAVE_BOTH);
    }

    /**
     * Writes nothing for the parent link; the join loader reads the parent through the column
     * CommunicationControllerMapping_ECUMapping_ID.
     */
    private void dbSetECUMapping(IECUMapping eCUMapping, int ref) throws TresosDBException {
        // nothing is written for this association
    }

    /**
     * Unsetting the parent is a delete of this mapping; the old parent argument is not read.
     */
    private void dbUnsetECUMapping(IECUMapping eCUMapping) throws TresosDBException {
        dbDelete();
    }

    /**
     * Same bulk pattern as the controller loader, using loaded slot 1 and joining the ECU mapping
     * table through the parent id column of this table.
     */
    protected void dbLoadECUMapping(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Slot 1 of the per-type loaded flag is the ECU mapping link; slot 0 belongs to the
            // controller link.
            if (!recurse && cache.isLoaded(dbGetType(), 1)) {
                return;
            }
            // Only the three columns needed to build an ECU mapping are read; its own links load
            // later on demand.
            List<String> dbLoadAttributesECUMapping = Arrays.asList("category", "uuid", "shortName");
            PreparedStatement query = accessor.getPreparedStatement(
                    "CommunicationControllerMapping_dbLoadECUMapping");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement(
                            "CommunicationControllerMapping_dbLoadECUMapping",
                            accessor.createSelectIdsFromJoin("SYS2_ECUMapping", "ID", null,
                                    "SYS2_CommunicationControllerMapping", "ID",
                                    "CommunicationControllerMapping_ECUMapping_ID",
                                    dbLoadAttributesECUMapping.toArray(
                                            new String[dbLoadAttributesECUMapping.size()])));
                }
                List<Pair<Long, IECUMapping>> referencedIds = new ArrayList<Pair<Long, IECUMapping>>();
                ECUMapping.dbClassLoadECUMapping(m_tresosDB, query, dbLoadAttributesECUMapping,
                        recurse, referencedIds);
                // Cleared before the loop so that a mapping without a parent row ends with a null
                // parent.
                m_eCUMapping = null;
                boolean isDbClassLoadCommunicationControllerMapping = false;
                for (Pair<Long, IECUMapping> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    ICommunicationControllerMapping other = (ICommunicationControllerMapping) cache.getEntity(
                            dbGetType(), id);
                    if (other == null && !isDbClassLoadCommunicationControllerMapping) {
                        dbClassLoadCommunicationControllerMapping(m_tresosDB, false);
                        isDbClassLoadCommunicationControllerMapping = true;
                        other = (ICommunicationControllerMapping) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof CommunicationControllerMapping) {
                        ((CommunicationControllerMapping) other).m_eCUMapping = referencedId.getLast();
                    }
                }
                // Marked loaded only when the query finished without an exception.
                cache.setLoaded(dbGetType(), 1);
            } catch (TresosDBException e) {
                // A failure here is queued with FAILED_UPDATE as its status, while the controller
                // loader queues FAILED_SELECT.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Save hook for the parent link; because dbSetECUMapping writes nothing, this makes no
     * database changes.
     */
    protected void dbSaveECUMapping(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_eCUMapping != null) {
            dbSetECUMapping(m_eCUMapping, ref);
        }
    }

    // ---- models -----

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists the five entity types accepted as parents; modelGetParent itself consults only the
        // ECU mapping.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IECUMapping.class,
                ISystem.class, ISystemMapping.class);
    }

    /**
     * The ECU mapping is the only source of a parent, so an entity without one reports no parent.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getECUMapping();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * Triggers a lazy load of the parent link, so it may run a query on first use.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    // IClassRepository
    @Override
    public IClassEntity newInstance() {
        // Returns a new detached instance with no database or id.
        return new CommunicationControllerMapping();
    }

    // IClassEntity

    @Override
    public String modelGetName(IClassEntity entity) {
        // Returns no name for any entity passed in.
        return null;
    }

    // IClassAggregater
    public boolean modelAcceptsChilds() {
        // The entity has no child slots; every child operation below rejects any name with an
        // invalid-type exception.
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    /**
     * A new empty list is returned on each call, so callers may change it without affecting the
     * entity.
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
     * No child name is known, so every call throws; the same holds for the other child methods
     * below.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built lazily by modelGetReferenceNames and then shared by all instances as an unmodifiable
     * list.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    // IClassReferer
    @Override
    public List<String> modelGetReferenceNames() {
        // Built on first call and reused; the only reference name is communicationController.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList("communicationController");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Collects the single controller reference, which may be empty; the getter may first drop a
     * controller that is no longer stored.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getCommunicationController() != null) {
            results.add((IClassEntity) getCommunicationController());
        }
        return results;
    }

    /**
     * Only communicationController is accepted; any other name throws instead of returning an
     * empty list.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "communicationController" :
                if (getCommunicationController() != null) {
                    results.add((IClassEntity) getCommunicationController());
                }
                break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "communicationController" :
                return false;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "communicationController" :
                return true;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "communicationController" :
                return false;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Checks the runtime type before casting, so a wrong entity kind gives an invalid-type error
     * instead of a ClassCastException.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "communicationController" :
                if (!(ref instanceof ICommunicationController)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ICommunicationController.class.getSimpleName());
                }
                setCommunicationController((ICommunicationController) ref);
                break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Only the type of ref is checked; the single-valued reference is then cleared to null through
     * the setter, which writes NULL for a stored entity.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "communicationController" :
                if (!(ref instanceof ICommunicationController)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ICommunicationController.class.getSimpleName());
                }
                setCommunicationController((ICommunicationController) null);
                break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * The controller reference holds at most one target, matching the single field and single
     * foreign-key column.
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "communicationController" :
                return true;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Gives the interface type a reference must implement, the same type modelAddReference checks.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "communicationController" :
                return ICommunicationController.class;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    // IClassAttributer
    @Override
    public List<String> modelGetAttributeNames() {
        // The entity declares no model attributes, so every attribute operation below rejects any
        // name.
        return Collections.emptyList();
    }

    /**
     * Throws for every name, because the attribute name list is empty.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    /**
     * Returns a new empty list on each call.
     */
    public List<Object> modelGetAttributes() {
        return new LinkedList<Object>();
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Dispatches to the verifier's method for this type only when the verifier derives from
     * AbstractVerifier; otherwise a status entry reports a missing or incompatible verifier.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyCommunicationControllerMapping(this, status);
        } else if (verifier == null) {
            // A null status suppresses the report, so a null verifier with a null status does
            // nothing.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        CommunicationControllerMapping.class.getName()));
            }
        } else {
            if (status != null) {
                status.addStatus(
                        TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                CommunicationControllerMapping.class.getName()));
            }
        }
    }

    /**
     * Definitions are looked up by the factory's model type together with this class's simple
     * name, so they follow the model variant the factory reports.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                CommunicationControllerMapping.class.getSimpleName());
    }

    /**
     * Looks up a single definition under the same key pair plus the attribute name.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                CommunicationControllerMapping.class.getSimpleName(), attributeName);

    }
}
