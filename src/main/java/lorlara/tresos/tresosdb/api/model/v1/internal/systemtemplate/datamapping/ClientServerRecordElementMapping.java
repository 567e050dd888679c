/*
 * Keeps one mapping entity in memory in step with its row in SYS_ClientServerRecordElementMapping.
 * The entity links a record element and a system signal, owns at most one composite type mapping
 * as its child, and sits below a record type mapping parent. The static dbClassLoad methods run a
 * query under the DatabaseAccessor lock, reuse instances from the PersistentEntityCache by id, and
 * can then call dbLoadReferenced on what they loaded. Each association is loaded lazily and in
 * bulk: the first getter call runs one join for the whole table, hands the results to every
 * mapping found in the cache, and sets a per-class loaded flag (index 0 to 3) so later calls skip
 * the query. Setters load, compare and check before they rewrite link columns, dbSave inserts the
 * row and writes the links, and dbDelete releases the child, the references and the parent before
 * it removes the row.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.RecordElement;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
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
 * Apart from the row id, the persistent state is four association fields; each is backed either by
 * a link column in this table or by a column in the child's table, and two m_dbIsSet flags record
 * whether the link columns already hold a value.
 */
public class ClientServerRecordElementMapping extends AbstractARObject implements IPersistentEntity, IClientServerRecordElementMapping, IConstants, IModelElementNames {
    
    /**
     * Creates a detached instance with no TresosDB, as returned by newInstance; it has no row
     * until dbSave assigns an id.
     */
    public ClientServerRecordElementMapping() {}

    /**
     * @see IEntity#getClassType()
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        // API-facing type, as opposed to dbGetType, which returns the concrete class used as the
        // key for cache lookups and loaded flags.
        return IClientServerRecordElementMapping.class;
    }

    @Override
    public Class<?> dbGetType() {
        // The concrete class is the key passed to PersistentEntityCache.getEntity, isLoaded and
        // setLoaded below, so all instances share one loaded flag per association index.
        return ClientServerRecordElementMapping.class;
    }

    /**
     * @deprecated This constructor is internally used by {@link #dbClassLoadClientServerRecordElementMapping(TresosDB, boolean)}
     */
    @Deprecated
    public ClientServerRecordElementMapping(TresosDB tresosDB, long id) {
        // Both database and id must be assigned before dbLoad, which throws if either is missing.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * @deprecated This constructor is internally used by {@link #dbClassLoadClientServerRecordElementMapping(TresosDB, boolean)}
     */
    @Deprecated
    public ClientServerRecordElementMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Same as the two-argument constructor except that the current row and the attribute names
        // go to dbLoad, which reads neither, so both constructors end in the same state.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * @see IPersistentEntity#dbSetTresosDB(TresosDB)
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning early when the database is unchanged avoids re-running the superclass logic
        // and re-walking the child.
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
        // The owned child follows into the new database, or out of it when null is passed; the
        // referenced record element and signal are left as they are.
        if (m_complexTypeMapping != null)
            ((AbstractARObject) m_complexTypeMapping).dbSetTresosDB(tresosDB);
    }

