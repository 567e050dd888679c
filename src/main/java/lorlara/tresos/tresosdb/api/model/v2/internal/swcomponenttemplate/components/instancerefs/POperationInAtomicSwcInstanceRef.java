/*
 * Stores one instance reference, which pairs a provided port prototype with a client-server
 * operation, as a row of SWC2_POperationInAtomicSwcInstanceRef in a TresosDB, and exposes it
 * through the generic model interface. The static dbClassLoad methods turn query rows into
 * entities that live once per id in the accessor's PersistentEntityCache. Each of the four
 * single-valued links is loaded lazily for every instance at once, and is then flagged as loaded
 * in that cache under slot 0 to 3. The two event links act as the parent: clearing either of them
 * deletes the row. Writes join the accessor's open transaction, or else open and commit their own.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.OperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.TransformerHardErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPOperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITransformerHardErrorEvent;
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
 * Holds two plain references (contextPPort, targetProvidedOperation) whose ids sit in foreign-key
 * columns of this entity's row, and two event links that modelGetParent treats as owners. Each
 * plain reference pairs its field with an m_dbIsSet flag that records whether the column is known
 * to hold the id. The event links have no such flag.
 */
public class POperationInAtomicSwcInstanceRef extends AbstractARObject implements IPersistentEntity,
        IPOperationInAtomicSwcInstanceRef, IConstants, IModelElementNames {
    /**
     * Creates an entity with no database and no id, so every db* method sees it as not persistent
     * until dbSave binds it; newInstance relies on this constructor.
     */
    public POperationInAtomicSwcInstanceRef() {
        super();
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        return IPOperationInAtomicSwcInstanceRef.class;
    }

    /**
     * Returns the implementation class, whereas getClassType returns the API interface; this value
     * is the key for every cache lookup and every loaded-slot flag below.
     */
    @Override
    public Class<?> dbGetType() {
        return POperationInAtomicSwcInstanceRef.class;
    }

    /**
     * Binds the entity to a database and id and then calls dbLoad(), which throws
     * TresosDBException when the id is negative or the database is null; the cache-driven loader
     * calls it when no attribute list is given.
     */
    @Deprecated
    public POperationInAtomicSwcInstanceRef(TresosDB tresosDB, long id) {
        super();

        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad();
    }

    /**
     * Same as the constructor above, but the loader uses it when a row and the list of columns
     * read from it are at hand.
     */
    @Deprecated
    public POperationInAtomicSwcInstanceRef(TresosDB tresosDB, long id, ResultSet result,
            List<String> attributes) {
        super();

        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad(result, attributes);
    }

    /**
     * Returns at once when already bound to the same TresosDB, so the base-class logic only runs
     * on a real change; nonRecursiveSet… calls this with both null and an event's database.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of the table. The select-all-ids statement is looked up by its key and is
     * only built when the accessor does not yet have it, so later calls reuse it. With recurse
     * set, each loaded entity then also loads its four links.
     */
    public static LinkedHashSet<IPOperationInAtomicSwcInstanceRef> dbClassLoadPOperationInAtomicSwcInstanceRef(
            TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor
                .getPreparedStatement("POperationInAtomicSwcInstanceRef_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("POperationInAtomicSwcInstanceRef_selectIds",
                    accessor.createSelectIds("SWC2_POperationInAtomicSwcInstanceRef", "ID", null, null));
        }

        return dbClassLoadPOperationInAtomicSwcInstanceRef(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the single row with the given id and returns its entity, or null when no row matched
     * or a step failed.
     */
    public static IPOperationInAtomicSwcInstanceRef dbClassLoadPOperationInAtomicSwcInstanceRef(
            TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Unlike the select-all variant, this builds the select-by-id statement on every call
        // instead of looking it up under its key first; the id is bound to parameter 1.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "POperationInAtomicSwcInstanceRef_selectClassById",
                accessor.createSelectRowById("SWC2_POperationInAtomicSwcInstanceRef", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A binding failure is queued on the TresosDB as FAILED_SELECT rather than thrown, and
            // the caller gets null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IPOperationInAtomicSwcInstanceRef> loadedClasses = dbClassLoadPOperationInAtomicSwcInstanceRef(
                tresosDB, selectClassById, null, recurse);

        // The set holds at most the one matching entity; for example, an id of 42 with no row
        // gives an empty set and so null.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses
                .iterator().next() : null;
    }

    /**
     * Convenience form for callers that do not need the (referring id, entity) pairs collected.
     */
    public static LinkedHashSet<IPOperationInAtomicSwcInstanceRef> dbClassLoadPOperationInAtomicSwcInstanceRef(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadPOperationInAtomicSwcInstanceRef(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement, turns each row into an entity through the cache, and returns them in row
     * order. When referingIds is given, each entity is also paired with the long in the row's last
     * column; the link loaders below read that value as the id of the instance ref that points at
     * the entity. SQL failures are queued and the entities built so far are returned.
     */
    public static LinkedHashSet<IPOperationInAtomicSwcInstanceRef> dbClassLoadPOperationInAtomicSwcInstanceRef(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IPOperationInAtomicSwcInstanceRef>> referingIds) {
        // A LinkedHashSet keeps row order and collapses repeats, because the cache hands back the
        // same object for the same id.
        LinkedHashSet<IPOperationInAtomicSwcInstanceRef> classes = new LinkedHashSet<IPOperationInAtomicSwcInstanceRef>();

        ResultSet result;
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The shared accessor is the lock for query execution and result iteration, which
            // keeps other threads from interleaving statements on it.
            synchronized (accessor) {
                result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    // A failed query is queued as FAILED_SELECT, and the set is returned still
                    // empty.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                // Column count of the result, used as the index of its last column; for example, 5
                // columns means getLong(5) supplies the referring id. It stays -1 when no pairs
                // are wanted and is then never read.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                IPOperationInAtomicSwcInstanceRef o;
                while (result.next()) {
                    // A row whose id cannot be read comes back as null and is skipped, so one bad
                    // row does not end the loop.
                    o = dbClassLoadCreateClassPOperationInAtomicSwcInstanceRef(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }

                    classes.add(o);
                    if (referingIds != null) {
                        // The first element of the pair is the referring row's id and the second
                        // is the entity just built from this row.
                        referingIds.add(new Pair<Long, IPOperationInAtomicSwcInstanceRef>(
                                new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // Runs after the result is closed and the lock is released. Each dbLoadReferenced call
            // skips links whose slot is already flagged.
            if (recurse) {
                for (IPOperationInAtomicSwcInstanceRef o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // An SQLException from metadata, next or close lands here; it is queued, and the
            // entities collected up to that point are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Resolves one row to an entity: the id in column 1 is looked up in the cache first, so each
     * id maps to a single object, and a new object is cached right after it is built.
     */
    private static IPOperationInAtomicSwcInstanceRef dbClassLoadCreateClassPOperationInAtomicSwcInstanceRef(
            TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // column id
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            IPOperationInAtomicSwcInstanceRef o = (IPOperationInAtomicSwcInstanceRef) accessor
                    .getPersistentEntityCache().getEntity(POperationInAtomicSwcInstanceRef.class, id);

            if (o == null) {
                // With no attribute list, the id-only constructor runs dbLoad; otherwise the
                // row-reading constructor is used with the current row.
                if (attributes == null) {
                    o = new POperationInAtomicSwcInstanceRef(tresosDB, id);
                } else {
                    o = new POperationInAtomicSwcInstanceRef(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }

            return o;
        } catch (SQLException e) {
            // A row whose id column cannot be read yields null after queuing FAILED_SELECT; the
            // bulk loader then skips it.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Delegates with no row and no attribute list.
        return this.dbLoad(null, null);
    }

    /**
     * Checks that an id and a database are set, then drops any custom attributes held on the
     * object. The insert in dbSave writes no own columns, so there are no plain attributes to read
     * back. It returns true whenever it does not throw.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // Clearing happens under the accessor lock, which is the same lock the loaders hold while
        // they fill fields.
        synchronized (accessor) {
            m_customAttributes = null;
        }

        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadContextPPort(false);
        dbLoadTargetProvidedOperation(false);
        dbLoadOperationInvokedEvent(false);
        dbLoadTransformerHardErrorEvent(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        if ((m_tresosDB != null) && (m_dbId >= 0)) {
            this.dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        this.dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // m_dbLoop is an inherited flag; while it is set, the call returns at once and writes
        // nothing.
        if (m_dbLoop) {
            return;
        }

        // An entity that already has an id in one database cannot be saved into a different one.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; any other value is rejected before
        // anything is written.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // When an explicit database is given and the entity already has an id, any save other than
        // associations-only returns with no work.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }

        // A null argument means the currently bound database; a non-null one becomes the bound
        // database from here on.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The parent comes from the event links through modelGetParent, which can itself trigger a
        // database load.
        IEntity parentEntity = (IEntity) (modelGetParent());
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Remembers whether the caller already opened a transaction, so that this call only
        // commits or rolls back a transaction it opened itself.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // The associations-only path needs an existing row, since every dbSave… helper updates
            // the row by m_dbId.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                this.dbSaveContextPPort(DB_SAVE_ASSOCIATIONS);
                this.dbSaveTargetProvidedOperation(DB_SAVE_ASSOCIATIONS);
                this.dbSaveOperationInvokedEvent(DB_SAVE_ASSOCIATIONS);
                this.dbSaveTransformerHardErrorEvent(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // The insert statement is cached under its key, so the SQL is built once per
                // accessor.
                PreparedStatement insertSingleAttributes = accessor
                        .getPreparedStatement("POperationInAtomicSwcInstanceRef_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        // An empty column list inserts a row that carries only its generated id.
                        insertSingleAttributes = accessor
                                .createPreparedStatement(
                                        "POperationInAtomicSwcInstanceRef_insertSingleAttributes",
                                        accessor.createInsertRow("SWC2_POperationInAtomicSwcInstanceRef", null,
                                                new String[] {}));
                    }

                    // The insert must report exactly one row. Otherwise the error is queued and
                    // the method returns, and because commit is never reached, the finally block
                    // rolls back a transaction opened here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                + this.getClass().getSimpleName() + " to database"));
                        return;
                    }

                    // The generated id is read from the accessor right after the insert, before
                    // any other statement can run on it.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes are written only once the row and its id exist.
                this.dbSaveCustomAttributes();

                // The entity joins the cache only after it has an id, because the cache is keyed
                // by id.
                accessor.getPersistentEntityCache().addEntity(this);

                // Link columns are written last, because dbSet… only writes once the entity is
                // persistent.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    this.dbSaveContextPPort(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveTargetProvidedOperation(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveOperationInvokedEvent(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveTransformerHardErrorEvent(DB_SAVE_ASSOCIATIONS);
                }
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } finally {
            // Rolls back only a transaction opened by this call that is still open, which means
            // commit was skipped by an exception or an early return.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        if (!this.dbIsPersistent()) {
            return;
        }

        // Clears the links first. Clearing an event link that was set calls dbDelete again through
        // dbUnset…, and that nested call finishes the whole removal.
        unsetAllContextPPort();

        unsetAllTargetProvidedOperation();

        unsetAllOperationInvokedEvent();

        unsetAllTransformerHardErrorEvent();

        // Unsetting the parent may already have deleted this entity.
        if (!this.dbIsPersistent()) {
            return;
        }
        // Custom attributes are deleted before the row they belong to.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // A failed delete is queued as FAILED_UPDATE, but the transaction is still committed
            // afterwards.
            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("POperationInAtomicSwcInstanceRef_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor
                            .createPreparedStatement(
                                    "POperationInAtomicSwcInstanceRef_removeSingleAttributes",
                                    accessor.deleteRowById("SWC2_POperationInAtomicSwcInstanceRef", "ID"));
                }

                // The delete statement's only parameter is the row id.
                removeSingleAttributes.setLong(1, m_dbId);

                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            // An SQLException from binding the id is queued, and the finally block then rolls back
            // a transaction opened here.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // Runs after the transaction has finished, whatever its outcome. The id of -1 matches the
        // m_dbId < 0 tests that mark an entity with no row.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance shares the factory singleton, whose model type also selects the custom
        // attribute definitions below.
        return TresosDBFactory.getInstance();
    }

    /*
     * * contextPPort.
     */

    private IAbstractProvidedPortPrototype m_contextPPort = null;

    /**
     * Protected alias of setContextPPort.
     */
    protected void setContextPPort_(IAbstractProvidedPortPrototype contextPPort) {
        setContextPPort(contextPPort);
    }

    /**
     * Same loading and stale-link check as getContextPPort, but the value is cast to the concrete
     * AbstractProvidedPortPrototype for use inside the package.
     */
    protected AbstractProvidedPortPrototype getContextPPort_() {
        this.dbLoadContextPPort(false);

        checkContextPPort();

        return (AbstractProvidedPortPrototype) m_contextPPort;
    }

    @Override
    public void setContextPPort(IAbstractProvidedPortPrototype contextPPort) throws TresosDBException {
        // Loading first means the comparison below is made against the stored value, not against a
        // field that has not been filled yet.
        this.dbLoadContextPPort(false);

        // Compares by identity: setting the same object again writes nothing, and so does setting
        // null when the link is already empty.
        if (m_contextPPort == contextPPort) {
            return;
        }

        this.checkSetContextPPort(contextPPort);

        // The old value is cleared before the new one is stored. This resets
        // m_dbIsSetContextPPort, so dbSetContextPPort will write the new id.
        if (m_contextPPort != null) {
            dbUnsetContextPPort(m_contextPPort);
        }

        m_contextPPort = contextPPort;

        if (m_contextPPort != null) {
            dbSetContextPPort(m_contextPPort);
        }
    }

    /**
     * Null is always allowed. Otherwise, only a port bound to a different TresosDB than this
     * entity is rejected; if either side is unbound, the check passes.
     */
    private void checkSetContextPPort(IAbstractProvidedPortPrototype contextPPort) throws TresosDBException {
        if (contextPPort == null) {
            return;
        }

        if ((this.dbGetTresosDB() != null) && (contextPPort.dbGetTresosDB() != null)
                && (this.dbGetTresosDB() != contextPPort.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }

    }

    /**
     * Used by dbDelete to clear the link and its column before the row goes away.
     */
    protected void unsetAllContextPPort() throws TresosDBException {
        this.setContextPPort(null);
    }

    /**
     * Returns the stored port after the lazy load. A port that has since been deleted is cleared
     * first, so null comes back instead.
     */
    @Override
    public IAbstractProvidedPortPrototype getContextPPort() throws TresosDBException {

        this.dbLoadContextPPort(false);

        this.checkContextPPort();

        return m_contextPPort;
    }

    @Override
    public IAbstractProvidedPortPrototype getValidContextPPort() throws TresosDBException {
        if (!isContextPPortValid()) {
            throw newInvalidQueryException("ContextPPort");
        }

        return getContextPPort();
    }

    @Override
    public boolean isContextPPortValid() throws TresosDBException {
        this.dbLoadContextPPort(false);

        this.checkContextPPort();

        return m_contextPPort != null;
    }

    @Override
    public boolean isContextPPortOptional() {
        return true;
    }

    /**
     * For a persistent entity, a referenced port that is no longer persistent is cleared through
     * the setter, which also writes NULL to the column. This is why getters never return a port
     * that has been deleted.
     */
    private void checkContextPPort() throws TresosDBException {
        if (this.dbIsPersistent()) {
            if ((m_contextPPort != null) && (!m_contextPPort.dbIsPersistent())) {
                this.setContextPPort(null);
            }
        }
    }

    /**
     * Writes with the DB_SAVE_BOTH flag, which is the path the setter uses.
     */
    private void dbSetContextPPort(IAbstractProvidedPortPrototype contextPPort) throws TresosDBException {
        this.dbSetContextPPort(contextPPort, DB_SAVE_BOTH);
    }

    /**
     * True while the ContextPPort column is known to hold the referenced id. The write below and
     * the bulk load set it; dbUnsetContextPPort clears it. When it is true, the id is not written
     * again.
     */
    private boolean m_dbIsSetContextPPort = false;

    /**
     * Writes the port's id into this row's ContextPPort column. On an entity that is not
     * persistent, nothing happens: the value stays in the field until dbSave calls
     * dbSaveContextPPort.
     */
    private void dbSetContextPPort(IAbstractProvidedPortPrototype contextPPort, int ref)
            throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // A persistent entity cannot point at a port that has no row, because there would
                // be no id to store.
                if (!contextPPort.dbIsPersistent()) {
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    "POperationInAtomicSwcInstanceRef", "contextPPort",
                                    getNearestIdentifiableAsPath(),
                                    "IAbstractProvidedPortPrototype"));
                }

                if (!(m_dbIsSetContextPPort)) {
                    long otherId = contextPPort.dbGetId();

                    PreparedStatement query = accessor
                            .getPreparedStatement("POperationInAtomicSwcInstanceRef_dbSetContextPPort");
                    try {
                        if (query == null) {
                            query = accessor
                                    .createPreparedStatement(
                                            "POperationInAtomicSwcInstanceRef_dbSetContextPPort",
                                            accessor.createUpdateRow(
                                                    "SWC2_POperationInAtomicSwcInstanceRef",
                                                    "ID",
                                                    null,
                                                    new String[] { "POperationInAtomicSwcInstanceRef_ContextPPort_ID" }));
                        }

                        // Parameter 1 is the new column value and parameter 2 is the row id, for
                        // example port id 40 into the row with ID 12.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);

                        dbExecuteUpdate(query);

                        // The flag is set only after a successful update, so after a failure it
                        // stays false and a later save writes the id again.
                        m_dbIsSetContextPPort = true;
                    } catch (SQLException e) {
                        // Both SQL and database errors are queued as FAILED_UPDATE instead of
                        // thrown, so the field holds the new value even when the column does not.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes NULL into the ContextPPort column of a persistent row whose column is flagged as set.
     * It uses the same cached statement as dbSetContextPPort, with NULL bound in place of an id.
     */
    private void dbUnsetContextPPort(IAbstractProvidedPortPrototype contextPPort) {
        if (this.dbIsPersistent() && (m_dbIsSetContextPPort)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("POperationInAtomicSwcInstanceRef_dbSetContextPPort");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "POperationInAtomicSwcInstanceRef_dbSetContextPPort",
                                        accessor.createUpdateRow(
                                                "SWC2_POperationInAtomicSwcInstanceRef",
                                                "ID",
                                                null,
                                                new String[] { "POperationInAtomicSwcInstanceRef_ContextPPort_ID" }));
                    }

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
        // Reset in every case, even for an entity that is not persistent, so that the next
        // dbSetContextPPort will write.
        m_dbIsSetContextPPort = false;
    }

    /**
     * Fills m_contextPPort for every loaded instance of this class with one query, then flags slot
     * 0 of this type as loaded in the cache. After that, each instance skips the query until
     * recurse forces a reload. The loader only runs for a persistent entity.
     */
    protected void dbLoadContextPPort(boolean recurse) {
        // check id
        if (!this.dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {
            // With recurse set, the query runs again even when slot 0 is already flagged.
            if (!recurse && cache.isLoaded(this.dbGetType(), 0)) {
                return;
            }

            // define attributes to load
            List<String> dbLoadAttributesContextPPort = Arrays.asList("category", "uuid", "shortName");

            PreparedStatement query = accessor
                    .getPreparedStatement("POperationInAtomicSwcInstanceRef_dbLoadContextPPort");

            try {
                if (query == null) {
                    // Builds a statement joining SWC2_PortPrototype, with PortPrototype_Type as
                    // its type column, to this table through the ContextPPort_ID column, selecting
                    // the listed attributes. It is cached under its key.
                    query = accessor.createPreparedStatement(
                            "POperationInAtomicSwcInstanceRef_dbLoadContextPPort", accessor
                                    .createSelectIdsFromJoin("SWC2_PortPrototype", "ID",
                                            "PortPrototype_Type", "SWC2_POperationInAtomicSwcInstanceRef", "ID",
                                            "POperationInAtomicSwcInstanceRef_ContextPPort_ID",
                                            dbLoadAttributesContextPPort.toArray(new String[0])));
                }

                List<Pair<Long, IAbstractProvidedPortPrototype>> referencedIds =
                        new ArrayList<Pair<Long, IAbstractProvidedPortPrototype>>();
                // Builds or reuses the port entities from the selected attributes and fills
                // referencedIds with (instance ref id, port) pairs.
                AbstractProvidedPortPrototype.dbClassLoadAbstractProvidedPortPrototype(m_tresosDB, query,
                        dbLoadAttributesContextPPort, recurse, referencedIds);

                // set references
                m_contextPPort = null;

                // Ensures that the full class load below happens at most once per call, however
                // many ids miss the cache.
                boolean isDbClassLoadPOperationInAtomicSwcInstanceRef = false;
                // Each pair assigns a port to the instance ref with that id. For example, the
                // pairs (7, A) and (9, B) give instance 7 port A, and give instance 9 port B once
                // 9 is found in the cache.
                for (Pair<Long, IAbstractProvidedPortPrototype> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IPOperationInAtomicSwcInstanceRef other = (IPOperationInAtomicSwcInstanceRef) cache.getEntity(
                            this.dbGetType(), id);
                    // An id missing from the cache triggers loading every instance of this class,
                    // so each id has its object before assignment.
                    if ((other == null) && !isDbClassLoadPOperationInAtomicSwcInstanceRef) {
                        // load all POperationInAtomicSwcInstanceRef (consistency id <=> object)
                        POperationInAtomicSwcInstanceRef
                                .dbClassLoadPOperationInAtomicSwcInstanceRef(m_tresosDB, false);
                        isDbClassLoadPOperationInAtomicSwcInstanceRef = true;
                        other = (IPOperationInAtomicSwcInstanceRef) cache.getEntity(this.dbGetType(), id);
                    }

                    // An id that is still not found after the class load is skipped.
                    if (other instanceof POperationInAtomicSwcInstanceRef) {
                        ((POperationInAtomicSwcInstanceRef) other).m_contextPPort = referencedId.getLast();
                        ((POperationInAtomicSwcInstanceRef) other).m_dbIsSetContextPPort = true;
                    }
                }

                // The slot is flagged only after a successful pass; if an exception occurs, it
                // stays clear and the next access queries again.
                cache.setLoaded(dbGetType(), 0);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /**
     * Rewrites the column during dbSave. An empty link writes nothing, and a column flagged as set
     * is not written again.
     */
    protected void dbSaveContextPPort(int ref) throws TresosDBException {
        if (this.dbIsPersistent() && (m_contextPPort != null)) {
            dbSetContextPPort(m_contextPPort, ref);
        }
    }

    /*
     * * targetProvidedOperation.
     */

    private IClientServerOperation m_targetProvidedOperation = null;

    /**
     * Protected alias of setTargetProvidedOperation.
     */
    protected void setTargetProvidedOperation_(IClientServerOperation targetProvidedOperation) {
        setTargetProvidedOperation(targetProvidedOperation);
    }

    /**
     * Same loading and stale-link check as getTargetProvidedOperation, but the value is cast to
     * the concrete ClientServerOperation.
     */
    protected ClientServerOperation getTargetProvidedOperation_() {
        this.dbLoadTargetProvidedOperation(false);

        checkTargetProvidedOperation();

        return (ClientServerOperation) m_targetProvidedOperation;
    }

    @Override
    public void setTargetProvidedOperation(IClientServerOperation targetProvidedOperation)
            throws TresosDBException {
        this.dbLoadTargetProvidedOperation(false);

        if (m_targetProvidedOperation == targetProvidedOperation) {
            return;
        }

        this.checkSetTargetProvidedOperation(targetProvidedOperation);

        if (m_targetProvidedOperation != null) {
            dbUnsetTargetProvidedOperation(m_targetProvidedOperation);
        }

        m_targetProvidedOperation = targetProvidedOperation;

        if (m_targetProvidedOperation != null) {
            dbSetTargetProvidedOperation(m_targetProvidedOperation);
        }
    }

    /**
     * Null is always allowed. Otherwise, only an operation bound to a different TresosDB than this
     * entity is rejected.
     */
    private void checkSetTargetProvidedOperation(IClientServerOperation targetProvidedOperation)
            throws TresosDBException {
        if (targetProvidedOperation == null) {
            return;
        }

        if ((this.dbGetTresosDB() != null) && (targetProvidedOperation.dbGetTresosDB() != null)
                && (this.dbGetTresosDB() != targetProvidedOperation.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }

    }

    /**
     * Used by dbDelete to clear the operation link and its column.
     */
    protected void unsetAllTargetProvidedOperation() throws TresosDBException {
        this.setTargetProvidedOperation(null);
    }

    @Override
    public IClientServerOperation getTargetProvidedOperation() throws TresosDBException {

        this.dbLoadTargetProvidedOperation(false);

        this.checkTargetProvidedOperation();

        return m_targetProvidedOperation;
    }

    @Override
    public IClientServerOperation getValidTargetProvidedOperation() throws TresosDBException {
        if (!isTargetProvidedOperationValid()) {
            throw newInvalidQueryException("TargetProvidedOperation");
        }

        return getTargetProvidedOperation();
    }

    @Override
    public boolean isTargetProvidedOperationValid() throws TresosDBException {
        this.dbLoadTargetProvidedOperation(false);

        this.checkTargetProvidedOperation();

        return m_targetProvidedOperation != null;
    }

    @Override
    public boolean isTargetProvidedOperationOptional() {
        return true;
    }

    /**
     * For a persistent entity, clears an operation that has lost its row, writing NULL to the
     * column through the setter.
     */
    private void checkTargetProvidedOperation() throws TresosDBException {
        if (this.dbIsPersistent()) {
            if ((m_targetProvidedOperation != null) && (!m_targetProvidedOperation.dbIsPersistent())) {
                this.setTargetProvidedOperation(null);
            }
        }
    }

    private void dbSetTargetProvidedOperation(IClientServerOperation targetProvidedOperation)
            throws TresosDBException {
        this.dbSetTargetProvidedOperation(targetProvidedOperation, DB_SAVE_BOTH);
    }

    /**
     * True while the TargetProvidedOperation column is known to hold the referenced id; it follows
     * the same rules as m_dbIsSetContextPPort.
     */
    private boolean m_dbIsSetTargetProvidedOperation = false;

    /**
     * Writes the operation's id into this row's TargetProvidedOperation column, but only for a
     * persistent entity whose column is not flagged as set. It throws when the operation itself
     * has no row.
     */
    private void dbSetTargetProvidedOperation(IClientServerOperation targetProvidedOperation, int ref)
            throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                if (!targetProvidedOperation.dbIsPersistent()) {
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    "POperationInAtomicSwcInstanceRef", "targetProvidedOperation",
                                    getNearestIdentifiableAsPath(), "IClientServerOperation"));
                }

                if (!(m_dbIsSetTargetProvidedOperation)) {
                    long otherId = targetProvidedOperation.dbGetId();

                    PreparedStatement query = accessor
                            .getPreparedStatement("POperationInAtomicSwcInstanceRef_dbSetTargetProvidedOperation");
                    try {
                        if (query == null) {
                            query = accessor
                                    .createPreparedStatement(
                                            "POperationInAtomicSwcInstanceRef_dbSetTargetProvidedOperation",
                                            accessor.createUpdateRow(
                                                    "SWC2_POperationInAtomicSwcInstanceRef",
                                                    "ID",
                                                    null,
                                                    new String[] { "POperationInAtomicSwcInstanceRef_TargetProvidedOperation_ID" }));
                        }

                        // Parameter 1 is the operation id and parameter 2 is this row's id.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);

                        dbExecuteUpdate(query);

                        // The flag is set only after a successful update; on a failure it stays
                        // false and the error is queued.
                        m_dbIsSetTargetProvidedOperation = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes NULL into the column when the entity is persistent and the column is flagged, then
     * clears the flag in every case.
     */
    private void dbUnsetTargetProvidedOperation(IClientServerOperation targetProvidedOperation) {
        if (this.dbIsPersistent() && (m_dbIsSetTargetProvidedOperation)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement query = accessor
                        .getPreparedStatement("POperationInAtomicSwcInstanceRef_dbSetTargetProvidedOperation");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "POperationInAtomicSwcInstanceRef_dbSetTargetProvidedOperation",
                                        accessor.createUpdateRow(
                                                "SWC2_POperationInAtomicSwcInstanceRef",
                                                "ID",
                                                null,
                                                new String[] { "POperationInAtomicSwcInstanceRef_TargetProvidedOperation_ID" }));
                    }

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
        m_dbIsSetTargetProvidedOperation = false;
    }

    /**
     * Fills m_targetProvidedOperation for all loaded instances with one query and flags slot 1. It
     * mirrors dbLoadContextPPort, except that the join uses SWC2_ClientServerOperation, which has
     * no type column, and it also reads diagArgIntegrity.
     */
    protected void dbLoadTargetProvidedOperation(boolean recurse) {
        // check id
        if (!this.dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {
            // Slot 1 belongs to this link; only recurse bypasses it.
            if (!recurse && cache.isLoaded(this.dbGetType(), 1)) {
                return;
            }

            // define attributes to load
            List<String> dbLoadAttributesTargetProvidedOperation = Arrays.asList("category", "uuid",
                    "shortName", "diagArgIntegrity");

            PreparedStatement query = accessor
                    .getPreparedStatement("POperationInAtomicSwcInstanceRef_dbLoadTargetProvidedOperation");

            try {
                if (query == null) {
                    query = accessor.createPreparedStatement(
                            "POperationInAtomicSwcInstanceRef_dbLoadTargetProvidedOperation", accessor
                                    .createSelectIdsFromJoin("SWC2_ClientServerOperation", "ID", null,
                                            "SWC2_POperationInAtomicSwcInstanceRef", "ID",
                                            "POperationInAtomicSwcInstanceRef_TargetProvidedOperation_ID",
                                            dbLoadAttributesTargetProvidedOperation.toArray(new String[0])));
                }

                List<Pair<Long, IClientServerOperation>> referencedIds =
                        new ArrayList<Pair<Long, IClientServerOperation>>();
                // Fills referencedIds with (instance ref id, operation) pairs built from the
                // joined rows.
                ClientServerOperation.dbClassLoadClientServerOperation(m_tresosDB, query,
                        dbLoadAttributesTargetProvidedOperation, recurse, referencedIds);

                // set references
                m_targetProvidedOperation = null;

                // Limits the fallback load of all instances to once per call.
                boolean isDbClassLoadPOperationInAtomicSwcInstanceRef = false;
                for (Pair<Long, IClientServerOperation> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IPOperationInAtomicSwcInstanceRef other = (IPOperationInAtomicSwcInstanceRef) cache.getEntity(
                            this.dbGetType(), id);
                    // An unknown id triggers one load of every instance, after which the lookup is
                    // retried.
                    if ((other == null) && !isDbClassLoadPOperationInAtomicSwcInstanceRef) {
                        // load all POperationInAtomicSwcInstanceRef (consistency id <=> object)
                        POperationInAtomicSwcInstanceRef
                                .dbClassLoadPOperationInAtomicSwcInstanceRef(m_tresosDB, false);
                        isDbClassLoadPOperationInAtomicSwcInstanceRef = true;
                        other = (IPOperationInAtomicSwcInstanceRef) cache.getEntity(this.dbGetType(), id);
                    }

                    // The reference is stored and its column is flagged as set, so no redundant
                    // write follows.
                    if (other instanceof POperationInAtomicSwcInstanceRef) {
                        ((POperationInAtomicSwcInstanceRef) other).m_targetProvidedOperation = referencedId
                                .getLast();
                        ((POperationInAtomicSwcInstanceRef) other).m_dbIsSetTargetProvidedOperation = true;
                    }
                }

                // Reached only when nothing threw, so that a failed pass is retried on the next
                // access.
                cache.setLoaded(dbGetType(), 1);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /**
     * During dbSave, writes the operation id if one is set and the column is not yet flagged.
     */
    protected void dbSaveTargetProvidedOperation(int ref) throws TresosDBException {
        if (this.dbIsPersistent() && (m_targetProvidedOperation != null)) {
            dbSetTargetProvidedOperation(m_targetProvidedOperation, ref);
        }
    }

    /*
     * * operationInvokedEvent.
     */

    private IOperationInvokedEvent m_operationInvokedEvent = null;

    /**
     * Protected alias of setOperationInvokedEvent.
     */
    protected void setOperationInvokedEvent_(IOperationInvokedEvent operationInvokedEvent) {
        setOperationInvokedEvent(operationInvokedEvent);
    }

    /**
     * Returns the loaded event cast to its concrete type. Unlike the plain references, no check
     * for persistence is made here.
     */
    protected OperationInvokedEvent getOperationInvokedEvent_() {
        this.dbLoadOperationInvokedEvent(false);

        return (OperationInvokedEvent) m_operationInvokedEvent;
    }

    @Override
    public void setOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent)
            throws TresosDBException {
        this.dbLoadOperationInvokedEvent(false);

        if (m_operationInvokedEvent == operationInvokedEvent) {
            return;
        }

        this.checkSetOperationInvokedEvent(operationInvokedEvent);

        nonRecursiveSetOperationInvokedEvent(operationInvokedEvent);
    }

    /**
     * Swaps the owning event while keeping the event's back link to its operation consistent. The
     * old event's back link is cleared. Null deletes this entity and unbinds it. A new event that
     * already owns another instance ref first has that instance ref detached, which deletes it.
     * This entity then takes the new event's database.
     */
    public void nonRecursiveSetOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent)
            throws TresosDBException {
        this.dbLoadOperationInvokedEvent(false);

        if (m_operationInvokedEvent == operationInvokedEvent) {
            return;
        }

        IOperationInvokedEvent old = m_operationInvokedEvent;
        // The old event forgets this entity first, so it no longer names it as its operation.
        if (old instanceof OperationInvokedEvent) {
            ((OperationInvokedEvent) old).nonRecursiveSetOperation(null);
        }

        // Losing the owner removes the row through dbUnsetOperationInvokedEvent, and the entity is
        // then unbound from its database.
        if (operationInvokedEvent == null) {
            m_operationInvokedEvent = null;
            dbUnsetOperationInvokedEvent(old);
            dbSetTresosDB(null);
        }

        // update content
        m_operationInvokedEvent = operationInvokedEvent;

        // This block runs only when a new event was given; with null, the field simply stays
        // cleared.
        if (m_operationInvokedEvent != null) {
            // unset old
            if (m_operationInvokedEvent.getOperation() instanceof POperationInAtomicSwcInstanceRef) {
                ((POperationInAtomicSwcInstanceRef) m_operationInvokedEvent.getOperation())
                        .nonRecursiveSetOperationInvokedEvent(null);
            }

            // set backward reference
            if (m_operationInvokedEvent instanceof OperationInvokedEvent) {
                ((OperationInvokedEvent) m_operationInvokedEvent).nonRecursiveSetOperation(this);
            }

            // The entity follows its owner into the owner's database.
            dbSetTresosDB(m_operationInvokedEvent.dbGetTresosDB());
            dbSetOperationInvokedEvent(m_operationInvokedEvent);
        }
    }

    /**
     * Null is always allowed. Otherwise it throws in two cases: when this entity is bound to a
     * database but has no parent, or when the event lies in a different database.
     */
    private void checkSetOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent)
            throws TresosDBException {
        if (operationInvokedEvent == null) {
            return;
        }

        if ((this.dbGetTresosDB() != null) && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if ((this.dbGetTresosDB() != null) && (operationInvokedEvent.dbGetTresosDB() != null)
                && (this.dbGetTresosDB() != operationInvokedEvent.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }

    }

    /**
     * Used by dbDelete. Clearing a set event link reaches dbDelete again, which finishes the
     * removal.
     */
    protected void unsetAllOperationInvokedEvent() throws TresosDBException {
        this.setOperationInvokedEvent(null);
    }

    @Override
    public IOperationInvokedEvent getOperationInvokedEvent() throws TresosDBException {

        this.dbLoadOperationInvokedEvent(false);

        return m_operationInvokedEvent;
    }

    @Override
    public IOperationInvokedEvent getValidOperationInvokedEvent() throws TresosDBException {
        if (!isOperationInvokedEventValid()) {
            throw newInvalidQueryException("OperationInvokedEvent");
        }

        return getOperationInvokedEvent();
    }

    @Override
    public boolean isOperationInvokedEventValid() throws TresosDBException {
        this.dbLoadOperationInvokedEvent(false);

        return m_operationInvokedEvent != null;
    }

    @Override
    public boolean isOperationInvokedEventOptional() {
        return true;
    }

    private void dbSetOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent)
            throws TresosDBException {
        this.dbSetOperationInvokedEvent(operationInvokedEvent, DB_SAVE_BOTH);
    }

    private void dbSetOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, int ref)
            throws TresosDBException {
    }

    // the reference is owned by the event, so losing it removes this entity
    private void dbUnsetOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent) {
        // dbDelete returns at once for an entity that is not persistent, so unsetting on an
        // unsaved entity changes nothing in the database.
        dbDelete();
    }

    /**
     * Fills m_operationInvokedEvent for all loaded instances with one query through the
     * OperationInvokedEvent_ID column, then flags slot 2. Only the field is set here, because this
     * link has no set-column flag.
     */
    protected void dbLoadOperationInvokedEvent(boolean recurse) throws TresosDBException {
        // check id
        if (!this.dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {
            // Slot 2 belongs to this link; only recurse bypasses it.
            if (!recurse && cache.isLoaded(this.dbGetType(), 2)) {
                return;
            }

            // define attributes to load
            List<String> dbLoadAttributesOperationInvokedEvent = Arrays.asList("category", "uuid", "shortName");

            PreparedStatement query = accessor
                    .getPreparedStatement("POperationInAtomicSwcInstanceRef_dbLoadOperationInvokedEvent");

            try {
                if (query == null) {
                    // Joins CMN2_AbstractEvent, with AbstractEvent_Type as its type column, to
                    // this table through the OperationInvokedEvent_ID column.
                    query = accessor
                            .createPreparedStatement("POperationInAtomicSwcInstanceRef_dbLoadOperationInvokedEvent",
                                    accessor.createSelectIdsFromJoin("CMN2_AbstractEvent", "ID",
                                            "AbstractEvent_Type", "SWC2_POperationInAtomicSwcInstanceRef", "ID",
                                            "POperationInAtomicSwcInstanceRef_OperationInvokedEvent_ID",
                                            dbLoadAttributesOperationInvokedEvent.toArray(new String[0])));
                }

                List<Pair<Long, IOperationInvokedEvent>> referencedIds =
                        new ArrayList<Pair<Long, IOperationInvokedEvent>>();
                OperationInvokedEvent.dbClassLoadOperationInvokedEvent(m_tresosDB, query,
                        dbLoadAttributesOperationInvokedEvent, recurse, referencedIds);

                // set references
                m_operationInvokedEvent = null;

                // Limits the fallback load of all instances to once per call.
                boolean isDbClassLoadPOperationInAtomicSwcInstanceRef = false;
                for (Pair<Long, IOperationInvokedEvent> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IPOperationInAtomicSwcInstanceRef other = (IPOperationInAtomicSwcInstanceRef) cache.getEntity(
                            this.dbGetType(), id);
                    // An unknown id triggers one load of every instance of this class, after which
                    // the lookup is retried.
                    if ((other == null) && !isDbClassLoadPOperationInAtomicSwcInstanceRef) {
                        // load all POperationInAtomicSwcInstanceRef (consistency id <=> object)
                        POperationInAtomicSwcInstanceRef
                                .dbClassLoadPOperationInAtomicSwcInstanceRef(m_tresosDB, false);
                        isDbClassLoadPOperationInAtomicSwcInstanceRef = true;
                        other = (IPOperationInAtomicSwcInstanceRef) cache.getEntity(this.dbGetType(), id);
                    }

                    if (other instanceof POperationInAtomicSwcInstanceRef) {
                        ((POperationInAtomicSwcInstanceRef) other).m_operationInvokedEvent = referencedId
                                .getLast();
                    }
                }

                // Reached only when nothing threw.
                cache.setLoaded(dbGetType(), 2);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Runs during dbSave when an event is stored on a persistent entity.
     */
    protected void dbSaveOperationInvokedEvent(int ref) throws TresosDBException {
        if (this.dbIsPersistent() && (m_operationInvokedEvent != null)) {
            dbSetOperationInvokedEvent(m_operationInvokedEvent, ref);
        }
    }

    /*
     * * transformerHardErrorEvent.
     */

    private ITransformerHardErrorEvent m_transformerHardErrorEvent = null;

    /**
     * Protected alias of setTransformerHardErrorEvent.
     */
    protected void setTransformerHardErrorEvent_(ITransformerHardErrorEvent transformerHardErrorEvent) {
        setTransformerHardErrorEvent(transformerHardErrorEvent);
    }

    /**
     * Returns the loaded transformer hard error event cast to its concrete type, without a
     * persistence check.
     */
    protected TransformerHardErrorEvent getTransformerHardErrorEvent_() {
        this.dbLoadTransformerHardErrorEvent(false);

        return (TransformerHardErrorEvent) m_transformerHardErrorEvent;
    }

    @Override
    public void setTransformerHardErrorEvent(ITransformerHardErrorEvent transformerHardErrorEvent)
            throws TresosDBException {
        this.dbLoadTransformerHardErrorEvent(false);

        if (m_transformerHardErrorEvent == transformerHardErrorEvent) {
            return;
        }

        this.checkSetTransformerHardErrorEvent(transformerHardErrorEvent);

        nonRecursiveSetTransformerHardErrorEvent(transformerHardErrorEvent);
    }

    /**
     * Same steps as nonRecursiveSetOperationInvokedEvent, applied to the transformer hard error
     * event. Null clears the old event's back link, deletes this entity and unbinds it. A new
     * event detaches any instance ref it already owns, takes this entity as its operation and
     * passes on its database.
     */
    public void nonRecursiveSetTransformerHardErrorEvent(ITransformerHardErrorEvent transformerHardErrorEvent)
            throws TresosDBException {
        this.dbLoadTransformerHardErrorEvent(false);

        if (m_transformerHardErrorEvent == transformerHardErrorEvent) {
            return;
        }

        ITransformerHardErrorEvent old = m_transformerHardErrorEvent;
        if (old instanceof TransformerHardErrorEvent) {
            ((TransformerHardErrorEvent) old).nonRecursiveSetOperation(null);
        }

        // Clearing the owner deletes the row through dbUnsetTransformerHardErrorEvent, and the
        // entity is then unbound.
        if (transformerHardErrorEvent == null) {
            m_transformerHardErrorEvent = null;
            dbUnsetTransformerHardErrorEvent(old);
            dbSetTresosDB(null);
        }

        // update content
        m_transformerHardErrorEvent = transformerHardErrorEvent;

        if (m_transformerHardErrorEvent != null) {
            // unset old
            if (m_transformerHardErrorEvent.getOperation() instanceof POperationInAtomicSwcInstanceRef) {
                ((POperationInAtomicSwcInstanceRef) m_transformerHardErrorEvent.getOperation())
                        .nonRecursiveSetTransformerHardErrorEvent(null);
            }

            // set backward reference
            if (m_transformerHardErrorEvent instanceof TransformerHardErrorEvent) {
                ((TransformerHardErrorEvent) m_transformerHardErrorEvent).nonRecursiveSetOperation(this);
            }

            // The entity moves into the database of its new owner.
            dbSetTresosDB(m_transformerHardErrorEvent.dbGetTresosDB());
            dbSetTransformerHardErrorEvent(m_transformerHardErrorEvent);
        }
    }

    /**
     * Null is always allowed. Otherwise it throws when this entity is bound but has no parent, or
     * when the event lies in another database.
     */
    private void checkSetTransformerHardErrorEvent(ITransformerHardErrorEvent transformerHardErrorEvent)
            throws TresosDBException {
        if (transformerHardErrorEvent == null) {
            return;
        }

        if ((this.dbGetTresosDB() != null) && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if ((this.dbGetTresosDB() != null) && (transformerHardErrorEvent.dbGetTresosDB() != null)
                && (this.dbGetTresosDB() != transformerHardErrorEvent.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }

    }

    /**
     * Used by dbDelete. If this link is set, clearing it reaches dbDelete again.
     */
    protected void unsetAllTransformerHardErrorEvent() throws TresosDBException {
        this.setTransformerHardErrorEvent(null);
    }

    @Override
    public ITransformerHardErrorEvent getTransformerHardErrorEvent() throws TresosDBException {

        this.dbLoadTransformerHardErrorEvent(false);

        return m_transformerHardErrorEvent;
    }

    @Override
    public ITransformerHardErrorEvent getValidTransformerHardErrorEvent() throws TresosDBException {
        if (!isTransformerHardErrorEventValid()) {
            throw newInvalidQueryException("TransformerHardErrorEvent");
        }

        return getTransformerHardErrorEvent();
    }

    @Override
    public boolean isTransformerHardErrorEventValid() throws TresosDBException {
        this.dbLoadTransformerHardErrorEvent(false);

        return m_transformerHardErrorEvent != null;
    }

    @Override
    public boolean isTransformerHardErrorEventOptional() {
        return true;
    }

    private void dbSetTransformerHardErrorEvent(ITransformerHardErrorEvent transformerHardErrorEvent)
            throws TresosDBException {
        this.dbSetTransformerHardErrorEvent(transformerHardErrorEvent, DB_SAVE_BOTH);
    }

    private void dbSetTransformerHardErrorEvent(ITransformerHardErrorEvent transformerHardErrorEvent, int ref)
            throws TresosDBException {
    }

    // the reference is owned by the event, so losing it removes this entity
    private void dbUnsetTransformerHardErrorEvent(ITransformerHardErrorEvent transformerHardErrorEvent) {
        // Like the operation-invoked path, this is a no-op for an entity that is not persistent.
        dbDelete();
    }

    /**
     * Fills m_transformerHardErrorEvent for all loaded instances with one query on
     * CMN2_AbstractEvent through the TransformerHardErrorEvent_ID column, then flags slot 3.
     */
    protected void dbLoadTransformerHardErrorEvent(boolean recurse) throws TresosDBException {
        // check id
        if (!this.dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {
            // Slot 3 belongs to this link; only recurse bypasses it.
            if (!recurse && cache.isLoaded(this.dbGetType(), 3)) {
                return;
            }

            // define attributes to load
            List<String> dbLoadAttributesTransformerHardErrorEvent = Arrays.asList("category", "uuid",
                    "shortName");

            PreparedStatement query = accessor
                    .getPreparedStatement("POperationInAtomicSwcInstanceRef_dbLoadTransformerHardErrorEvent");

            try {
                if (query == null) {
                    query = accessor
                            .createPreparedStatement(
                                    "POperationInAtomicSwcInstanceRef_dbLoadTransformerHardErrorEvent",
                                    accessor.createSelectIdsFromJoin("CMN2_AbstractEvent", "ID",
                                            "AbstractEvent_Type", "SWC2_POperationInAtomicSwcInstanceRef", "ID",
                                            "POperationInAtomicSwcInstanceRef_TransformerHardErrorEvent_ID",
                                            dbLoadAttributesTransformerHardErrorEvent.toArray(new String[0])));
                }

                List<Pair<Long, ITransformerHardErrorEvent>> referencedIds =
                        new ArrayList<Pair<Long, ITransformerHardErrorEvent>>();
                TransformerHardErrorEvent.dbClassLoadTransformerHardErrorEvent(m_tresosDB, query,
                        dbLoadAttributesTransformerHardErrorEvent, recurse, referencedIds);

                // set references
                m_transformerHardErrorEvent = null;

                // Limits the fallback load of all instances to once per call.
                boolean isDbClassLoadPOperationInAtomicSwcInstanceRef = false;
                for (Pair<Long, ITransformerHardErrorEvent> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IPOperationInAtomicSwcInstanceRef other = (IPOperationInAtomicSwcInstanceRef) cache.getEntity(
                            this.dbGetType(), id);
                    // An unknown id triggers one load of every instance of this class, after which
                    // the lookup is retried.
                    if ((other == null) && !isDbClassLoadPOperationInAtomicSwcInstanceRef) {
                        // load all POperationInAtomicSwcInstanceRef (consistency id <=> object)
                        POperationInAtomicSwcInstanceRef
                                .dbClassLoadPOperationInAtomicSwcInstanceRef(m_tresosDB, false);
                        isDbClassLoadPOperationInAtomicSwcInstanceRef = true;
                        other = (IPOperationInAtomicSwcInstanceRef) cache.getEntity(this.dbGetType(), id);
                    }

                    if (other instanceof POperationInAtomicSwcInstanceRef) {
                        ((POperationInAtomicSwcInstanceRef) other).m_transformerHardErrorEvent = referencedId
                                .getLast();
                    }
                }

                // Reached only when nothing threw, so a failed pass is retried later.
                cache.setLoaded(dbGetType(), 3);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Runs during dbSave when a transformer hard error event is stored on a persistent entity.
     */
    protected void dbSaveTransformerHardErrorEvent(int ref) throws TresosDBException {
        if (this.dbIsPersistent() && (m_transformerHardErrorEvent != null)) {
            dbSetTransformerHardErrorEvent(m_transformerHardErrorEvent, ref);
        }
    }

    /**
     * Lists the six types this entity accepts as parents in the model; a new list is returned on
     * each call.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class,
                IOperationInvokedEvent.class, ISwcInternalBehavior.class, ITransformerHardErrorEvent.class });
    }

    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = null;

        parent = (IClassEntity) (this.getOperationInvokedEvent());
        if (parent != null) {
            return parent;
        }

        parent = (IClassEntity) (this.getTransformerHardErrorEvent());
        if (parent != null) {
            return parent;
        }

        return null;
    }

    /**
     * Goes through modelGetParent, so it can also load from the database.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        return new POperationInAtomicSwcInstanceRef();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    public boolean modelAcceptsChilds() {
        // No child may be added; this always answers false.
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * No child types exist, so every name throws.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Created on the first call to modelGetReferenceNames and shared by all instances afterwards.
     */
    private static List<String> s_modelReferenceNames = null;

    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            // Only the two plain references are listed; the event links are reached through
            // modelGetParent as the parent.
            List<String> modelReferenceNames = Arrays.asList("contextPPort", "targetProvidedOperation");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Collects the set references in a fixed order: contextPPort first, then
     * targetProvidedOperation. Each getter is called twice, so the load and stale check run on
     * each call.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        if (this.getContextPPort() != null) {
            results.add((IClassEntity) (this.getContextPPort()));
        }

        if (this.getTargetProvidedOperation() != null) {
            results.add((IClassEntity) (this.getTargetProvidedOperation()));
        }

        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch (name) {
        case "contextPPort":
            if (this.getContextPPort() != null) {
                results.add((IClassEntity) (this.getContextPPort()));
            }

            break;

        case "targetProvidedOperation":
            if (this.getTargetProvidedOperation() != null) {
                results.add((IClassEntity) (this.getTargetProvidedOperation()));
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
        case "contextPPort":
            return false;

        case "targetProvidedOperation":
            return false;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "contextPPort":
            return true;

        case "targetProvidedOperation":
            return true;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "contextPPort":
            return false;

        case "targetProvidedOperation":
            return false;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "contextPPort":
            if (!(ref instanceof IAbstractProvidedPortPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                        + IAbstractProvidedPortPrototype.class.getSimpleName());
            }

            this.setContextPPort((IAbstractProvidedPortPrototype) ref);

            return;

        case "targetProvidedOperation":
            if (!(ref instanceof IClientServerOperation)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                        + IClientServerOperation.class.getSimpleName());
            }

            this.setTargetProvidedOperation((IClientServerOperation) ref);

            return;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "contextPPort":
            if (!(ref instanceof IAbstractProvidedPortPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                        + IAbstractProvidedPortPrototype.class.getSimpleName());
            }

            this.setContextPPort(null);

            return;

        case "targetProvidedOperation":
            if (!(ref instanceof IClientServerOperation)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                        + IClientServerOperation.class.getSimpleName());
            }

            this.setTargetProvidedOperation(null);

            return;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "contextPPort":
            return true;

        case "targetProvidedOperation":
            return true;
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    public Class<?> modelGetReferenceType(String name) {
        // Gives the API interface a reference must implement; modelAddReference checks against the
        // same two types.
        switch (name) {
        case "contextPPort":
            return IAbstractProvidedPortPrototype.class;

        case "targetProvidedOperation":
            return IClientServerOperation.class;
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
        // Returns a new, empty list on each call.
        List<Object> results = new LinkedList<Object>();

        return results;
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
        // No attributes exist, so every name throws.
        switch (name) {
        }

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyPOperationInAtomicSwcInstanceRef(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                        .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.POperationInAtomicSwcInstanceRef"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                        .INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.POperationInAtomicSwcInstanceRef"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                "POperationInAtomicSwcInstanceRef");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                "POperationInAtomicSwcInstanceRef", attributeName);
    }
}
