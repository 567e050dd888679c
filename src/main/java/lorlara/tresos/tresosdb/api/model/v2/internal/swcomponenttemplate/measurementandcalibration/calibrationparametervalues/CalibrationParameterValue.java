/*
 * Stores a calibration parameter value in a relational database and presents it as a model node.
 * The node owns two value-specification children, has an optional parent value set and holds one
 * descriptor reference. Each association follows the same cycle. A lazy dbLoadX query fills the
 * field on every cached instance of this class at once and then marks a per-class slot in the
 * PersistentEntityCache. Setters check database membership, then update the field and the stored
 * foreign key, and dbSave calls the dbSaveX methods. dbSave and dbDelete open a transaction only
 * when none is active, so they can run inside a caller's transaction, and the IClassEntity methods
 * map the names applInitValue, implInitValue and initializedParameter onto these accessors.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.calibrationparametervalues;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.flatmap.FlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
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
 * Every database step below synchronizes on the shared DatabaseAccessor instance. Lazy loads,
 * saves and cache updates from different objects that use the same database are therefore
 * serialized on one monitor.
 */
public class CalibrationParameterValue extends AbstractARObject implements IPersistentEntity, ICalibrationParameterValue, IConstants, IModelElementNames {

    /**
     * Creates a detached instance with no database. newInstance uses it, and it becomes persistent
     * only through dbSave with a database or when a parent value set passes its database on.
     */
    public CalibrationParameterValue() {
    }