    /**
     * @brief Loads all elements of type {@link IClientServerRecordElementMapping} from the TresosDB database.
     * @param tresosDB TresosDB instance to use
     * @param recurse If set to true, recursively all dependent objects are loaded (loads completely the object tree)
     * @see #dbClassLoadClientServerRecordElementMapping(TresosDB, PreparedStatement, List, boolean)
     */
    public static LinkedHashSet<IClientServerRecordElementMapping> dbClassLoadClientServerRecordElementMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Selects the ID of every row in SYS_ClientServerRecordElementMapping; the statement is
        // created once under a fixed key on the accessor and then reused.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ClientServerRecordElementMapping_selectIds");
        if (selectIds == null)
            selectIds = accessor.createPreparedStatement("ClientServerRecordElementMapping_selectIds",
                accessor.createSelectIds("SYS_ClientServerRecordElementMapping", "ID", null, null));
        // Null attributes make each new instance load itself through dbLoad() rather than being
        // handed the row.
        return dbClassLoadClientServerRecordElementMapping(tresosDB, selectIds, null /*attributes*/, recurse);
    }

    /**
     * @brief Loads the {@link IClientServerRecordElementMapping} entity with the specified <b>id</b>.
     * @param tresosDB TresosDB instance to use
     * @param id The internal identifier of the entity to load
     * @param recurse If set to true, recursively all dependent objects are loaded (loads completely the object tree)
     * @return NULL if no entity with the specified <b>id</b> was found, otherwise the corresponding {@link IClientServerRecordElementMapping} object
     */
    public static IClientServerRecordElementMapping dbClassLoadClientServerRecordElementMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A new statement selecting the row by ID is built on every call, with the id as its only
        // parameter.
        PreparedStatement selectClassById = accessor.createPreparedStatement("ClientServerRecordElementMapping_selectClassById",
            accessor.createSelectRowById("SYS_ClientServerRecordElementMapping", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        }
        catch(SQLException e) {
            // A binding failure is queued as a select error instead of being thrown, so the caller
            // sees null just as for a missing id.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IClientServerRecordElementMapping> loadedClasses = dbClassLoadClientServerRecordElementMapping(tresosDB, selectClassById, null /*attributes*/, recurse);
        // The id query yields the matching rows; an empty or null set gives null, otherwise the
        // first object in insertion order is returned.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Overload that collects no referring-id pairs.
     */
    public static LinkedHashSet<IClientServerRecordElementMapping> dbClassLoadClientServerRecordElementMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadClientServerRecordElementMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Turns every row of the statement into an instance through the cache, so a row whose id is
     * already cached yields the existing object, and the LinkedHashSet keeps first-seen order
     * without duplicates. When referingIds is given, the last column of each row is read as the
     * referring id and paired with the loaded object; the dbLoad methods in this file call the
     * loaders of the referenced classes with the same kind of list. SQL errors are queued on the
     * TresosDB, and whatever was collected up to that point is returned.
     */
    public static LinkedHashSet<IClientServerRecordElementMapping> dbClassLoadClientServerRecordElementMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IClientServerRecordElementMapping>> referingIds) {
        LinkedHashSet<IClientServerRecordElementMapping> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor monitor keeps the query and the walk over its ResultSet from
            // interleaving with other loads and saves that lock the same accessor.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch(TresosDBException e) {
                    // A failed query yields an empty set, not an exception.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;
                // The column count is needed only to find the referring id in the last column; -1
                // marks that no pairs are collected.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IClientServerRecordElementMapping o = dbClassLoadCreateClassClientServerRecordElementMapping(tresosDB, result, attributes);
                    // Null means the row's id could not be read; the error is already queued and
                    // the row is skipped.
                    if (o == null)
                        continue;
                    classes.add(o);
                    // Example: for a three-column row whose third column holds 12, the pair (12,
                    // o) is added.
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, IClientServerRecordElementMapping>(Long.valueOf(result.getLong(columns)), o));
                }
                // the object is created, close the resultSet immediately, another resultset may be created with dbClassLoadXYZ(..recurse=true..)
                result.close();
            }
            // Deep loading runs after the lock is released and the ResultSet is closed, so nested
            // loads open their own result sets; each object then loads its four associations.
            if (recurse)
                for (IClientServerRecordElementMapping o : classes)
                    ((IPersistentEntity) o).dbLoadReferenced();
            return classes;
        }
        catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Checks the PersistentEntityCache for the id in column 1 first, so a repeated id maps to the
     * same in-memory object; only on a miss is a new instance built and registered.
     */
    private static IClientServerRecordElementMapping dbClassLoadCreateClassClientServerRecordElementMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            // check if element is already in cache
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IClientServerRecordElementMapping o = (IClientServerRecordElementMapping)(accessor.getPersistentEntityCache().getEntity(ClientServerRecordElementMapping.class, id));
            if (o == null) {
                // Without an attribute list the entity loads itself by id; with one, the row
                // already read is passed along.
                if (attributes == null)
                    o = new ClientServerRecordElementMapping(tresosDB, id);
                else
                    o = new ClientServerRecordElementMapping(tresosDB, id, result, attributes);
                // Registering right after construction lets later rows and later association loads
                // find this instance instead of creating another.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        }
        catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /** 
     * @see IPersistentEntity#dbLoad()
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Delegates with no row data.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id means the entity has no row; both checks throw CODE_INVALID_PARAMETER
        // before any database access.
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // No single-valued columns are read: the load only drops the cached custom attributes
            // under the accessor lock, and associations are fetched lazily by the dbLoad methods
            // for each association.
            m_customAttributes = null;
        }
        return true;
    }

     /**
     * This method performs a deep load. If you do not want to do a deep load but only load the current object itself, call dbLoad() before.
     *
     * @see IPersistentEntity#dbLoadReferenced()
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Each call passes recurse false, so an association whose loaded flag is already set for
        // this class is not queried again; the flags use indexes 0 to 3 in the order of these
        // calls.
        dbLoadRecordElement(false /*recurse*/);
        dbLoadSignal(false /*recurse*/);
        dbLoadComplexTypeMapping(false /*recurse*/);
        dbLoadClientServerRecordTypeMapping(false /*recurse*/);
    }

    /** 
     * @see IPersistentEntity#dbSave()
     */
    @Override
    public void dbSave() throws TresosDBException {
        // An entity without a database or a row has nothing to save here; a first save needs
        // dbSave(TresosDB).
        if (m_tresosDB == null || m_dbId < 0)
            return;
        // Null tells the three-argument overload to reuse m_tresosDB.
        dbSave(null /*tresosDB*/, DB_SAVE_BOTH);
    }

    /** 
     * @see IPersistentEntity#dbSave(TresosDB)
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /** 
     * @see IPersistentEntity#dbSave(TresosDB, int)
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop)
            return;
        // API checks
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // refs must share at least one bit with DB_SAVE_BOTH; further down it is tested bitwise
        // against DB_SAVE_ASSOCIATIONS.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // an already persistent entity is only saved again when refs == DB_SAVE_ASSOCIATIONS
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return;
        // A database passed in becomes this entity's database; otherwise the one already stored is
        // used.
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;
        // The parent must already belong to the same TresosDB, so a parent has to be saved before
        // its children.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction opened here is committed or rolled back here; an outer transaction
        // stays with its owner.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            // use transaction, just in case an exception occurs
            if (!hasTransaction)
                accessor.beginTransaction();
            // Association pass for an entity that already has a row: rewrites both reference
            // links, re-saves the child with its associations, and handles the parent link.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveRecordElement(DB_SAVE_ASSOCIATIONS);
                dbSaveSignal(DB_SAVE_ASSOCIATIONS);
                dbSaveComplexTypeMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveClientServerRecordTypeMapping(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0) {
                // First save: a row with no value columns is inserted, and its generated id is
                // read back with queryId.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientServerRecordElementMapping_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null)
                        insertSingleAttributes = accessor.createPreparedStatement("ClientServerRecordElementMapping_insertSingleAttributes",
                            accessor.createInsertRow("SYS_ClientServerRecordElementMapping", null, new String[] {}));
                    // Any count other than exactly one inserted row counts as failure; returning
                    // from inside the try leaves the transaction open, so the finally block rolls
                    // it back when this call began it.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // From here on m_dbId is non-negative, which the checks in dbSave and dbLoad
                    // treat as having a row.
                    m_dbId = accessor.queryId();
                }
                catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                dbSaveCustomAttributes();
                // Registering in the cache lets bulk association loads find this object by id. The
                // child is then saved with DB_SAVE_ENTITY, which writes its row and points its
                // parent column here, while the reference links wait for the association pass.
                accessor.getPersistentEntityCache().addEntity(this);
                // references (first part)
                dbSaveComplexTypeMapping(DB_SAVE_ENTITY);
                // When refs includes the associations bit, the links are written at once;
                // otherwise a later call with DB_SAVE_ASSOCIATIONS writes them.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveRecordElement(DB_SAVE_ASSOCIATIONS);
                    dbSaveSignal(DB_SAVE_ASSOCIATIONS);
                    dbSaveComplexTypeMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveClientServerRecordTypeMapping(DB_SAVE_ASSOCIATIONS);
                }
            }
            // Commits only if this call began the transaction.
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        finally {
            // A transaction still open at this point means the commit was not reached, through an
            // exception or an early return, so the work of this call is undone.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    /** 
     * @see IPersistentEntity#dbDelete()
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting an entity that has no row does nothing.
        if (!dbIsPersistent())
            return;
        // remove child
        unsetAllComplexTypeMapping();
        // remove references
        unsetAllRecordElement();
        // Clearing a reference only nulls its link column; the record element or signal itself is
        // kept.
        unsetAllSignal();
        // The call runs through setClientServerRecordTypeMapping(null), then
        // nonRecursiveSetClientServerRecordTypeMapping, then dbUnsetClientServerRecordTypeMapping,
        // then dbDelete, so for an entity with a parent the row is removed in that nested call.
        unsetAllClientServerRecordTypeMapping();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // remove object
        dbDeleteCustomAttributes();
        // Custom attributes have just been removed outside the transaction; the row removal below
        // runs in a transaction begun here only if none is open.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientServerRecordElementMapping_removeSingleAttributes");
                if (removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement("ClientServerRecordElementMapping_removeSingleAttributes",
                        accessor.deleteRowById("SYS_ClientServerRecordElementMapping", "ID"));
                // The delete statement's only parameter is this entity's id.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch(TresosDBException e) {
                // A failed delete is queued as an error, and the transaction is still committed
                // afterwards.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch(SQLException e) {
            // setLong failures land here; the finally block then rolls back a transaction that
            // this call began.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        // Leaving the cache and resetting the database and id to -1 returns the entity to the
        // detached state, so a later dbSave inserts a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory() {
        // All instances share the factory singleton.
        return TresosDBFactory.getInstance();
    }
    
    /**
     * Referenced record element or null; it can be set in memory while this entity has no row and
     * is written to the link column once it has one.
     */
    private IRecordElement m_recordElement = null;
    /**
     * Referenced signal or null, held under the same rules as m_recordElement.
     */
    private ISystemSignal m_signal = null;
    /**
     * Owned child; its link to this object is stored in the child's table, not in this one.
     */
    private IClientServerCompositeTypeMapping m_complexTypeMapping = null;
    /**
     * Parent; clearing it through the setters deletes this entity.
     */
    private IClientServerRecordTypeMapping m_clientServerRecordTypeMapping = null;

    /**
     * Sets a new {@link IRecordElement} entity as 'recordElement' association.
     *
     * @param recordElement {@link IRecordElement} object to be set
     * @throws TresosDBException In case of errors
     */
    protected void setRecordElement_(IRecordElement recordElement) {
        // Protected alias that runs the full public setter, including checks and link updates.
        setRecordElement(recordElement);
    }

    /**
     * Returns the 'recordElement' association as {@link IRecordElement} entity.
     *
     * @return NULL, if the association is currently not set, otherwise the {@link IRecordElement} entity
     * @throws TresosDBException In case of errors
     */
    protected RecordElement getRecordElement_() {
        // Loads and validates like getRecordElement, then narrows to the concrete class; the cast
        // fails for any other IRecordElement implementation.
        dbLoadRecordElement(false/*recurse*/);
        checkRecordElement();
        return (RecordElement) m_recordElement;
    }

    /**
     * Sets a new association 'recordElement' to a existing {@link IRecordElement} entity in the TresosDB database.
     * The old {@link IRecordElement} entity will not be deleted, but the link from this 'recordElement' association will be removed.
     *
     * @param recordElement {@link IRecordElement} object to be set
     * @throws TresosDBException In case of errors
     */
    @Override
    public void setRecordElement(IRecordElement recordElement) throws TresosDBException {
        // Loading first makes the identity comparison see the stored link rather than a field that
        // was never loaded.
        dbLoadRecordElement(false/*recurse*/);
        // Setting the same object again, or null when already null, writes nothing.
        if (m_recordElement == recordElement)
            return;
        // The checks run before anything changes, so a rejected argument leaves the old link
        // intact.
        checkSetRecordElement(recordElement);
        if (m_recordElement != null) {
            // The old link column is nulled before the new value is written; the old record
            // element itself is kept.
            dbUnsetRecordElement(m_recordElement);
        }
        m_recordElement = recordElement;
        if (m_recordElement != null) {
            // For an entity without a row this writes nothing; dbSaveRecordElement writes the link
            // later.
            dbSetRecordElement(m_recordElement);
        }
    }

    /**
     * Performs checks on setRecordElement(), throws TresosDBException if checks fail.
     * @throws TresosDBException In case of errors
     */
    private void checkSetRecordElement(IRecordElement recordElement) throws TresosDBException {
        // Null clears the link and needs no check.
        if (recordElement == null)
            return;
        // both entities must belong to the same TresosDB, if both are persistent
        if (dbGetTresosDB() != null && recordElement.dbGetTresosDB() != null && dbGetTresosDB() != recordElement.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Unsets the 'recordElement' association. The {@link IRecordElement} entity will not be deleted. The {@link #getRecordElement()} method returns <b>NULL</b> after this call.
     *
     * @throws TresosDBException In case of errors
     */
    protected void unsetAllRecordElement() throws TresosDBException {
        // Clearing goes through the normal setter, so the link column is nulled as well.
        setRecordElement(null);
    }

    /**
     * Returns the 'recordElement' association as {@link IRecordElement} entity.
     *
     * @return NULL, if the association is currently not set, otherwise the {@link IRecordElement} entity
     * @throws TresosDBException In case of errors
     */
    @Override
    public IRecordElement getRecordElement() throws TresosDBException {
        // Lazy bulk load, then a check that clears a link to a record element that no longer has a
        // row, so such an element is not returned.
        dbLoadRecordElement(false/*recurse*/);
        checkRecordElement();
        return m_recordElement;
    }

    /**
     * Returns true is association 'recordElement' exists.
     *
     * @return True is association exists, otherwise false
     * @throws TresosDBException In case of errors
     */
    @Override
    public boolean isRecordElementValid() throws TresosDBException {
        dbLoadRecordElement(false/*recurse*/);
        checkRecordElement();
        return m_recordElement != null;
    }

    /**
     * Returns true is association 'recordElement' is optional.
     *
     * @return True is association is optional
     */
    @Override
    public boolean isRecordElementOptional() {
        // Always true: a mapping may exist without a record element.
        return true;
    }

    /**
     * Checks if 'recordElement' association is valid (used in getRecordElement() method)
     * Removes invalid associations.
     */
    private void checkRecordElement() throws TresosDBException {
        // check is necessary to return always valid objects
        if (dbIsPersistent() && m_recordElement != null && !m_recordElement.dbIsPersistent())
            setRecordElement(null);
    }

    /**
     * Writes the link as part of a full save with DB_SAVE_BOTH.
     */
    private void dbSetRecordElement(IRecordElement recordElement) throws TresosDBException {
        dbSetRecordElement(recordElement, DB_SAVE_BOTH);
    }

    /**
     * True once the link column holds the current record element's id, whether written by
     * dbSetRecordElement or seen by dbLoadRecordElement. It lets dbSetRecordElement skip a
     * repeated UPDATE and lets dbUnsetRecordElement skip nulling a column that was never set.
     */
    private boolean m_dbIsSetRecordElement = false;

    private void dbSetRecordElement(IRecordElement recordElement, int ref) throws TresosDBException {
        // Only a mapping with a row writes SQL. The target must have a row too, or a CODE_STATE
        // exception names this mapping's path, so referenced entities must be saved before the
        // link is written.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!recordElement.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerRecordElementMapping", "recordElement", getNearestIdentifiableAsPath(), "IRecordElement"));
                // An already written link needs no update; setRecordElement clears the flag
                // through dbUnsetRecordElement before it calls here with a new target.
                if (!m_dbIsSetRecordElement) {
                    long otherId = recordElement.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbSetRecordElement");
                    try {
                        if (query == null)
                            query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbSetRecordElement",
                                accessor.createUpdateRow("SYS_ClientServerRecordElementMapping", "ID", null, new String[] {"ClientServerRecordElementMapping_RecordElement_ID"}));
                        // Parameter 1 is the new link value and parameter 2 the id of the row to
                        // update; for example, linking mapping 7 to record element 42 sets the
                        // link column of row 7 to 42.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetRecordElement = true;
                    }
                    catch(SQLException e) {
                        // Failures are queued, not thrown, and the flag stays false, so a later
                        // save tries again.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetRecordElement(IRecordElement recordElement) {
        // Nulls the link column only if it was set; the flag is cleared in every case, so the next
        // dbSetRecordElement writes again.
        if (dbIsPersistent() && m_dbIsSetRecordElement)
            // the referenced recordElement is not deleted, only the link column is set to <null>
            {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbSetRecordElement");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbSetRecordElement",
                            accessor.createUpdateRow("SYS_ClientServerRecordElementMapping", "ID", null, new String[] {"ClientServerRecordElementMapping_RecordElement_ID"}));
                    // The second argument to setNull is the JDBC SQL type code for the link
                    // column.
                    query.setNull(1, 4);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetRecordElement = false;
    }

    protected void dbLoadRecordElement(boolean recurse) {
        // An entity without a row keeps whatever was set in memory; there is nothing to load.
        if (!dbIsPersistent())
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Flag 0 marks that the record element links of the whole class were loaded once;
            // recurse forces the query to run again.
            if (!recurse && cache.isLoaded(dbGetType(), 0))
                return;
            // Attribute columns requested in the join and handed, with the rows, to the record
            // element loader.
            List<String> dbLoadAttributesRecordElement = Arrays.asList("category", "shortName", "uuid");
            // reuse the prepared statement if already created
            PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbLoadRecordElement");
            try {
                // The record element loader pairs each element it loads with the referring mapping
                // id that it reads from the statement's last column.
                if (query == null)
                    query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbLoadRecordElement",
                        accessor.createSelectIdsFromJoin("SWC_RecordElement", "ID", null /*type*/, "SYS_ClientServerRecordElementMapping", "ID",
                            "ClientServerRecordElementMapping_RecordElement_ID", dbLoadAttributesRecordElement.toArray(new String[dbLoadAttributesRecordElement.size()])));
                List<Pair<Long, IRecordElement>> referencedIds = new ArrayList<>();
                RecordElement.dbClassLoadRecordElement(m_tresosDB, query, dbLoadAttributesRecordElement, recurse, referencedIds);
                // assign the loaded <IRecordElement> objects to the referring entities
                m_recordElement = null;
                // m_recordElement has just been reset for this object only, so it stays null if no
                // row refers to it; the flag declared here limits the class-wide reload to one per
                // call.
                boolean isDbClassLoadClientServerRecordElementMapping = false;
                for (Pair<Long, IRecordElement> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IClientServerRecordElementMapping other = (IClientServerRecordElementMapping) cache.getEntity(dbGetType(), id);
                    // A referring mapping missing from the cache triggers one load of the whole
                    // class, and then the cache is asked again. Example: pairs (5, A) and (9, B)
                    // with only 5 cached; 5 gets A, 9 misses, all mappings are loaded, and 9 gets
                    // B; a later miss in the same call would not reload.
                    if (other == null && !isDbClassLoadClientServerRecordElementMapping) {
                        dbClassLoadClientServerRecordElementMapping(m_tresosDB, false /*recurse*/);
                        isDbClassLoadClientServerRecordElementMapping = true;
                        // re-check cache
                        other = (IClientServerRecordElementMapping) cache.getEntity(dbGetType(), id);
                    }
                    // instanceof also rejects null, so an id still unknown after the reload is
                    // skipped; the written flag is set because the value came from the link
                    // column.
                    if (other instanceof ClientServerRecordElementMapping) {
                        ((ClientServerRecordElementMapping) other).m_recordElement = referencedId.getLast();
                        ((ClientServerRecordElementMapping) other).m_dbIsSetRecordElement = true;
                    }
                }
                // Set only after the loop, so an exception above leaves the flag unset and the
                // next call tries again.
                cache.setLoaded(dbGetType(), 0);
            }
            catch(TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /**
     * Called from dbSave; dbSetRecordElement writes only if the link is not yet marked as written.
     */
    protected void dbSaveRecordElement(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_recordElement != null)
            dbSetRecordElement(m_recordElement, ref);
    }

    /**
     * Sets a new {@link ISystemSignal} entity as 'signal' association.
     *
     * @param signal {@link ISystemSignal} object to be set
     * @throws TresosDBException In case of errors
     */
    protected void setSignal_(ISystemSignal signal) {
        setSignal(signal);
    }

    /**
     * Returns the 'signal' association as {@link ISystemSignal} entity.
     *
     * @return NULL, if the association is currently not set, otherwise the {@link ISystemSignal} entity
     * @throws TresosDBException In case of errors
     */
    protected SystemSignal getSignal_() {
        // Same pattern as getRecordElement_, narrowing to SystemSignal.
        dbLoadSignal(false/*recurse*/);
        checkSignal();
        return (SystemSignal) m_signal;
    }

    /**
     * Sets a new association 'signal' to a existing {@link ISystemSignal} entity in the TresosDB database.
     * The old {@link ISystemSignal} entity will not be deleted, but the link from this 'signal' association will be removed.
     *
     * @param signal {@link ISystemSignal} object to be set
     * @throws TresosDBException In case of errors
     */
    @Override
    public void setSignal(ISystemSignal signal) throws TresosDBException {
        // Same sequence as setRecordElement: load, compare, check, null the old link column, then
        // write the new one.
        dbLoadSignal(false/*recurse*/);
        if (m_signal == signal)
            return;
        checkSetSignal(signal);
        if (m_signal != null) {
            dbUnsetSignal(m_signal);
        }
        m_signal = signal;
        if (m_signal != null) {
            dbSetSignal(m_signal);
        }
    }

    /**
     * Performs checks on setSignal(), throws TresosDBException if checks fail.
     * @throws TresosDBException In case of errors
     */
    private void checkSetSignal(ISystemSignal signal) throws TresosDBException {
        if (signal == null)
            return;
        // both entities must belong to the same TresosDB, if both are persistent
        if (dbGetTresosDB() != null && signal.dbGetTresosDB() != null && dbGetTresosDB() != signal.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Unsets the 'signal' association. The {@link ISystemSignal} entity will not be deleted. The {@link #getSignal()} method returns <b>NULL</b> after this call.
     *
     * @throws TresosDBException In case of errors
     */
    protected void unsetAllSignal() throws TresosDBException {
        setSignal(null);
    }

    /**
     * Returns the 'signal' association as {@link ISystemSignal} entity.
     *
     * @return NULL, if the association is currently not set, otherwise the {@link ISystemSignal} entity
     * @throws TresosDBException In case of errors
     */
    @Override
    public ISystemSignal getSignal() throws TresosDBException {
        // Returns null after clearing a link whose signal no longer has a row.
        dbLoadSignal(false/*recurse*/);
        checkSignal();
        return m_signal;
    }

    /**
     * Returns true is association 'signal' exists.
     *
     * @return True is association exists, otherwise false
     * @throws TresosDBException In case of errors
     */
    @Override
    public boolean isSignalValid() throws TresosDBException {
        dbLoadSignal(false/*recurse*/);
        checkSignal();
        return m_signal != null;
    }

    /**
     * Returns true is association 'signal' is optional.
     *
     * @return True is association is optional
     */
    @Override
    public boolean isSignalOptional() {
        return true;
    }

    /**
     * Checks if 'signal' association is valid (used in getSignal() method)
     * Removes invalid associations.
     */
    private void checkSignal() throws TresosDBException {
        // check is necessary to return always valid objects
        if (dbIsPersistent() && m_signal != null && !m_signal.dbIsPersistent())
            setSignal(null);
    }

    private void dbSetSignal(ISystemSignal signal) throws TresosDBException {
        dbSetSignal(signal, DB_SAVE_BOTH);
    }

    /**
     * Plays the role of m_dbIsSetRecordElement for the signal link column.
     */
    private boolean m_dbIsSetSignal = false;

    private void dbSetSignal(ISystemSignal signal, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!signal.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerRecordElementMapping", "signal", getNearestIdentifiableAsPath(), "ISystemSignal"));
                // Same rules as for the record element: a target without a row throws, and an
                // already written link is left alone.
                if (!m_dbIsSetSignal) {
                    long otherId = signal.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbSetSignal");
                    try {
                        if (query == null)
                            query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbSetSignal",
                                accessor.createUpdateRow("SYS_ClientServerRecordElementMapping", "ID", null, new String[] {"ClientServerRecordElementMapping_Signal_ID"}));
                        // Same parameter order as for the record element: the new signal id, then
                        // this row's id.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetSignal = true;
                    }
                    catch(SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Shares the prepared statement key with dbSetSignal, because both run the same UPDATE with a
     * different first parameter.
     */
    private void dbUnsetSignal(ISystemSignal signal) {
        if (dbIsPersistent() && m_dbIsSetSignal)
            // the referenced signal is not deleted, only the link column is set to <null>
            {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbSetSignal");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbSetSignal",
                            accessor.createUpdateRow("SYS_ClientServerRecordElementMapping", "ID", null, new String[] {"ClientServerRecordElementMapping_Signal_ID"}));
                    query.setNull(1, 4);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetSignal = false;
    }

    protected void dbLoadSignal(boolean recurse) {
        if (!dbIsPersistent())
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Flag 1 covers the signal links of the whole class.
            if (!recurse && cache.isLoaded(dbGetType(), 1))
                return;
            // Besides the naming attributes, the signal join also requests the length column.
            List<String> dbLoadAttributesSignal = Arrays.asList("category", "shortName", "uuid", "length");
            // reuse the prepared statement if already created
            PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbLoadSignal");
            try {
                // The signal table's type column, AbstractSignal_Type, is passed to the join
                // builder, and SystemSignal's loader receives the rows.
                if (query == null)
                    query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbLoadSignal",
                        accessor.createSelectIdsFromJoin("SYS_AbstractSignal", "ID", "AbstractSignal_Type", "SYS_ClientServerRecordElementMapping", "ID",
                            "ClientServerRecordElementMapping_Signal_ID", dbLoadAttributesSignal.toArray(new String[dbLoadAttributesSignal.size()])));
                List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<>();
                SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesSignal, recurse, referencedIds);
                // assign the loaded <ISystemSignal> objects to the referring entities
                m_signal = null;
                boolean isDbClassLoadClientServerRecordElementMapping = false;
                for (Pair<Long, ISystemSignal> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IClientServerRecordElementMapping other = (IClientServerRecordElementMapping) cache.getEntity(dbGetType(), id);
                    // As for record elements, a cache miss triggers at most one class-wide load
                    // per call.
                    if (other == null && !isDbClassLoadClientServerRecordElementMapping) {
                        dbClassLoadClientServerRecordElementMapping(m_tresosDB, false /*recurse*/);
                        isDbClassLoadClientServerRecordElementMapping = true;
                        // re-check cache
                        other = (IClientServerRecordElementMapping) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof ClientServerRecordElementMapping) {
                        ((ClientServerRecordElementMapping) other).m_signal = referencedId.getLast();
                        ((ClientServerRecordElementMapping) other).m_dbIsSetSignal = true;
                    }
                }
                cache.setLoaded(dbGetType(), 1);
            }
            catch(TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /**
     * Called with DB_SAVE_ASSOCIATIONS from dbSave.
     */
    protected void dbSaveSignal(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_signal != null)
            dbSetSignal(m_signal, ref);
    }

    /**
     * Sets a new {@link IClientServerCompositeTypeMapping} entity as 'complexTypeMapping' child.
     *
     * @param complexTypeMapping {@link IClientServerCompositeTypeMapping} object to be set
     * @throws TresosDBException In case of errors
     */
    protected void setComplexTypeMapping_(IClientServerCompositeTypeMapping complexTypeMapping) {
        setComplexTypeMapping(complexTypeMapping);
    }

    /**
     * Returns the 'complexTypeMapping' child as {@link IClientServerCompositeTypeMapping} entity.
     *
     * @return NULL, if the child is currently not set, otherwise the {@link IClientServerCompositeTypeMapping} entity
     * @throws TresosDBException In case of errors
     */
    protected AbstractClientServerCompositeTypeMapping getComplexTypeMapping_() {
        // Unlike the reference getters, there is no validity check, since the child is owned
        // rather than referenced.
        dbLoadComplexTypeMapping(false/*recurse*/);
        return (AbstractClientServerCompositeTypeMapping) m_complexTypeMapping;
    }

    /**
     * Sets a new 'complexTypeMapping' child. The link is established by setting this object as parent of the
     * {@link IClientServerCompositeTypeMapping} entity.
     *
     * @param complexTypeMapping {@link IClientServerCompositeTypeMapping} object to be set
     * @throws TresosDBException In case of errors
     */
    @Override
    public void setComplexTypeMapping(IClientServerCompositeTypeMapping complexTypeMapping) throws TresosDBException {
        // Loads the current child so the comparison sees the stored link.
        dbLoadComplexTypeMapping(false/*recurse*/);
        if (m_complexTypeMapping == complexTypeMapping)
            return;
        checkSetComplexTypeMapping(complexTypeMapping);
        // Neither branch assigns m_complexTypeMapping here; the change is requested from the child
        // side through nonRecursiveSetClientServerRecordElementMapping, with null to detach the
        // current child or this to attach the new one. The null branch always has a current child,
        // because null equal to null already returned above.
        if (complexTypeMapping == null)
            // detach the current child from this object
            ((AbstractClientServerCompositeTypeMapping) m_complexTypeMapping).nonRecursiveSetClientServerRecordElementMapping(null);
        else
            // attach the new child to this object
            ((AbstractClientServerCompositeTypeMapping) complexTypeMapping).nonRecursiveSetClientServerRecordElementMapping(this);
    }

    /**
     * Sets a new 'complexTypeMapping' without changing the inverse reference 'clientServerRecordElementMapping'
     */
    public void nonRecursiveSetComplexTypeMapping(IClientServerCompositeTypeMapping complexTypeMapping) throws TresosDBException {
        // Changes only this side: assigns the field and, for a non-null child, writes this id into
        // the child's parent column; the child's own back-reference is left to the caller.
        dbLoadComplexTypeMapping(false/*recurse*/);
        if (m_complexTypeMapping == complexTypeMapping)
            return;
        // A null argument clears only the field; no SQL is issued from this method.
        m_complexTypeMapping = complexTypeMapping;
        if (m_complexTypeMapping != null) {
            dbSetComplexTypeMapping(m_complexTypeMapping);
        }
    }

    /**
     * Performs checks on setComplexTypeMapping(), throws TresosDBException if checks fail.
     * @throws TresosDBException In case of errors
     */
    private void checkSetComplexTypeMapping(IClientServerCompositeTypeMapping complexTypeMapping) throws TresosDBException {
        if (complexTypeMapping == null)
            return;
        // A child that has a database but no parent is a root entity and cannot be placed under
        // this mapping.
        IClassEntity parent = ((IClassEntity) complexTypeMapping).modelGetParent();
        if (complexTypeMapping.dbGetTresosDB() != null && parent == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        // both entities must belong to the same TresosDB, if both are persistent
        if (dbGetTresosDB() != null && complexTypeMapping.dbGetTresosDB() != null && dbGetTresosDB() != complexTypeMapping.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Unsets the 'complexTypeMapping' child.
     *
     * @throws TresosDBException In case of errors
     */
    protected void unsetAllComplexTypeMapping() throws TresosDBException {
        // Called first by dbDelete, so the child is released before this row is removed.
        setComplexTypeMapping(null);
    }

    /**
     * Returns the 'complexTypeMapping' child as {@link IClientServerCompositeTypeMapping} entity.
     *
     * @return NULL, if the child is currently not set, otherwise the {@link IClientServerCompositeTypeMapping} entity
     * @throws TresosDBException In case of errors
     */
    @Override
    public IClientServerCompositeTypeMapping getComplexTypeMapping() throws TresosDBException {
        dbLoadComplexTypeMapping(false/*recurse*/);
        return m_complexTypeMapping;
    }

    /**
     * Returns true is child 'complexTypeMapping' exists.
     *
     * @return True is child exists, otherwise false
     * @throws TresosDBException In case of errors
     */
    @Override
    public boolean isComplexTypeMappingValid() throws TresosDBException {
        dbLoadComplexTypeMapping(false/*recurse*/);
        return m_complexTypeMapping != null;
    }

    /**
     * Returns true is child 'complexTypeMapping' is optional.
     *
     * @return True is child is optional
     */
    @Override
    public boolean isComplexTypeMappingOptional() {
        return true;
    }

    private void dbSetComplexTypeMapping(IClientServerCompositeTypeMapping complexTypeMapping) throws TresosDBException {
        dbSetComplexTypeMapping(complexTypeMapping, DB_SAVE_BOTH);
    }

    private void dbSetComplexTypeMapping(IClientServerCompositeTypeMapping complexTypeMapping, int ref) throws TresosDBException {
        // For a mapping with a row, a child without a row is first saved into the same database,
        // and a child that has one is re-saved when ref asks for associations; then the child's
        // parent column is pointed at this id.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!complexTypeMapping.dbIsPersistent())
                    ((IPersistentEntity) complexTypeMapping).dbSave(m_tresosDB, ref);
                else if (ref == DB_SAVE_ASSOCIATIONS)
                    ((IPersistentEntity) complexTypeMapping).dbSave(m_tresosDB, ref);
                // The id is read after the save, so a newly inserted child supplies its new id.
                long otherId = complexTypeMapping.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbSetComplexTypeMapping");
                try {
                    // the parent link is stored in the child's table
                    if (query == null)
                        query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbSetComplexTypeMapping",
                            accessor.createUpdateRow("SYS_ClientServerCompositeTypeMapping", "ID", null, new String[] {"ClientServerCompositeTypeMapping_ClientServerRecordElementMapping_ID"}));
                    // Unlike the reference links, parameter 1 is this mapping's id, stored in the
                    // child row whose id is parameter 2; for example, mapping 7 with child 30
                    // writes 7 into the parent column of child row 30.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbLoadComplexTypeMapping(boolean recurse) {
        if (!dbIsPersistent())
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Flag 2 covers the child links of the whole class.
            if (!recurse && cache.isLoaded(dbGetType(), 2))
                return;
            // No extra attribute columns are requested for the child.
            List<String> dbLoadAttributesComplexTypeMapping = Arrays.asList();
            // reuse the prepared statement if already created
            PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbLoadComplexTypeMapping");
            try {
                // The child rows are selected straight from the child table by its parent column,
                // with its type column passed along, because the link is stored on the child side;
                // the abstract composite loader builds the objects.
                if (query == null)
                    query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbLoadComplexTypeMapping",
                        accessor.createSelectRow("SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type",
                            "ClientServerCompositeTypeMapping_ClientServerRecordElementMapping_ID", dbLoadAttributesComplexTypeMapping.toArray(new String[dbLoadAttributesComplexTypeMapping.size()])));
                List<Pair<Long, IClientServerCompositeTypeMapping>> referencedIds = new ArrayList<>();
                AbstractClientServerCompositeTypeMapping.dbClassLoadAbstractClientServerCompositeTypeMapping(m_tresosDB, query, dbLoadAttributesComplexTypeMapping, recurse, referencedIds);
                // assign the loaded <IClientServerCompositeTypeMapping> objects to their parents
                m_complexTypeMapping = null;
                // m_complexTypeMapping has just been reset for this object; the flag limits the
                // class-wide reload to one per call, as in the reference loads.
                boolean isDbClassLoadClientServerRecordElementMapping = false;
                for (Pair<Long, IClientServerCompositeTypeMapping> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IClientServerRecordElementMapping other = (IClientServerRecordElementMapping) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadClientServerRecordElementMapping) {
                        dbClassLoadClientServerRecordElementMapping(m_tresosDB, false /*recurse*/);
                        isDbClassLoadClientServerRecordElementMapping = true;
                        // re-check cache
                        other = (IClientServerRecordElementMapping) cache.getEntity(dbGetType(), id);
                    }
                    // No written flag is kept for the child; its link state is tracked only in the
                    // child's row.
                    if (other instanceof ClientServerRecordElementMapping) {
                        ((ClientServerRecordElementMapping) other).m_complexTypeMapping = referencedId.getLast();
                    }
                }
                cache.setLoaded(dbGetType(), 2);
            }
            catch(TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    protected void dbSaveComplexTypeMapping(int ref) throws TresosDBException {
        // dbSave calls this with DB_SAVE_ENTITY on insert and with DB_SAVE_ASSOCIATIONS in the
        // association pass.
        if (dbIsPersistent() && m_complexTypeMapping != null)
            dbSetComplexTypeMapping(m_complexTypeMapping, ref);
    }

    /**
     * Sets a new {@link IClientServerRecordTypeMapping} entity as 'clientServerRecordTypeMapping' parent.
     *
     * @param clientServerRecordTypeMapping {@link IClientServerRecordTypeMapping} object to be set
     * @throws TresosDBException In case of errors
     */
    protected void setClientServerRecordTypeMapping_(IClientServerRecordTypeMapping clientServerRecordTypeMapping) {
        setClientServerRecordTypeMapping(clientServerRecordTypeMapping);
    }

    /**
     * Returns the 'clientServerRecordTypeMapping' parent as {@link IClientServerRecordTypeMapping} entity.
     *
     * @return NULL, if the parent is currently not set, otherwise the {@link IClientServerRecordTypeMapping} entity
     * @throws TresosDBException In case of errors
     */
    protected ClientServerRecordTypeMapping getClientServerRecordTypeMapping_() {
        dbLoadClientServerRecordTypeMapping(false/*recurse*/);
        return (ClientServerRecordTypeMapping) m_clientServerRecordTypeMapping;
    }

    /**
     * Sets a new parent 'clientServerRecordTypeMapping'.
     *
     * @param clientServerRecordTypeMapping {@link IClientServerRecordTypeMapping} object to be set
     * @throws TresosDBException In case of errors
     */
    @Override
    public void setClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping) throws TresosDBException {
        // Loads the parent first; the identity comparison then makes a repeated call do nothing.
        dbLoadClientServerRecordTypeMapping(false/*recurse*/);
        if (m_clientServerRecordTypeMapping == clientServerRecordTypeMapping)
            return;
        // The check may throw before any element list or row is changed.
        checkSetClientServerRecordTypeMapping(clientServerRecordTypeMapping);
        nonRecursiveSetClientServerRecordTypeMapping(clientServerRecordTypeMapping);
    }

    /**
     * Sets the parent 'clientServerRecordTypeMapping' and updates the element lists of the old and new parent.
     * Unsetting the parent deletes this entity from the database.
     */
    public void nonRecursiveSetClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping) throws TresosDBException {
        dbLoadClientServerRecordTypeMapping(false/*recurse*/);
        if (m_clientServerRecordTypeMapping == clientServerRecordTypeMapping)
            return;
        // 1. remove from old
        IClientServerRecordTypeMapping old = m_clientServerRecordTypeMapping;
        // Step 1 takes this mapping out of the old parent's element list when the old parent is
        // the concrete ClientServerRecordTypeMapping.
        if (old instanceof ClientServerRecordTypeMapping)
            ((ClientServerRecordTypeMapping)old).nonRecursiveRemoveRecordElementMapping(this);
        // Clearing the parent deletes the entity. The field is nulled first, so the
        // setClientServerRecordTypeMapping(null) inside the nested dbDelete finds the loaded flag
        // set and the value already null and returns; then the child, references and row are
        // removed before the database is detached.
        if (clientServerRecordTypeMapping == null) {
            m_clientServerRecordTypeMapping = null;
            dbUnsetClientServerRecordTypeMapping(old);
            dbSetTresosDB(null);
        }
        // 2. add new
        m_clientServerRecordTypeMapping = clientServerRecordTypeMapping;
        // Step 2 for a non-null parent: join its element list, take over its TresosDB (which also
        // moves the child), and record the link.
        if (m_clientServerRecordTypeMapping != null) {
            if (m_clientServerRecordTypeMapping instanceof ClientServerRecordTypeMapping)
                ((ClientServerRecordTypeMapping)m_clientServerRecordTypeMapping).nonRecursiveAddRecordElementMapping(this);
            dbSetTresosDB(m_clientServerRecordTypeMapping.dbGetTresosDB());
            dbSetClientServerRecordTypeMapping(m_clientServerRecordTypeMapping);
        }
    }

    /**
     * Performs checks on setClientServerRecordTypeMapping(), throws TresosDBException if checks fail.
     * @throws TresosDBException In case of errors
     */
    private void checkSetClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping) throws TresosDBException {
        if (clientServerRecordTypeMapping == null)
            return;
        // An entity that has a database but no parent counts as a root and may not receive one.
        if (dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        // both entities must belong to the same TresosDB, if both are persistent
        if (dbGetTresosDB() != null && clientServerRecordTypeMapping.dbGetTresosDB() != null && dbGetTresosDB() != clientServerRecordTypeMapping.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Unsets the 'clientServerRecordTypeMapping' parent, which deletes this entity from the TresosDB database.
     *
     * @throws TresosDBException In case of errors
     */
    protected void unsetAllClientServerRecordTypeMapping() throws TresosDBException {
        // Unlike the reference unsetters, this deletes the entity's row, because
        // dbUnsetClientServerRecordTypeMapping calls dbDelete.
        setClientServerRecordTypeMapping(null);
    }

    /**
     * Returns the 'clientServerRecordTypeMapping' parent as {@link IClientServerRecordTypeMapping} entity.
     *
     * @return NULL, if the parent is currently not set, otherwise the {@link IClientServerRecordTypeMapping} entity
     * @throws TresosDBException In case of errors
     */
    @Override
    public IClientServerRecordTypeMapping getClientServerRecordTypeMapping() throws TresosDBException {
        dbLoadClientServerRecordTypeMapping(false/*recurse*/);
        return m_clientServerRecordTypeMapping;
    }

    /**
     * Returns true is parent 'clientServerRecordTypeMapping' exists.
     *
     * @return True is parent exists, otherwise false
     * @throws TresosDBException In case of errors
     */
    @Override
    public boolean isClientServerRecordTypeMappingValid() throws TresosDBException {
        // Goes through the getter, so the lazy load runs first.
        return getClientServerRecordTypeMapping() != null;
    }

    /**
     * Returns true is parent 'clientServerRecordTypeMapping' is optional.
     *
     * @return True is parent is optional
     */
    @Override
    public boolean isClientServerRecordTypeMappingOptional() {
        return true;
    }

    private void dbSetClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping) throws TresosDBException {
        dbSetClientServerRecordTypeMapping(clientServerRecordTypeMapping, DB_SAVE_BOTH);
    }

    /**
     * The body is empty, so the calls from nonRecursiveSetClientServerRecordTypeMapping and
     * dbSaveClientServerRecordTypeMapping issue no SQL from this class.
     */
    private void dbSetClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping, int ref) throws TresosDBException {}

    private void dbUnsetClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping) throws TresosDBException {
        // The argument is not used; the whole entity is deleted.
        dbDelete();
    }

    protected void dbLoadClientServerRecordTypeMapping(boolean recurse) {
        if (!dbIsPersistent())
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Flag 3 covers the parent links of the whole class.
            if (!recurse && cache.isLoaded(dbGetType(), 3))
                return;
            List<String> dbLoadAttributesClientServerRecordTypeMapping = Arrays.asList();
            // reuse the prepared statement if already created
            PreparedStatement query = accessor.getPreparedStatement("ClientServerRecordElementMapping_dbLoadClientServerRecordTypeMapping");
            try {
                // The parent is looked up in SYS_ClientServerCompositeTypeMapping, joined through
                // this table's ClientServerRecordElementMapping_ClientServerRecordTypeMapping_ID
                // column, and the rows are handed to ClientServerRecordTypeMapping's loader.
                if (query == null)
                    query = accessor.createPreparedStatement("ClientServerRecordElementMapping_dbLoadClientServerRecordTypeMapping",
                        accessor.createSelectIdsFromJoin("SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type", "SYS_ClientServerRecordElementMapping", "ID",
                            "ClientServerRecordElementMapping_ClientServerRecordTypeMapping_ID", dbLoadAttributesClientServerRecordTypeMapping.toArray(new String[dbLoadAttributesClientServerRecordTypeMapping.size()])));
                List<Pair<Long, IClientServerRecordTypeMapping>> referencedIds = new ArrayList<>();
                ClientServerRecordTypeMapping.dbClassLoadClientServerRecordTypeMapping(m_tresosDB, query, dbLoadAttributesClientServerRecordTypeMapping, recurse, referencedIds);
                // assign the loaded <IClientServerRecordTypeMapping> parents to their children
                m_clientServerRecordTypeMapping = null;
                // m_clientServerRecordTypeMapping has just been reset for this object, so an
                // entity no row refers to ends up with no parent.
                boolean isDbClassLoadClientServerRecordElementMapping = false;
                for (Pair<Long, IClientServerRecordTypeMapping> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IClientServerRecordElementMapping other = (IClientServerRecordElementMapping) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadClientServerRecordElementMapping) {
                        dbClassLoadClientServerRecordElementMapping(m_tresosDB, false /*recurse*/);
                        isDbClassLoadClientServerRecordElementMapping = true;
                        // re-check cache
                        other = (IClientServerRecordElementMapping) cache.getEntity(dbGetType(), id);
                    }
                    // As with the child, no written flag is kept for the parent link.
                    if (other instanceof ClientServerRecordElementMapping) {
                        ((ClientServerRecordElementMapping) other).m_clientServerRecordTypeMapping = referencedId.getLast();
                    }
                }
                cache.setLoaded(dbGetType(), 3);
            }
            catch(TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    protected void dbSaveClientServerRecordTypeMapping(int ref) throws TresosDBException {
        // Called from dbSave's association pass; it reaches the empty overload.
        if (dbIsPersistent() && m_clientServerRecordTypeMapping != null)
            dbSetClientServerRecordTypeMapping(m_clientServerRecordTypeMapping, ref);
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // An AbstractVerifier checks this entity and, when recursive is set, the owned child; the
        // two references are not verified from here.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyClientServerRecordElementMapping(this, status);
            // recurse
            if (recursive && getComplexTypeMapping() != null)
                getComplexTypeMapping().verify(verifier, true, status);
        }
        else if (verifier == null) {
            // A missing verifier is reported through status when a status is supplied; nothing is
            // thrown.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ClientServerRecordElementMapping"));
        }
        else {
            // Any other IVerifier implementation is reported as incompatible, together with its
            // class name.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ClientServerRecordElementMapping"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and a fixed entity name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ClientServerRecordElementMapping");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ClientServerRecordElementMapping", attributeName);
    }
    
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Builds a new fixed list of nine interface types on each call.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IClientServerArrayElementMapping.class, IClientServerArrayTypeMapping.class, IClientServerRecordElementMapping.class, IClientServerRecordTypeMapping.class, IClientServerToSignalGroupMapping.class, ISystem.class, ISystemMapping.class);
    }
    
    @Override
    public IClassEntity modelGetParent() {
        // The record type mapping is the only source of a parent, so an entity without one reports
        // no parent and counts as a root in the checks above.
        IClassEntity parent = (IClassEntity) getClientServerRecordTypeMapping(); if (parent != null) return parent;
        return null;
    }

    public boolean modelHasParent() {
        // Runs the parent's lazy load through modelGetParent.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Returns a new detached instance.
        return new ClientServerRecordElementMapping();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Identity comparison: only the current child object gets the name, and any other entity,
        // even an equal copy, yields null.
        if (entity instanceof IClientServerCompositeTypeMapping && getComplexTypeMapping() == entity) return "complexTypeMapping";
        return null;
    }

    /**
     * Returns <b>true</b> if this model element accepts childs.
     *
     * @return <b>true</b>, this element has the child 'complexTypeMapping'
     */
    public boolean modelAcceptsChilds() {
        // Always true, because complexTypeMapping is a child slot even when it is empty.
        return true;
    }

    /**
     * Shared across instances and built on the first call.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        // Built on the first call and wrapped read-only, so callers cannot change the shared list.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList("complexTypeMapping");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds() {
    	// At most one element, since the child slot is single-valued.
    	List<IClassEntity> results = new LinkedList<>();
        IClassEntity complexTypeMapping = (IClassEntity) getComplexTypeMapping(); if (complexTypeMapping != null) results.add(complexTypeMapping);
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<>();
        // complexTypeMapping is the only child name; any other name throws CODE_INVALID_TYPE.
        switch (name) {
            case "complexTypeMapping": {
                IClassEntity complexTypeMapping = (IClassEntity) getComplexTypeMapping(); if (complexTypeMapping != null) results.add(complexTypeMapping);
                return results;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "complexTypeMapping":
                // The type is checked before the setter runs, so a wrong object fails with
                // CODE_INVALID_TYPE rather than a ClassCastException.
                if (!(child instanceof IClientServerCompositeTypeMapping))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientServerCompositeTypeMapping.class.getSimpleName());
                setComplexTypeMapping((IClientServerCompositeTypeMapping) child);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "complexTypeMapping":
                if (!(child instanceof IClientServerCompositeTypeMapping))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientServerCompositeTypeMapping.class.getSimpleName());
                // The child passed in is only type-checked; whichever child is current is
                // detached.
                setComplexTypeMapping(null);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "complexTypeMapping":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "complexTypeMapping":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "complexTypeMapping":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            case "complexTypeMapping":
                // The single child slot is unordered, so sorting is rejected for it too.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built on first use, like s_modelChildNames.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "complexTypeMapping":
                return IClientServerCompositeTypeMapping.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            // The two names match the cases accepted by the reference methods below.
            List<String> modelReferenceNames = Arrays.asList("recordElement", "signal");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<>();
        // Each getter call may run the lazy load and the validity check; once the loaded flag is
        // set, the query is skipped.
        if (getRecordElement() != null) results.add((IClassEntity) getRecordElement());
        if (getSignal() != null) results.add((IClassEntity) getSignal());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<>();
        // Unknown names throw instead of returning an empty list.
        switch (name) {
            case "recordElement":
                if (getRecordElement() != null) results.add((IClassEntity) getRecordElement());
                break;
            case "signal":
                if (getSignal() != null) results.add((IClassEntity) getSignal());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "recordElement":
                return false;
            case "signal":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }


    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "recordElement":
                return true;
            case "signal":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "recordElement":
                return false;
            case "signal":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            case "recordElement":
                // Both single-valued references are unordered, so sorting throws for either.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "signal":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "recordElement":
                if (!(ref instanceof IRecordElement))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRecordElement.class.getSimpleName());
                // Adding to a single-valued slot replaces the current target.
                setRecordElement((IRecordElement) ref);
                break;
            case "signal":
                if (!(ref instanceof ISystemSignal))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
                setSignal((ISystemSignal) ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "recordElement":
                if (!(ref instanceof IRecordElement))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRecordElement.class.getSimpleName());
                // The reference passed in is only type-checked; the current target is cleared
                // whatever object was given.
                setRecordElement(null);
                break;
            case "signal":
                if (!(ref instanceof ISystemSignal))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
                setSignal(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "recordElement":
                return true;
            case "signal":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "recordElement":
                return IRecordElement.class;
            case "signal":
                return ISystemSignal.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        // This entity exposes no attributes through the model interface, and the methods below
        // that take a name reject any name.
        return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // Throws for every name, since the attribute list is empty.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    public List<Object> modelGetAttributes() {
        // Returns a new mutable empty list on each call.
        return new LinkedList<>();
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        // The switch has only a default branch, so every name is rejected.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
}
