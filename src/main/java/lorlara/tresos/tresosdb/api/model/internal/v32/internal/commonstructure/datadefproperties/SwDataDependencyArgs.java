/*
 * Persists and navigates a model element that has no attributes, children or references of its own
 * and exists only as the single owned child of an ISwDataDependency parent. The static dbClassLoad
 * methods run prepared statements against the CMN_SwDataDependencyArgs table and reuse instances
 * from the accessor's PersistentEntityCache by id. They can also pull in each object's parent
 * link. That link lives in memory in m_swDataDependency and is loaded lazily and class-wide by
 * dbLoadSwDataDependency through a join, so every getter and setter first triggers that load.
 * Setting a new parent detaches the old pairings on both sides, while setting null deletes this
 * object from the database.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwPointer;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Instances are either built in memory and later inserted by dbSave, or created by the static
 * loaders with an id and the owning TresosDB already set. The parent link is the only state beyond
 * what AbstractARObject holds.
 */
public class SwDataDependencyArgs extends AbstractARObject implements IPersistentEntity, ISwDataDependencyArgs, IConstants, IModelElementNames {
    /**
     * Allocates new object, will only be used by the generated code.
     */
    public SwDataDependencyArgs() {
    }

    /**
     * Reports the public model interface, while dbGetType below reports the implementation class,
     * which is the key used in the entity cache and the loaded flag.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return ISwDataDependencyArgs.class;
    }

    @Override
    public Class<?> dbGetType() {
        return SwDataDependencyArgs.class;
    }


    /**
     * Allocates new object with specified id, will only be used by the generated code.
     */
    @Deprecated
    public SwDataDependencyArgs(TresosDB tresosDB, long id) {
        // The fields must be set before dbLoad, because dbLoad throws when the id is negative or
        // the TresosDB is missing.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // load single attributes only
        dbLoad();
    }