    /**
     * getClassType gives the public interface for model-level type checks. dbGetType gives the
     * implementation class, which is the key the cache uses for entities and for the loaded slots
     * 0 to 3, so the two must stay distinct.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return ICalibrationParameterValue.class;
    }

    @Override
    public Class<?> dbGetType() {
        return CalibrationParameterValue.class;
    }

    /**
     * Binds the instance to an existing row and loads it straight away. dbLoad throws if the id is
     * negative or the database is null, so both must be valid before this constructor runs.
     */
    @Deprecated
    public CalibrationParameterValue(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Same as the two-argument constructor, but it also passes the current row and the requested
     * column names. dbClassLoadCreateClassCalibrationParameterValue uses it whenever the caller
     * supplied an attribute list.
     */
    @Deprecated
    public CalibrationParameterValue(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // The identity check stops the update from spreading again when the same database is
        // assigned twice. This happens, for example, when a parent assignment and a save both pass
        // the same database down.
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);
        // Only the two owned value specifications follow this object into the new database. The
        // initializedParameter target is a reference, not a child, so it keeps whatever database
        // it already has.
        if (m_applInitValue != null) {
            ((AbstractARObject) m_applInitValue).dbSetTresosDB(tresosDB);
        }
        if (m_implInitValue != null) {
            ((AbstractARObject) m_implInitValue).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Loads every row of SWC2_CalibrationParameterValue. The select is built once under a fixed
     * statement name and reused on later calls. The returned set keeps row order, and any instance
     * the cache already holds is reused instead of rebuilt.
     */
    public static LinkedHashSet<ICalibrationParameterValue> dbClassLoadCalibrationParameterValue(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("CalibrationParameterValue_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("CalibrationParameterValue_selectIds", //
                    accessor.createSelectIds("SWC2_CalibrationParameterValue", "ID", null, null));
        }

        return dbClassLoadCalibrationParameterValue(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one entity by id. The statement is created on every call and the id is bound to
     * parameter 1. If binding fails, an error is queued and null is returned; if no row matches,
     * the empty set also leads to a null result.
     */
    public static ICalibrationParameterValue dbClassLoadCalibrationParameterValue(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectClassById = accessor.createPreparedStatement("CalibrationParameterValue_selectClassById", //
                accessor.createSelectRowById("SWC2_CalibrationParameterValue", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ICalibrationParameterValue> loadedClasses = dbClassLoadCalibrationParameterValue(tresosDB, selectClassById, null, recurse);

        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience overload for callers that do not need the owner ids of the loaded rows.
     */
    public static LinkedHashSet<ICalibrationParameterValue> dbClassLoadCalibrationParameterValue(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadCalibrationParameterValue(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement and turns each row into a cached instance. Failures are queued on the
     * TresosDB instead of thrown, so callers always get a set, possibly empty or partial. When
     * referingIds is given, each instance is also paired with the id found in the row's last
     * column.
     */
    public static LinkedHashSet<ICalibrationParameterValue> dbClassLoadCalibrationParameterValue(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICalibrationParameterValue>> referingIds) {
        ResultSet result;
        LinkedHashSet<ICalibrationParameterValue> classes = new LinkedHashSet<ICalibrationParameterValue>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The referring id is read from the last column of the result. For example, if the
                // query returns five columns with the owner id last, getColumnCount gives 5 and
                // result.getLong(5) is that owner id. The value -1 is never used, because it is
                // set only when pairs are not collected.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // A null comes back when reading the id failed, and that row is skipped. The
                    // resulting set can therefore be smaller than the number of rows.
                    ICalibrationParameterValue o = dbClassLoadCreateClassCalibrationParameterValue(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ICalibrationParameterValue>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Recursive loading runs after the monitor is released. Each dbLoadReferenced call
            // then takes the accessor monitor again inside its own loaders.
            if (recurse) {
                for (ICalibrationParameterValue o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }

    /**
     * Create-or-reuse step. The id in column 1 is looked up in the cache first, so the same row
     * always maps to the same object. A new instance is added to the cache before it is returned,
     * so later lookups inside the same load find it.
     */
    private static ICalibrationParameterValue dbClassLoadCreateClassCalibrationParameterValue(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            ICalibrationParameterValue o;
            o = (ICalibrationParameterValue) accessor.getPersistentEntityCache().getEntity(CalibrationParameterValue.class, id);
            if (o == null) {
                // Without an attribute list, the id-only constructor is used, and it calls
                // dbLoad() itself.
                if (attributes == null) {
                    o = new CalibrationParameterValue(tresosDB, id);
                } else {
                    o = new CalibrationParameterValue(tresosDB, id, result, attributes);
                }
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
        // Delegates with no row, so nothing is read from a result set.
        return dbLoad(null, null);
    }

    /**
     * Validates the id and database binding, then only resets m_customAttributes under the
     * accessor lock. The result and attributes arguments are not read, which matches this class
     * having no attributes of its own (modelGetAttributeNames is empty).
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
            m_customAttributes = null;
        }
        return true;
    }

    /**
     * Loads all four associations in a fixed order. Each loader returns at once when its cache
     * slot is already marked, so repeated calls cost only those cache checks.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadApplInitValue(false);
        dbLoadImplInitValue(false);
        dbLoadCalibrationParameterValueSet(false);
        dbLoadInitializedParameter(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // A detached or unsaved instance returns silently. Otherwise it saves both the row and its
        // associations into its current database.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Saves into the given database with both the entity row and its associations.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Decision table for a save. An association-only save requires an existing row. Saving a
     * stored object with an explicit database and ENTITY or BOTH does nothing. Saving a new object
     * inserts a row, links its children and, if refs include associations, saves them too. For
     * example, dbSave(db) on an object that already has an id returns at the third check.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // While m_dbLoop is true, any save request is ignored entirely.
        if (m_dbLoop) {
            return;
        }

        // An entity that already has a row in one database cannot be saved into a different one.
        // Passing null or the same database passes this check.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one of the DB_SAVE_BOTH bits, so a value of 0 is rejected
        // before anything is written.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        if (tresosDB != null && m_dbId >= 0 && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }
        // A null argument means the entity's current database; otherwise the given database is
        // adopted before the checks below.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        IEntity parentEntity = (IEntity) this.modelGetParent();
        // The parent is resolved through getCalibrationParameterValueSet, which may itself run the
        // lazy parent load. The parent must belong to the same database as the one being saved
        // into.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // hasTransaction records whether a caller already opened a transaction. Only a call that
        // opened the transaction itself commits it or rolls it back.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // The association-only pass rewrites the foreign-key links of all four associations,
            // and it requires that the row already exists.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveApplInitValue(DB_SAVE_ASSOCIATIONS);
                dbSaveImplInitValue(DB_SAVE_ASSOCIATIONS);
                dbSaveCalibrationParameterValueSet(DB_SAVE_ASSOCIATIONS);
                dbSaveInitializedParameter(DB_SAVE_ASSOCIATIONS);
            } else {
                // Only an entity without an id is inserted. A stored entity saved with ENTITY or
                // BOTH and no explicit database ends up here and commits without writing anything.
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CalibrationParameterValue_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("CalibrationParameterValue_insertSingleAttributes", //
                                    accessor.createInsertRow("SWC2_CalibrationParameterValue", null, new String[0]));
                        }
                        // The insert names no columns, because the generated row only carries ID
                        // and the foreign keys that are filled later. Exactly one affected row is
                        // expected.
                        int hr = accessor.executeUpdate(insertSingleAttributes);
                        if (hr != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            // This early return happens inside the try block, so the finally block
                            // rolls back the transaction if this call opened it.
                            return;
                        }
                        // The id comes from accessor.queryId() only after a successful one-row
                        // insert. Until this point m_dbId stays negative.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // custom attributes
                    dbSaveCustomAttributes();

                    // The cache entry is added before the children are linked. Loaders that meet
                    // this id while the children are saved then find this object instead of
                    // building a second instance for the same row.
                    accessor.getPersistentEntityCache().addEntity(this);

                    // The children are first saved with DB_SAVE_ENTITY, which stores them if
                    // needed and writes their back-reference to this row's id. Their own
                    // associations are saved only when refs include DB_SAVE_ASSOCIATIONS.
                    dbSaveApplInitValue(DB_SAVE_ENTITY);
                    dbSaveImplInitValue(DB_SAVE_ENTITY);

                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveApplInitValue(DB_SAVE_ASSOCIATIONS);
                        dbSaveImplInitValue(DB_SAVE_ASSOCIATIONS);
                        dbSaveCalibrationParameterValueSet(DB_SAVE_ASSOCIATIONS);
                        dbSaveInitializedParameter(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }

            // Commits only a transaction this call opened. If the commit is never reached, because
            // of an exception or an early return, the finally block sees an open transaction and
            // rolls it back.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // An instance without a row has nothing to delete, so a second dbDelete on the same object
        // returns here.
        if (!dbIsPersistent()) {
            return;
        }
        // Order matters here. The owned children and the reference are unlinked first, and then
        // the parent is cleared. Clearing the parent goes through
        // dbUnsetCalibrationParameterValueSet, which calls this same method again.
        unsetAllApplInitValue();
        unsetAllImplInitValue();
        unsetAllInitializedParameter();

        unsetAllCalibrationParameterValueSet();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attribute values are removed before the entity row itself.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {

            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // remove the entity's row
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CalibrationParameterValue_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("CalibrationParameterValue_removeSingleAttributes", accessor.deleteRowById("SWC2_CalibrationParameterValue", "ID"));
                }
                // An SQLException while binding the id is caught by the outer handler. A failing
                // executeUpdate is queued, yet the commit below still runs.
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

        // After the transaction block, the cache entry is dropped and the object becomes detached.
        // With id -1 and no database, every db-prefixed method of this class treats it as not
        // persistent.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Returns the shared factory. The custom-attribute lookups at the end of the class use its
        // model type.
        return TresosDBFactory.getInstance();
    }

    // ---------------------------------------------------------------------------------
    // association applInitValue
    // ---------------------------------------------------------------------------------

    private IValueSpecification m_applInitValue = null;
    /**
     * The two owned children are held in memory and filled lazily. Their stored link is a
     * back-reference column on the CMN2_ValueSpecification row, not a column of this entity's
     * table.
     */
    private IValueSpecification m_implInitValue = null;

    protected void setApplInitValue_(IValueSpecification applInitValue) {
        // Internal entry point that forwards to the public setter. The paired getter casts the
        // value to AbstractValueSpecification after loading it.
        setApplInitValue(applInitValue);
    }

    protected AbstractValueSpecification getApplInitValue_() {
        dbLoadApplInitValue(false);
        return (AbstractValueSpecification) (m_applInitValue);
    }

    @Override
    public void setApplInitValue(IValueSpecification applInitValue) throws TresosDBException {
        dbLoadApplInitValue(false);
        if (m_applInitValue == applInitValue) {
            return;
        }
        // The checks run before any side is changed, so a rejected value leaves both this object
        // and the child as they were.
        checkSetApplInitValue(applInitValue);
        if (applInitValue == null) {
            ((AbstractValueSpecification) (m_applInitValue)).nonRecursiveSetCalibrationParameterValueOfApplInitValue(null);
        } else {
            ((AbstractValueSpecification) (applInitValue)).nonRecursiveSetCalibrationParameterValueOfApplInitValue(this);
        }
    }

    /**
     * Changes only this side of the link. A non-null value also writes the child's back-reference
     * column, while null only clears the field and issues no database update from here.
     */
    public void nonRecursiveSetApplInitValue(IValueSpecification applInitValue) throws TresosDBException {
        dbLoadApplInitValue(false);
        if (m_applInitValue == applInitValue) {
            return;
        }
        m_applInitValue = applInitValue;
        if (m_applInitValue != null) {
            dbSetApplInitValue(m_applInitValue);
        }
    }

    /**
     * Rejects a value that is stored in a database but has no parent, because such a value is a
     * root entity. Also rejects a value from a different database when both databases are set;
     * detached values pass.
     */
    private void checkSetApplInitValue(IValueSpecification applInitValue) throws TresosDBException {
        if (applInitValue == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) (applInitValue)).modelGetParent();
        if (applInitValue.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && applInitValue.dbGetTresosDB() != null && dbGetTresosDB() != applInitValue.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * dbDelete uses this to detach the child before the row is removed.
     */
    protected void unsetAllApplInitValue() throws TresosDBException {
        setApplInitValue(null);
    }

    @Override
    public IValueSpecification getApplInitValue() throws TresosDBException {
        dbLoadApplInitValue(false);

        return m_applInitValue;
    }

    /**
     * Throws the invalid-query exception when no value is set. Otherwise it returns the same value
     * as getApplInitValue.
     */
    @Override
    public IValueSpecification getValidApplInitValue() throws TresosDBException {
        if (!isApplInitValueValid()) {
            throw newInvalidQueryException("ApplInitValue");
        }
        return getApplInitValue();
    }

    @Override
    public boolean isApplInitValueValid() throws TresosDBException {
        dbLoadApplInitValue(false);
        return m_applInitValue != null;
    }

    @Override
    public boolean isApplInitValueOptional() {
        // The association is optional, so null is an allowed state.
        return true;
    }

    private void dbSetApplInitValue(IValueSpecification applInitValue) throws TresosDBException {
        // Defaults to saving both the child entity and its associations.
        dbSetApplInitValue(applInitValue, DB_SAVE_BOTH);
    }

    /**
     * Makes sure the child has a row, then writes this object's id into the child's back-reference
     * column. A transient child is saved with the requested ref, and a stored child is saved again
     * only for an association-only pass. Failures of the update are queued, not thrown.
     */
    private void dbSetApplInitValue(IValueSpecification applInitValue, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (!applInitValue.dbIsPersistent()) {
                ((IPersistentEntity) applInitValue).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
                ((IPersistentEntity) applInitValue).dbSave(m_tresosDB, ref);
            }

            long otherId = applInitValue.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("CalibrationParameterValue_dbSetApplInitValue");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("CalibrationParameterValue_dbSetApplInitValue", //
                            accessor.createUpdateRow("CMN2_ValueSpecification", "ID", null, new String[] { "ValueSpecification_CalibrationParameterValueOfApplInitValue_ID" }));
                }
                // In createUpdateRow the new column value comes first and the key second. Here
                // parameter 1 is this object's id and parameter 2 is the child's id, so the
                // statement updates the child row.
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Loads applInitValue for all cached instances with one query. Each matching
     * value-specification row yields a pair of owner id and value. The owner is looked up in the
     * cache, and its field is set. Afterwards, slot 0 of the cache marks this association as
     * loaded for the whole class.
     */
    protected void dbLoadApplInitValue(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Slot 0 belongs to applInitValue. Once it is set, later calls return at once unless
            // recurse forces a reload.
            if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                return;
            }
            // These are the value-specification columns passed to the generic loader, so
            // subtype-specific fields are read together with the link column in the same query.
            List<String> dbLoadAttributesApplInitValue = Arrays.asList(new String[] { "shortLabel", "category", "intendedPartialInitializationCount", "value_Numerical", "value_VerbatimString", "category", "maxSizeToFill", "rule", "defaultPattern" });

            PreparedStatement query = accessor.getPreparedStatement("CalibrationParameterValue_dbLoadApplInitValue");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("CalibrationParameterValue_dbLoadApplInitValue", //
                            accessor.createSelectRow("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", "ValueSpecification_CalibrationParameterValueOfApplInitValue_ID", dbLoadAttributesApplInitValue.toArray(new String[dbLoadAttributesApplInitValue.size()])));
                }
                List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
                // The loader fills referencedIds with pairs of owner id (read from the last
                // selected column) and value-specification instance.
                AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesApplInitValue, recurse, referencedIds);
                // This instance's own field is cleared first. If no row points to it, the field
                // stays null after the loop.
                m_applInitValue = null;
                boolean isDbClassLoadCalibrationParameterValue = false;
                for (Pair<Long, IValueSpecification> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();
                    ICalibrationParameterValue other = (ICalibrationParameterValue) cache.getEntity(dbGetType(), id);
                    // If an owner id is not in the cache, the whole class is loaded once per call
                    // and the lookup is retried. For example, with three pairs whose owners are
                    // uncached, only the first pair triggers the full table load.
                    if (other == null && !isDbClassLoadCalibrationParameterValue) {
                        dbClassLoadCalibrationParameterValue(m_tresosDB, false);
                        isDbClassLoadCalibrationParameterValue = true;
                        other = (ICalibrationParameterValue) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof CalibrationParameterValue) {
                        ((CalibrationParameterValue) (other)).m_applInitValue = referencedId.getLast();
                    }
                }
                // The slot is marked even when no rows came back, so an empty association is not
                // queried again.
                cache.setLoaded(dbGetType(), 0);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Hook called by dbSave. It rewrites the child link with the given ref and does nothing while
     * this object has no row or no child.
     */
    protected void dbSaveApplInitValue(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        if (m_applInitValue != null) {
            dbSetApplInitValue(m_applInitValue, ref);
        }
    }// ---------------------------------------------------------------------------------
    // association implInitValue
    // ---------------------------------------------------------------------------------

    protected void setImplInitValue_(IValueSpecification implInitValue) {
        // Internal entry point for implInitValue. Like setApplInitValue_, it forwards to the
        // public setter.
        setImplInitValue(implInitValue);
    }

    protected AbstractValueSpecification getImplInitValue_() {
        dbLoadImplInitValue(false);
        return (AbstractValueSpecification) (m_implInitValue);
    }

    @Override
    public void setImplInitValue(IValueSpecification implInitValue) throws TresosDBException {
        dbLoadImplInitValue(false);
        if (m_implInitValue == implInitValue) {
            return;
        }
        checkSetImplInitValue(implInitValue);
        if (implInitValue == null) {
            ((AbstractValueSpecification) (m_implInitValue)).nonRecursiveSetCalibrationParameterValueOfImplInitValue(null);
        } else {
            ((AbstractValueSpecification) (implInitValue)).nonRecursiveSetCalibrationParameterValueOfImplInitValue(this);
        }
    }

    /**
     * Changes only this side of the link. A non-null value writes the back-reference column
     * ValueSpecification_CalibrationParameterValueOfImplInitValue_ID.
     */
    public void nonRecursiveSetImplInitValue(IValueSpecification implInitValue) throws TresosDBException {
        dbLoadImplInitValue(false);
        if (m_implInitValue == implInitValue) {
            return;
        }
        m_implInitValue = implInitValue;
        if (m_implInitValue != null) {
            dbSetImplInitValue(m_implInitValue);
        }
    }

    /**
     * Applies the same root-entity and cross-database checks as the applInitValue check.
     */
    private void checkSetImplInitValue(IValueSpecification implInitValue) throws TresosDBException {
        if (implInitValue == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) (implInitValue)).modelGetParent();
        if (implInitValue.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && implInitValue.dbGetTresosDB() != null && dbGetTresosDB() != implInitValue.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * dbDelete uses this to detach implInitValue before the row is removed.
     */
    protected void unsetAllImplInitValue() throws TresosDBException {
        setImplInitValue(null);
    }

    @Override
    public IValueSpecification getImplInitValue() throws TresosDBException {
        dbLoadImplInitValue(false);

        return m_implInitValue;
    }

    @Override
    public IValueSpecification getValidImplInitValue() throws TresosDBException {
        if (!isImplInitValueValid()) {
            throw newInvalidQueryException("ImplInitValue");
        }
        return getImplInitValue();
    }

    @Override
    public boolean isImplInitValueValid() throws TresosDBException {
        dbLoadImplInitValue(false);
        return m_implInitValue != null;
    }

    @Override
    public boolean isImplInitValueOptional() {
        return true;
    }

    private void dbSetImplInitValue(IValueSpecification implInitValue) throws TresosDBException {
        dbSetImplInitValue(implInitValue, DB_SAVE_BOTH);
    }

    /**
     * Mirrors dbSetApplInitValue: parameter 1 is this object's id and parameter 2 is the child's
     * id. It updates the implInitValue back-reference column on the child row.
     */
    private void dbSetImplInitValue(IValueSpecification implInitValue, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (!implInitValue.dbIsPersistent()) {
                ((IPersistentEntity) implInitValue).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
                ((IPersistentEntity) implInitValue).dbSave(m_tresosDB, ref);
            }

            long otherId = implInitValue.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("CalibrationParameterValue_dbSetImplInitValue");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("CalibrationParameterValue_dbSetImplInitValue", //
                            accessor.createUpdateRow("CMN2_ValueSpecification", "ID", null, new String[] { "ValueSpecification_CalibrationParameterValueOfImplInitValue_ID" }));
                }
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Class-wide lazy load for implInitValue. It uses cache slot 1, and for each owner found it
     * fills m_implInitValue on the cached owner.
     */
    protected void dbLoadImplInitValue(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(dbGetType(), 1)) {
                return;
            }
            List<String> dbLoadAttributesImplInitValue = Arrays.asList(new String[] { "shortLabel", "category", "intendedPartialInitializationCount", "value_Numerical", "value_VerbatimString", "category", "maxSizeToFill", "rule", "defaultPattern" });

            PreparedStatement query = accessor.getPreparedStatement("CalibrationParameterValue_dbLoadImplInitValue");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("CalibrationParameterValue_dbLoadImplInitValue", //
                            accessor.createSelectRow("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", "ValueSpecification_CalibrationParameterValueOfImplInitValue_ID", dbLoadAttributesImplInitValue.toArray(new String[dbLoadAttributesImplInitValue.size()])));
                }
                List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
                AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesImplInitValue, recurse, referencedIds);
                // Reset before the loop, so an instance with no matching row ends up with null.
                m_implInitValue = null;
                boolean isDbClassLoadCalibrationParameterValue = false;
                for (Pair<Long, IValueSpecification> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();
                    ICalibrationParameterValue other = (ICalibrationParameterValue) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadCalibrationParameterValue) {
                        dbClassLoadCalibrationParameterValue(m_tresosDB, false);
                        isDbClassLoadCalibrationParameterValue = true;
                        other = (ICalibrationParameterValue) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof CalibrationParameterValue) {
                        ((CalibrationParameterValue) (other)).m_implInitValue = referencedId.getLast();
                    }
                }
                // Marks slot 1, which stops implInitValue from being reloaded for any instance of
                // this class.
                cache.setLoaded(dbGetType(), 1);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * dbSave hook for implInitValue. It does nothing while this object has no row or no child.
     */
    protected void dbSaveImplInitValue(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        if (m_implInitValue != null) {
            dbSetImplInitValue(m_implInitValue, ref);
        }
    }// ---------------------------------------------------------------------------------
    // association calibrationParameterValueSet
    // ---------------------------------------------------------------------------------

    private ICalibrationParameterValueSet m_calibrationParameterValueSet = null;

    /**
     * Internal entry point for the parent value set. It forwards to the public setter.
     */
    protected void setCalibrationParameterValueSet_(ICalibrationParameterValueSet calibrationParameterValueSet) {
        setCalibrationParameterValueSet(calibrationParameterValueSet);
    }

    protected CalibrationParameterValueSet getCalibrationParameterValueSet_() {
        dbLoadCalibrationParameterValueSet(false);

        return (CalibrationParameterValueSet) (m_calibrationParameterValueSet);
    }

    @Override
    public void setCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet) throws TresosDBException {
        dbLoadCalibrationParameterValueSet(false);

        if (m_calibrationParameterValueSet == calibrationParameterValueSet) {
            return;
        }

        checkSetCalibrationParameterValueSet(calibrationParameterValueSet);

        nonRecursiveSetCalibrationParameterValueSet(calibrationParameterValueSet);
    }

    /**
     * Order of steps: load the current parent, leave the old set, and then either detach or
     * attach. Detaching clears the field, deletes this entity through
     * dbUnsetCalibrationParameterValueSet and drops the database binding. Attaching joins the new
     * set and takes over that set's database, which also passes to the owned children.
     */
    public void nonRecursiveSetCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet) throws TresosDBException {
        dbLoadCalibrationParameterValueSet(false);

        if (m_calibrationParameterValueSet == calibrationParameterValueSet) {
            return;
        }

        ICalibrationParameterValueSet old = m_calibrationParameterValueSet;

        // The old set's member list is updated without calling back here. This avoids the two
        // sides updating each other in an endless loop.
        if (old instanceof CalibrationParameterValueSet) {
            ((CalibrationParameterValueSet) (old)).nonRecursiveRemoveCalibrationParameterValue(this);
        }

        if (calibrationParameterValueSet == null) {
            m_calibrationParameterValueSet = null;
            // Removing the parent removes this entity from the database, so an entity without a
            // parent set is not kept in the database by this path.
            dbUnsetCalibrationParameterValueSet(old);
            dbSetTresosDB(null);
        }

        m_calibrationParameterValueSet = calibrationParameterValueSet;
        if (m_calibrationParameterValueSet != null) {
            if (m_calibrationParameterValueSet instanceof CalibrationParameterValueSet) {
                ((CalibrationParameterValueSet) (m_calibrationParameterValueSet)).nonRecursiveAddCalibrationParameterValue(this);
            }
            // The database binding is inherited from the new parent. A detached parent therefore
            // passes its null database down as well.
            dbSetTresosDB(m_calibrationParameterValueSet.dbGetTresosDB());
            dbSetCalibrationParameterValueSet(m_calibrationParameterValueSet);
        }
    }

    /**
     * A stored entity that has no parent counts as a root and may not be given a parent. When both
     * sides have a database, they must be the same database.
     */
    private void checkSetCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet) throws TresosDBException {
        if (calibrationParameterValueSet == null) {
            return;
        }

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && calibrationParameterValueSet.dbGetTresosDB() != null && dbGetTresosDB() != calibrationParameterValueSet.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * dbDelete uses this last in its unlink sequence. Through dbUnsetCalibrationParameterValueSet
     * it may delete the row before dbDelete reaches its own row delete.
     */
    protected void unsetAllCalibrationParameterValueSet() throws TresosDBException {
        setCalibrationParameterValueSet(null);
    }

    @Override
    public ICalibrationParameterValueSet getCalibrationParameterValueSet() throws TresosDBException {
        dbLoadCalibrationParameterValueSet(false);

        return m_calibrationParameterValueSet;
    }

    @Override
    public ICalibrationParameterValueSet getValidCalibrationParameterValueSet() throws TresosDBException {
        if (!isCalibrationParameterValueSetValid()) {
            throw newInvalidQueryException("CalibrationParameterValueSet");
        }
        return getCalibrationParameterValueSet();
    }

    /**
     * Goes through the getter, so the lazy parent load runs first.
     */
    @Override
    public boolean isCalibrationParameterValueSetValid() throws TresosDBException {
        return getCalibrationParameterValueSet() != null;
    }

    @Override
    public boolean isCalibrationParameterValueSetOptional() {
        return true;
    }

    private void dbSetCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet) throws TresosDBException {
        dbSetCalibrationParameterValueSet(calibrationParameterValueSet, DB_SAVE_BOTH);
    }

    private void dbSetCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet, int ref) throws TresosDBException {

    }

    /**
     * Unlinking the parent deletes this entity as a whole, including its custom attributes and its
     * row.
     */
    private void dbUnsetCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet) throws TresosDBException {
        dbDelete();
    }

    /**
     * Class-wide lazy load of the parent set, using cache slot 2. A join selects each value set
     * together with the id of every CalibrationParameterValue whose
     * CalibrationParameterValue_CalibrationParameterValueSet_ID points to it. So this foreign key
     * lives on this entity's own table.
     */
    protected void dbLoadCalibrationParameterValueSet(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(dbGetType(), 2)) {
                return;
            }
            List<String> dbLoadAttributesCalibrationParameterValueSet = Arrays.asList(new String[] { "category", "uuid", "shortName" });

            PreparedStatement query = accessor.getPreparedStatement("CalibrationParameterValue_dbLoadCalibrationParameterValueSet");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("CalibrationParameterValue_dbLoadCalibrationParameterValueSet", //
                            accessor.createSelectIdsFromJoin("SWC2_CalibrationParameterValueSet", "ID", null, "SWC2_CalibrationParameterValue", "ID", "CalibrationParameterValue_CalibrationParameterValueSet_ID", dbLoadAttributesCalibrationParameterValueSet.toArray(new String[dbLoadAttributesCalibrationParameterValueSet.size()])));
                }
                List<Pair<Long, ICalibrationParameterValueSet>> referencedIds = new ArrayList<Pair<Long, ICalibrationParameterValueSet>>();
                CalibrationParameterValueSet.dbClassLoadCalibrationParameterValueSet(m_tresosDB, query, dbLoadAttributesCalibrationParameterValueSet, recurse, referencedIds);
                // Cleared before the loop, so an entity whose column holds no set ends up with
                // null.
                m_calibrationParameterValueSet = null;
                boolean isDbClassLoadCalibrationParameterValue = false;
                for (Pair<Long, ICalibrationParameterValueSet> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();

                    ICalibrationParameterValue other = (ICalibrationParameterValue) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadCalibrationParameterValue) {
                        dbClassLoadCalibrationParameterValue(m_tresosDB, false);
                        isDbClassLoadCalibrationParameterValue = true;
                        other = (ICalibrationParameterValue) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof CalibrationParameterValue) {
                        ((CalibrationParameterValue) (other)).m_calibrationParameterValueSet = referencedId.getLast();
                    }
                }
                // Marks slot 2, so parents are not queried again for this class unless recurse is
                // true.
                cache.setLoaded(dbGetType(), 2);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * dbSave hook for the parent link. It is skipped while this object has no row or no parent.
     */
    protected void dbSaveCalibrationParameterValueSet(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        if (m_calibrationParameterValueSet != null) {
            dbSetCalibrationParameterValueSet(m_calibrationParameterValueSet, ref);
        }
    }// ---------------------------------------------------------------------------------
    // association initializedParameter
    // ---------------------------------------------------------------------------------

    private IFlatInstanceDescriptor m_initializedParameter = null;

    /**
     * Internal entry point for the reference. It forwards to the public setter.
     */
    protected void setInitializedParameter_(IFlatInstanceDescriptor initializedParameter) {
        setInitializedParameter(initializedParameter);
    }

    /**
     * Runs the consistency check before casting, so a referenced descriptor that has lost its row
     * is returned as null.
     */
    protected FlatInstanceDescriptor getInitializedParameter_() {
        dbLoadInitializedParameter(false);

        // Consistency check...
        checkInitializedParameter();
        return (FlatInstanceDescriptor) (m_initializedParameter);
    }

    @Override
    public void setInitializedParameter(IFlatInstanceDescriptor initializedParameter) throws TresosDBException {
        dbLoadInitializedParameter(false);

        if (m_initializedParameter == initializedParameter) {
            return;
        }

        checkSetInitializedParameter(initializedParameter);

        if (m_initializedParameter != null) {
            dbUnsetInitializedParameter(m_initializedParameter);
        }

        m_initializedParameter = initializedParameter;
        if (m_initializedParameter != null) {
            dbSetInitializedParameter(m_initializedParameter);
        }
    }

    /**
     * Only the cross-database check applies here. Reference targets may be root entities, unlike
     * the owned children.
     */
    private void checkSetInitializedParameter(IFlatInstanceDescriptor initializedParameter) throws TresosDBException {
        if (initializedParameter == null) {
            return;
        }

        if (dbGetTresosDB() != null && initializedParameter.dbGetTresosDB() != null && dbGetTresosDB() != initializedParameter.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clears the reference; dbDelete uses this during its unlink sequence.
     */
    protected void unsetAllInitializedParameter() throws TresosDBException {
        setInitializedParameter(null);
    }

    @Override
    public IFlatInstanceDescriptor getInitializedParameter() throws TresosDBException {
        dbLoadInitializedParameter(false);

        // Consistency check...
        checkInitializedParameter();

        // The value returned here has passed the consistency check, which may have cleared a
        // reference to a deleted descriptor.
        return m_initializedParameter;
    }

    @Override
    public IFlatInstanceDescriptor getValidInitializedParameter() throws TresosDBException {
        if (!isInitializedParameterValid()) {
            throw newInvalidQueryException("InitializedParameter");
        }
        return getInitializedParameter();
    }

    /**
     * Runs the load and the consistency check, so a reference whose target lost its row counts as
     * not valid.
     */
    @Override
    public boolean isInitializedParameterValid() throws TresosDBException {
        dbLoadInitializedParameter(false);
        checkInitializedParameter();
        return m_initializedParameter != null;
    }

    @Override
    public boolean isInitializedParameterOptional() {
        return true;
    }

    /**
     * When this entity is stored but the referenced descriptor no longer is, the reference is
     * cleared through the setter. That also writes NULL into the column.
     */
    private void checkInitializedParameter() throws TresosDBException {
        if (dbIsPersistent() && m_initializedParameter != null && !m_initializedParameter.dbIsPersistent()) {
            setInitializedParameter(null);
        }
    }

    private void dbSetInitializedParameter(IFlatInstanceDescriptor initializedParameter) throws TresosDBException {
        dbSetInitializedParameter(initializedParameter, DB_SAVE_BOTH);
    }

    /**
     * Tells whether the stored column currently holds a descriptor id. Writes happen only when the
     * column and this flag disagree, and the loader sets the flag for owners it found.
     */
    private boolean m_dbIsSetInitializedParameter = false;

    /**
     * Unlike the owned children, the target is never saved on demand. It must already have a row,
     * or a TresosDBException with a descriptive message is thrown.
     */
    private void dbSetInitializedParameter(IFlatInstanceDescriptor initializedParameter, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (!initializedParameter.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CalibrationParameterValue", "initializedParameter", getNearestIdentifiableAsPath(), "IFlatInstanceDescriptor"));
            }

            // The write is skipped while the flag says the column is already set. This is why the
            // setter clears the old link first, which resets the flag before a new target is
            // written.
            if (!m_dbIsSetInitializedParameter) {
                long otherId = initializedParameter.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("CalibrationParameterValue_dbSetInitializedParameter");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CalibrationParameterValue_dbSetInitializedParameter", //
                                accessor.createUpdateRow("SWC2_CalibrationParameterValue", "ID", null, new String[] { "CalibrationParameterValue_InitializedParameter_ID" }));
                    }
                    // Here the foreign key sits on this entity's row. Parameter 1 is the
                    // descriptor id written into
                    // CalibrationParameterValue_InitializedParameter_ID, and parameter 2 selects
                    // this row.
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);

                    // The flag is set only after the update ran without an exception, so a failed
                    // write is tried again on the next set or save.
                    m_dbIsSetInitializedParameter = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes NULL into the reference column only when the row exists and the flag says a value is
     * stored. The flag is reset in every case, including when this entity has no row.
     */
    private void dbUnsetInitializedParameter(IFlatInstanceDescriptor initializedParameter) {
        if (dbIsPersistent() && m_dbIsSetInitializedParameter) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("CalibrationParameterValue_dbSetInitializedParameter");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CalibrationParameterValue_dbSetInitializedParameter", //
                                accessor.createUpdateRow("SWC2_CalibrationParameterValue", "ID", null, new String[] { "CalibrationParameterValue_InitializedParameter_ID" }));
                    }
                    // The column is nulled with Types.INTEGER through the same statement name that
                    // the set operation uses.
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
        m_dbIsSetInitializedParameter = false;
    }

    /**
     * Class-wide lazy load of the reference, using cache slot 3. A join selects each descriptor
     * together with the id of every entity whose CalibrationParameterValue_InitializedParameter_ID
     * holds that descriptor's id.
     */
    protected void dbLoadInitializedParameter(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(dbGetType(), 3)) {
                return;
            }
            List<String> dbLoadAttributesInitializedParameter = Arrays.asList(new String[] { "category", "uuid", "shortName", "role" });

            PreparedStatement query = accessor.getPreparedStatement("CalibrationParameterValue_dbLoadInitializedParameter");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("CalibrationParameterValue_dbLoadInitializedParameter", //
                            accessor.createSelectIdsFromJoin("CMN2_FlatInstanceDescriptor", "ID", null, "SWC2_CalibrationParameterValue", "ID", "CalibrationParameterValue_InitializedParameter_ID", dbLoadAttributesInitializedParameter.toArray(new String[dbLoadAttributesInitializedParameter.size()])));
                }
                List<Pair<Long, IFlatInstanceDescriptor>> referencedIds = new ArrayList<Pair<Long, IFlatInstanceDescriptor>>();
                FlatInstanceDescriptor.dbClassLoadFlatInstanceDescriptor(m_tresosDB, query, dbLoadAttributesInitializedParameter, recurse, referencedIds);
                m_initializedParameter = null;
                boolean isDbClassLoadCalibrationParameterValue = false;
                // Each owner found gets its field set and its flag marked true. A later setter
                // call then knows to null the column before it writes a new id.
                for (Pair<Long, IFlatInstanceDescriptor> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();
                    ICalibrationParameterValue other = (ICalibrationParameterValue) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadCalibrationParameterValue) {
                        dbClassLoadCalibrationParameterValue(m_tresosDB, false);
                        isDbClassLoadCalibrationParameterValue = true;
                        other = (ICalibrationParameterValue) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof CalibrationParameterValue) {
                        ((CalibrationParameterValue) (other)).m_initializedParameter = referencedId.getLast();
                        ((CalibrationParameterValue) (other)).m_dbIsSetInitializedParameter = true;
                    }
                }
                // Marks slot 3 for the whole class, including owners that have no reference.
                cache.setLoaded(dbGetType(), 3);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /**
     * dbSave hook for the reference. It is skipped while this entity has no row or no target, and
     * dbSetInitializedParameter itself writes only when the flag is not set.
     */
    protected void dbSaveInitializedParameter(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        if (m_initializedParameter != null) {
            dbSetInitializedParameter(m_initializedParameter, ref);
        }
    }

    /**
     * Lists the three model types accepted as parents of this element. modelGetParent itself
     * resolves only the value set.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICalibrationParameterValueSet.class });
    }
    // ---------------------------------------------------------------------------------
    // IClassEntity implementation
    // ---------------------------------------------------------------------------------

    @Override
    public IClassEntity modelGetParent() {
        // The parent is resolved only through the value set association, which may trigger its
        // lazy load. Without a set, the result is null.
        IClassEntity parent = (IClassEntity) getCalibrationParameterValueSet();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * Used by the parent-assignment check, so it can also trigger the lazy parent load.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Returns a fresh detached instance that has no database or row.
        return new CalibrationParameterValue();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof IValueSpecification && getApplInitValue() == entity) {
            return "applInitValue";
        }
        if (entity instanceof IValueSpecification && getImplInitValue() == entity) {
            return "implInitValue";
        }
        return null;
    }

    /**
     * Always true, because this node owns the two value-specification roles.
     */
    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        // The unmodifiable list is built on first use and then shared by all instances.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = //
                    Arrays.asList(new String[] { "applInitValue", //
                            "implInitValue" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity applInitValue = (IClassEntity) getApplInitValue();
        if (applInitValue != null) {
            results.add(applInitValue);
        }
        IClassEntity implInitValue = (IClassEntity) getImplInitValue();
        if (implInitValue != null) {
            results.add(implInitValue);
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "applInitValue":
            IClassEntity applInitValue = (IClassEntity) getApplInitValue();
            if (applInitValue != null) {
                results.add(applInitValue);
            }
            break;
        case "implInitValue":
            IClassEntity implInitValue = (IClassEntity) getImplInitValue();
            if (implInitValue != null) {
                results.add(implInitValue);
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "applInitValue":
            if (!(child instanceof IValueSpecification)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
            }
            setApplInitValue((IValueSpecification) child);
            break;
        case "implInitValue":
            if (!(child instanceof IValueSpecification)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
            }
            setImplInitValue((IValueSpecification) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "applInitValue":
            if (!(child instanceof IValueSpecification)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
            }
            setApplInitValue(null);
            break;
        case "implInitValue":
            if (!(child instanceof IValueSpecification)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
            }
            setImplInitValue(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "applInitValue":
            return true;
        case "implInitValue":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "applInitValue":
            return false;
        case "implInitValue":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "applInitValue":
            return false;
        case "implInitValue":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    private static List<String> s_modelReferenceNames = null;

    /**
     * Both child roles take any IValueSpecification.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "applInitValue":
            return IValueSpecification.class;
        case "implInitValue":
            return IValueSpecification.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = //
                    Arrays.asList(new String[] { "initializedParameter" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * getInitializedParameter is called twice, and each call repeats the load-slot check and the
     * consistency check.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getInitializedParameter() != null) {
            results.add((IClassEntity) getInitializedParameter());
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "initializedParameter":
            if (getInitializedParameter() != null) {
                results.add((IClassEntity) getInitializedParameter());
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
        case "initializedParameter":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "initializedParameter":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "initializedParameter":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "initializedParameter":
            if (!(ref instanceof IFlatInstanceDescriptor)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFlatInstanceDescriptor.class.getSimpleName());
            }
            setInitializedParameter((IFlatInstanceDescriptor) ref);
            return;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "initializedParameter":
            if (!(ref instanceof IFlatInstanceDescriptor)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFlatInstanceDescriptor.class.getSimpleName());
            }
            setInitializedParameter(null);
            return;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "initializedParameter":
            return true;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

    }

    public Class<?> modelGetReferenceType(String name) {
        // The only reference name maps to IFlatInstanceDescriptor.
        switch (name) {
        case "initializedParameter":
            return IFlatInstanceDescriptor.class;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    @Override
    public List<String> modelGetAttributeNames() {
        return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    public List<Object> modelGetAttributes() {
        return new LinkedList<Object>();
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyCalibrationParameterValue(this, status);

            if (recursive) {
                if (getApplInitValue() != null) {
                    getApplInitValue().verify(verifier, true, status);
                }
                if (getImplInitValue() != null) {
                    getImplInitValue().verify(verifier, true, status);
                }

            }
        } else {
            if (verifier == null) {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.CalibrationParameterValue"));
                }
            } else {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.CalibrationParameterValue"));
                }
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CalibrationParameterValue");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CalibrationParameterValue", attributeName);
    }
}
