package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.AbstractDataFilter;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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
 * The database handle m_tresosDB and the row id m_dbId are not declared here, so they come from
 * AbstractARObject or its ancestors; every persistence method below reads them to decide whether
 * the entity is attached to a database.
 */
public class TransmissionModeCondition extends AbstractARObject
    implements IPersistentEntity, ITransmissionModeCondition, IConstants
             , IModelElementNames
{
    /**
     * Creates a detached entity with no database and no row. newInstance uses it, and it becomes
     * persistent only through dbSave or by adopting a parent's database in
     * nonRecursiveSetTransmissionModeDeclaration.
     */
    public TransmissionModeCondition() {
    }
    /**
     * Returns the public interface type, while dbGetType returns the implementation class. The
     * implementation class is the key for every cache lookup and every loaded-slot flag in this
     * file.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return ITransmissionModeCondition.class;
    }
    @Override
    public Class<?> dbGetType() {
        return TransmissionModeCondition.class;
    }
    /** Constructor for loading an existing entity out of the database without the attribute values
     *
     * @param tresosDB tresosDB the SubObject has to be connected to
     * @param id id of the SubObject
     */
    @Deprecated
    public TransmissionModeCondition(TresosDB tresosDB, long id) {
        // Both fields are assigned before dbLoad because dbLoad throws when the id is negative or
        // no database is set.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    /**
     * Used by the class loader when an attribute list is passed; the result set is already
     * positioned on this entity's row.
     */
    @Deprecated
    public TransmissionModeCondition(TresosDB tresosDB, long id, ResultSet result,
        List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    /**
     * Moves the entity and its contained data filter into the given database together, so a child
     * never sits in a different database from its parent condition.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // The early return stops the propagation from running again when the database is already
        // the same, for example when the parent re-applies its own database.
        if(m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
        // Reads the field directly instead of calling the lazy loader, so only a filter already in
        // memory is moved.
        if(m_dataFilter != null) {
            ((AbstractARObject) m_dataFilter).dbSetTresosDB(tresosDB);
        }
    }
    /**
     * Loads every condition row. The ID statement is cached under a fixed name in the accessor and
     * is built only on the first call; later calls reuse it.
     */
    public static LinkedHashSet<ITransmissionModeCondition> dbClassLoadTransmissionModeCondition(
        TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Returns null when the statement has not been created yet; the next block builds and
        // registers it under the same name.
        PreparedStatement selectIds = accessor.getPreparedStatement(
            "TransmissionModeCondition_selectIds");
        if(selectIds == null) {
            selectIds = accessor.createPreparedStatement(
                "TransmissionModeCondition_selectIds",
                accessor.createSelectIds("SYS_TransmissionModeCondition", "ID", null, null));
        }
        return dbClassLoadTransmissionModeCondition(tresosDB, selectIds, null, recurse);
    }
    /**
     * Loads a single condition by id. Unlike the other loaders, this one builds a fresh statement
     * on each call. It returns the first entity found, or null when no row matches or when binding
     * the id fails, in which case an error is queued instead of thrown. For example, an id with no
     * row yields an empty set and therefore null.
     */
    public static ITransmissionModeCondition dbClassLoadTransmissionModeCondition(
        TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
            "TransmissionModeCondition_selectClassById",
            accessor.createSelectRowById("SYS_TransmissionModeCondition", "ID", null, null));
        try {
            // The row id is the only statement parameter, at position 1.
            selectClassById.setLong(1, id);
        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ITransmissionModeCondition> loadedClasses =
            dbClassLoadTransmissionModeCondition(tresosDB, selectClassById, null, recurse);
        // The set can hold at most one entity here, because the query selects by the primary id.
        return loadedClasses != null && loadedClasses.size() > 0
            ? loadedClasses.iterator().next() : null;
    }
    /**
     * Convenience overload for callers that do not need to know which entity refers to each loaded
     * condition.
     */
    public static LinkedHashSet<ITransmissionModeCondition>
        dbClassLoadTransmissionModeCondition(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadTransmissionModeCondition(tresosDB, statement, attributes, recurse, null);
    }
    /**
     * Core loader that turns each result row into a cached instance. When referingIds is given,
     * the last column of each row holds the id of the entity that refers to the loaded one. That
     * pair is recorded in referingIds so callers such as the lazy link loaders can connect both
     * sides. Failures are queued as FAILED_SELECT, and the method returns whatever has been
     * gathered so far instead of throwing.
     */
    public static LinkedHashSet<ITransmissionModeCondition>
        dbClassLoadTransmissionModeCondition(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, ITransmissionModeCondition>> referingIds) {
        LinkedHashSet<ITransmissionModeCondition> classes =
            new LinkedHashSet<ITransmissionModeCondition>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Locking the accessor keeps query execution and result iteration from interleaving
            // with other threads that use the same shared statements.
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch(TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result means the query produced nothing usable, and the empty set is
                // returned.
                if(result == null)
                    return classes;
                // Example: if the join yields three columns, the referring id is read with
                // getLong(3) for each row. The value -1 is never read, because the pair is only
                // built when referingIds is not null.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while(result.next()) {
                    ITransmissionModeCondition o =
                        dbClassLoadCreateClassTransmissionModeCondition(tresosDB,
                            result, attributes);
                    // A null entity means its id column could not be read; that row is skipped and
                    // the error is already queued.
                    if(o == null)
                        continue;
                    classes.add(o);
                    // The pair list keeps one entry per row, so the same entity can appear more
                    // than once while the set holds it only once.
                    if(referingIds != null) {
                        referingIds.add(new Pair<Long, ITransmissionModeCondition>(
                            new Long(result.getLong(columns)), o));
                    }
                }
                // An SQLException during iteration skips this close and jumps to the outer catch,
                // which returns the partial set.
                result.close();
            }
            // Links are loaded only after the accessor lock is released, and each entity then runs
            // its own lazy loaders.
            if(recurse) {
                for(ITransmissionModeCondition o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
    /**
     * Returns the single in-memory instance for the row's id. The cache is consulted first, so
     * loading the same row twice yields the same object. Only an id not yet cached leads to
     * construction and registration.
     */
    private static ITransmissionModeCondition dbClassLoadCreateClassTransmissionModeCondition(
            TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 of every statement passed to the class loaders holds the ID of the
            // condition row.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ITransmissionModeCondition o = (ITransmissionModeCondition) accessor
                .getPersistentEntityCache().getEntity(TransmissionModeCondition.class, id);
            // Without an attribute list, the short constructor is used and the row is not read
            // further.
            if(o == null) {
                if(attributes == null)
                    o = new TransmissionModeCondition(tresosDB, id);
                else
                    o = new TransmissionModeCondition(tresosDB, id, result, attributes);

                // The entity is registered right after construction, so later lookups of the same
                // id return this object instead of building a duplicate.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Checks that the entity has an id and a database; it throws instead of queueing an error. It
     * then discards the custom-attribute cache under the accessor lock and reports success.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // The id is checked before the database, so an entity with neither set reports the missing
        // id.
        if(m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if(m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        // The custom attributes are cleared while holding the same lock that the loaders and
        // writers use.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            m_customAttributes = null;
        }
        return true;
    }
    /**
     * Runs each lazy link loader with recurse false, so a link already marked as loaded in the
     * cache is not queried again.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        {
            dbLoadDataFilter(false);
        }

        {
            dbLoadSignalInIPdu(false);
        }

        {
            dbLoadTransmissionModeDeclaration(false);
        }

    }

    /**
     * Does nothing for an entity that has no database or no row yet. Otherwise it saves with
     * DB_SAVE_BOTH into the current database, passing null so the cross-database check below is
     * skipped.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if(m_tresosDB == null)
            return;
        if(m_dbId < 0)
            return;
        this.dbSave(null, DB_SAVE_BOTH);
    }
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        this.dbSave(tresosDB, DB_SAVE_BOTH);
    }
    /**
     * Central save routine. refs selects the entity row, its associations, or both. A new entity
     * gets its row inserted and then its associations written. A call carrying only
     * DB_SAVE_ASSOCIATIONS rewrites the links of an existing row. All work runs inside a
     * transaction that is committed only if this call opened it.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // When the inherited m_dbLoop flag is set, the call returns at once, so saving cannot
        // re-enter itself through linked entities.
        if(m_dbLoop)
            return;
        if(tresosDB != null && m_tresosDB != null) { //only for objects with a database entry
            if(tresosDB != m_tresosDB && m_dbId >= 0) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
            }
        }
        // refs must contain at least one of the bits in DB_SAVE_BOTH; zero is rejected as a
        // missing argument.
        if((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "refs is not set");
        // When another entity cascades a save into an already stored condition, only an
        // associations-only request continues; any other value returns, so the row is not inserted
        // twice.
        if(tresosDB != null && m_dbId >= 0) {
            if(refs != DB_SAVE_ASSOCIATIONS)
                return;
        }
        // With no database passed, the current one is used; otherwise the passed database is
        // adopted for this entity.
        if(tresosDB == null) {
            tresosDB = m_tresosDB;
        } else
            m_tresosDB = tresosDB;
        {
            // The parent is loaded lazily through getTransmissionModeDeclaration. It must live in
            // the same database; otherwise the save fails before any transaction is opened.
            IEntity parentEntity = (IEntity) this.modelGetParent();
            if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
            }
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Records whether a caller already opened a transaction, so this method begins, commits or
        // rolls back only a transaction it started itself.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if(!hasTransaction)
                accessor.beginTransaction();
            // An associations-only save needs an existing row id, because every link update writes
            // this id or filters on it.
            if(refs == DB_SAVE_ASSOCIATIONS) {
                if(m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                        "Entity is not persistent");
                }
                {
                    dbSaveDataFilter(DB_SAVE_ASSOCIATIONS);
                }

                {
                    dbSaveSignalInIPdu(DB_SAVE_ASSOCIATIONS);
                }

                {
                    dbSaveTransmissionModeDeclaration(DB_SAVE_ASSOCIATIONS);
                }

            } else {
                // Only a condition without a row is inserted here. With DB_SAVE_BOTH, an entity
                // that already has an id falls through to the commit without writing.
                if(m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
                        "TransmissionModeCondition_insertSingleAttributes");
                    try {
                        if(insertSingleAttributes == null) {
                            insertSingleAttributes =
                                accessor.createPreparedStatement(
                                        "TransmissionModeCondition_insertSingleAttributes",
                                    accessor.createInsertRow(
                                        "SYS_TransmissionModeCondition",
                                        null, null));
                        }
                        // Exactly one inserted row is expected; any other count is queued as an
                        // error and the save stops.
                        if(accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
                                    this.getClass().getSimpleName() + " to database"));
                            // Returning inside the try leaves the transaction open, so the finally
                            // block rolls back the failed insert.
                            return;
                        }
                        // The generated key is read right after the insert. The custom attributes,
                        // the cache entry and every association written below need this id.
                        m_dbId = accessor.queryId();
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes are written after the id exists and before the entity is
                    // registered in the cache.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // The filter row is stored first, so it exists before its associations are
                    // written in the next step.
                    dbSaveDataFilter(DB_SAVE_ENTITY);
                    // refs is tested as a bit mask here, so DB_SAVE_BOTH writes the entity row and
                    // then all three link groups in the order filter, mapping, declaration.
                    if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveDataFilter(DB_SAVE_ASSOCIATIONS);
                        dbSaveSignalInIPdu(DB_SAVE_ASSOCIATIONS);
                        dbSaveTransmissionModeDeclaration(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }
            // Only a transaction this call opened is committed; a caller's outer transaction stays
            // under the caller's control.
            if(!hasTransaction)
                accessor.commitTransaction();
        } finally {
            // Reaching this point with a self-opened transaction still active means an exception
            // or an early return happened, so the work is rolled back.
            if(!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    /**
     * Removes this condition from the database. It first detaches the data filter, the mapping
     * reference and the parent. It then deletes custom attributes and the row inside a transaction
     * it opens only when none is active. Finally it drops the cache entry and clears the database
     * and id. A detached entity is left untouched.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if(!this.dbIsPersistent()) {
            return;
        }
        {
            // setDataFilter(null) hands the clearing to the current filter and returns at once
            // when no filter is set.
            unsetAllDataFilter();
        }

        {
            unsetAllSignalInIPdu();
        }

        {
            // Detaching the parent runs nonRecursiveSetTransmissionModeDeclaration(null), which
            // calls dbUnsetTransmissionModeDeclaration and so dbDelete again. In that nested call
            // every link is already null, so it deletes the row and clears m_tresosDB and m_dbId.
            unsetAllTransmissionModeDeclaration();
        }

        // Unsetting the parent may already have deleted this entity.
        if(!this.dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row they belong to.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if(!hasTransaction)
                accessor.beginTransaction();
            try {
                PreparedStatement removeSingleAttributes =
                    accessor.getPreparedStatement(
                        "TransmissionModeCondition_removeSingleAttributes");
                if(removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                        "TransmissionModeCondition_removeSingleAttributes",
                            accessor.deleteRowById(
                                "SYS_TransmissionModeCondition", "ID"));
                }
                // The row id is the only parameter of the delete-by-id statement.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch(TresosDBException e) {
                m_tresosDB.queueError(
                    TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if(!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if(!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        // With the cache entry removed, the database cleared and the id set to -1, the object is
        // detached; a later dbSave inserts it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * The contained data filter; null means this condition has none. It is filled by
     * dbLoadDataFilter and changed through nonRecursiveSetDataFilter.
     */
    private IDataFilter m_dataFilter = null;
    /**
     * Internal setter that wraps the public one.
     */
    protected void setDataFilter_(IDataFilter dataFilter) {
        setDataFilter(dataFilter);
    }
    /**
     * Loads lazily, then casts the filter to AbstractDataFilter, so it only works with filter
     * implementations from that hierarchy.
     */
    protected AbstractDataFilter getDataFilter_() {
        dbLoadDataFilter(false);
        return (AbstractDataFilter) m_dataFilter;
    }
    /**
     * Validates the new filter and hands the change to the filter side. Within this file,
     * m_dataFilter is never assigned here; it changes only in nonRecursiveSetDataFilter and in the
     * lazy loader.
     */
    @Override
    public void setDataFilter(IDataFilter dataFilter) throws TresosDBException {
        dbLoadDataFilter(false);
        if(m_dataFilter == dataFilter)
            return;
        checkSetDataFilter(dataFilter);
        // When clearing, the current filter cannot be null here, because the equality check above
        // already returned when both values were null.
        if(dataFilter == null)
            ((AbstractDataFilter) m_dataFilter).nonRecursiveSetTransmissionModeCondition(null);
        else
            ((AbstractDataFilter) dataFilter).nonRecursiveSetTransmissionModeCondition(this);
    }
    /**
     * Updates only this side of the link. It stores the filter and, for a non-null filter, writes
     * the back-reference into the filter's row. Passing null clears the field but writes nothing
     * to the database.
     */
    public void nonRecursiveSetDataFilter(IDataFilter dataFilter) throws TresosDBException {
        dbLoadDataFilter(false);
        if(m_dataFilter == dataFilter)
            return;
        m_dataFilter = dataFilter;
        if(m_dataFilter != null)
            dbSetDataFilter(m_dataFilter);
    }
    /**
     * Accepts null and detached filters. It rejects a filter that is already in a database but has
     * no parent, because that filter is a root entity. It also rejects a filter from a different
     * database than this condition.
     */
    private void checkSetDataFilter(IDataFilter dataFilter) throws TresosDBException {
        if(dataFilter == null)
            return;
        IClassEntity parent = ((IClassEntity) dataFilter).modelGetParent();
        // Example: a filter whose dbGetTresosDB is set and whose modelGetParent is null throws
        // here, while the same filter with no database passes.
        if(dataFilter.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add root entity as child");
        }
        // The cross-database check applies only when both sides are attached; a detached side on
        // either end passes.
        if(dbGetTresosDB() != null && dataFilter.dbGetTresosDB() != null && dbGetTresosDB() !=
            dataFilter.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }
    /**
     * Used by dbDelete to detach the contained filter.
     */
    protected void unsetAllDataFilter() throws TresosDBException {
        setDataFilter(null);
    }
    @Override
    public IDataFilter getDataFilter() throws TresosDBException {
        dbLoadDataFilter(false);
        return m_dataFilter;
    }
    /**
     * A condition without a filter is valid in the model, because isDataFilterOptional returns
     * true; this only reports presence.
     */
    @Override
    public boolean isDataFilterValid() throws TresosDBException {
        dbLoadDataFilter(false);
        return m_dataFilter != null;
    }
    /**
     * Fixed per type: a condition may exist without a data filter.
     */
    @Override
    public boolean isDataFilterOptional() {
        return true;
    }
    private void dbSetDataFilter(IDataFilter dataFilter) throws TresosDBException {
        dbSetDataFilter(dataFilter, DB_SAVE_BOTH);
    }
    /**
     * Writes the link from the filter row back to this condition, but only while this entity is
     * persistent. An unsaved filter is saved first so it gets an id. An already saved filter is
     * re-saved only when an associations-only request is passed on. SQL and database errors are
     * queued, not thrown.
     */
    private void dbSetDataFilter(IDataFilter dataFilter, int ref) throws TresosDBException {
        if(this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // Saving with the same ref means a DB_SAVE_BOTH request also writes the filter's
                // own associations.
                if(!dataFilter.dbIsPersistent()) {
                    ((IPersistentEntity) dataFilter).dbSave(m_tresosDB, ref);
                } else if(ref == DB_SAVE_ASSOCIATIONS)
                    ((IPersistentEntity) dataFilter).dbSave(m_tresosDB, ref);
                // The filter id is read after the save above, because a newly saved filter only
                // has an id from that point on.
                long otherId = dataFilter.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement(
                    "TransmissionModeCondition_dbSetDataFilter");
                try {
                    if(query == null) {
                        query = accessor.createPreparedStatement(
                            "TransmissionModeCondition_dbSetDataFilter",
                            accessor.createUpdateRow(
                                "CMN_DataFilter", "ID", null,
                                new String[] {"DataFilter_TransmissionModeCondition_ID"}
                            ));
                    }
                    // Parameter 1 is the new value of DataFilter_TransmissionModeCondition_ID and
                    // parameter 2 selects the filter row by ID; the mapping link uses the same
                    // order.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    /**
     * Loads the data-filter link for every condition in one query and records it in cache slot 0.
     * For each filter row it finds the owning condition by the referring id, loading all
     * conditions at most once if one is missing, and assigns the filter to that condition.
     * Example: filters pointing to conditions 5, 7 and 9 with only 5 and 7 cached trigger one full
     * load before 9 is looked up again.
     */
    protected void dbLoadDataFilter(boolean recurse) {
        if(this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // The loaded flag is per class, not per instance, so once any condition has loaded
                // its filters, none of them queries again unless recurse is true.
                if(recurse || !cache.isLoaded(dbGetType(), 0))
                {
                    // The same list is used to build the select and to tell the filter loader
                    // which columns to read, so both agree on the column positions.
                    List<String> dbLoadAttributesDataFilter =
                        Arrays.asList( "mask"
                            , "x"
                            , "mask"
                            , "mask"
                            , "x"
                            , "mask"
                            , "min"
                            , "max"
                            , "min"
                            , "max"
                            , "period"
                            , "offset"
                            );
                    PreparedStatement query = accessor.getPreparedStatement(
                        "TransmissionModeCondition_dbLoadDataFilter");
                    try {
                        if(query == null) {
                            query = accessor.createPreparedStatement(
                                "TransmissionModeCondition_dbLoadDataFilter",
                                accessor.createSelectRow(
                                    "CMN_DataFilter", "ID", "DataFilter_Type",
                                    "DataFilter_TransmissionModeCondition_ID",
                                    dbLoadAttributesDataFilter.toArray(
                                            new String[dbLoadAttributesDataFilter.size()])
                                ));
                        }
                        // Collects pairs of condition id and loaded filter from the last column of
                        // each row.
                        List<Pair<Long, IDataFilter>> referencedIds =
                            new ArrayList<Pair<Long, IDataFilter>>();
                        AbstractDataFilter.dbClassLoadAbstractDataFilter(m_tresosDB, query,
                            dbLoadAttributesDataFilter, recurse, referencedIds);
                        // This condition's field is cleared first, so a condition with no filter
                        // row ends up with null instead of a stale value.
                        m_dataFilter = null;
                        boolean isDbClassLoadTransmissionModeCondition = false;
                        for(Pair<Long, IDataFilter> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            ITransmissionModeCondition other = (ITransmissionModeCondition)
                                cache.getEntity(dbGetType(), id);
                            // The flag limits the fallback to a single full load of conditions per
                            // call, however many ids are still missing.
                            if(other == null && !isDbClassLoadTransmissionModeCondition) {
                                dbClassLoadTransmissionModeCondition(m_tresosDB, false);
                                isDbClassLoadTransmissionModeCondition = true;
                                other = (ITransmissionModeCondition)
                                    cache.getEntity(dbGetType(), id);
                            }
                            // Only instances of this class get their field set; an id still not
                            // found after the full load is skipped.
                            if(other instanceof TransmissionModeCondition) {
                                ((TransmissionModeCondition) other).m_dataFilter =
                                    referencedId.getLast();
                            }
                        }
                        // The slot is marked as loaded only after a successful load; on a queued
                        // error it stays unmarked, so the next access tries again.
                        cache.setLoaded(dbGetType(), 0);
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    /**
     * Writes the filter link for an existing filter with the requested ref; an absent filter or a
     * detached condition writes nothing.
     */
    protected void dbSaveDataFilter(int ref) throws TresosDBException {
        if(this.dbIsPersistent()) {
            if(m_dataFilter != null) {
                dbSetDataFilter(m_dataFilter, ref);
            }
        }
    }

    /**
     * A plain reference, not a child: the mapping's id lives in this condition's own row, and the
     * mapping is neither saved nor deleted through this entity.
     */
    private IISignalToIPduMapping m_signalInIPdu = null;
    protected void setSignalInIPdu_(IISignalToIPduMapping signalInIPdu) {
        setSignalInIPdu(signalInIPdu);
    }
    /**
     * Same as the public getter, but cast to the internal mapping class.
     */
    protected ISignalToIPduMapping getSignalInIPdu_() {
        dbLoadSignalInIPdu(false);
        checkSignalInIPdu();
        return (ISignalToIPduMapping) m_signalInIPdu;
    }
    /**
     * Loads the current value, then clears the old column value before storing and writing the new
     * one. The clearing resets m_dbIsSetSignalInIPdu, so the following write really reaches the
     * database.
     */
    @Override
    public void setSignalInIPdu(IISignalToIPduMapping signalInIPdu) throws TresosDBException {
        dbLoadSignalInIPdu(false);
        if(m_signalInIPdu == signalInIPdu)
            return;
        checkSetSignalInIPdu(signalInIPdu);
        // The old reference is nulled in the database first, even when a new value replaces it
        // right after.
        if(m_signalInIPdu != null) {
            dbUnsetSignalInIPdu(m_signalInIPdu);
        }
        m_signalInIPdu = signalInIPdu;
        if(m_signalInIPdu != null)
            dbSetSignalInIPdu(m_signalInIPdu);
    }
    /**
     * A reference can point into the tree anywhere, so unlike a child only the same-database rule
     * is checked.
     */
    private void checkSetSignalInIPdu(IISignalToIPduMapping signalInIPdu) throws TresosDBException {
        if(signalInIPdu == null)
            return;
        if(dbGetTresosDB() != null && signalInIPdu.dbGetTresosDB() != null && dbGetTresosDB() !=
            signalInIPdu.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }
    protected void unsetAllSignalInIPdu() throws TresosDBException {
        setSignalInIPdu(null);
    }
    /**
     * The reference check runs after loading, so a mapping that has meanwhile lost its row is
     * dropped before it is returned.
     */
    @Override
    public IISignalToIPduMapping getSignalInIPdu() throws TresosDBException {
        dbLoadSignalInIPdu(false);
        checkSignalInIPdu();
        return m_signalInIPdu;
    }
    @Override
    public boolean isSignalInIPduValid() throws TresosDBException {
        dbLoadSignalInIPdu(false);
        checkSignalInIPdu();
        return m_signalInIPdu != null;
    }
    @Override
    public boolean isSignalInIPduOptional() {
        return true;
    }
    /**
     * For a persistent condition that references a mapping which is no longer persistent, the
     * reference is removed, and setSignalInIPdu(null) also nulls the column. Getters therefore
     * never hand out a detached mapping for a stored condition.
     */
    private void checkSignalInIPdu() throws TresosDBException {
        if(this.dbIsPersistent() && m_signalInIPdu != null &&
            !m_signalInIPdu.dbIsPersistent())
        {
            setSignalInIPdu(null);
        }
    }
    private void dbSetSignalInIPdu(IISignalToIPduMapping signalInIPdu) throws TresosDBException {
        dbSetSignalInIPdu(signalInIPdu, DB_SAVE_BOTH);
    }

    /**
     * True when the column is known to hold the current mapping's id, either written here or found
     * by the loader. It lets dbSet skip a repeat update and dbUnset skip a null write when nothing
     * was written.
     */
    private boolean m_dbIsSetSignalInIPdu = false;
    /**
     * Writes the mapping id into this condition's row while this entity is persistent. Unlike the
     * data filter, the target is not saved on demand: a mapping without a row raises a state error
     * naming this condition's path.
     */
    private void dbSetSignalInIPdu(IISignalToIPduMapping signalInIPdu, int ref) throws TresosDBException {
        if(this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // The error is thrown, not queued, so setSignalInIPdu fails for an unsaved target
                // after the field has already been set.
                if(!signalInIPdu.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                        "TransmissionModeCondition", "signalInIPdu", getNearestIdentifiableAsPath(),
                        "IISignalToIPduMapping"));
                }
                // A second call with the flag still set does nothing; a real change passes through
                // dbUnset first, which clears the flag.
                if(!m_dbIsSetSignalInIPdu) {
                long otherId = signalInIPdu.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement(
                    "TransmissionModeCondition_dbSetSignalInIPdu");
                    try {
                        if(query == null) {
                            query = accessor.createPreparedStatement(
                                "TransmissionModeCondition_dbSetSignalInIPdu",
                                accessor.createUpdateRow(
                                    "SYS_TransmissionModeCondition", "ID", null,
                                    new String[] {"TransmissionModeCondition_SignalInIPdu_ID"}
                                ));
                        }
                        // Parameter 1 is the new value of
                        // TransmissionModeCondition_SignalInIPdu_ID and parameter 2 selects this
                        // condition's row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetSignalInIPdu = true;
                    } catch(SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    /**
     * Nulls the mapping column of this condition's row, but only when the entity is persistent and
     * a value is known to be written. It reuses the statement name of dbSetSignalInIPdu, because
     * the update has the same shape with SQL NULL as the value. The flag is cleared in every case.
     */
    private void dbUnsetSignalInIPdu(IISignalToIPduMapping signalInIPdu) {
        if(this.dbIsPersistent() && m_dbIsSetSignalInIPdu) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement(
                    "TransmissionModeCondition_dbSetSignalInIPdu");
                try {
                    if(query == null) {
                        query =
                            accessor.createPreparedStatement(
                                "TransmissionModeCondition_dbSetSignalInIPdu",
                                accessor.createUpdateRow(
                                    "SYS_TransmissionModeCondition", "ID", null,
                                    new String[] {"TransmissionModeCondition_SignalInIPdu_ID"})); }
                        // The column is nulled with type INTEGER.
                        query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query); } catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }      m_dbIsSetSignalInIPdu = false;}
    /**
     * Loads the mapping reference for every condition in one join and records it in cache slot 1.
     * Each found pair sets both the field and m_dbIsSetSignalInIPdu on the owning condition, so a
     * later set first clears the column before writing.
     */
    protected void dbLoadSignalInIPdu(boolean recurse) {
        if(this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // As with the filter, the flag is per class; recurse true forces a fresh query.
                if(recurse || !cache.isLoaded(dbGetType(), 1))
                {
                    List<String> dbLoadAttributesSignalInIPdu =
                        Arrays.asList( "category"
                            , "shortName"
                            , "uuid"
                            , "updateIndicationBitPosition"
                            , "packingByteOrder"
                            , "startPosition"
                            , "transferProperty"
                            );
                    PreparedStatement query = accessor.getPreparedStatement(
                        "TransmissionModeCondition_dbLoadSignalInIPdu");
                    try {
                        if(query == null) {
                            // The join matches SYS_ISignalToIPduMapping.ID against
                            // TransmissionModeCondition_SignalInIPdu_ID, and the condition ID
                            // becomes the referring id in the last column.
                            query = accessor.createPreparedStatement(
                                "TransmissionModeCondition_dbLoadSignalInIPdu",
                                accessor.createSelectIdsFromJoin(
                                    "SYS_ISignalToIPduMapping", "ID", null,
                                    "SYS_TransmissionModeCondition", "ID",
                                    "TransmissionModeCondition_SignalInIPdu_ID",
                                    dbLoadAttributesSignalInIPdu.toArray(
                                            new String[dbLoadAttributesSignalInIPdu.size()])
                                ));
                        }
                        List<Pair<Long, IISignalToIPduMapping>> referencedIds =
                            new ArrayList<Pair<Long, IISignalToIPduMapping>>();
                        ISignalToIPduMapping.dbClassLoadISignalToIPduMapping(m_tresosDB, query,
                            dbLoadAttributesSignalInIPdu, recurse, referencedIds);
                        // Cleared before the loop, so a condition with a null column keeps no
                        // stale reference.
                        m_signalInIPdu = null;
                        boolean isDbClassLoadTransmissionModeCondition = false;
                        for(Pair<Long, IISignalToIPduMapping> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            ITransmissionModeCondition other = (ITransmissionModeCondition)
                                cache.getEntity(dbGetType(), id);
                            if(other == null && !isDbClassLoadTransmissionModeCondition) {
                                dbClassLoadTransmissionModeCondition(m_tresosDB, false);
                                isDbClassLoadTransmissionModeCondition = true;
                                other = (ITransmissionModeCondition)
                                    cache.getEntity(dbGetType(), id);
                            }
                            // The flag is set together with the field, because the column is known
                            // to already hold this id.
                            if(other instanceof TransmissionModeCondition) {
                                ((TransmissionModeCondition) other).m_signalInIPdu =
                                    referencedId.getLast();
                                ((TransmissionModeCondition) other).m_dbIsSetSignalInIPdu = true;
                            }
                        }
                        // Marked only after a successful load; a queued FAILED_SELECT leaves the
                        // slot open for a retry.
                        cache.setLoaded(dbGetType(), 1);
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }
    /**
     * Rewrites the mapping column with the given ref, but only when a mapping is set. Because of
     * the flag, nothing is written again when the column is already set.
     */
    protected void dbSaveSignalInIPdu(int ref) throws TresosDBException {
        if(this.dbIsPersistent()) {
            if(m_signalInIPdu != null) {
                dbSetSignalInIPdu(m_signalInIPdu, ref);
            }
        }
    }

    /**
     * The parent declaration. It is the only value modelGetParent returns, and through
     * dbSetTresosDB it decides which database this condition belongs to.
     */
    private ITransmissionModeDeclaration m_transmissionModeDeclaration = null;
    protected void setTransmissionModeDeclaration_(
        ITransmissionModeDeclaration transmissionModeDeclaration)
    {
        setTransmissionModeDeclaration(transmissionModeDeclaration);
    }
    /**
     * Loads lazily and casts to the declaration implementation class.
     */
    protected TransmissionModeDeclaration getTransmissionModeDeclaration_() {
        dbLoadTransmissionModeDeclaration(false);
        return (TransmissionModeDeclaration) m_transmissionModeDeclaration;
    }
    /**
     * Validates the new parent, then changes both sides of the link through
     * nonRecursiveSetTransmissionModeDeclaration.
     */
    @Override
    public void setTransmissionModeDeclaration(
        ITransmissionModeDeclaration transmissionModeDeclaration)
            throws TresosDBException
    {
        dbLoadTransmissionModeDeclaration(false);
        if(m_transmissionModeDeclaration == transmissionModeDeclaration)
            return;
        checkSetTransmissionModeDeclaration(transmissionModeDeclaration);
        this.nonRecursiveSetTransmissionModeDeclaration(transmissionModeDeclaration);
    }
    /**
     * Moves this condition between parents. It leaves the old parent's list and, when the new
     * parent is null, deletes its own row and detaches from the database. Otherwise it joins the
     * new parent's list and adopts the new parent's database. Example: moving from declaration A
     * to B calls A.nonRecursiveRemove, sets the field to B, calls B.nonRecursiveAdd and switches
     * to B's database, without deleting anything.
     */
    public void nonRecursiveSetTransmissionModeDeclaration(
        ITransmissionModeDeclaration transmissionModeDeclaration)
            throws TresosDBException
    {
        dbLoadTransmissionModeDeclaration(false);
        if(m_transmissionModeDeclaration == transmissionModeDeclaration)
            return;
        ITransmissionModeDeclaration old = m_transmissionModeDeclaration;
        // Only the implementation class supports removing the condition from its list; other
        // parent types are just dropped.
        if(old instanceof TransmissionModeDeclaration) {
            ((TransmissionModeDeclaration)
                old).nonRecursiveRemoveTransmissionModeCondition(this);
        }
        // Detaching from every parent removes this condition from the database.
        if(transmissionModeDeclaration == null) {
            // The field is cleared before dbUnset, so the nested dbDelete sees no parent, returns
            // early in its own unset step and does not recurse again.
            m_transmissionModeDeclaration = null;
            dbUnsetTransmissionModeDeclaration(old);
            // After the nested delete, m_tresosDB is already null, so this call returns at the
            // equality check.
            this.dbSetTresosDB(null);
        }
        {m_transmissionModeDeclaration = transmissionModeDeclaration;}
        if(m_transmissionModeDeclaration != null) {
            if(m_transmissionModeDeclaration instanceof TransmissionModeDeclaration) {
                ((TransmissionModeDeclaration)
                    m_transmissionModeDeclaration).nonRecursiveAddTransmissionModeCondition(this);
            }
            // The condition and its filter follow the parent's database; a detached parent passes
            // null and so detaches them.
            this.dbSetTresosDB(m_transmissionModeDeclaration.dbGetTresosDB());
            dbSetTransmissionModeDeclaration(m_transmissionModeDeclaration);
        }
    }
    /**
     * Allows clearing at any time. A condition that is already stored but has no parent is a root
     * and cannot be given one. The parent must not be in another database.
     */
    private void checkSetTransmissionModeDeclaration(
        ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException
    {
        if(transmissionModeDeclaration == null)
            return;
        // modelHasParent triggers the lazy parent load, so a stored condition gets its persisted
        // parent before the root check.
        if(dbGetTresosDB() != null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot set parent of root entity");
        }
        if(dbGetTresosDB() != null && transmissionModeDeclaration.dbGetTresosDB() != null &&
            dbGetTresosDB() != transmissionModeDeclaration.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }
    /**
     * Used by dbDelete; for a persistent condition with a parent, this deletes the row through
     * dbUnsetTransmissionModeDeclaration.
     */
    protected void unsetAllTransmissionModeDeclaration() throws TresosDBException {
        setTransmissionModeDeclaration(null);
    }
    /**
     * Loads the parent for all conditions on first use, then returns this condition's value.
     */
    @Override
    public ITransmissionModeDeclaration getTransmissionModeDeclaration()
        throws TresosDBException
    {
        dbLoadTransmissionModeDeclaration(false);
        return m_transmissionModeDeclaration;
    }
    /**
     * The getter runs the lazy load; validity only means a parent is set.
     */
    @Override
    public boolean isTransmissionModeDeclarationValid() throws TresosDBException {
        return getTransmissionModeDeclaration() != null;
    }
    @Override
    public boolean isTransmissionModeDeclarationOptional() {
        return true;
    }
    private void dbSetTransmissionModeDeclaration(
        ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException {
        dbSetTransmissionModeDeclaration(transmissionModeDeclaration, DB_SAVE_BOTH);
    }
    private void dbSetTransmissionModeDeclaration(
        ITransmissionModeDeclaration transmissionModeDeclaration, int ref)
            throws TresosDBException {}
    // Detaching from the parent declaration deletes this entity from the database
    private void dbUnsetTransmissionModeDeclaration(
        ITransmissionModeDeclaration transmissionModeDeclaration)
            throws TresosDBException {
        this.dbDelete();
    }
    /**
     * Loads the parent link for every condition in one join and records it in cache slot 2.
     * Declarations are loaded by id with an empty attribute list, so no extra columns are
     * requested, and each one is assigned to the condition whose id came with it.
     */
    protected void dbLoadTransmissionModeDeclaration(boolean recurse) {
        if(this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // Per-class flag: after the first successful load, later calls return at once
                // unless recurse is true.
                if(recurse || !cache.isLoaded(dbGetType(), 2))
                {
                    // An empty list, not null, is passed to the loader, so the declaration loader
                    // receives an attribute list with nothing in it.
                    List<String> dbLoadAttributesTransmissionModeDeclaration =
                        Arrays.asList();
                    PreparedStatement query = accessor.getPreparedStatement(
                        "TransmissionModeCondition_dbLoadTransmissionModeDeclaration");
                    try {
                        if(query == null) {
                            query = accessor.createPreparedStatement(
                                "TransmissionModeCondition_dbLoadTransmissionModeDeclaration",
                                accessor.createSelectIdsFromJoin(
                                    "SYS_TransmissionModeDeclaration", "ID", null,
                                    "SYS_TransmissionModeCondition", "ID",
                                    "TransmissionModeCondition_TransmissionModeDeclaration_ID",
                                    dbLoadAttributesTransmissionModeDeclaration.toArray(
                                            new String[
                                                dbLoadAttributesTransmissionModeDeclaration.size()
                                            ])
                                ));
                        }
                        List<Pair<Long, ITransmissionModeDeclaration>> referencedIds =
                            new ArrayList<Pair<Long, ITransmissionModeDeclaration>>();
                        // The loader returns the pairs through referencedIds; its returned set is
                        // not needed here.
                        TransmissionModeDeclaration.dbClassLoadTransmissionModeDeclaration(
                            m_tresosDB, query, dbLoadAttributesTransmissionModeDeclaration,
                            recurse, referencedIds);
                        // Cleared first, so a condition whose column is null reports no parent
                        // after loading.
                        m_transmissionModeDeclaration = null;
                        boolean isDbClassLoadTransmissionModeCondition = false;
                        for(Pair<Long, ITransmissionModeDeclaration> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();
                            ITransmissionModeCondition other = (ITransmissionModeCondition)
                                cache.getEntity(dbGetType(), id);
                            if(other == null && !isDbClassLoadTransmissionModeCondition) {
                                dbClassLoadTransmissionModeCondition(m_tresosDB, false);
                                isDbClassLoadTransmissionModeCondition = true;
                                other = (ITransmissionModeCondition)
                                    cache.getEntity(dbGetType(), id);
                            }
                            if(other instanceof TransmissionModeCondition) {
                                ((TransmissionModeCondition) other).m_transmissionModeDeclaration =
                                    referencedId.getLast();
                            }
                        }
                        cache.setLoaded(dbGetType(), 2);
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    /**
     * Passes the parent link through the save path with the given ref when a parent is set.
     */
    protected void dbSaveTransmissionModeDeclaration(int ref) throws TresosDBException {
        if(this.dbIsPersistent()) {
            if(m_transmissionModeDeclaration != null) {
                dbSetTransmissionModeDeclaration(m_transmissionModeDeclaration, ref);
            }
        }
    }

    /**
     * Returns the eight interface types listed here as parent types of this entity, although
     * modelGetParent itself returns only the declaration.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            ICommunicationCluster.class,
            IIPduTiming.class,
            IIPduTriggering.class,
            IPhysicalChannel.class,
            ISignalIPdu.class,
            ITransmissionModeDeclaration.class
        );
    }
    /**
     * Loads the parent lazily; a null declaration gives null, which makes the condition a root for
     * checkSetTransmissionModeDeclaration.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) this.getTransmissionModeDeclaration();
        if(parent != null)
            return parent;
        return null;
    }
    /**
     * Used by checkSetTransmissionModeDeclaration to recognise a root entity.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    @Override
    public IClassEntity newInstance() {
        return new TransmissionModeCondition();
    }
    /**
     * Names the given entity only when it is the current data filter; the signal mapping reference
     * and any other entity give null.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        if(entity instanceof IDataFilter && getDataFilter() == entity) {
            return "dataFilter";
        }
        return null;
    }
    public boolean modelAcceptsChilds() {
        return true;
    }
    /**
     * Built on the first call and then shared as an unmodifiable list by every instance.
     */
    private static List<String> s_modelChildNames = null;
    @Override
    public List<String> modelGetChildNames() {
        // The list holds one name, matching the single child slot served by the switch statements
        // below.
        if(s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(
                "dataFilter"
            );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    /**
     * Returns zero or one element, depending on whether a data filter is set after lazy loading.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity dataFilter = (IClassEntity) this.getDataFilter();
        if(dataFilter != null) {
            results.add(dataFilter);
        }
        return results;
    }
    /**
     * Any name other than dataFilter throws CODE_INVALID_TYPE, in this method and in every child
     * method below.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name) {
            case "dataFilter": {
                IClassEntity dataFilter = (IClassEntity) getDataFilter();
                if(dataFilter != null) {
                    results.add(dataFilter);
                }
            } break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
        return results;
    }
    /**
     * Because the child is single-valued, adding a filter replaces any existing one through
     * setDataFilter, after a type check.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch(name) {
            case "dataFilter": {
                if(!(child instanceof IDataFilter)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IDataFilter.class.getSimpleName());
                }
                setDataFilter((IDataFilter) child);
            } break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }
    /**
     * Clears whatever filter is set; the child argument is only type-checked, not compared with
     * the current filter.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch(name) {
            case "dataFilter": {
                if(!(child instanceof IDataFilter)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IDataFilter.class.getSimpleName());
                }
                setDataFilter(null);
            } break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }
    /**
     * The data filter is single-valued, and modelIsChildAtpSplitable and modelIsChildOrdered both
     * return false for it.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch(name) {
            case "dataFilter": {
                return true;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) {
            case "dataFilter": {
                return false;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch(name) {
            case "dataFilter": {
                return false;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }
    /**
     * Always throws: for dataFilter because the child is not ordered, and for other names because
     * they are unknown.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch(name) {
            case "dataFilter": {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }
    /**
     * Built lazily by modelGetReferenceNames and shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;
    /**
     * The returned type matches the check in modelAddChild.
     */
    public Class<?> modelGetChildType(String name) {
        switch(name) {
            case "dataFilter": return IDataFilter.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }
    @Override
    public List<String> modelGetReferenceNames() {
        if(s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(
                "signalInIPdu"
            );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    /**
     * Calls the getter twice, and each call runs the lazy load and the dangling-reference check,
     * so the result has zero or one element.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results  = new LinkedList<IClassEntity>();
        if(getSignalInIPdu() != null) {
            results.add((IClassEntity) getSignalInIPdu());
        }
        return results;
    }
    /**
     * Like the child methods, every reference method accepts only signalInIPdu and throws for any
     * other name.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results  = new LinkedList<IClassEntity>();
        switch(name) {
            case "signalInIPdu": {
                if(getSignalInIPdu() != null) {
                    results.add((IClassEntity) getSignalInIPdu());
                }
            } break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
        return results;
    }
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
            case "signalInIPdu": {
                return false;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }
    /**
     * The flags for signalInIPdu are fixed: it is not splitable, is marked as AUTOSAR-original, is
     * single-valued and is not ordered.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
            case "signalInIPdu": {
                return true;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
            case "signalInIPdu": {
                return false;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch(name) {
            case "signalInIPdu": {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }
    /**
     * Replaces any current mapping through setSignalInIPdu, which nulls the old column before
     * writing the new id.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) {
            case "signalInIPdu": {
                if(!(ref instanceof IISignalToIPduMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IISignalToIPduMapping.class.getSimpleName());
                }
                setSignalInIPdu((IISignalToIPduMapping) ref); } break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }
    /**
     * Drops the current reference whatever mapping is passed, once the type check passes.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
            case "signalInIPdu": {
                if(!(ref instanceof IISignalToIPduMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IISignalToIPduMapping.class.getSimpleName());
                }
                setSignalInIPdu(null); } break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
            case "signalInIPdu": { return true; }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }
    /**
     * Gives the interface type that modelAddReference checks against.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
            case "signalInIPdu": return IISignalToIPduMapping.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }
    /**
     * This entity has no plain attributes, so the list is empty and every per-name attribute
     * method below rejects any name.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        return Collections.emptyList();
    }
    /**
     * Throws for every name, since no attribute exists.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            name + " is not an attribute");
    }
    public List<Object> modelGetAttributes() {
        return new LinkedList<Object>();
    }
    /**
     * The switch has only a default branch, so any name throws CODE_INVALID_TYPE; the same holds
     * for the three methods below.
     */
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
    /**
     * Runs the verifier's check for this entity and, when recursive, the data filter's
     * verification. A null or incompatible verifier is recorded in status instead of throwing, and
     * nothing is recorded when status is null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive,
        APIOperationStatus status) {
        if(verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyTransmissionModeCondition(
                this, status);
            // Recursion only descends into the contained filter; the mapping reference is not
            // verified from here.
            if(recursive) {
                {
                    if(getDataFilter() != null) {
                        getDataFilter().verify(verifier, true, status);
                    }
                }
            }
        } else if(verifier == null) {
            // The fully qualified class name identifies this entity in the status entry.
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                    "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex."
                    + "fibexcore.corecommunication.timing.TransmissionModeCondition"));
            }
        } else {
            if(status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                    verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex."
                    + "fibexcore.corecommunication.timing.TransmissionModeCondition"));
            }
        }
    }
    /**
     * Custom attribute definitions are looked up by the factory's model type and the fixed entity
     * name.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
            this.dbGetFactory().getModelType(), "TransmissionModeCondition");
    }
    /**
     * Returns the single definition registered for this entity and model type under attributeName.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(
            this.dbGetFactory().getModelType(), "TransmissionModeCondition", attributeName);
    }
}
