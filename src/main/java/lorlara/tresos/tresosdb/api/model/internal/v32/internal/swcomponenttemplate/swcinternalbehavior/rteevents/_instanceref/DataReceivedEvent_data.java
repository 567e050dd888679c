/*
 * Maps one instance-reference record of a data-received event onto the table
 * SWC_DataReceivedEvent_data and onto the generic model API. The record holds two outgoing
 * references, to a data element prototype and to an R-port prototype, plus an up-link to its
 * owning DataReceivedEvent, which also serves as its model parent. The static dbClassLoad methods
 * run queries, reuse or create instances through the accessor's PersistentEntityCache, and can
 * trigger reference loading. Each link is loaded lazily by one join query that fills every cached
 * instance at once; a per-class loaded slot (0, 1 or 2) in that cache guards the query. Setters
 * keep the field, a "column written" flag and the foreign-key column in step, and dbSave and
 * dbDelete open their own transaction only when the caller has none.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents._instanceref;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.RPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents._instanceref.IDataReceivedEvent_data;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Rows are keyed by the inherited m_dbId and bound to the inherited m_tresosDB. A negative id
 * means the entity has no row: dbSave inserts one in that case, and dbDelete sets the id back to
 * -1.
 */
public class DataReceivedEvent_data extends AbstractARObject implements IPersistentEntity, IDataReceivedEvent_data,
        IConstants, IModelElementNames {
    /**
     * Creates an unbound entity with no links. newInstance uses it, and dbSave inserts its row
     * later.
     */
    public DataReceivedEvent_data() {
        //nothing to do!
    }

    /**
     * The public model interface is reported here. dbGetType returns the implementation class
     * instead, and that class is the key for cache lookups and for the loaded slots of the three
     * lazy loaders.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IDataReceivedEvent_data.class;
    }

    @Override
    public Class<?> dbGetType() {
        return DataReceivedEvent_data.class;
    }

    /**
     * Binds to an existing row and calls dbLoad at once. tresosDB must be non-null and id
     * non-negative, or dbLoad throws from inside the constructor.
     */
    @Deprecated
    public DataReceivedEvent_data(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad();
    }

    /**
     * Used when the row comes from a query that also selected custom attributes. The entity is
     * bound and the row and attribute names are handed to dbLoad.
     */
    @Deprecated
    public DataReceivedEvent_data(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Rebinding to the database the entity already holds does nothing, so the superclass is
        // only involved when the binding really changes.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Load all class entities from database and return them. If recurse is
     * set also all referenced elements should be loaded.
     *
     * @param tresosDB   database to load
     * @param recurse    also load all dependent objects
     * @return            the loaded objects
     * @exception TresosDBException
     *          error occured while executing database query
     */
    public static LinkedHashSet<IDataReceivedEvent_data> dbClassLoadDataReceivedEvent_data(TresosDB tresosDB,
            boolean recurse) throws TresosDBException {
        // create id select statements
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Statements are cached in the accessor under a fixed name, so the select-all-ids
        // statement is built only on the first call for that accessor.
        PreparedStatement selectIds = accessor.getPreparedStatement("DataReceivedEvent_data_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DataReceivedEvent_data_selectIds",
                    accessor.createSelectIds("SWC_DataReceivedEvent_data", "ID", null, null));
        }

        // Null attributes make every new instance go through the plain constructor rather than
        // reading values from the row.
        return dbClassLoadDataReceivedEvent_data(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load the class entity from database with id the passed. If
     * recurse is set also all referenced elements should be loaded.
     *
     * @param tresosDB   database to load
     * @param id         the id of the value class that will be load
     * @param recurse    also load all dependent objects
     * @return            the loaded objects
     * @exception TresosDBException
     *          error occured while executing database query
     */
    public static IDataReceivedEvent_data dbClassLoadDataReceivedEvent_data(TresosDB tresosDB, long id,
            boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById =
                accessor.createPreparedStatement("DataReceivedEvent_data_selectClassById",
                accessor.createSelectRowById("SWC_DataReceivedEvent_data", "ID", null, null));
        try {
            // The id fills the single parameter of the row-by-id select. A failure at this point
            // is queued on the database and reported as null; nothing is thrown.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDataReceivedEvent_data> loadedClasses =
                dbClassLoadDataReceivedEvent_data(tresosDB, selectClassById, null, recurse);

        // Returns the first loaded entity, or null when no row matched or the load failed and
        // queued an error.
        return loadedClasses != null && loadedClasses.size() > 0 ?
                loadedClasses.iterator().next() : null;
    }

    /**
     * Load all class entities from database and return them. If customAttributes
     * are set also load these values from database. If recurse is set also all
     * referenced elements should be loaded.
     *
     * @param tresosDB   database to load
     * @param statement  statement to execute to load values
     * @param attributes custom attributes to load
     * @param recurse    also load all dependent objects
     * @return            the loaded objects
     */
    public static LinkedHashSet<IDataReceivedEvent_data> dbClassLoadDataReceivedEvent_data(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadDataReceivedEvent_data(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load all class entities from database and return them. If customAttributes
     * are set also load these values from database. If recurse is set also all
     * referenced elements should be loaded. If referingIds is set also retrieve
     * and store the ids of elements referring to the loaded elements.
     *
     * @param tresosDB      database to load
     * @param statement     statement to execute to load values
     * @param attributes    custom attributes to load
     * @param recurse       also load all dependent objects
     * @param referingIds   out param of ids of referring elements
     * @return              the loaded objects
     */
    public static LinkedHashSet<IDataReceivedEvent_data> dbClassLoadDataReceivedEvent_data(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IDataReceivedEvent_data>> referingIds) {

        // create instances for all found ids
        LinkedHashSet<IDataReceivedEvent_data> classes = new LinkedHashSet<IDataReceivedEvent_data>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // Query execution and row reading happen under the accessor's lock. Other code that
            // synchronizes on the same accessor cannot interleave statements with this result set.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    // A query failure is queued and yields an empty set. Callers learn of errors
                    // through the database's error queue, not through an exception.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }

                // When referring ids are requested, each row's last column holds the id of the
                // referring element. For a row with five columns, column 1 is this entity's ID and
                // getLong(5) is the referring id; -1 marks that no such column is read.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    IDataReceivedEvent_data o =
                            dbClassLoadCreateClassDataReceivedEvent_data(tresosDB, result, attributes);
                    // A row whose entity could not be created (a SQLException in the creator,
                    // already queued) is skipped; the remaining rows are still read.
                    if (o == null) {
                        continue;
                    }

                    // Because the result is a LinkedHashSet, an entity returned by several rows
                    // appears once, in first-seen order. referingIds still receives one pair per
                    // row.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDataReceivedEvent_data>(result.getLong(columns), o));
                    }
                }

                result.close();
            }

            // Referenced elements are loaded only after the result set is closed and the lock
            // released, since dbLoadReferenced runs queries of its own.
            if (recurse) {
                for (IDataReceivedEvent_data o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // A SQLException while reading rows ends the load early and returns the entities
            // collected up to that point.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }

    private static IDataReceivedEvent_data dbClassLoadCreateClassDataReceivedEvent_data(TresosDB tresosDB,
            ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Every statement passed to the class loaders must put this entity's ID in column 1.
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // try to find instance in cache first
            IDataReceivedEvent_data o = (IDataReceivedEvent_data) accessor.getPersistentEntityCache()
                    .getEntity(DataReceivedEvent_data.class, id);
            // The cache lookup comes first, so there is a single in-memory instance per id. Links
            // set by the lazy loaders on cached instances therefore land on the same object the
            // caller holds.
            if (o == null) {
                // With no attribute list the plain constructor is used; otherwise the current row
                // is handed to the constructor along with the names.
                if(attributes == null) {
                    o = new DataReceivedEvent_data(tresosDB, id);
                }
                else {
                    o = new DataReceivedEvent_data(tresosDB, id, result, attributes);
                }
                // The new instance is registered before it is returned, so later rows and later
                // loads with the same id reuse it.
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
     * Load the values of this persistent object; resets the custom attributes.
     *
     * @return true
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both checks throw instead of queueing an error, so a constructor fails at once on a
        // negative id or a missing database.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor) {

            // Only the custom attributes are reset, under the accessor lock. The three links are
            // not read here; their lazy loaders fetch them. The method returns true whenever it
            // does not throw.
            m_customAttributes = null;
            return true;

        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Each loader called with recurse false does nothing once its slot is marked loaded in the
        // cache.
        dbLoadDataElementPrototype(false);
        dbLoadRPortPrototype(false);
        dbLoadDataReceivedEvent(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Unbound entities, and entities without a row, are left alone. Passing null makes the
        // full save fall back to m_tresosDB.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Saves into the given database, asking for both the row and the associations.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // m_dbLoop is inherited. While it is set, the call returns at once without touching the
        // database.
        if (m_dbLoop) {
            return;
        }

        // An entity already stored in one database cannot be saved into another. dbDelete clears
        // the binding, after which a save into a different database is accepted.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH. A zero value, or one with only
        // unrelated bits, is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An entity that is already stored is not saved again through an explicit database unless
        // only the associations are requested.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // A null argument means the database this entity is already bound to. A non-null argument
        // binds the entity before any write.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The owner is found through getDataReceivedEvent, which may run the lazy loader. If an
        // owner exists but is bound to a different database, or to none, the save stops, so the
        // owner has to be saved first.
        IEntity parentEntity = ((IEntity) modelGetParent());
        if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE,
                        "Parent element is not part of the database");
            }
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // A transaction is opened only when the caller has none; this method then commits it. The
        // finally block rolls back if the commit was not reached, which includes the early returns
        // after a failed insert.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // Associations-only mode needs an existing row, because the foreign-key updates
            // address the row by m_dbId.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }

                dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveDataReceivedEvent(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // create new instance

                // insert single attributes
                PreparedStatement insertSingleAttributes =
                        accessor.getPreparedStatement("DataReceivedEvent_data_insertSingleAttributes");
                try {
                    // The insert names no value columns, so the new row carries only its generated
                    // ID. The link columns are filled afterwards by separate UPDATE statements.
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes =
                                accessor.createPreparedStatement("DataReceivedEvent_data_insertSingleAttributes",
                                accessor.createInsertRow("SWC_DataReceivedEvent_data",
                                        null,  new String[]{}));
                    }

                    // Exactly one affected row counts as success. Any other count queues an error
                    // and returns, leaving m_dbId negative; the finally block then rolls back a
                    // transaction this method opened.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated id becomes this entity's key. The custom attributes, the cache
                    // entry and the foreign-key writes below all depend on it.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                dbSaveCustomAttributes();

                // Registering in the cache after the insert makes later loads of this id return
                // this same instance.
                accessor.getPersistentEntityCache().addEntity(this);

                // When the associations bit is set, the links held in memory are written now. Each
                // dbSave* call writes its column only when a target is set.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);
                    dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
                    dbSaveDataReceivedEvent(DB_SAVE_ASSOCIATIONS);
                }
            }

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
        // Deleting an entity that was never stored, or is already deleted, does nothing.
        if (!dbIsPersistent()) {
            return;
        }

        // The links are cleared first so their foreign-key columns are nulled while the row still
        // exists. When an owner is set, clearing it runs dbDelete again through
        // dbUnsetDataReceivedEvent.
        unsetAllDataElementPrototype();
        unsetAllRPortPrototype();
        unsetAllDataReceivedEvent();
        // Clearing the owner link may already have deleted and unbound this entity.
        if (!dbIsPersistent()) {
            return;
        }

        // Custom attributes are removed before the transaction below is opened, so they are not
        // part of it.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // A failed DELETE is queued as an error, but the transaction is still committed and
            // the entity is still detached afterwards.
            try {
                PreparedStatement removeSingleAttributes =
                        accessor.getPreparedStatement("DataReceivedEvent_data_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes =
                            accessor.createPreparedStatement("DataReceivedEvent_data_removeSingleAttributes",
                            accessor.deleteRowById("SWC_DataReceivedEvent_data", "ID"));
                }
                // The delete statement has a single parameter, this row's ID.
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
        // Whatever the SQL outcome, the entity leaves the cache and is unbound with id -1. A later
        // dbSave with an explicit database would therefore insert a fresh row.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance returns the same shared factory, which also supplies the model type used
        // for custom attribute definitions.
        return TresosDBFactory.getInstance();
    }

    //relation IDataReceivedEvent_data.dataElementPrototype with implicit getter/setter

    // DOWN_REFERENCE 'dataElementPrototype' from 'DataReceivedEvent_data' to 'IDataElementPrototype'
    // member variable 'dataElementPrototype'
    private IDataElementPrototype m_dataElementPrototype = null;

    /**
     * Setter for subclasses.
     */
    protected void setDataElementPrototype_(IDataElementPrototype dataElementPrototype) {
        // Delegates to the public setter, so the same checks and column writes apply to
        // subclasses.
        setDataElementPrototype(dataElementPrototype);
    }

    /**
     * Getter for subclasses, typed to the implementation class.
     */
    protected lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.DataElementPrototype 
getDataElementPrototype_() {
        // Loads and checks exactly like the public getter, then casts to the implementation class.
        // A target of another IDataElementPrototype implementation would raise a
        // ClassCastException here.
        dbLoadDataElementPrototype(false);
        checkDataElementPrototype();
        return (lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.DataElementPrototype) m_dataElementPrototype;
    }

    @Override
    public void setDataElementPrototype(IDataElementPrototype dataElementPrototype) 
    throws TresosDBException {
        // Loading first makes the identity test compare against the stored link instead of an
        // unloaded null. Setting the instance already held writes nothing.
        dbLoadDataElementPrototype(false);
        if (m_dataElementPrototype == dataElementPrototype) {
            return;
        }

        // The check runs before anything changes, so a rejected target leaves both field and
        // column as they were.
        checkSetDataElementPrototype(dataElementPrototype);

        if (m_dataElementPrototype != null) {
            // The old column value is nulled first, which also clears the written flag; otherwise
            // the write below would be skipped.
            dbUnsetDataElementPrototype(m_dataElementPrototype);
        }

        m_dataElementPrototype = dataElementPrototype;
        if (m_dataElementPrototype != null) {
            dbSetDataElementPrototype(m_dataElementPrototype);
        }

    }

    /**
     * A null target is always allowed. A target is rejected here only when both sides are bound to
     * different databases. An unbound target passes this check but is refused in
     * dbSetDataElementPrototype if this entity is stored.
     */
    private void checkSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
        if (dataElementPrototype == null) {
            return;
        }

        // both entities must belong to the same TresosDB
        if (dbGetTresosDB() != null && dataElementPrototype.dbGetTresosDB() != null) {
            if (dbGetTresosDB() != dataElementPrototype.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    protected void unsetAllDataElementPrototype() throws TresosDBException{
        // dbDelete uses this to null the column before the row itself is removed.
        setDataElementPrototype(null);
    }

    @Override
    public IDataElementPrototype getDataElementPrototype() throws TresosDBException  {
        // A target deleted since it was loaded is cleared by the check, so null is returned for
        // it.
        dbLoadDataElementPrototype(false);
        checkDataElementPrototype();
        return m_dataElementPrototype;
    }

    @Override
    public boolean isDataElementPrototypeValid() throws TresosDBException {
        dbLoadDataElementPrototype(false);
        checkDataElementPrototype();
        // True only when a target is set and, for a stored entity, that target is still stored.
        return m_dataElementPrototype != null;
    }

    @Override
    public boolean isDataElementPrototypeOptional() {
        // The model API reports this link as required.
        return false;
    }

    /**
     * For a stored entity, a link whose target is no longer stored is dropped through the setter,
     * which also nulls the column. An unstored entity keeps whatever it holds.
     */
    private void checkDataElementPrototype() throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_dataElementPrototype != null && !m_dataElementPrototype.dbIsPersistent()) {
                setDataElementPrototype(null);
                return;
            }
        }
    }

    private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
        // The setter's path: it always passes DB_SAVE_BOTH.
        dbSetDataElementPrototype(dataElementPrototype, DB_SAVE_BOTH); }

    /**
     * True once the column holds the current target's id. It prevents repeated UPDATEs and is
     * cleared whenever the link is unset.
     */
    private boolean m_dbIsSetDataElementPrototype = false;
    private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype, int ref) throws TresosDBException {
        // An unstored entity keeps only the field. dbSave writes the column later through
        // dbSaveDataElementPrototype.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // A stored entity cannot point at an unstored target, because the column needs the
                // target's id. This throws rather than queueing an error.
                if (!dataElementPrototype.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataReceivedEvent_data", "dataElementPrototype", getNearestIdentifiableAsPath(), "IDataElementPrototype"));
                }
                if (!m_dbIsSetDataElementPrototype) {
                    long otherId = dataElementPrototype.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("DataReceivedEvent_data_dbSetDataElementPrototype");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("DataReceivedEvent_data_dbSetDataElementPrototype",
                                    accessor.createUpdateRow("SWC_DataReceivedEvent_data", "ID",
                                            null, new String[] {"DataReceivedEvent_data_DataElementPrototype_ID"}));
                        }

                        // The setLong order makes parameter 1 the new column value and parameter 2
                        // the row ID. For a target id of 42 and an own id of 7, row 7's column
                        // becomes 42.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);

                        // The flag is set only after the update succeeds. On an error it stays
                        // false and the error is queued, so the next save tries again.
                        m_dbIsSetDataElementPrototype = true;

                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetDataElementPrototype(IDataElementPrototype dataElementPrototype) {
        if (dbIsPersistent()) {
            // No SQL runs if the column was never written. The flag is cleared at the end in every
            // case, even if the update failed.
            if (m_dbIsSetDataElementPrototype) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor) {
                    PreparedStatement query = accessor.getPreparedStatement("DataReceivedEvent_data_dbSetDataElementPrototype");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("DataReceivedEvent_data_dbSetDataElementPrototype",
                                    accessor.createUpdateRow("SWC_DataReceivedEvent_data", "ID", null, new String[] {"DataReceivedEvent_data_DataElementPrototype_ID"}));
                        }

                        // The same update statement as the setter is reused, with an SQL NULL
                        // typed as INTEGER as the column value.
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
        }

        m_dbIsSetDataElementPrototype = false;
    }

    @SuppressWarnings("unchecked")
    protected void dbLoadDataElementPrototype(boolean recurse) {
        // Unstored entities have nothing to load and keep the link they hold in memory.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // Slot 0 marks this link as loaded for every DataReceivedEvent_data in this cache.
                // Once it is set, calls with recurse false skip the query entirely.
                if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                    List<String> dbLoadAttributesDataElementPrototype = 
                            Arrays.asList(new String[]{"shortName", "category", "uuid", "isQueued"});
                    PreparedStatement query = accessor.getPreparedStatement("DataReceivedEvent_data_dbLoadDataElementPrototype");
                    try {
                        if (query == null) {
                            // The join reaches SWC_DataElementPrototype rows from
                            // SWC_DataReceivedEvent_data through the foreign-key column, so one
                            // query serves every instance of this class.
                            query = accessor.createPreparedStatement("DataReceivedEvent_data_dbLoadDataElementPrototype",
                                    accessor.createSelectIdsFromJoin("SWC_DataElementPrototype",
                                            "ID", null,
                                            "SWC_DataReceivedEvent_data",
                                            "ID",
                                            "DataReceivedEvent_data_DataElementPrototype_ID", 
                                            dbLoadAttributesDataElementPrototype.toArray(new String[dbLoadAttributesDataElementPrototype.size()])));
                        }

                        // The DataElementPrototype loader fills this with pairs of the referring
                        // DataReceivedEvent_data id and the loaded target.
                        List<Pair<Long, IDataElementPrototype>> referencedIds = new ArrayList<Pair<Long, IDataElementPrototype>>();
                        DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB,
                                query, dbLoadAttributesDataElementPrototype, recurse, referencedIds);

                        // This entity's field is cleared before the results are handed out, so it
                        // ends with null when no row names a target for it.
                        m_dataElementPrototype = null;

                        // A cache miss triggers at most one full load of this class per call. For
                        // pairs with ids 5, 7 and 9, none cached, the miss on 5 loads all rows and
                        // 7 and 9 are then found in the cache.
                        boolean isDbClassLoadDataReceivedEvent_data = false;
                        for (Pair<Long, IDataElementPrototype> referencedId : referencedIds) {
                            long id = referencedId.getFirst();

                            IDataReceivedEvent_data other =  (IDataReceivedEvent_data) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadDataReceivedEvent_data) {
                                dbClassLoadDataReceivedEvent_data(m_tresosDB, false);
                                isDbClassLoadDataReceivedEvent_data = true;
                                other = (IDataReceivedEvent_data)cache.getEntity(dbGetType(), id);
                            }
                            // Every cached instance named in the result gets its field and written
                            // flag set, not only this one. That is why the slot can be marked for
                            // the whole class.
                            if (other instanceof DataReceivedEvent_data) {
                                ((DataReceivedEvent_data)other).m_dataElementPrototype = referencedId.getLast();
                                ((DataReceivedEvent_data)other).m_dbIsSetDataElementPrototype = true;
                            }
                        }
                        // The slot is marked even when no rows came back, so an empty result is
                        // not queried again.
                        cache.setLoaded(dbGetType(), 0);
                    } catch (TresosDBException e) {
                        // Errors are queued and the slot stays unmarked, so the next access runs
                        // the query again.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }

                }
            }
        }
    }

    protected void dbSaveDataElementPrototype(int ref) throws TresosDBException {
        // Called from dbSave. Nothing is written without a target, and the column is written only
        // while the written flag is still false.
        if (dbIsPersistent() && m_dataElementPrototype != null) {

                dbSetDataElementPrototype(m_dataElementPrototype, ref);
        }
    }

    //relation IDataReceivedEvent_data.rPortPrototype with implicit getter/setter

    // DOWN_REFERENCE 'rPortPrototype' from 'DataReceivedEvent_data' to 'IRPortPrototype'
    // member variable 'rPortPrototype'
    private IRPortPrototype m_rPortPrototype = null;

    /**
     * Setter for subclasses.
     */
    protected void setRPortPrototype_(IRPortPrototype rPortPrototype) {
        // Delegates to the public setter with its checks and column writes.
        setRPortPrototype(rPortPrototype);
    }

    /**
     * Getter for subclasses, typed to the implementation class.
     */
    protected lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.RPortPrototype 
