/*
 * Maps one row of table SWC2_RVariableInAtomicSwcInstanceRef to an in-memory entity with two plain
 * references (a required port and a variable data element) and two parent links (a data-received
 * event and a data-receive-error event). Static loaders run a query, reuse any entity already held
 * in the PersistentEntityCache or build and register a new one, and can also return (referring id,
 * entity) pairs. Each per-link dbLoad method loads one link for every cached entity of this class
 * in a single joined query and marks its slot (0 to 3) as loaded in the cache, so later getters
 * skip the database. Setters load first, then clear the old foreign key column, store the new
 * object and write its id through named, cached prepared statements. dbSave inserts the row and
 * then writes the links inside one transaction unless the caller already holds one; dbDelete
 * clears all four links before removing the row, and clearing either event link deletes the entity
 * itself.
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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataReceiveErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRVariableInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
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

public class RVariableInAtomicSwcInstanceRef
        extends AbstractARObject
        implements IPersistentEntity,
        IRVariableInAtomicSwcInstanceRef,
        IConstants,
        IModelElementNames  {

    /**
     * Returns a fixed list of six interface types reported as possible parents; modelGetParent
     * itself only ever checks the two event links.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IDataReceiveErrorEvent.class, IDataReceivedEvent.class, ISwcInternalBehavior.class);
    }

    /**
     * Builds an entity bound to no TresosDB; newInstance uses this form, and dbSave later binds it
     * and inserts its row.
     */
    public RVariableInAtomicSwcInstanceRef() {
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        return IRVariableInAtomicSwcInstanceRef.class;
    }
    @Deprecated
    public RVariableInAtomicSwcInstanceRef(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    @Deprecated
    public RVariableInAtomicSwcInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Skips the inherited logic when the database is unchanged; the event setters rely on this
        // when they call dbSetTresosDB(null) on an entity that dbDelete has already detached.
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of the table; the select statement is created once and stored under its
     * name, so later calls find it through getPreparedStatement and reuse it.
     */
    public static LinkedHashSet<IRVariableInAtomicSwcInstanceRef> dbClassLoadRVariableInAtomicSwcInstanceRef(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("RVariableInAtomicSwcInstanceRef_selectIds");
        // The null arguments ask createSelectIds for the bare ID column only, so entities are
        // built through the plain constructor rather than from column values.
        if(selectIds == null) selectIds = accessor.createPreparedStatement("RVariableInAtomicSwcInstanceRef_selectIds", accessor.createSelectIds("SWC2_RVariableInAtomicSwcInstanceRef", "ID", null, null));

        return dbClassLoadRVariableInAtomicSwcInstanceRef(tresosDB, selectIds, null, recurse);
    }
    /**
     * Loads one entity by row id and returns the first entity of the resulting set, or null when
     * no row matched or the query failed; errors are queued on tresosDB rather than thrown.
     */
    public static IRVariableInAtomicSwcInstanceRef dbClassLoadRVariableInAtomicSwcInstanceRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Unlike the set-wide loader, this builds its statement with createPreparedStatement on
        // every call instead of first looking it up by name.
        PreparedStatement selectClassById = accessor.createPreparedStatement("RVariableInAtomicSwcInstanceRef_selectClassById", accessor.createSelectRowById("SWC2_RVariableInAtomicSwcInstanceRef", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        }
        catch(SQLException e) {
            // A failure to bind the id parameter is reported as a failed select and the caller
            // gets null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IRVariableInAtomicSwcInstanceRef> loadedClasses = dbClassLoadRVariableInAtomicSwcInstanceRef(tresosDB, selectClassById, null, recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience form that does not collect referring ids.
     */
    public static LinkedHashSet<IRVariableInAtomicSwcInstanceRef> dbClassLoadRVariableInAtomicSwcInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadRVariableInAtomicSwcInstanceRef(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader shared by all other loaders: it runs the statement, turns each row into a cached
     * entity and, when referingIds is given, also records the id found in the last column of each
     * row next to that entity.
     */
    public static LinkedHashSet<IRVariableInAtomicSwcInstanceRef> dbClassLoadRVariableInAtomicSwcInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRVariableInAtomicSwcInstanceRef> > referingIds) {
        LinkedHashSet<IRVariableInAtomicSwcInstanceRef> classes = new LinkedHashSet<IRVariableInAtomicSwcInstanceRef>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held while the query runs and its rows are read so no other
            // thread uses the same accessor and statement meanwhile.
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch(TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A query failure is queued as an error and yields an empty set instead of an
                    // exception.
                    return classes;
                }
                if(result == null) return classes;
                // Only the last column is read for referring ids; for example a row with columns
                // ID, category, uuid, shortName and a referring id has five columns, so getLong(5)
                // gives the referring id.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while(result.next()) {
                    IRVariableInAtomicSwcInstanceRef o = dbClassLoadCreateClassRVariableInAtomicSwcInstanceRef(tresosDB, result, attributes);
                    // A null entity means the row could not be read; the error was already queued
                    // and the row is skipped.
                    if(o == null) continue;
                    // The set keeps row order and ignores an entity that is already present, but
                    // the referring pair below is still recorded for every row, so two rows naming
                    // the same entity give two pairs.
                    classes.add(o);
                    if(referingIds != null) {
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced links are loaded only after the result set is closed and the accessor
            // lock released.
            if (recurse) {
                for (IRVariableInAtomicSwcInstanceRef o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch(SQLException e) {
            // On a read failure the entities gathered so far are still returned alongside the
            // queued error.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Column 1 always holds the row id, which is the cache key together with this class, so one
     * row always maps to one Java object across loads.
     */
    private static IRVariableInAtomicSwcInstanceRef dbClassLoadCreateClassRVariableInAtomicSwcInstanceRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IRVariableInAtomicSwcInstanceRef o = (IRVariableInAtomicSwcInstanceRef) accessor.getPersistentEntityCache().getEntity(RVariableInAtomicSwcInstanceRef.class, id);
            if (o == null) {
                // Without attribute names the plain constructor is used; with them the row itself
                // is handed over, though dbLoad reads no columns from it.
                if(attributes == null) {
                     o = new RVariableInAtomicSwcInstanceRef(tresosDB, id);
                }
                else {
                    o = new RVariableInAtomicSwcInstanceRef(tresosDB, id, result, attributes);
                }

                // Registering the new entity here lets the per-link loaders find it by id when
                // they assign link values.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        }
        catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Checks that the entity is bound and has an id, then only resets the cached custom
     * attributes, since this type has no attribute columns of its own (its insert statement names
     * no columns).
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The reset happens under the accessor lock, the same lock the loaders and setters hold
        // while touching shared state.
        synchronized(accessor) {
            m_customAttributes = null;
        }

        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadContextRPort(false);
        dbLoadTargetDataElement(false);
        dbLoadDataReceivedEvent(false);
        dbLoadDataReceiveErrorEvent(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Saves only an entity already bound and persistent; passing a null database below makes
        // the three-argument form fall back to m_tresosDB.
        if(m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Saves both the row and its links to the given database.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Returns at once while the inherited m_dbLoop flag is set.
        if (m_dbLoop) return;
        // A persistent entity cannot be saved into a second database; saving it again into its own
        // database falls through to the checks below.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs must carry at least one bit of DB_SAVE_BOTH, so a value of 0 is rejected.
        if((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // For an entity that already has a row, a save with an explicit database only proceeds
        // when just the links are asked for; a full save becomes a no-op.
        if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // The null case reuses the current binding, otherwise the entity is rebound to the given
        // database before anything is written.
        if(tresosDB == null) {
           tresosDB = m_tresosDB;
        }
        else {
           m_tresosDB = tresosDB;
        }
        // The parent is one of the event links, and it must already live in the same database;
        // reading it may itself trigger the event link loaders.
        IEntity parentEntity = (IEntity)modelGetParent();
        if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // A transaction is begun and committed here only when the caller has none open, so the
        // save joins an outer transaction when one exists.
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // just save references
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Writing links alone requires an existing row whose id the foreign key updates
                // can target.
                if(m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                } else {
                    dbSaveContextRPort(DB_SAVE_ASSOCIATIONS);
                    dbSaveTargetDataElement(DB_SAVE_ASSOCIATIONS);
                    dbSaveDataReceivedEvent(DB_SAVE_ASSOCIATIONS);
                    dbSaveDataReceiveErrorEvent(DB_SAVE_ASSOCIATIONS);
                }
            }
            else {
                // Only an entity without a row is inserted; a persistent entity reaching this
                // branch writes nothing.
                if(m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RVariableInAtomicSwcInstanceRef_insertSingleAttributes");
                    try {
                        if(insertSingleAttributes == null) {
                            // The insert names no columns because the table holds only the id and
                            // link columns, which are filled by separate updates.
                            insertSingleAttributes = accessor.createPreparedStatement("RVariableInAtomicSwcInstanceRef_insertSingleAttributes", accessor.createInsertRow("SWC2_RVariableInAtomicSwcInstanceRef", null, new String[] {}));
                        }
                        // Anything other than exactly one inserted row aborts the save; the return
                        // skips the commit, so the finally block rolls back the transaction begun
                        // here.
                        if(accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The new row's id comes from accessor.queryId() and makes the entity
                        // persistent for every later step.
                        m_dbId = accessor.queryId();
                    }
                    catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Custom attributes are saved only once the row id exists.
                    dbSaveCustomAttributes();

                    // Caching the entity now means the link loaders and the class loaders resolve
                    // this row to this same object.
                    accessor.getPersistentEntityCache().addEntity(this);

                    // With DB_SAVE_BOTH the links are written right after the insert; the two
                    // event save methods reach empty bodies, so only the port and data element
                    // columns are actually written.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveContextRPort(DB_SAVE_ASSOCIATIONS);
                        dbSaveTargetDataElement(DB_SAVE_ASSOCIATIONS);
                        dbSaveDataReceivedEvent(DB_SAVE_ASSOCIATIONS);
                        dbSaveDataReceiveErrorEvent(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }

            // Commits only a transaction this method began.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        finally
        {
            // Still holding its own transaction here means the commit was never reached, either
            // through an early return or an exception, so the work is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) 
            {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        if(!dbIsPersistent()) return;

        // Links are cleared while the entity is still persistent, so their foreign key columns are
        // nulled in the database before the row goes.
        unsetAllContextRPort();
        unsetAllTargetDataElement();
        // Clearing an event link calls dbDelete again through dbUnsetDataReceivedEvent; that
        // nested call finds the event already null, deletes the row and sets the id to -1, which
        // the check below then detects.
        unsetAllDataReceivedEvent();
        unsetAllDataReceiveErrorEvent();

        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent()) return;
        // Custom attributes are removed before the row they belong to.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Same nesting rule as in dbSave: only a transaction opened here is committed or rolled
        // back here.
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RVariableInAtomicSwcInstanceRef_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("RVariableInAtomicSwcInstanceRef_removeSingleAttributes", accessor.deleteRowById("SWC2_RVariableInAtomicSwcInstanceRef", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // Deletes by id through a statement created once and reused by name.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch(TresosDBException e) {
                // A failed delete is queued as an error and the transaction is still committed.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if(!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch(SQLException e) {
            // A failure while binding the id parameter ends up here; the finally block then rolls
            // back the transaction begun here.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if(!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // The entity is dropped from the cache and unbound even when the delete reported an error.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }
    @Override
    public Class<?> dbGetType() {
        return RVariableInAtomicSwcInstanceRef.class;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Always the shared factory instance, also used to pick the model type for custom
        // attribute definitions.
        return TresosDBFactory.getInstance();
    }
    /**
     * In-memory value of the ContextRPort_ID column; filled by dbLoadContextRPort and kept in step
     * with the column by setContextRPort.
     */
    private IAbstractRequiredPortPrototype m_contextRPort = null;

    /**
     * In-memory value of the TargetDataElement_ID column, maintained the same way as
     * m_contextRPort.
     */
    private IVariableDataPrototype m_targetDataElement = null;

    /**
     * Parent link; read from the DataReceivedEvent_ID column by its loader, and making it null
     * deletes this entity.
     */
    private IDataReceivedEvent m_dataReceivedEvent = null;

    /**
     * Second parent link, handled like m_dataReceivedEvent but read from the
     * DataReceiveErrorEvent_ID column.
     */
    private IDataReceiveErrorEvent m_dataReceiveErrorEvent = null;

    /**
     * Protected pass-through to the public setter.
     */
    protected void setContextRPort_(IAbstractRequiredPortPrototype contextRPort) {
        this.setContextRPort(contextRPort);
    }

    /**
     * Same loading and dangling-reference check as the public getter, but returns the concrete
     * class; a different implementation of the interface would fail the cast.
     */
    protected AbstractRequiredPortPrototype getContextRPort_() {
        dbLoadContextRPort(false);
        checkContextRPort();
        return (AbstractRequiredPortPrototype) m_contextRPort;
    }

    @Override
    public void setContextRPort(IAbstractRequiredPortPrototype contextRPort) throws TresosDBException {
        dbLoadContextRPort(false);
        if(m_contextRPort == contextRPort) return;
        checkSetContextRPort(contextRPort);
        if(m_contextRPort != null) {
            // The old column is nulled before the field changes, which also resets
            // m_dbIsSetContextRPort so the write below is not skipped.
            dbUnsetContextRPort(m_contextRPort);
        }
        m_contextRPort = contextRPort;

        if(m_contextRPort != null) {
            dbSetContextRPort(m_contextRPort);
        }
    }

    /**
     * Null is always accepted; otherwise the call fails only when both sides are bound to
     * different databases, so an unbound port passes.
     */
    private void checkSetContextRPort(IAbstractRequiredPortPrototype contextRPort) throws TresosDBException {
        if(contextRPort == null) return;

        if(dbGetTresosDB() != null && contextRPort.dbGetTresosDB() != null && dbGetTresosDB() != contextRPort.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete to null the column before the row is removed.
     */
    protected void unsetAllContextRPort() throws TresosDBException {
        setContextRPort((IAbstractRequiredPortPrototype) null);
    }

    @Override
    public IAbstractRequiredPortPrototype getContextRPort() throws TresosDBException {
        dbLoadContextRPort(false);
        checkContextRPort();
        return m_contextRPort;
    }

    @Override
    public IAbstractRequiredPortPrototype getValidContextRPort() throws TresosDBException {
        if(!isContextRPortValid()) {
            throw newInvalidQueryException("ContextRPort");
        }
        return getContextRPort();
    }

    @Override
    public boolean isContextRPortValid() throws TresosDBException {
        dbLoadContextRPort(false);
        checkContextRPort();
        return m_contextRPort != null;
    }

    @Override
    public boolean isContextRPortOptional() {
        return true;
    }

    /**
     * For a persistent entity, a port that has since lost its row is cleared through the setter,
     * which also nulls the column.
     */
    private void checkContextRPort() throws TresosDBException {
        if(!dbIsPersistent()) return;

        if(m_contextRPort != null && !m_contextRPort.dbIsPersistent()) {
            setContextRPort((IAbstractRequiredPortPrototype) null);
        }
    }

    /**
     * Default form used by the setter; the two-argument form does not read its ref argument.
     */
    private void dbSetContextRPort(IAbstractRequiredPortPrototype contextRPort) throws TresosDBException {
        dbSetContextRPort(contextRPort, DB_SAVE_BOTH);
    }

    /**
     * True once the ContextRPort column is known to hold the current port, either after a write or
     * after a load, so repeated saves skip the update.
     */
    private boolean m_dbIsSetContextRPort = false;

    /**
     * Writes the port id into this row's column; a non-persistent entity writes nothing and leaves
     * the flag false.
     */
    private void dbSetContextRPort(IAbstractRequiredPortPrototype contextRPort, int ref) throws TresosDBException {
        if (!dbIsPersistent()) return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            // A persistent entity may only reference a persistent port; for example setting an
            // unsaved port on a saved entity throws CODE_STATE here.
            if(!contextRPort.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RVariableInAtomicSwcInstanceRef", "contextRPort", getNearestIdentifiableAsPath(), "IAbstractRequiredPortPrototype"));
            }
            if(m_dbIsSetContextRPort) return;

            long otherId = contextRPort.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("RVariableInAtomicSwcInstanceRef_dbSetContextRPort");
            try {
                if(query == null) {
                    query = accessor.createPreparedStatement("RVariableInAtomicSwcInstanceRef_dbSetContextRPort", accessor.createUpdateRow("SWC2_RVariableInAtomicSwcInstanceRef", "ID", null, new String[] {"RVariableInAtomicSwcInstanceRef_ContextRPort_ID"}));
                }
                // Parameter 1 is the new foreign key value and parameter 2 the row being updated.
                query.setLong(1, otherId);
                query.setLong(2, m_dbId);
                dbExecuteUpdate(query);
                // The flag is raised only after a successful update; SQL and database failures
                // below are queued, not thrown, and leave it false.
                m_dbIsSetContextRPort = true;
            }
            catch(SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch(TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Nulls the column only when a value was written or loaded; the flag is reset in every case so
     * the next dbSetContextRPort call writes again.
     */
    private void dbUnsetContextRPort(IAbstractRequiredPortPrototype contextRPort) {
        if (dbIsPersistent() && m_dbIsSetContextRPort) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // synch the database
                PreparedStatement query = accessor.getPreparedStatement("RVariableInAtomicSwcInstanceRef_dbSetContextRPort");
                try {
                    if(query == null) {
                        query = accessor.createPreparedStatement("RVariableInAtomicSwcInstanceRef_dbSetContextRPort", accessor.createUpdateRow("SWC2_RVariableInAtomicSwcInstanceRef", "ID", null, new String[] {"RVariableInAtomicSwcInstanceRef_ContextRPort_ID"}));
                    }
                    // The first parameter is bound to SQL NULL to clear the foreign key.
                    query.setNull(1, Types.INTEGER);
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
        m_dbIsSetContextRPort = false;
    }

    /**
     * Loads the port link for every cached entity of this class at once and marks slot 0 loaded,
     * so later calls go to the database only when recurse is true.
     */
    protected void dbLoadContextRPort(boolean recurse) {
        if(!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                // Port columns fetched along with each referenced port so it can be built from the
                // joined row.
                List<String> dbLoadAttributesContextRPort = Arrays.asList(new String[] {"category", "uuid", "shortName", "mayBeUnconnected"});
                PreparedStatement query = accessor.getPreparedStatement("RVariableInAtomicSwcInstanceRef_dbLoadContextRPort");
                try {
                    if(query == null) {
                        // The join returns each referenced port together with the id of the
                        // instance ref row pointing to it, which the port loader hands back as
                        // (referring id, port) pairs.
                        query = accessor.createPreparedStatement("RVariableInAtomicSwcInstanceRef_dbLoadContextRPort", accessor.createSelectIdsFromJoin("SWC2_PortPrototype", "ID", "PortPrototype_Type", "SWC2_RVariableInAtomicSwcInstanceRef", "ID", "RVariableInAtomicSwcInstanceRef_ContextRPort_ID", dbLoadAttributesContextRPort.toArray(new String[dbLoadAttributesContextRPort.size()])));
                    }

                    List<Pair<Long, IAbstractRequiredPortPrototype>> referencedIds = new ArrayList<Pair<Long, IAbstractRequiredPortPrototype>>();
                    AbstractRequiredPortPrototype.dbClassLoadAbstractRequiredPortPrototype(m_tresosDB, query, dbLoadAttributesContextRPort, recurse, referencedIds);

                    // Cleared first so that this entity ends with null when no joined row refers
                    // to it.
                    m_contextRPort = null;
                    boolean isDbClassLoadRVariableInAtomicSwcInstanceRef = false;
                    for(Pair<Long, IAbstractRequiredPortPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IRVariableInAtomicSwcInstanceRef other = (IRVariableInAtomicSwcInstanceRef) cache.getEntity(dbGetType(), id);
                        // A referring row not yet in the cache triggers one load of every row of
                        // this class, at most once per call; for example with ids 5 and 7
                        // referring and only 5 cached, the load adds 7 and the retry finds it.
                        if(other == null && !isDbClassLoadRVariableInAtomicSwcInstanceRef) {
                            // fallback. collect all entities and try again
                            dbClassLoadRVariableInAtomicSwcInstanceRef(m_tresosDB, false);
                            isDbClassLoadRVariableInAtomicSwcInstanceRef = true;
                            other = (IRVariableInAtomicSwcInstanceRef) cache.getEntity(dbGetType(), id);
                        }
                        // The pair is applied to whichever cached entity owns it, possibly not
                        // this one, and the flag records that the column already holds this value.
                        if(other instanceof RVariableInAtomicSwcInstanceRef) {
                            ((RVariableInAtomicSwcInstanceRef) other).m_contextRPort = referencedId.getLast();
                            ((RVariableInAtomicSwcInstanceRef) other).m_dbIsSetContextRPort = true;
                        }
                    }
                    // Slot 0 is marked loaded even when some referring rows were not found in the
                    // cache.
                    cache.setLoaded(dbGetType(), 0);
                }
                catch(TresosDBException e) {
                    // A failing join is queued as a select error and the slot stays unmarked, so
                    // the next read retries.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes the column only for a persistent entity with a port set; the flag makes this a no-op
     * when the column already holds the value.
     */
    protected void dbSaveContextRPort(int ref) throws TresosDBException {
        if(!dbIsPersistent() || m_contextRPort == null) return;
        dbSetContextRPort(m_contextRPort, ref);
    }

    /**
     * Protected pass-through to the public setter.
     */
    protected void setTargetDataElement_(IVariableDataPrototype targetDataElement) {
        this.setTargetDataElement(targetDataElement);
    }

    /**
     * Concrete-typed variant of getTargetDataElement with the same load and dangling check.
     */
    protected VariableDataPrototype getTargetDataElement_() {
        dbLoadTargetDataElement(false);
        checkTargetDataElement();
        return (VariableDataPrototype) m_targetDataElement;
    }

    @Override
    public void setTargetDataElement(IVariableDataPrototype targetDataElement) throws TresosDBException {
        dbLoadTargetDataElement(false);
        if(m_targetDataElement == targetDataElement) return;
        checkSetTargetDataElement(targetDataElement);
        if(m_targetDataElement != null) {
            dbUnsetTargetDataElement(m_targetDataElement);
        }
        m_targetDataElement = targetDataElement;

        if(m_targetDataElement != null) {
            dbSetTargetDataElement(m_targetDataElement);
        }
    }

    /**
     * Null is always accepted; two bound sides must share one database.
     */
    private void checkSetTargetDataElement(IVariableDataPrototype targetDataElement) throws TresosDBException {
        if(targetDataElement == null) return;

        if(dbGetTresosDB() != null && targetDataElement.dbGetTresosDB() != null && dbGetTresosDB() != targetDataElement.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete to null the column before the row is removed.
     */
    protected void unsetAllTargetDataElement() throws TresosDBException {
        setTargetDataElement((IVariableDataPrototype) null);
    }

    @Override
    public IVariableDataPrototype getTargetDataElement() throws TresosDBException {
        dbLoadTargetDataElement(false);
        checkTargetDataElement();
        return m_targetDataElement;
    }

    @Override
    public IVariableDataPrototype getValidTargetDataElement() throws TresosDBException {
        if(!isTargetDataElementValid()) {
            throw newInvalidQueryException("TargetDataElement");
        }
        return getTargetDataElement();
    }

    @Override
    public boolean isTargetDataElementValid() throws TresosDBException {
        dbLoadTargetDataElement(false);
        checkTargetDataElement();
        return m_targetDataElement != null;
    }

    @Override
    public boolean isTargetDataElementOptional() {
        return true;
    }

    /**
     * A data element that has lost its row is cleared through the setter, which also nulls the
     * column.
     */
    private void checkTargetDataElement() throws TresosDBException {
        if(!dbIsPersistent()) return;

        if(m_targetDataElement != null && !m_targetDataElement.dbIsPersistent()) {
            setTargetDataElement((IVariableDataPrototype) null);
        }
    }

    /**
     * Default form used by the setter; the two-argument form does not read its ref argument.
     */
    private void dbSetTargetDataElement(IVariableDataPrototype targetDataElement) throws TresosDBException {
        dbSetTargetDataElement(targetDataElement, DB_SAVE_BOTH);
    }

    /**
     * True once the TargetDataElement column is known to hold the current value; cleared only by
     * dbUnsetTargetDataElement.
     */
    private boolean m_dbIsSetTargetDataElement = false;

    /**
     * Writes the data element id into this row's column under the accessor lock; failures are
     * queued and leave the flag false.
     */
    private void dbSetTargetDataElement(IVariableDataPrototype targetDataElement, int ref) throws TresosDBException {
        if (!dbIsPersistent()) return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            // An unsaved data element cannot be referenced from a persistent instance ref.
            if(!targetDataElement.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RVariableInAtomicSwcInstanceRef", "targetDataElement", getNearestIdentifiableAsPath(), "IVariableDataPrototype"));
            }
            if(m_dbIsSetTargetDataElement) return;

            long otherId = targetDataElement.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("RVariableInAtomicSwcInstanceRef_dbSetTargetDataElement");
            try {
                if(query == null) {
                    query = accessor.createPreparedStatement("RVariableInAtomicSwcInstanceRef_dbSetTargetDataElement", accessor.createUpdateRow("SWC2_RVariableInAtomicSwcInstanceRef", "ID", null, new String[] {"RVariableInAtomicSwcInstanceRef_TargetDataElement_ID"}));
                }
                query.setLong(1, otherId);
                query.setLong(2, m_dbId);
                dbExecuteUpdate(query);
                m_dbIsSetTargetDataElement = true;
            }
            catch(SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch(TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Nulls the column only when a value was written or loaded, and always resets the flag.
     */
    private void dbUnsetTargetDataElement(IVariableDataPrototype targetDataElement) {
        if (dbIsPersistent() && m_dbIsSetTargetDataElement) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // synch the database
                PreparedStatement query = accessor.getPreparedStatement("RVariableInAtomicSwcInstanceRef_dbSetTargetDataElement");
                try {
                    if(query == null) {
                        query = accessor.createPreparedStatement("RVariableInAtomicSwcInstanceRef_dbSetTargetDataElement", accessor.createUpdateRow("SWC2_RVariableInAtomicSwcInstanceRef", "ID", null, new String[] {"RVariableInAtomicSwcInstanceRef_TargetDataElement_ID"}));
                    }
                    // SQL NULL clears the foreign key; parameter 2 selects this row.
                    query.setNull(1, Types.INTEGER);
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
        m_dbIsSetTargetDataElement = false;
    }

    /**
     * Batch loader for the data element link using slot 1; joins SWC2_AutosarDataPrototype on the
     * TargetDataElement column and fetches three columns per element.
     */
    protected void dbLoadTargetDataElement(boolean recurse) {
        if(!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                List<String> dbLoadAttributesTargetDataElement = Arrays.asList(new String[] {"category", "uuid", "shortName"});
                PreparedStatement query = accessor.getPreparedStatement("RVariableInAtomicSwcInstanceRef_dbLoadTargetDataElement");
                try {
                    if(query == null) {
                        query = accessor.createPreparedStatement("RVariableInAtomicSwcInstanceRef_dbLoadTargetDataElement", accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "SWC2_RVariableInAtomicSwcInstanceRef", "ID", "RVariableInAtomicSwcInstanceRef_TargetDataElement_ID", dbLoadAttributesTargetDataElement.toArray(new String[dbLoadAttributesTargetDataElement.size()])));
                    }

                    List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototype>>();
                    VariableDataPrototype.dbClassLoadVariableDataPrototype(m_tresosDB, query, dbLoadAttributesTargetDataElement, recurse, referencedIds);

                    // Cleared first so this entity ends with null when no joined row refers to it.
                    m_targetDataElement = null;
                    boolean isDbClassLoadRVariableInAtomicSwcInstanceRef = false;
                    for(Pair<Long, IVariableDataPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IRVariableInAtomicSwcInstanceRef other = (IRVariableInAtomicSwcInstanceRef) cache.getEntity(dbGetType(), id);
                        // Same single fallback as the port loader: load every row of this class
                        // once, then retry the cache lookup.
                        if(other == null && !isDbClassLoadRVariableInAtomicSwcInstanceRef) {
                            // fallback. collect all entities and try again
                            dbClassLoadRVariableInAtomicSwcInstanceRef(m_tresosDB, false);
                            isDbClassLoadRVariableInAtomicSwcInstanceRef = true;
                            other = (IRVariableInAtomicSwcInstanceRef) cache.getEntity(dbGetType(), id);
                        }
                        // Assigns the value to the owning cached entity and records that its
                        // column already holds it.
                        if(other instanceof RVariableInAtomicSwcInstanceRef) {
                            ((RVariableInAtomicSwcInstanceRef) other).m_targetDataElement = referencedId.getLast();
                            ((RVariableInAtomicSwcInstanceRef) other).m_dbIsSetTargetDataElement = true;
                        }
                    }
                    // Marks slot 1 loaded so later reads skip the query unless recurse is true.
                    cache.setLoaded(dbGetType(), 1);
                }
                catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes the column for a persistent entity with a data element set, unless it already holds
     * the value.
     */
    protected void dbSaveTargetDataElement(int ref) throws TresosDBException {
        if(!dbIsPersistent() || m_targetDataElement == null) return;
        dbSetTargetDataElement(m_targetDataElement, ref);
    }

    /**
     * Protected pass-through to the public setter.
     */
    protected void setDataReceivedEvent_(IDataReceivedEvent dataReceivedEvent) {
        this.setDataReceivedEvent(dataReceivedEvent);
    }

    /**
     * Unlike the reference getters, no dangling check runs here; only the load.
     */
    protected DataReceivedEvent getDataReceivedEvent_() {
        dbLoadDataReceivedEvent(false);
        return (DataReceivedEvent) m_dataReceivedEvent;
    }

    @Override
    public void setDataReceivedEvent(IDataReceivedEvent dataReceivedEvent) throws TresosDBException {
        dbLoadDataReceivedEvent(false);
        if(m_dataReceivedEvent == dataReceivedEvent) return;
        checkSetDataReceivedEvent(dataReceivedEvent);
        nonRecursiveSetDataReceivedEvent(dataReceivedEvent);
    }

    /**
     * Rewires the two-way link between this entity and a DataReceivedEvent without re-validating;
     * the event side is updated through its own nonRecursiveSetData.
     */
    public void nonRecursiveSetDataReceivedEvent(IDataReceivedEvent dataReceivedEvent) throws TresosDBException {
        dbLoadDataReceivedEvent(false);
        if(m_dataReceivedEvent == dataReceivedEvent) return;

        IDataReceivedEvent old = m_dataReceivedEvent;

        // The previous event stops pointing back at this entity before anything else changes.
        if(old instanceof DataReceivedEvent) {
            ((DataReceivedEvent) old).nonRecursiveSetData(null);
        }

        // Clearing the parent deletes this entity and unbinds it from its database.
        if(dataReceivedEvent == null) {
            m_dataReceivedEvent = null;// set to null before unset to avoid loops
            dbUnsetDataReceivedEvent(old);
            // After a delete m_tresosDB is already null, so the override returns early; for a
            // non-persistent entity the inherited logic runs with null.
            dbSetTresosDB(null);
        }

        // update memory model
        m_dataReceivedEvent = dataReceivedEvent;

        if(m_dataReceivedEvent != null) {
            // The new event is taken away from any other instance ref: for example if event E
            // points at ref A and B takes E, A is cleared first, which detaches E from A and
            // deletes A if it has a row, then E points to B.
            if(m_dataReceivedEvent.getData() instanceof RVariableInAtomicSwcInstanceRef) {
                ((RVariableInAtomicSwcInstanceRef) m_dataReceivedEvent.getData()).nonRecursiveSetDataReceivedEvent(null);
            }
            if(m_dataReceivedEvent instanceof DataReceivedEvent) {
                ((DataReceivedEvent) m_dataReceivedEvent).nonRecursiveSetData(this);
            }
            // The entity joins the database of its new parent, which may be null for an unsaved
            // event.
            dbSetTresosDB(m_dataReceivedEvent.dbGetTresosDB());
            dbSetDataReceivedEvent(m_dataReceivedEvent);
        }
    }

    /**
     * Null is always accepted; a bound entity that has no parent cannot gain one, and both sides
     * must share a database.
     */
    private void checkSetDataReceivedEvent(IDataReceivedEvent dataReceivedEvent) throws TresosDBException {
        if(dataReceivedEvent == null) return;

        if(dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if(dbGetTresosDB() != null && dataReceivedEvent.dbGetTresosDB() != null && dbGetTresosDB() != dataReceivedEvent.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete; with a set event this ends in a nested dbDelete of this entity.
     */
    protected void unsetAllDataReceivedEvent() throws TresosDBException {
        setDataReceivedEvent((IDataReceivedEvent) null);
    }

    @Override
    public IDataReceivedEvent getDataReceivedEvent() throws TresosDBException {
        dbLoadDataReceivedEvent(false);
        return m_dataReceivedEvent;
    }

    @Override
    public IDataReceivedEvent getValidDataReceivedEvent() throws TresosDBException {
        if(!isDataReceivedEventValid()) {
            throw newInvalidQueryException("DataReceivedEvent");
        }
        return getDataReceivedEvent();
    }

    @Override
    public boolean isDataReceivedEventValid() throws TresosDBException {
        dbLoadDataReceivedEvent(false);
        return m_dataReceivedEvent != null;
    }

    @Override
    public boolean isDataReceivedEventOptional() {
        return true;
    }

    /**
     * Default form used by the setter; the two-argument form has an empty body.
     */
    private void dbSetDataReceivedEvent(IDataReceivedEvent dataReceivedEvent) throws TresosDBException {
        dbSetDataReceivedEvent(dataReceivedEvent, DB_SAVE_BOTH);
    }

    /**
     * Has an empty body, so neither the setter nor dbSave writes the DataReceivedEvent_ID column
     * from this class.
     */
    private void dbSetDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, int ref) throws TresosDBException {
    }

    // the event is the parent, so removing it deletes this entity
    private void dbUnsetDataReceivedEvent(IDataReceivedEvent dataReceivedEvent) {
        // The argument is not read; the nested dbDelete finds m_dataReceivedEvent already null, so
        // it does not loop back here.
        dbDelete();
    }

    /**
     * Batch loader for the received event link using slot 2; joins CMN2_AbstractEvent on the
     * DataReceivedEvent column and, unlike the reference loaders, may throw TresosDBException.
     */
    protected void dbLoadDataReceivedEvent(boolean recurse) throws TresosDBException {
        if(!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                List<String> dbLoadAttributesDataReceivedEvent = Arrays.asList(new String[] {"category", "uuid", "shortName"});
                PreparedStatement query = accessor.getPreparedStatement("RVariableInAtomicSwcInstanceRef_dbLoadDataReceivedEvent");
                try {
                    if(query == null) {
                        query = accessor.createPreparedStatement("RVariableInAtomicSwcInstanceRef_dbLoadDataReceivedEvent", accessor.createSelectIdsFromJoin("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", "SWC2_RVariableInAtomicSwcInstanceRef", "ID", "RVariableInAtomicSwcInstanceRef_DataReceivedEvent_ID", dbLoadAttributesDataReceivedEvent.toArray(new String[dbLoadAttributesDataReceivedEvent.size()])));
                    }

                    List<Pair<Long, IDataReceivedEvent>> referencedIds = new ArrayList<Pair<Long, IDataReceivedEvent>>();
                    DataReceivedEvent.dbClassLoadDataReceivedEvent(m_tresosDB, query, dbLoadAttributesDataReceivedEvent, recurse, referencedIds);

                    // Cleared first so this entity ends with null when no joined row refers to it.
                    m_dataReceivedEvent = null;
                    boolean isDbClassLoadRVariableInAtomicSwcInstanceRef = false;
                    for(Pair<Long, IDataReceivedEvent> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IRVariableInAtomicSwcInstanceRef other = (IRVariableInAtomicSwcInstanceRef) cache.getEntity(dbGetType(), id);
                        // Same single fallback: load every row of this class once, then retry the
                        // cache lookup.
                        if(other == null && !isDbClassLoadRVariableInAtomicSwcInstanceRef) {
                            // fallback. collect all entities and try again
                            dbClassLoadRVariableInAtomicSwcInstanceRef(m_tresosDB, false);
                            isDbClassLoadRVariableInAtomicSwcInstanceRef = true;
                            other = (IRVariableInAtomicSwcInstanceRef) cache.getEntity(dbGetType(), id);
                        }
                        // Assigns the event to the owning cached entity; no written flag exists
                        // for event links.
                        if(other instanceof RVariableInAtomicSwcInstanceRef) {
                            ((RVariableInAtomicSwcInstanceRef) other).m_dataReceivedEvent = referencedId.getLast();
                        }
                    }
                    // Marks slot 2 loaded; a failing query below leaves it unmarked for a retry.
                    cache.setLoaded(dbGetType(), 2);
                }
                catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Calls the empty two-argument setter, so this writes nothing.
     */
    protected void dbSaveDataReceivedEvent(int ref) throws TresosDBException {
        if(!dbIsPersistent() || m_dataReceivedEvent == null) return;
        dbSetDataReceivedEvent(m_dataReceivedEvent, ref);
    }

    /**
     * Protected pass-through to the public setter.
     */
    protected void setDataReceiveErrorEvent_(IDataReceiveErrorEvent dataReceiveErrorEvent) {
        this.setDataReceiveErrorEvent(dataReceiveErrorEvent);
    }

    /**
     * Loads the link if needed and returns it as the concrete class, without a dangling check.
     */
    protected DataReceiveErrorEvent getDataReceiveErrorEvent_() {
        dbLoadDataReceiveErrorEvent(false);
        return (DataReceiveErrorEvent) m_dataReceiveErrorEvent;
    }

    @Override
    public void setDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent) throws TresosDBException {
        dbLoadDataReceiveErrorEvent(false);
        if(m_dataReceiveErrorEvent == dataReceiveErrorEvent) return;
        checkSetDataReceiveErrorEvent(dataReceiveErrorEvent);
        nonRecursiveSetDataReceiveErrorEvent(dataReceiveErrorEvent);
    }

    /**
     * Mirrors nonRecursiveSetDataReceivedEvent for the error event: detach the old event, delete
     * this entity on null, otherwise take the new event from its current holder and point it here.
     */
    public void nonRecursiveSetDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent) throws TresosDBException {
        dbLoadDataReceiveErrorEvent(false);
        if(m_dataReceiveErrorEvent == dataReceiveErrorEvent) return;

        IDataReceiveErrorEvent old = m_dataReceiveErrorEvent;

        // The previous error event stops pointing back at this entity first.
        if(old instanceof DataReceiveErrorEvent) {
            ((DataReceiveErrorEvent) old).nonRecursiveSetData(null);
        }

        // Clearing the error event deletes this entity through dbUnsetDataReceiveErrorEvent and
        // then unbinds it.
        if(dataReceiveErrorEvent == null) {
            m_dataReceiveErrorEvent = null;// set to null before unset to avoid loops
            dbUnsetDataReceiveErrorEvent(old);
            dbSetTresosDB(null);
        }

        // update memory model
        m_dataReceiveErrorEvent = dataReceiveErrorEvent;

        if(m_dataReceiveErrorEvent != null) {
            // Any other instance ref holding this error event is cleared first, which deletes it
            // if it has a row.
            if(m_dataReceiveErrorEvent.getData() instanceof RVariableInAtomicSwcInstanceRef) {
                ((RVariableInAtomicSwcInstanceRef) m_dataReceiveErrorEvent.getData()).nonRecursiveSetDataReceiveErrorEvent(null);
            }
            if(m_dataReceiveErrorEvent instanceof DataReceiveErrorEvent) {
                ((DataReceiveErrorEvent) m_dataReceiveErrorEvent).nonRecursiveSetData(this);
            }
            // Adopts the database of the new error event before the empty dbSet call.
            dbSetTresosDB(m_dataReceiveErrorEvent.dbGetTresosDB());
            dbSetDataReceiveErrorEvent(m_dataReceiveErrorEvent);
        }
    }

    /**
     * Same rules as checkSetDataReceivedEvent: null passes, a bound root cannot gain a parent, and
     * both sides must share a database.
     */
    private void checkSetDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent) throws TresosDBException {
        if(dataReceiveErrorEvent == null) return;

        if(dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if(dbGetTresosDB() != null && dataReceiveErrorEvent.dbGetTresosDB() != null && dbGetTresosDB() != dataReceiveErrorEvent.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete; with a set error event this ends in a nested dbDelete.
     */
    protected void unsetAllDataReceiveErrorEvent() throws TresosDBException {
        setDataReceiveErrorEvent((IDataReceiveErrorEvent) null);
    }

    @Override
    public IDataReceiveErrorEvent getDataReceiveErrorEvent() throws TresosDBException {
        dbLoadDataReceiveErrorEvent(false);
        return m_dataReceiveErrorEvent;
    }

    @Override
    public IDataReceiveErrorEvent getValidDataReceiveErrorEvent() throws TresosDBException {
        if(!isDataReceiveErrorEventValid()) {
            throw newInvalidQueryException("DataReceiveErrorEvent");
        }
        return getDataReceiveErrorEvent();
    }

    @Override
    public boolean isDataReceiveErrorEventValid() throws TresosDBException {
        dbLoadDataReceiveErrorEvent(false);
        return m_dataReceiveErrorEvent != null;
    }

    @Override
    public boolean isDataReceiveErrorEventOptional() {
        return true;
    }

    /**
     * Default form used by the setter; the two-argument form has an empty body.
     */
    private void dbSetDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent) throws TresosDBException {
        dbSetDataReceiveErrorEvent(dataReceiveErrorEvent, DB_SAVE_BOTH);
    }

    /**
     * Has an empty body, so the DataReceiveErrorEvent_ID column is not written from this class.
     */
    private void dbSetDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, int ref) throws TresosDBException {
    }

    // the event is the parent, so removing it deletes this entity
    private void dbUnsetDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent) {
        // The argument is not read; the nested dbDelete sees the field already null and does not
        // loop back.
        dbDelete();
    }

    /**
     * Batch loader for the error event link using slot 3, joining CMN2_AbstractEvent on the
     * DataReceiveErrorEvent column.
     */
    protected void dbLoadDataReceiveErrorEvent(boolean recurse) throws TresosDBException {
        if(!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 3)) {
                List<String> dbLoadAttributesDataReceiveErrorEvent = Arrays.asList(new String[] {"category", "uuid", "shortName"});
                PreparedStatement query = accessor.getPreparedStatement("RVariableInAtomicSwcInstanceRef_dbLoadDataReceiveErrorEvent");
                try {
                    if(query == null) {
                        query = accessor.createPreparedStatement("RVariableInAtomicSwcInstanceRef_dbLoadDataReceiveErrorEvent", accessor.createSelectIdsFromJoin("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", "SWC2_RVariableInAtomicSwcInstanceRef", "ID", "RVariableInAtomicSwcInstanceRef_DataReceiveErrorEvent_ID", dbLoadAttributesDataReceiveErrorEvent.toArray(new String[dbLoadAttributesDataReceiveErrorEvent.size()])));
                    }

                    List<Pair<Long, IDataReceiveErrorEvent>> referencedIds = new ArrayList<Pair<Long, IDataReceiveErrorEvent>>();
                    DataReceiveErrorEvent.dbClassLoadDataReceiveErrorEvent(m_tresosDB, query, dbLoadAttributesDataReceiveErrorEvent, recurse, referencedIds);

                    // Cleared first so this entity ends with null when no joined row refers to it.
                    m_dataReceiveErrorEvent = null;
                    boolean isDbClassLoadRVariableInAtomicSwcInstanceRef = false;
                    for(Pair<Long, IDataReceiveErrorEvent> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IRVariableInAtomicSwcInstanceRef other = (IRVariableInAtomicSwcInstanceRef) cache.getEntity(dbGetType(), id);
                        // Same single fallback: load every row of this class once, then retry the
                        // lookup.
                        if(other == null && !isDbClassLoadRVariableInAtomicSwcInstanceRef) {
                            // fallback. collect all entities and try again
                            dbClassLoadRVariableInAtomicSwcInstanceRef(m_tresosDB, false);
                            isDbClassLoadRVariableInAtomicSwcInstanceRef = true;
                            other = (IRVariableInAtomicSwcInstanceRef) cache.getEntity(dbGetType(), id);
                        }
                        if(other instanceof RVariableInAtomicSwcInstanceRef) {
                            ((RVariableInAtomicSwcInstanceRef) other).m_dataReceiveErrorEvent = referencedId.getLast();
                        }
                    }
                    // Marks slot 3 loaded so later reads skip the query unless recurse is true.
                    cache.setLoaded(dbGetType(), 3);
                }
                catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Calls the empty two-argument setter, so this writes nothing.
     */
    protected void dbSaveDataReceiveErrorEvent(int ref) throws TresosDBException {
        if(!dbIsPersistent() || m_dataReceiveErrorEvent == null) return;
        dbSetDataReceiveErrorEvent(m_dataReceiveErrorEvent, ref);
    }
    @Override
    public List<String> modelGetChildNames() {
        // This type has no children, so every child query returns an empty list.
        return Collections.<String>emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new empty list on each call, so callers may change it without effect on the entity.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // Only a default branch exists, so every name throws CODE_INVALID_TYPE, and a null name
        // throws NullPointerException from the String switch.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        // Every name is rejected, as this type holds no children.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        // No child name is known, so the call always throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        // No child name is known, so the call always throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        // No child name is known, so the call always throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getDataReceivedEvent();
        if(parent != null) return parent;

        parent = (IClassEntity) getDataReceiveErrorEvent();
        if(parent != null) return parent;

        return null;
    }

    /**
     * Used by the event checks to stop a bound root entity from gaining a parent.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Returns a fresh, unbound entity.
        return new RVariableInAtomicSwcInstanceRef();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // This type supplies no name for any entity.
        return null;
    }

    public boolean modelAcceptsChilds() {
        // Matches the empty child lists above.
        return false;
    }

    /**
     * Built on first use by modelGetReferenceNames and then shared by all instances as an
     * unmodifiable list.
     */
    private static List<String> s_modelReferenceNames = null;
    public Class<?> modelGetChildType(String name) {
        // No child name is known, so the call always throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        if(s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] {
                    "contextRPort",
                    "targetDataElement"});
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        // Order is port then data element; each getter is called twice, and the second call finds
        // its slot already loaded.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if(getContextRPort() != null) {
            results.add((IClassEntity) getContextRPort());
        }
        if(getTargetDataElement() != null) {
            results.add((IClassEntity) getTargetDataElement());
        }

        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name) {
            case "contextRPort":
                if(getContextRPort() != null) {
                    results.add((IClassEntity) getContextRPort());
                }
                break;
            case "targetDataElement":
                if(getTargetDataElement() != null) {
                    results.add((IClassEntity) getTargetDataElement());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
            case "contextRPort":
                return false;
            case "targetDataElement":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
            case "contextRPort":
                return true;
            case "targetDataElement":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
            case "contextRPort":
                return false;
            case "targetDataElement":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) {
            case "contextRPort":
                if (!(ref instanceof IAbstractRequiredPortPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAbstractRequiredPortPrototype.class.getSimpleName());
                }
                setContextRPort((IAbstractRequiredPortPrototype)ref);
                break;
            case "targetDataElement":
                if (!(ref instanceof IVariableDataPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                setTargetDataElement((IVariableDataPrototype)ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
            case "contextRPort":
                if (!(ref instanceof IAbstractRequiredPortPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAbstractRequiredPortPrototype.class.getSimpleName());
                }
                setContextRPort((IAbstractRequiredPortPrototype)null);
                break;
            case "targetDataElement":
                if (!(ref instanceof IVariableDataPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                setTargetDataElement((IVariableDataPrototype)null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
            case "contextRPort":
                return true;
            case "targetDataElement":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        // Interface types that modelAddReference requires for each reference name.
        switch (name) {
            case "contextRPort":
                return IAbstractRequiredPortPrototype.class;
            case "targetDataElement":
                return IVariableDataPrototype.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        return Collections.<String>emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    /**
     * Always a new empty list.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();

        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        // Every name is rejected, as this type holds no attributes.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // Every name is rejected, as this type holds no attributes.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // No attribute name is known, so the call always throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        // No attribute name is known, so the call always throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyRVariableInAtomicSwcInstanceRef(this, status);
        } else if (verifier == null) {
            // A null verifier is reported through status as missing, and nothing is reported when
            // status is also null.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.RVariableInAtomicSwcInstanceRef"));
            }
        } else {
            // Any verifier that is not an AbstractVerifier is reported as incompatible.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.RVariableInAtomicSwcInstanceRef"));
            }
        }
    }
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RVariableInAtomicSwcInstanceRef");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RVariableInAtomicSwcInstanceRef", attributeName);
    }

}