    /**
     * Allocates new object with specified id, will only be used by the generated code.
     */
    @Deprecated
    public SwDataDependencyArgs(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Same as the two-argument constructor, but hands the current result row and the attribute
        // list to dbLoad. The static row loader uses it when a caller supplies attribute names.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // load single attributes only
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning early when the database is unchanged keeps the superclass call from running
        // again. nonRecursiveSetSwDataDependency calls this on every link change, including with
        // null after a delete has already cleared m_tresosDB.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }


    /**
     * Loads all instances of this type from the database. Use this method with care!
     */
    public static LinkedHashSet<ISwDataDependencyArgs> dbClassLoadSwDataDependencyArgs(TresosDB tresosDB, boolean recurse) throws TresosDBException {

        // The statement is cached in the accessor under its name, so the SELECT of the ID column
        // is built only on the first call for this accessor.
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("SwDataDependencyArgs_selectIds");
        if (selectIds == null) {
            final PreparedStatement statement = accessor.createSelectIds("CMN_SwDataDependencyArgs", "ID", null, null);
            selectIds = accessor.createPreparedStatement("SwDataDependencyArgs_selectIds", statement);
        }

        return dbClassLoadSwDataDependencyArgs(tresosDB, selectIds, null, recurse);

    }

    /**
     * Loads a single instance of this type from the database by id.
     */
    public static ISwDataDependencyArgs dbClassLoadSwDataDependencyArgs(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the all-rows loader, this builds the row-by-id SELECT and registers it under its
        // name on every call, without first looking up an existing one.
        PreparedStatement selectClassById = accessor.createPreparedStatement("SwDataDependencyArgs_selectClassById", accessor.createSelectRowById("CMN_SwDataDependencyArgs", "ID", null, null));

        try {
            // Parameter 1 is the id placeholder. A failure here is queued on the TresosDB and
            // reported as null rather than thrown.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ISwDataDependencyArgs> loadedClasses = dbClassLoadSwDataDependencyArgs(tresosDB, selectClassById, null, recurse);
        // The query matches at most one id, so the first element of the ordered set is the answer.
        // An empty or null set gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;

    }

    /**
     * Loads instances for given prepared statement from the database.
     */
    public static LinkedHashSet<ISwDataDependencyArgs> dbClassLoadSwDataDependencyArgs(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
        // Passes null for referingIds, so the column count is never read and no id pairs are
        // collected.
        return dbClassLoadSwDataDependencyArgs(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads instances for given prepared statement from the database.
     *
     * @param referingIds if not null, ids of referencing objects will be stored; a referencing id is expected to be in the last column
     */
    public static LinkedHashSet<ISwDataDependencyArgs> dbClassLoadSwDataDependencyArgs(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, ISwDataDependencyArgs>> referingIds) {
        // LinkedHashSet keeps the row order of the result and collapses repeated ids, because the
        // cache hands back the same instance for each id.
        final LinkedHashSet<ISwDataDependencyArgs> classes = new LinkedHashSet<ISwDataDependencyArgs>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor is the shared lock for queries, for dbLoad and for the lazy parent
            // load, so a result set is never read while another thread uses the same accessor.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failing query yields an empty set plus a queued error; callers cannot tell
                    // it apart from a table with no rows except through the queue.
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The column count is only needed to find the referencing id. For example, with
                // two selected columns the referencing id is read with getLong(2); otherwise -1 is
                // stored and never used.
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // Creation returns null after queueing an SQL error for that row, so one bad
                    // row is skipped and the remaining rows are still read.
                    final ISwDataDependencyArgs o = dbClassLoadCreateClassSwDataDependencyArgs(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Each pair holds the id from the last column first and the loaded entity
                        // second, in row order. For example, the row (7, 42) gives the pair (42,
                        // entity 7).
                        referingIds.add(new Pair<Long, ISwDataDependencyArgs>(result.getLong(columns), o));
                    }
                }
                result.close(); // result is not null here; a failed or empty query returned above
            }
            // Referenced entities are loaded after the lock is released and the result set is
            // closed, so each dbLoadReferenced call can issue its own queries.
            if (recurse) {
                for (final ISwDataDependencyArgs o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (final SQLException e) {
            // SQL errors from metadata, cursor movement, getLong or close end here. The objects
            // collected before the failure are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Creates or gets a class from database result.
     */
    private static ISwDataDependencyArgs dbClassLoadCreateClassSwDataDependencyArgs(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
        try {
            // Column 1 of every statement passed to the loaders is taken to be the entity id.
            final long id = result.getLong(1);

            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache gives one Java object per id. A row whose id is already cached returns
            // that object unchanged and does not reload it.
            ISwDataDependencyArgs o = (ISwDataDependencyArgs) accessor.getPersistentEntityCache().getEntity(SwDataDependencyArgs.class, id);
            if (o == null) {
                // A null attribute list selects the constructor that calls dbLoad(); otherwise the
                // current row and the names are handed over.
                if (attributes == null) {
                    o = new SwDataDependencyArgs(tresosDB, id);
                } else {
                    o = new SwDataDependencyArgs(tresosDB, id, result, attributes);
                }
                // Registering right away lets later rows with the same id, and later loads, get
                // this exact instance.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }


    /**
     * Loads this object with its single attributes from the database.
     *
     * @return whether loading of the object succeeded
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Runs the full load with no prepared row and no attribute list.
        return dbLoad(null, null);
    }

    /**
     * Loads this object with its single attributes from the database.
     *
     * @precondition m_dbId != -1, m_tresosDB != null
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // check preconditions
        if (m_dbId < 0) {
            // Unlike most failures in this class, broken preconditions are thrown instead of
            // queued, so callers such as the constructors see them at once.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (null == m_tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // This type has no single attributes of its own (modelGetAttributeNames is empty), so
            // loading only clears m_customAttributes, under the accessor lock, and always reports
            // success.
            m_customAttributes = null;
        } // synchronized
        return true;
    }

    /**
     * Loads all referenced entities from the database.
     *
     * Only use this method if it is really necessary, better use the load-on-demand properties.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {

        // The parent link is the only association. Passing false lets the class-wide loaded flag
        // skip the query when it has already run.
        dbLoadSwDataDependency(false);
    }

    /**
     * Saves entity to the database, if it is already persistent.
     */
    @Override
    public void dbSave() throws TresosDBException {
        // An object that was never saved is left alone here. Use dbSave(TresosDB) to insert it for
        // the first time.
        if (null == m_tresosDB || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves entity to the database.
     *
     * @postcondition m_dbId > -1, m_tresosDB set
     */
    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves entity to the database.
     *
     * @precondition tresosDB != null -> tresosDB == parent.tresosDB
     * @postcondition m_dbId > -1, tresosDB set
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

        // Returns at once while m_dbLoop is set, which stops re-entrant saves.
        if (m_dbLoop) {
            return;
        }

        // A persistent object stays bound to its first database; handing it a different one is
        // rejected instead of copying it.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one of the bits in DB_SAVE_BOTH; for example refs 0 is
        // rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An already persistent object handed an explicit TresosDB is not saved again, except when
        // only its references are to be saved (refs == DB_SAVE_ASSOCIATIONS).
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means the current database; otherwise the object adopts the one given,
        // which the checks above allow only while it is not yet persistent.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // modelGetParent calls getSwDataDependency and can therefore trigger the lazy parent load.
        // A parent held by another database, or by none, aborts the save.
        final IEntity parentEntity = (IEntity) modelGetParent();
        if (null != parentEntity && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The method joins a transaction the caller already opened and only begins, commits or
        // rolls back one it started itself.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // DB_SAVE_ASSOCIATIONS only writes links and so requires an existing row. For this
            // type the link save stores nothing, as dbSetSwDataDependency has an empty body.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // save referenced entity only
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // add references for this entity
                dbSaveSwDataDependency(DB_SAVE_ASSOCIATIONS);

            } else {

                // When the row already exists, for example after dbSave() on a persistent object,
                // nothing is written and the empty transaction is simply committed.
                if (m_dbId < 0) {
                    // add single attributes of this object
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwDataDependencyArgs_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            // The row is inserted with no value columns at all; only its generated
                            // ID matters.
                            insertSingleAttributes = accessor.createPreparedStatement("SwDataDependencyArgs_insertSingleAttributes", accessor.createInsertRow("CMN_SwDataDependencyArgs", null, new String[0]));
                        }
                        // Exactly one inserted row is expected. On any other count the error is
                        // queued and the early return leaves the transaction uncommitted, so the
                        // finally block rolls it back.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The new row's id is taken from the accessor directly after the insert.
                        // From here on dbIsPersistent-style checks (m_dbId >= 0) treat the object
                        // as saved.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // save custom attributes
                    dbSaveCustomAttributes();
                    // add this object to the database
                    accessor.getPersistentEntityCache().addEntity(this);

                    // add references for this entity
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveSwDataDependency(DB_SAVE_ASSOCIATIONS);
                    }
                }

            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } finally {
            // Reached with an open transaction only after an early return or an exception, in
            // which case work begun by this method is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes this object from the database.
     *
     * @postcondition m_dbId == - 1, m_tresosDB == null
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting a non-persistent object does nothing. For a persistent one, unsetting the
        // parent goes through setSwDataDependency(null) and dbUnsetSwDataDependency, which call
        // dbDelete again, hence the second check below.
        if (!dbIsPersistent()) {
            return;
        }

        // remove references from this entity
        unsetAllSwDataDependency();
        // Unsetting the parent may already have deleted this object via dbUnsetSwDataDependency.
        if (!dbIsPersistent()) {
            return;
        }

        // delete custom attributes
        dbDeleteCustomAttributes();

        // remove non-reference attributes
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Custom attributes are removed before this transaction starts, so a later failure here
        // does not bring them back.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {

                // The DELETE by ID is cached in the accessor under its name and built only on
                // first use.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwDataDependencyArgs_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("SwDataDependencyArgs_removeSingleAttributes", accessor.deleteRowById("CMN_SwDataDependencyArgs", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is queued, but the transaction is still committed and the object
                // is still removed from the cache below.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            // Errors from binding the id parameter end here; the finally block then rolls back a
            // transaction this method opened.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // remove this object from database
        accessor.getPersistentEntityCache().removeEntity(this);

        // These fields are cleared last, which meets the postcondition and makes later dbSave()
        // and dbDelete() calls return without doing anything.
        m_tresosDB = null;
        m_dbId = -1;
    }


    @Override
    public ITresosDBFactory dbGetFactory() {
        // All instances share the one factory; it also supplies the model type for the custom
        // attribute lookups at the end of the class.
        return TresosDBFactory.getInstance();
    }

    /**
     * Stores the reference of this object to its SwDataDependency
     */
    private ISwDataDependency m_swDataDependency = null;



    /**
     * Sets the reference to swDataDependency.
     */
    protected void setSwDataDependency_(ISwDataDependency swDataDependency) {
        // Same behaviour as the public setter, including the checks and the database side effects.
        setSwDataDependency(swDataDependency);
    }

    /**
     * Returns the reference cast to the implementation type.
     */
    protected SwDataDependency getSwDataDependency_() {
        // The cast fails with a ClassCastException if the parent is some other implementation of
        // ISwDataDependency.
        dbLoadSwDataDependency(false);
        return (SwDataDependency) m_swDataDependency;
    }

    /**
     * Sets the relation between the current object and SwDataDependency.
     */
    @Override
    public void setSwDataDependency(ISwDataDependency swDataDependency) throws TresosDBException {
        // Loading first means the equality test below compares with the stored parent, not with a
        // field that has not been filled yet.
        dbLoadSwDataDependency(false);
        // avoid useless job and prevent endless recursion
        if (m_swDataDependency == swDataDependency) {
            return;
        }

        // Checks run only when the parent actually changes, before any state is touched.
        checkSetSwDataDependency(swDataDependency);

        nonRecursiveSetSwDataDependency(swDataDependency);
    }

    /**
     *
     * Non-recursive association update.
     */
    public void nonRecursiveSetSwDataDependency(ISwDataDependency swDataDependency) throws TresosDBException {
        // Public entry used by the parent side as well; it does not run the checks in
        // checkSetSwDataDependency.
        dbLoadSwDataDependency(false);
        // avoid useless job and prevent endless recursion
        if (m_swDataDependency == swDataDependency) {
            return;
        }

        // set parent.m_swDataDependencyArgs to null
        ISwDataDependency old = m_swDataDependency;
        // The old parent drops its pointer to this object through its own non-recursive setter, so
        // the two sides do not call back into each other.
        if (old instanceof SwDataDependency) {
            ((SwDataDependency) old).nonRecursiveSetSwDataDependencyArgs(null);
        }

        // The field is cleared before the delete because dbDelete calls setSwDataDependency(null)
        // again, which then returns at once on the equality test. dbSetTresosDB(null) afterwards
        // returns early since the delete has already cleared m_tresosDB.
        if (swDataDependency == null) {
            m_swDataDependency = null;

            // remove reference in database
            dbUnsetSwDataDependency(old);
            dbSetTresosDB(null);
        }


        // set my values
        m_swDataDependency = swDataDependency;

        // For example, if B takes parent P while P holds args A, A's own link is cleared first,
        // which also deletes A from the database, and then P is pointed at B.
        if (m_swDataDependency != null) {
            // detach the args previously held by the new parent
            if (m_swDataDependency.getSwDataDependencyArgs() instanceof SwDataDependencyArgs) {
                ((SwDataDependencyArgs) m_swDataDependency.getSwDataDependencyArgs()).nonRecursiveSetSwDataDependency(null);
            }
            // The back pointer is set only on the SwDataDependency implementation. After that,
            // this object takes over the parent's database and the association is handed to
            // dbSetSwDataDependency.
            if (m_swDataDependency instanceof SwDataDependency) {
                ((SwDataDependency) m_swDataDependency).nonRecursiveSetSwDataDependencyArgs(this);
            }

            // TresosDB
            dbSetTresosDB(m_swDataDependency.dbGetTresosDB());

            // add reference to database
            dbSetSwDataDependency(m_swDataDependency);
        }
    }

    /**
     * Performs checks whether the setSwDataDependency operation is permitted. If not, an exception is thrown.
     */
    private void checkSetSwDataDependency(ISwDataDependency swDataDependency) throws TresosDBException {
        // Clearing the parent is always permitted.
        if (swDataDependency == null) {
            return;
        }

        // An object already in a database but without a parent counts as a root and cannot be
        // given a parent.
        if (dbGetTresosDB() != null && !modelHasParent()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        // check cross references in root object
        if (dbGetTresosDB() != null && swDataDependency.dbGetTresosDB() != null && dbGetTresosDB() != swDataDependency.dbGetTresosDB()) {
            // Reached only when both sides are in a database and the two databases differ; an
            // object with no database on either side passes.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }


    /**
     * Removes the relation between the current object and all instances of SwDataDependency that are associated to the current object.
     * Used for update-handling.
     */
    protected void unsetAllSwDataDependency() throws TresosDBException {
        // With a single parent this is just setting it to null, which also deletes a persistent
        // object from the database.
        setSwDataDependency(null);
    }

    /**
     * Returns instance of swDataDependency.
     */
    @Override
    public ISwDataDependency getSwDataDependency() throws TresosDBException {
        // The load is skipped when it has already run for this type or when the object is not
        // persistent, so unsaved objects return the in-memory value.
        dbLoadSwDataDependency(false);
        return m_swDataDependency;
    }

    /**
     * Checks whether the reference swDataDependency exists.
     */
    @Override
    public boolean isSwDataDependencyValid() throws TresosDBException {
        // Answers after the same lazy load as the getter.
        dbLoadSwDataDependency(false);
        return m_swDataDependency != null;
    }


    /**
     * Returns whether a reference to swDataDependency is optional.
     */
    @Override
    public boolean isSwDataDependencyOptional() {
        // The parent is mandatory for this type.
        return false;
    }


    /**
     * Saves instance of association to database.
     */
    private void dbSetSwDataDependency(ISwDataDependency swDataDependency) throws TresosDBException {
        // Uses DB_SAVE_BOTH as the mode.
        dbSetSwDataDependency(swDataDependency, DB_SAVE_BOTH);
    }

    /**
     * Saves instance of association to database; nothing is stored for this association.
     */
    @SuppressWarnings("unused")
    private void dbSetSwDataDependency(ISwDataDependency swDataDependency, int ref) throws TresosDBException {

        // nothing to do ...

    }


    /**
     * Removes the reference by deleting this object from the database.
     */
    private void dbUnsetSwDataDependency(ISwDataDependency swDataDependency) {

        // delete this object from the database
        dbDelete();

    }

    /**
     * Loads instance of association from database.
     *
     * Loads references via the column "SwDataDependencyArgs_SwDataDependency_ID". m_swDataDependency will be set.
     */
    protected void dbLoadSwDataDependency(boolean recurse) throws TresosDBException {
        // Objects not in a database keep whatever parent was set in memory.
        if (!dbIsPersistent()) {
            return;
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        // The loaded flag is keyed by the class and 0, not by this object, so one query fills the
        // parent links of all cached args objects at once and later calls for any of them return
        // without querying.
        synchronized (accessor) {
            // check loaded
            if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                return;
            }

            // An empty, non-null list is passed as the attribute names, so the join selects no
            // extra columns beyond the ids.
            final List<String> dbLoadAttributesSwDataDependency = Arrays.asList();

            PreparedStatement query = accessor.getPreparedStatement("SwDataDependencyArgs_dbLoadSwDataDependency");
            try {
                if (query == null) {
                    // Joins the parent table with this type's table over the
                    // SwDataDependencyArgs_SwDataDependency_ID column, putting the args id into
                    // the last column as the loader expects for referingIds.
                    final PreparedStatement statement = accessor.createSelectIdsFromJoin("CMN_SwDataDependency", "ID", null, "CMN_SwDataDependencyArgs", "ID", "SwDataDependencyArgs_SwDataDependency_ID", dbLoadAttributesSwDataDependency.toArray(new String[dbLoadAttributesSwDataDependency.size()]));
                    query = accessor.createPreparedStatement("SwDataDependencyArgs_dbLoadSwDataDependency", statement);
                }

                // Each pair holds an args id first and the loaded parent second.
                final List<Pair<Long, ISwDataDependency>> referencedIds = new ArrayList<Pair<Long, ISwDataDependency>>();
                SwDataDependency.dbClassLoadSwDataDependency(m_tresosDB, query, dbLoadAttributesSwDataDependency, recurse, referencedIds);

                // The own field is cleared first, so if no row names this object it ends up with
                // no parent.
                m_swDataDependency = null;
                // The full table of args is loaded at most once per call, and only when a
                // referenced id is missing from the cache.
                boolean isDbClassLoadSwDataDependencyArgs = false;
                for (final Pair<Long, ISwDataDependency> referencedId : referencedIds) {
                    final long id = referencedId.getFirst();
                    ISwDataDependencyArgs other = (ISwDataDependencyArgs) cache.getEntity(dbGetType(), id);
                    // check if SwDataDependencyArgs corresponding to referenced id exist in the database
                    if (other == null && !isDbClassLoadSwDataDependencyArgs) {
                        // Loading every args row puts all of them into the cache, so the second
                        // lookup finds any id that exists in the table.
                        dbClassLoadSwDataDependencyArgs(m_tresosDB, false);
                        isDbClassLoadSwDataDependencyArgs = true;
                        other = (ISwDataDependencyArgs) cache.getEntity(dbGetType(), id);
                    }
                    // The field is written directly instead of through the setter, so filling in
                    // links from the database causes no writes and no recursion.
                    if (other instanceof SwDataDependencyArgs) {
                        ((SwDataDependencyArgs) other).m_swDataDependency = referencedId.getLast();
                    }
                }

                // mark set loaded
                cache.setLoaded(dbGetType(), 0);
            } catch (TresosDBException e) {
                // The loaded flag is not set after an error, so the next access tries the query
                // again.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        } // synchronized
    }

    /**
     * Saves the association to swDataDependency, if set.
     */
    protected void dbSaveSwDataDependency(int ref) throws TresosDBException {
        // Nothing is saved for objects without a row yet.
        if (!dbIsPersistent()) {
            return;
        }

        // An unset parent is simply skipped.
        if (m_swDataDependency != null) {
            dbSetSwDataDependency(m_swDataDependency, ref);
        }
    }


    /**
     * Returns all parent types of this entity.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Arrays.asList returns a new fixed-size list on each call. modelGetParent in this class
        // only ever returns an ISwDataDependency.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IArgumentPrototype.class, IArrayElement.class, IArraySpecification.class, IArrayType.class, ICalprmElementPrototype.class, ICalprmInterface.class, IClientServerInterface.class, IConstantSpecification.class, IDataElementPrototype.class, IInterRunnableVariable.class, IInternalBehavior.class, INvBlockDataPrototype.class, INvBlockDescriptor.class, INvBlockSwComponentType.class, INvDataInterface.class, IOperationPrototype.class, IPortAPIOption.class, IPrimitiveType.class, IRecordElement.class, IRecordSpecification.class, IRecordType.class, ISenderReceiverInterface.class, ISwDataDefProps.class, ISwDataDependency.class, ISwPointer.class, ISwService.class, ISwServiceArg.class, IValueSpecification.class);
    }

    @Override
    public IClassEntity modelGetParent() {
     IClassEntity parent = null;

     // Calling getSwDataDependency may run the lazy database load, so this navigation method can
     // also throw TresosDBException.
     parent = (IClassEntity) getSwDataDependency();
     if (null != parent) {
      return parent;
     }

        return null;
    }

    public boolean modelHasParent() {
        // Triggers the same lazy load as modelGetParent.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
             // The new instance has no database and no id, so it stays in memory until
             // dbSave(TresosDB) is called.
             return new SwDataDependencyArgs();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // This type has no name, whatever the entity argument is.
        return null;
    }

    public boolean modelAcceptsChilds() {
        // Kept consistent with modelGetChildNames, which is always empty.
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
     return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
     // A new empty mutable list is returned on each call.
     final List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
     final List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
     // This type has no child types, references or attributes, so every name is rejected. A null
     // name ends in a NullPointerException from the switch on a String.
     switch (name) {
      default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
     }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
     // Like modelAddChild, every name, including a valid-looking one, is rejected; a null name
     // causes a NullPointerException.
     switch (name) {
      default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
     }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
     // There are no children, so no name can be classified.
     switch (name) {
      default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
     }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
     // Rejects every name in the same way as the other child queries.
     switch (name) {
      default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
     }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
     // Same rejection as the other child queries.
     switch (name) {
      default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
     }
    }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
     // Sorting is never possible since there are no ordered child lists.
     switch (name) {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
     }
    }

    public Class<?> modelGetChildType(String name) {
     // No child type exists for any name.
     switch (name) {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
     }
    }

    @Override
    public List<String> modelGetReferenceNames() {
     // Empty, matching the reference methods below, which reject every name.
     return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
     // A new empty mutable list on each call.
     final List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
     // Unlike the switch-based methods, a null name does not throw a NullPointerException here;
     // string concatenation gives the message "null is not an association reference".
     throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
     // Every reference name is unknown for this type.
     switch (name) {
      default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
     }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
     // Same rejection as the other reference queries.
     switch (name) {
      default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
     }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
     // Same rejection as the other reference queries.
     switch (name) {
      default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
     }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
     // No ordered references exist to sort.
     switch (name) {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
     }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
     // The parent link is not a reference, so it cannot be changed by name; use
     // setSwDataDependency.
     switch (name) {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
     }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
     // Same rejection as modelAddReference.
     switch (name) {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
     }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
     // Same rejection for every association name.
     switch (name) {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
     }
    }

    public Class<?> modelGetReferenceType(String name) {
     // Same rejection for every association name.
     switch (name) {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
     }
    }

    @Override
    public List<String> modelGetAttributeNames() {
     // Empty because this type has no attributes of its own; custom attributes are handled through
     // the definitions below.
     return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
     // As with modelGetReferences, a null name gives a message instead of a NullPointerException.
     throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    public List<Object> modelGetAttributes() {
     // A new empty mutable list on each call.
     final List<Object> results = new LinkedList<Object>();

        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
     // Every attribute name is rejected, and null raises a NullPointerException from the switch.
     switch (name) {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
     }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
     // Same rejection as modelAddAttribute.
     switch (name) {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
     }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
     // Same rejection for every attribute name.
     switch (name) {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
     }
    }

    public Class<?> modelGetAttributeType(String name) {
     // Same rejection for every attribute name.
     switch (name) {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
     }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
     // Verification is not carried out for this type; a given status object receives that notice,
     // and a null status means nothing happens.
     if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwDataDependencyArgs"));
     }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // The lookup key is the model type from the factory plus the fixed entity name string,
        // which has to match how the definitions are registered.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwDataDependencyArgs");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Uses the same model type and entity name as the map lookup above, narrowed to one
        // attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwDataDependencyArgs", attributeName);
    }
}