getRPortPrototype_() {
        // Same sequence as the public getter, plus a cast to the implementation class that fails
        // for other IRPortPrototype implementations.
        dbLoadRPortPrototype(false);
        checkRPortPrototype();
        return (lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.RPortPrototype) m_rPortPrototype;
    }

    @Override
    public void setRPortPrototype(IRPortPrototype rPortPrototype) 
    throws TresosDBException {
        // Works like setDataElementPrototype: load, compare identity, check, null the old column,
        // then write the new one.
        dbLoadRPortPrototype(false);
        if (m_rPortPrototype == rPortPrototype) {
            return;
        }

        checkSetRPortPrototype(rPortPrototype);

        if (m_rPortPrototype != null) {
            dbUnsetRPortPrototype(m_rPortPrototype);
        }

        m_rPortPrototype = rPortPrototype;
        if (m_rPortPrototype != null) {
            dbSetRPortPrototype(m_rPortPrototype);
        }

    }

    /**
     * Same database-membership rule as for the data element prototype: a null or unbound target
     * passes, and mixed databases are refused.
     */
    private void checkSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException {
        if (rPortPrototype == null) {
            return;
        }

        // both entities must belong to the same TresosDB
        if (dbGetTresosDB() != null && rPortPrototype.dbGetTresosDB() != null) {
            if (dbGetTresosDB() != rPortPrototype.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    protected void unsetAllRPortPrototype() throws TresosDBException{
        // dbDelete uses this to null the port column before the row is deleted.
        setRPortPrototype(null);
    }

    @Override
    public IRPortPrototype getRPortPrototype() throws TresosDBException  {
        dbLoadRPortPrototype(false);
        checkRPortPrototype();
        return m_rPortPrototype;
    }

    @Override
    public boolean isRPortPrototypeValid() throws TresosDBException {
        dbLoadRPortPrototype(false);
        checkRPortPrototype();
        // False once a stored entity's port target has been deleted, because the check clears the
        // link.
        return m_rPortPrototype != null;
    }

    @Override
    public boolean isRPortPrototypeOptional() {
        return false;
    }

    /**
     * A dangling port link on a stored entity is dropped through the setter, which also nulls the
     * column.
     */
    private void checkRPortPrototype() throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_rPortPrototype != null && !m_rPortPrototype.dbIsPersistent()) {
                setRPortPrototype(null);
                return;
            }
        }
    }

    private void dbSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException {
        dbSetRPortPrototype(rPortPrototype, DB_SAVE_BOTH); }

    /**
     * Plays the same role for the port column that m_dbIsSetDataElementPrototype plays for the
     * data element column.
     */
    private boolean m_dbIsSetRPortPrototype = false;
    private void dbSetRPortPrototype(IRPortPrototype rPortPrototype, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // A stored entity cannot reference an unstored port, since its id would be missing
                // from the column.
                if (!rPortPrototype.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataReceivedEvent_data", "rPortPrototype", getNearestIdentifiableAsPath(), "IRPortPrototype"));
                }
                if (!m_dbIsSetRPortPrototype) {
                    long otherId = rPortPrototype.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("DataReceivedEvent_data_dbSetRPortPrototype");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("DataReceivedEvent_data_dbSetRPortPrototype",
                                    accessor.createUpdateRow("SWC_DataReceivedEvent_data", "ID",
                                            null, new String[] {"DataReceivedEvent_data_RPortPrototype_ID"}));
                        }

                        // Parameter 1 is the port's id as the new column value; parameter 2
                        // selects this row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);

                        m_dbIsSetRPortPrototype = true;

                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetRPortPrototype(IRPortPrototype rPortPrototype) {
        if (dbIsPersistent()) {
            // No SQL runs if the column was never written. The flag is cleared afterwards even if
            // the update failed.
            if (m_dbIsSetRPortPrototype) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor) {
                    PreparedStatement query = accessor.getPreparedStatement("DataReceivedEvent_data_dbSetRPortPrototype");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("DataReceivedEvent_data_dbSetRPortPrototype",
                                    accessor.createUpdateRow("SWC_DataReceivedEvent_data", "ID", null, new String[] {"DataReceivedEvent_data_RPortPrototype_ID"}));
                        }

                        // The column is cleared with an SQL NULL typed as INTEGER.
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
        }

        m_dbIsSetRPortPrototype = false;
    }

    @SuppressWarnings("unchecked")
    protected void dbLoadRPortPrototype(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // Slot 1 guards the port link, independently of the other two slots, so each link
                // is queried at most once per cache unless recurse is set.
                if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                    List<String> dbLoadAttributesRPortPrototype = 
                            Arrays.asList(new String[]{"shortName", "category", "uuid"});
                    PreparedStatement query = accessor.getPreparedStatement("DataReceivedEvent_data_dbLoadRPortPrototype");
                    try {
                        if (query == null) {
                            // The join runs over the shared SWC_PortPrototype table with
                            // PortPrototype_Type passed as its type column, and the RPortPrototype
                            // loader builds the instances.
                            query = accessor.createPreparedStatement("DataReceivedEvent_data_dbLoadRPortPrototype",
                                    accessor.createSelectIdsFromJoin("SWC_PortPrototype",
                                            "ID", "PortPrototype_Type",
                                            "SWC_DataReceivedEvent_data",
                                            "ID",
                                            "DataReceivedEvent_data_RPortPrototype_ID", 
                                            dbLoadAttributesRPortPrototype.toArray(new String[dbLoadAttributesRPortPrototype.size()])));
                        }

                        List<Pair<Long, IRPortPrototype>> referencedIds = new ArrayList<Pair<Long, IRPortPrototype>>();
                        RPortPrototype.dbClassLoadRPortPrototype(m_tresosDB,
                                query, dbLoadAttributesRPortPrototype, recurse, referencedIds);

                        // Cleared first, so this entity ends with no port when the join returns no
                        // row for it.
                        m_rPortPrototype = null;

                        // As in the data element loader, a cache miss loads every instance of this
                        // class at most once per call.
                        boolean isDbClassLoadDataReceivedEvent_data = false;
                        for (Pair<Long, IRPortPrototype> referencedId : referencedIds) {
                            long id = referencedId.getFirst();

                            IDataReceivedEvent_data other =  (IDataReceivedEvent_data) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadDataReceivedEvent_data) {
                                dbClassLoadDataReceivedEvent_data(m_tresosDB, false);
                                isDbClassLoadDataReceivedEvent_data = true;
                                other = (IDataReceivedEvent_data)cache.getEntity(dbGetType(), id);
                            }
                            // Cached instances named in the result receive the port and a set
                            // written flag, not only this one.
                            if (other instanceof DataReceivedEvent_data) {
                                ((DataReceivedEvent_data)other).m_rPortPrototype = referencedId.getLast();
                                ((DataReceivedEvent_data)other).m_dbIsSetRPortPrototype = true;
                            }
                        }
                        // Marking the slot even after an empty result prevents the query from
                        // repeating.
                        cache.setLoaded(dbGetType(), 1);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }

                }
            }
        }
    }

    protected void dbSaveRPortPrototype(int ref) throws TresosDBException {
        // Called from dbSave. Writes the port column only when a port is set and not yet written.
        if (dbIsPersistent() && m_rPortPrototype != null) {

                dbSetRPortPrototype(m_rPortPrototype, ref);
        }
    }

    //relation DataReceivedEvent_data.dataReceivedEvent with explicit getter/setter

    // INTERNAL_UPREF 'dataReceivedEvent' from 'DataReceivedEvent_data' to 'IDataReceivedEvent' of type '1'
    // member variable 'dataReceivedEvent'
    private IDataReceivedEvent m_dataReceivedEvent = null;
    /**
     * Setter for subclasses.
     */
    protected void setDataReceivedEvent_(IDataReceivedEvent dataReceivedEvent) {
        // Delegates to the public setter, including its parent and database checks.
        setDataReceivedEvent(dataReceivedEvent);
    }

    /**
     * Getter for subclasses, typed to the implementation class.
     */
    protected lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataReceivedEvent
    getDataReceivedEvent_() {
        // Unlike the two reference getters, no check drops a deleted owner here.
        dbLoadDataReceivedEvent(false);
        return (lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataReceivedEvent) m_dataReceivedEvent;
    }

    @Override
    public void setDataReceivedEvent(IDataReceivedEvent dataReceivedEvent) 
    throws TresosDBException {
        // Loading first makes the identity test see the stored owner.
        dbLoadDataReceivedEvent(false);
        if (m_dataReceivedEvent == dataReceivedEvent) {
            return;
        }

        // Validation happens only on this public path; nonRecursiveSetDataReceivedEvent skips it.
        checkSetDataReceivedEvent(dataReceivedEvent);

        nonRecursiveSetDataReceivedEvent(dataReceivedEvent);
    }

    /**
     * Keeps both ends of the owner link in step, detaching the old owner and any record the new
     * owner already held. Opposite ends are updated only through their non-recursive setters, so
     * the two objects do not call each other back without end.
     */
    public void nonRecursiveSetDataReceivedEvent(IDataReceivedEvent dataReceivedEvent) 
    throws TresosDBException {
        dbLoadDataReceivedEvent(false);
        if (m_dataReceivedEvent == dataReceivedEvent) {
            return;
        }

        IDataReceivedEvent old = m_dataReceivedEvent;
        // The old owner drops its link to this record before the new owner is set.
        if (old instanceof DataReceivedEvent) {
            ((DataReceivedEvent)old).nonRecursiveSetData(null);
        }

        // Clearing the owner deletes this entity's row through dbUnsetDataReceivedEvent and then
        // unbinds it, so the record does not stay in the database without an owner.
        if (dataReceivedEvent == null) {
            m_dataReceivedEvent = null;
            dbUnsetDataReceivedEvent(old);
            dbSetTresosDB(null);
        }

        m_dataReceivedEvent = dataReceivedEvent;
        if (m_dataReceivedEvent != null) {
            // If the new owner already holds another record, that record is detached first, which
            // deletes it if it is stored. An owner therefore ends up holding only this record.
            if (m_dataReceivedEvent.getData() instanceof DataReceivedEvent_data) {
                ((DataReceivedEvent_data)m_dataReceivedEvent.getData()).nonRecursiveSetDataReceivedEvent(null);
            }
            if (m_dataReceivedEvent instanceof DataReceivedEvent) {
                ((DataReceivedEvent)m_dataReceivedEvent).nonRecursiveSetData(this);
            }
            // The record adopts the owner's database binding before the link is written.
            dbSetTresosDB(m_dataReceivedEvent.dbGetTresosDB());
            dbSetDataReceivedEvent(m_dataReceivedEvent);
        }
    }

    private void checkSetDataReceivedEvent(IDataReceivedEvent dataReceivedEvent) throws TresosDBException
    {
        if (dataReceivedEvent == null) {
            return;
        }

        // required parent element
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }

        // both entities must belong to the same TresosDB
        if (dbGetTresosDB() != null && dataReceivedEvent.dbGetTresosDB() != null) {
            if (dbGetTresosDB() != dataReceivedEvent.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    protected void unsetAllDataReceivedEvent() throws TresosDBException{
        // Used by dbDelete. When an owner is set, this path itself deletes the row, which the
        // check after it in dbDelete detects.
        setDataReceivedEvent(null);
    }

    @Override
    public IDataReceivedEvent getDataReceivedEvent() throws TresosDBException  {
        // Returns the loaded owner without the deleted-target check the two reference getters
        // apply.
        dbLoadDataReceivedEvent(false);
        return m_dataReceivedEvent;
    }


    @Override
    public boolean isDataReceivedEventValid() throws TresosDBException {
        dbLoadDataReceivedEvent(false);
        return m_dataReceivedEvent != null;
    }

    @Override
    public boolean isDataReceivedEventOptional() {
        // The model API reports the owner link as required.
        return false;
    }

    private void dbSetDataReceivedEvent(IDataReceivedEvent dataReceivedEvent) throws TresosDBException {
        dbSetDataReceivedEvent(dataReceivedEvent, DB_SAVE_BOTH); }

    @SuppressWarnings("unused")
    private void dbSetDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, int ref) throws TresosDBException {
    }

    private void dbUnsetDataReceivedEvent(IDataReceivedEvent dataReceivedEvent) {
        // Removing the owner removes the record: the row is deleted, the cache entry dropped and
        // the entity unbound.
        dbDelete();
    }

    @SuppressWarnings("unchecked")
    protected void dbLoadDataReceivedEvent(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // Slot 2 guards the owner link. Unlike the other two loaders, no written flag is
                // recorded for it.
                if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                    List<String> dbLoadAttributesDataReceivedEvent = 
                            Arrays.asList(new String[]{"shortName", "category", "uuid"});
                    PreparedStatement query = accessor.getPreparedStatement("DataReceivedEvent_data_dbLoadDataReceivedEvent");
                    try {
                        if (query == null) {
                            // Owners are joined from SWC_RTEEvent through the owner column, with
                            // RTEEvent_Type passed as its type column, and DataReceivedEvent's
                            // loader builds them.
                            query = accessor.createPreparedStatement("DataReceivedEvent_data_dbLoadDataReceivedEvent",
                                    accessor.createSelectIdsFromJoin("SWC_RTEEvent",
                                            "ID", "RTEEvent_Type",
                                            "SWC_DataReceivedEvent_data",
                                            "ID",
                                            "DataReceivedEvent_data_DataReceivedEvent_ID", 
                                            dbLoadAttributesDataReceivedEvent.toArray(new String[dbLoadAttributesDataReceivedEvent.size()])));
                        }

                        List<Pair<Long, IDataReceivedEvent>> referencedIds = new ArrayList<Pair<Long, IDataReceivedEvent>>();
                        DataReceivedEvent.dbClassLoadDataReceivedEvent(m_tresosDB,
                                query, dbLoadAttributesDataReceivedEvent, recurse, referencedIds);

                        // Cleared first, so this record ends with no owner when no row names one
                        // for it.
                        m_dataReceivedEvent = null;

                        // A cache miss triggers at most one full load of this class per call, as
                        // in the other loaders.
                        boolean isDbClassLoadDataReceivedEvent_data = false;
                        for (Pair<Long, IDataReceivedEvent> referencedId : referencedIds) {
                            long id = referencedId.getFirst();

                            IDataReceivedEvent_data other =  (IDataReceivedEvent_data) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadDataReceivedEvent_data) {
                                dbClassLoadDataReceivedEvent_data(m_tresosDB, false);
                                isDbClassLoadDataReceivedEvent_data = true;
                                other = (IDataReceivedEvent_data)cache.getEntity(dbGetType(), id);
                            }
                            // Only the field is set on each cached record; the owner's own link to
                            // the record is not touched here.
                            if (other instanceof DataReceivedEvent_data) {
                                ((DataReceivedEvent_data)other).m_dataReceivedEvent = referencedId.getLast();
                            }
                        }
                        // Marked even after an empty result so the owner query is not repeated.
                        cache.setLoaded(dbGetType(), 2);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }

                }
            }
        }
    }

    protected void dbSaveDataReceivedEvent(int ref) throws TresosDBException {
        // Called from dbSave for the owner link when the entity is stored and an owner is set.
        if (dbIsPersistent() && m_dataReceivedEvent != null) {

                dbSetDataReceivedEvent(m_dataReceivedEvent, ref);
        }
    }

    // possible parent element types
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Four parent interfaces are listed, although modelGetParent only ever returns the
        // DataReceivedEvent owner.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, 
                IDataReceivedEvent.class,
                IInternalBehavior.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        // The owner link doubles as the model parent, so asking for the parent may run the owner
        // loader.
        IClassEntity parent = (IClassEntity) getDataReceivedEvent();
        if(parent!=null){ return parent; }

        return null;
    }

    public boolean modelHasParent() {
        // checkSetDataReceivedEvent relies on this, so its result can depend on a lazy load.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Returns a fresh, unbound entity with no links.
        return new DataReceivedEvent_data();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // The record has no name of its own; null is returned for any entity passed in.
        return null;
    }

    public boolean modelAcceptsChilds() {
        // The record is a leaf: it has no child names, and every child operation below throws for
        // any name.
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new mutable list is returned on each call, so a caller's change to it has no effect on
        // the entity.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // Only a default branch exists, so every name is unknown. A null name fails with a
        // NullPointerException from the string switch before reaching it.
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * Built lazily by modelGetReferenceNames and shared by all instances as an unmodifiable list.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        // The list is created on first use and reused afterwards. It holds the two outgoing
        // references, not the owner link.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] {
                    "dataElementPrototype",
                    "rPortPrototype"
            });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences()
    {
        // Each getter is called twice, and each call runs the lazy loader and the deleted-target
        // check. Results are ordered data element first, then port; unset links are omitted.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if( getDataElementPrototype()!=null){
            results.add((IClassEntity)getDataElementPrototype());
        }
        if( getRPortPrototype()!=null){
            results.add((IClassEntity)getRPortPrototype());
        }

        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // A list is returned for one named reference: empty when unset, with one element when set,
        // and an exception for an unknown name.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name) {
        case "dataElementPrototype":{
            if(getDataElementPrototype()!=null){
                results.add((IClassEntity)getDataElementPrototype());
            }
        }
            break;
        case "rPortPrototype":{
            if(getRPortPrototype()!=null){
                results.add((IClassEntity)getRPortPrototype());
            }
        }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // Neither reference is splittable.
        switch(name) {
        case "dataElementPrototype":
            return false;
        case "rPortPrototype":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        // Both references are reported as AUTOSAR-original.
        switch(name) {
        case "dataElementPrototype":
            return true;
        case "rPortPrototype":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        // Neither reference is ordered.
        switch(name) {
        case "dataElementPrototype":
            return false;
        case "rPortPrototype":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        // Both references are single-valued and unordered, so sorting is refused for every name,
        // known or not.
        switch(name) {
        case "dataElementPrototype":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
        case "rPortPrototype":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // Since both references are single-valued, adding replaces the current target through the
        // setter, with its database checks and column update. A ref of the wrong type is refused
        // before anything changes.
        switch(name) {
        case "dataElementPrototype":
            // DOWN_REFERENCE dataElementPrototype from DataReceivedEvent_data to IDataElementPrototype
            if(!(ref instanceof IDataElementPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
            }
            setDataElementPrototype((IDataElementPrototype)ref);
            break;
        case "rPortPrototype":
            // DOWN_REFERENCE rPortPrototype from DataReceivedEvent_data to IRPortPrototype
            if(!(ref instanceof IRPortPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IRPortPrototype.class.getSimpleName());
            }
            setRPortPrototype((IRPortPrototype)ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        // Only the type of ref is checked. The current target is cleared whether or not ref is
        // that target.
        switch(name) {
        case "dataElementPrototype":
            // DOWN_REFERENCE dataElementPrototype from DataReceivedEvent_data to IDataElementPrototype
            if(!(ref instanceof IDataElementPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
            }
            setDataElementPrototype(null);
            break;
        case "rPortPrototype":
            // DOWN_REFERENCE rPortPrototype from DataReceivedEvent_data to IRPortPrototype
            if(!(ref instanceof IRPortPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IRPortPrototype.class.getSimpleName());
            }
            setRPortPrototype(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        // Both references hold at most one target, which is why add replaces rather than appends.
        switch(name) {
        case "dataElementPrototype":
            return true;
        case "rPortPrototype":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        // Returns the interface a target must implement, matching the instanceof checks in
        // modelAddReference.
        switch(name) {
        case "dataElementPrototype":
            return IDataElementPrototype.class;
        case "rPortPrototype":
            return IRPortPrototype.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames(){
        // The record has no model attributes; every attribute operation below throws for any name.
        return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // Any name is rejected, including ones a caller might expect from the reference list.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                name + " is not an attribute");
    }

    public List<Object> modelGetAttributes() {
        // A fresh empty list is returned on each call.
        return new LinkedList<Object>();
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if(status != null) {
            // Verification is not supported for this type. The method only reports that through
            // status and does nothing when status is null.
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents._instanceref.DataReceivedEvent_data"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by the factory's model type and the fixed
        // entity name DataReceivedEvent_data.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(), "DataReceivedEvent_data");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // A single definition is looked up with the same model type and entity name as the full
        // map.
        return AttributeDefinitionRegistry.getAttributeDefinition(
                dbGetFactory().getModelType(), "DataReceivedEvent_data", attributeName);
    }

}
