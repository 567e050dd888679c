/*
 * Persists one model entity that links a client-server operation and a required port, and hangs
 * under a server call point that acts as its parent. Static dbClassLoad methods turn query rows
 * into instances through the accessor's PersistentEntityCache, so one database ID maps to one
 * object. Each reference is loaded lazily. The first getter or setter runs one join for all rows,
 * fills the field on every cached instance and marks that reference's cache slot as loaded. dbSave
 * inserts a bare row to obtain an ID and then writes the reference columns. Clearing a set server
 * call point deletes a persistent entity.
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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servercall.AbstractServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IROperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Holds three single-valued links. The server call point is the model parent, while
 * targetRequiredOperation and contextRPort are the reported references. An instance stays unsaved
 * until dbSave assigns m_dbId. The static loaders go through the cache, so each row maps to one
 * object.
 */
public class ROperationInAtomicSwcInstanceRef
    extends AbstractARObject
    implements IPersistentEntity
    , IROperationInAtomicSwcInstanceRef
    , IConstants
    , IModelElementNames
{

    
    /**
     * Creates an unsaved instance with no TresosDB. newInstance uses this constructor, and dbSave
     * later inserts the row.
     */
    public ROperationInAtomicSwcInstanceRef() {
    }
    
    
    /**
     * Returns the public interface type, whereas dbGetType returns the implementation class that
     * the entity cache is keyed by.
     */
    public Class<? extends IEntity> getClassType() {
        return IROperationInAtomicSwcInstanceRef.class;
    }
    
    
    /**
     * Binds an existing row by ID and calls dbLoad, which throws TresosDBException if id is
     * negative or tresosDB is null.
     */
    @Deprecated
    public ROperationInAtomicSwcInstanceRef(TresosDB tresosDB, long id) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    
    /**
     * Same as the ID constructor but hands the current result row and attribute list to dbLoad.
     * dbClassLoadCreateClassROperationInAtomicSwcInstanceRef picks it whenever a non-null
     * attribute list was requested.
     */
    @Deprecated
    public ROperationInAtomicSwcInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    
    /**
     * Returns early when the database is unchanged. Repeated calls, such as the one in
     * nonRecursiveSetServerCallPoint, then skip the superclass work.
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }
    
    
    /**
     * Loads every row of the table. With recurse set, it also loads the three references of each
     * instance.
     */
    public static LinkedHashSet<IROperationInAtomicSwcInstanceRef> dbClassLoadROperationInAtomicSwcInstanceRef(
            TresosDB tresosDB,
            boolean recurse)
    throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The select-all statement is cached by name in the accessor and is built only when it is
        // missing.
        PreparedStatement selectIds = accessor.getPreparedStatement("ROperationInAtomicSwcInstanceRef_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement(
                    "ROperationInAtomicSwcInstanceRef_selectIds",
                    accessor.createSelectIds(
                            "SWC2_ROperationInAtomicSwcInstanceRef",
                            "ID",
                            null,
                            null));
        }
        return dbClassLoadROperationInAtomicSwcInstanceRef(
                tresosDB,
                selectIds,
                null,
                recurse);
    }
    
    
    /**
     * Loads one row by ID and returns its instance. Returns null when no row matches or binding
     * the ID fails.
     */
    public static IROperationInAtomicSwcInstanceRef dbClassLoadROperationInAtomicSwcInstanceRef(
            TresosDB tresosDB,
            long id,
            boolean recurse)
    throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The single placeholder of this statement is the row ID, which is bound just below.
        PreparedStatement selectClassById =
            accessor.createPreparedStatement(
                    "ROperationInAtomicSwcInstanceRef_selectClassById",
                    accessor.createSelectRowById(
                            "SWC2_ROperationInAtomicSwcInstanceRef",
                            "ID",
                            null,
                            null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A failed bind is queued on tresosDB and reported as a null result, not thrown.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IROperationInAtomicSwcInstanceRef> loadedClasses = dbClassLoadROperationInAtomicSwcInstanceRef(
                 tresosDB,
                 selectClassById,
                 null,
                 recurse);
        // Only the first element of the set is returned; a null or empty set yields null.
        return ((loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null);
    }
    
    
    /**
     * Convenience overload that collects no referring IDs.
     */
    public static LinkedHashSet<IROperationInAtomicSwcInstanceRef> dbClassLoadROperationInAtomicSwcInstanceRef(
            TresosDB tresosDB,
            PreparedStatement statement,
            List<String> attributes,
            boolean recurse)
    {
        return dbClassLoadROperationInAtomicSwcInstanceRef(
                tresosDB,
                statement,
                attributes,
                recurse,
                null);
    }
    
    
    /**
     * Runs the given statement and turns each row into a cached instance. When referingIds is
     * supplied, each instance is paired with the value of the row's last column. The reference
     * loaders use that value as the ID of the row pointing at the loaded entity. Errors are queued
     * on tresosDB instead of thrown, and whatever was collected so far is returned.
     */
    public static LinkedHashSet<IROperationInAtomicSwcInstanceRef> dbClassLoadROperationInAtomicSwcInstanceRef(
            TresosDB tresosDB,
            PreparedStatement statement,
            List<String> attributes,
            boolean recurse,
            List<Pair<Long, IROperationInAtomicSwcInstanceRef>> referingIds)
    {
        LinkedHashSet<IROperationInAtomicSwcInstanceRef> classes = new LinkedHashSet<IROperationInAtomicSwcInstanceRef>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The whole read runs under the accessor's lock, so other code synchronizing on the
            // same accessor cannot run queries while this result set is open.
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result= accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    // A failed query yields the empty set after queuing the error.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The column count is fetched only when referring IDs are wanted, and
                // getLong(columns) then reads the last column. The -1 is only a placeholder for
                // the other case and is never read.
                int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
                while (result.next()) {
                    IROperationInAtomicSwcInstanceRef o = ROperationInAtomicSwcInstanceRef.dbClassLoadCreateClassROperationInAtomicSwcInstanceRef(
                            tresosDB,
                            result,
                            attributes);
                    // A null instance means its row could not be read and the error was already
                    // queued, so the row is skipped.
                    if (o == null) {
                        continue;
                    }
                    // The LinkedHashSet keeps row order. Because the cache returns the same object
                    // for a repeated ID, duplicates collapse to one entry, while referingIds still
                    // gets one pair per row.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IROperationInAtomicSwcInstanceRef>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // References are loaded after the lock block ends and the result set is closed,
            // because dbLoadReferenced issues queries of its own.
            if (recurse) {
                for (IROperationInAtomicSwcInstanceRef o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // A SQLException anywhere above is queued, and the instances gathered so far are still
            // returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    
    
    /**
     * Reads the ID from column 1 and returns the cached instance for it. On a miss it builds a new
     * instance and registers it in the cache, so later lookups of the same ID reuse it.
     */
    private static IROperationInAtomicSwcInstanceRef dbClassLoadCreateClassROperationInAtomicSwcInstanceRef(
            TresosDB tresosDB,
            ResultSet result,
            List<String> attributes)
    throws TresosDBException
    {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IROperationInAtomicSwcInstanceRef o = (IROperationInAtomicSwcInstanceRef) accessor.getPersistentEntityCache().getEntity(ROperationInAtomicSwcInstanceRef.class,id);
            // Only a cache miss constructs an instance. An existing object is returned as is and
            // is not refreshed from this row.
            if (o == null) {
                if (attributes == null) {
                    o = new ROperationInAtomicSwcInstanceRef(
                            tresosDB,
                            id);
                } else {
                    o = new ROperationInAtomicSwcInstanceRef(
                            tresosDB,
                            id,
                            result,
                            attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    
    /**
     * Equivalent to dbLoad with no result row and no attribute list.
     */
    public boolean dbLoad()
        throws TresosDBException
    {
        return dbLoad(null, null);
    }
    
    
    /**
     * Checks that an ID and a database are set and resets m_customAttributes under the accessor's
     * lock. It returns true when both checks pass. The references are not read here; their own
     * dbLoad methods fetch them on demand.
     */
    public boolean dbLoad(
            ResultSet result,
            List<String> attributes)
        throws TresosDBException
    {
        // A negative ID marks an unsaved instance; dbDelete sets it back to -1.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            m_customAttributes = null;
        }
        return true;
    }
    
    
    /**
     * Forces the three lazy loads. Each one returns at once when its cache slot is already marked
     * loaded.
     */
    public void dbLoadReferenced()
        throws TresosDBException
    {
        dbLoadTargetRequiredOperation(false);
        dbLoadContextRPort(false);
        dbLoadServerCallPoint(false);
    }
    
    
    /**
     * Acts only on an instance already bound to a database and holding an ID, and passes null so
     * the stored TresosDB is used. For such an instance the insert branch of dbSave(TresosDB, int)
     * is skipped, because m_dbId is already non-negative.
     */
    public void dbSave()
        throws TresosDBException
    {
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }
    
    
    /**
     * Saves into the given database, writing both the row and its references.
     */
    public void dbSave(TresosDB tresosDB)
        throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    
    /**
     * refs selects what is written. DB_SAVE_ASSOCIATIONS alone rewrites the reference columns of
     * an existing row. Other values sharing a bit with DB_SAVE_BOTH insert a row for an unsaved
     * instance, and add the references when the DB_SAVE_ASSOCIATIONS bit is set. While m_dbLoop is
     * true the call does nothing.
     */
    public void dbSave(
            TresosDB tresosDB,
            int refs)
        throws TresosDBException
    {
        if (m_dbLoop) {
            return;
        }
        // An instance that has an ID may only be saved again into the database it already belongs
        // to.
        if (   tresosDB != null
            && m_tresosDB != null
            && tresosDB != m_tresosDB
            && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH, so zero throws.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Given an explicit database, an already saved instance returns here unless only
        // associations are requested.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means the stored database. A non-null one is adopted before the parent
        // check below.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent is the server call point, so it must live in the same database; a null parent
        // passes.
        IEntity parent = (IEntity) modelGetParent();
        if (parent != null && parent.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction opened by this call is committed or rolled back here, so a nested
        // save joins the caller's transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Rewriting associations needs an existing row, hence the CODE_STATE error for an
            // unsaved instance.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // Each writer skips a reference that is null, and the target and port writers also
                // skip a column their flag already marks as written.
                dbSaveTargetRequiredOperation(DB_SAVE_ASSOCIATIONS);
                dbSaveContextRPort(DB_SAVE_ASSOCIATIONS);
                dbSaveServerCallPoint(DB_SAVE_ASSOCIATIONS);
            } else {
                // An already saved instance reaching this branch writes nothing; only an unsaved
                // one gets a new row.
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ROperationInAtomicSwcInstanceRef_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            // The insert names no columns, so the new row holds only its generated
                            // ID. The reference columns are filled by later UPDATE statements.
                            insertSingleAttributes = accessor.createPreparedStatement(
                                "ROperationInAtomicSwcInstanceRef_insertSingleAttributes",
                                accessor.createInsertRow(
                                    "SWC2_ROperationInAtomicSwcInstanceRef",
                                    null,
                                    new String[] {
                                    }));
                        }
                        // Returning here skips the commit, so the finally block rolls back a
                        // transaction opened by this call. The error is queued, not thrown.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // queryId supplies the ID generated by the insert. The reference writers
                        // below use m_dbId as the row to update.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                    // The instance is cached as soon as it has an ID, so loaders that meet this
                    // row return this same object.
                    accessor.getPersistentEntityCache().addEntity(this);
                    // Associations are added in the same transaction only when the
                    // DB_SAVE_ASSOCIATIONS bit of refs is set.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveTargetRequiredOperation(DB_SAVE_ASSOCIATIONS);
                        dbSaveContextRPort(DB_SAVE_ASSOCIATIONS);
                        dbSaveServerCallPoint(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } finally {
            // If hasTransaction is still true here, the commit was not reached, either because of
            // an exception or an early return.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }
    
    
    /**
     * Clears the three references first, then removes the custom attributes and the row. Finally
     * it drops the instance from the cache and detaches it from the database. Does nothing for an
     * instance that is not persistent.
     */
    public void dbDelete()
        throws TresosDBException
    {
        if (!dbIsPersistent()) {
            return;
        }
        // The reference columns are written to NULL before the row is removed. Clearing a set
        // server call point calls dbDelete again from nonRecursiveSetServerCallPoint. By then
        // m_serverCallPoint is null, so the nested setServerCallPoint returns early. The nested
        // call then deletes the row, nulls m_tresosDB and sets m_dbId to -1.
        unsetAllTargetRequiredOperation();
        unsetAllContextRPort();
        unsetAllServerCallPoint();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before, and outside, the transaction opened below.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ROperationInAtomicSwcInstanceRef_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "ROperationInAtomicSwcInstanceRef_removeSingleAttributes",
                            accessor.deleteRowById(
                                    "SWC2_ROperationInAtomicSwcInstanceRef",
                                    "ID"));
                }
                // The delete statement's only parameter is this row's ID.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is queued as an error, and the transaction is still committed
                // afterwards.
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
        // Cache removal and the reset to no database and ID -1 happen even if the delete failed.
        // After that the object counts as unsaved for dbSave.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    
    /**
     * Returns the shared factory, whose model type keys the custom attribute definitions.
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    
    
    /**
     * Key for this class in both the instance cache and the per-reference loaded slots.
     */
    public Class<?> dbGetType() {
        return ROperationInAtomicSwcInstanceRef.class;
    }
    
    /**
     * In-memory target operation, filled by dbLoadTargetRequiredOperation and changed by its
     * setter; null means no target.
     */
    private IClientServerOperation m_targetRequiredOperation = null;
    
    /**
     * In-memory context port, filled by dbLoadContextRPort and changed by its setter; null means
     * no port.
     */
    private IAbstractRequiredPortPrototype m_contextRPort = null;
    
    /**
     * Server call point that acts as this entity's parent, filled by dbLoadServerCallPoint.
     */
    private IServerCallPoint m_serverCallPoint = null;
    
    /**
     * Protected pass-through to the public setter.
     */
    protected void setTargetRequiredOperation_(IClientServerOperation targetRequiredOperation) {
        setTargetRequiredOperation(targetRequiredOperation);
    }
    
    /**
     * Same as the public getter, but cast to the concrete ClientServerOperation. Any other
     * implementation of the interface throws ClassCastException.
     */
    protected ClientServerOperation getTargetRequiredOperation_() {
        dbLoadTargetRequiredOperation(false);
        checkTargetRequiredOperation();
        return (ClientServerOperation) m_targetRequiredOperation;
    }
    
    /**
     * Loads the stored value first, so the identity check compares against what the database
     * holds, and clears the old column before writing the new one. Example: with operation A
     * loaded, the flag is true. Setting B unsets A, which writes NULL and clears the flag, and
     * then dbSet writes B's ID and raises the flag again. Without the unset, the raised flag would
     * make dbSet skip the write.
     */
    public void setTargetRequiredOperation(IClientServerOperation targetRequiredOperation)
        throws TresosDBException
    {
        dbLoadTargetRequiredOperation(false);
        if (m_targetRequiredOperation == targetRequiredOperation) {
            return;
        }
        // Validation runs before any state changes, so a rejected value leaves the old reference
        // in place.
        checkSetTargetRequiredOperation(targetRequiredOperation);
        if (m_targetRequiredOperation != null) {
            dbUnsetTargetRequiredOperation(m_targetRequiredOperation);
        }
        m_targetRequiredOperation = targetRequiredOperation;
        if (m_targetRequiredOperation != null) {
            dbSetTargetRequiredOperation(m_targetRequiredOperation);
        }
    }
    
    
    /**
     * Rejects a target bound to a different TresosDB; null and unbound values pass.
     */
    private void checkSetTargetRequiredOperation(IClientServerOperation targetRequiredOperation)
        throws TresosDBException
    {
		if (targetRequiredOperation == null)
			return;
        if (   dbGetTresosDB() != null
            && targetRequiredOperation.dbGetTresosDB() != null
            && dbGetTresosDB() != targetRequiredOperation.dbGetTresosDB()
            ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    
    /**
     * Used by dbDelete to clear the reference and its column.
     */
    protected void unsetAllTargetRequiredOperation()
        throws TresosDBException
    {
        setTargetRequiredOperation(null);
    }
    
    
    /**
     * Drops a reference whose target is no longer persistent, then returns the current value.
     */
    public IClientServerOperation getTargetRequiredOperation()
        throws TresosDBException
    {
        dbLoadTargetRequiredOperation(false);
        checkTargetRequiredOperation();
        return m_targetRequiredOperation;
    }
    
    
    /**
     * Throws the exception built by newInvalidQueryException when no target is set, instead of
     * returning null.
     */
    public IClientServerOperation getValidTargetRequiredOperation()
        throws TresosDBException
    {
        if (!isTargetRequiredOperationValid()) {
            throw newInvalidQueryException("TargetRequiredOperation");
        }
        return getTargetRequiredOperation();
    }
    
    
    /**
     * True when a target remains after loading and the persistence check.
     */
    public boolean isTargetRequiredOperationValid()
        throws TresosDBException
    {
        dbLoadTargetRequiredOperation(false);
        checkTargetRequiredOperation();
        return (m_targetRequiredOperation != null);
    }
    
    
    /**
     * The target may be absent, so getTargetRequiredOperation can return null.
     */
    public boolean isTargetRequiredOperationOptional() {
        return true;
    }
    
    
    /**
     * For a persistent instance whose target is no longer persistent, clears the reference through
     * the setter. The setter also writes NULL when the column was marked as set.
     */
    private void checkTargetRequiredOperation()
        throws TresosDBException
    {
        if (dbIsPersistent() && m_targetRequiredOperation != null && !m_targetRequiredOperation.dbIsPersistent()) {
            setTargetRequiredOperation(null);
        }
    }
    
    
    /**
     * Writes the reference column with the default DB_SAVE_BOTH mode.
     */
    private void dbSetTargetRequiredOperation(IClientServerOperation targetRequiredOperation)
        throws TresosDBException
    {
        dbSetTargetRequiredOperation(targetRequiredOperation, DB_SAVE_BOTH);
    }
    
    
    /**
     * True once the database column is known to hold the current target's ID. A successful update
     * or the loader raises it, and dbUnsetTargetRequiredOperation clears it, so repeated saves
     * skip redundant UPDATEs.
     */
    private boolean m_dbIsSetTargetRequiredOperation = false;
    
    /**
     * For a persistent instance, writes the target's ID into the reference column unless the flag
     * says it is already there. An unsaved instance changes nothing in the database. A target that
     * is not persistent throws CODE_STATE. SQL failures are only queued and leave the flag false.
     */
    private void dbSetTargetRequiredOperation(
          IClientServerOperation targetRequiredOperation,
          int ref) throws TresosDBException
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                
                if (!targetRequiredOperation.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY
                            (
                            	"ROperationInAtomicSwcInstanceRef",
                                "targetRequiredOperation",
                                getNearestIdentifiableAsPath(),
                                "IClientServerOperation"
                            ));
                }
                if (!m_dbIsSetTargetRequiredOperation) {
                    long otherId = targetRequiredOperation.dbGetId();
                        PreparedStatement query = accessor.getPreparedStatement("ROperationInAtomicSwcInstanceRef_dbSetTargetRequiredOperation");
                        try {
                            if (query == null) {
                                query = accessor.createPreparedStatement(
                                        "ROperationInAtomicSwcInstanceRef_dbSetTargetRequiredOperation",
                                        accessor.createUpdateRow(
                                                "SWC2_ROperationInAtomicSwcInstanceRef",
                                                "ID",
                                                null,
                                                new String[] { "ROperationInAtomicSwcInstanceRef_TargetRequiredOperation_ID" }));
                            }
                            // Parameter 1 takes the referenced ID and parameter 2 this row's ID.
                            // dbUnsetTargetRequiredOperation binds NULL to parameter 1 of the same
                            // statement.
                            query.setLong(1, otherId);
                            query.setLong(2, m_dbId);
                            dbExecuteUpdate(query);
                            // The flag is raised only after the update ran without an exception.
                            m_dbIsSetTargetRequiredOperation = true;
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
     * Writes NULL to the reference column only when the column was recorded as set, and always
     * clears the flag so the next dbSet writes again. It reuses the setter's statement name
     * because the SQL is identical.
     */
    private void dbUnsetTargetRequiredOperation(IClientServerOperation targetRequiredOperation) {
        if (dbIsPersistent() && m_dbIsSetTargetRequiredOperation) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("ROperationInAtomicSwcInstanceRef_dbSetTargetRequiredOperation");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "ROperationInAtomicSwcInstanceRef_dbSetTargetRequiredOperation",
                                accessor.createUpdateRow(
                                        "SWC2_ROperationInAtomicSwcInstanceRef",
                                        "ID",
                                        null,
                                        new String[] { "ROperationInAtomicSwcInstanceRef_TargetRequiredOperation_ID" }));
                    }
                    // Binds SQL NULL of type INTEGER to break the link in the column.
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
        m_dbIsSetTargetRequiredOperation = false;
    }
    
    
    /**
     * Fills this reference for every cached instance with one join query, then marks cache slot 0
     * so later calls return at once unless recurse is true. Example: rows 5 and 7 point to
     * operations 9 and 12. The join yields the pairs (5, op 9) and (7, op 12), and both instances
     * get their field set and their flag raised.
     */
    protected void dbLoadTargetRequiredOperation(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // Slot 0 belongs to this reference, slot 1 to contextRPort and slot 2 to
                // serverCallPoint.
                if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                    return;
                }
                // Attribute columns that the operation loader reads from the joined rows.
                List<String> dbLoadAttributesTargetRequiredOperation = Arrays.asList(new String[] {
                        "category",
                        "uuid",
                        "shortName",
                        "diagArgIntegrity"
                        });
                PreparedStatement query = accessor.getPreparedStatement("ROperationInAtomicSwcInstanceRef_dbLoadTargetRequiredOperation");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "ROperationInAtomicSwcInstanceRef_dbLoadTargetRequiredOperation",
                                accessor.createSelectIdsFromJoin(
                                        "SWC2_ClientServerOperation",
                                        "ID",
                                        null,
                                        "SWC2_ROperationInAtomicSwcInstanceRef",
                                        "ID",
                                        "ROperationInAtomicSwcInstanceRef_TargetRequiredOperation_ID",
                                        dbLoadAttributesTargetRequiredOperation.toArray(new String[dbLoadAttributesTargetRequiredOperation.size()])));
                    }
                    // Receives one pair per joined row: the referring row's ID and the operation
                    // loaded for it.
                    List<Pair<Long, IClientServerOperation>> referencedIds = new ArrayList<Pair<Long, IClientServerOperation>>();
                    ClientServerOperation.dbClassLoadClientServerOperation(
                            m_tresosDB,
                            query,
                            dbLoadAttributesTargetRequiredOperation,
                            recurse,
                            referencedIds);
                    // Resets this instance first, so it ends up null when no joined row refers
                    // from it.
                    m_targetRequiredOperation = null;
                    boolean isDbClassLoadROperationInAtomicSwcInstanceRef = false;
                    for (Pair<Long, IClientServerOperation> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        // The pair's first value is the referring row ID, looked up in the cache
                        // as an instance of this class.
                        IROperationInAtomicSwcInstanceRef other = (IROperationInAtomicSwcInstanceRef) cache.getEntity(dbGetType(), id);
                        if (other == null) {
                            // A referring row with no cached instance triggers one load of the
                            // whole table. The flag stops that load from repeating for later
                            // misses, and a row still missing afterwards is skipped.
                            if (!isDbClassLoadROperationInAtomicSwcInstanceRef) {
                                dbClassLoadROperationInAtomicSwcInstanceRef(m_tresosDB, false);
                                isDbClassLoadROperationInAtomicSwcInstanceRef = true;
                                other = (IROperationInAtomicSwcInstanceRef) cache.getEntity(dbGetType(), id);
                            }
                        }
                        // The flag is raised because the value came from the database column, so a
                        // later save need not rewrite it.
                        if (other instanceof ROperationInAtomicSwcInstanceRef) {
                            ((ROperationInAtomicSwcInstanceRef) other).m_targetRequiredOperation = referencedId.getLast();
                            ((ROperationInAtomicSwcInstanceRef) other).m_dbIsSetTargetRequiredOperation = true;
                        }
                    }
                    // The slot is marked loaded only after a successful query. A TresosDBException
                    // leaves it clear, so the next call runs the join again.
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }
    
    
    /**
     * Rewrites the column for a set target on a persistent instance; the writer's flag may skip
     * it.
     */
    protected void dbSaveTargetRequiredOperation(int ref)
        throws TresosDBException
    {
        if (dbIsPersistent() && m_targetRequiredOperation != null) {
            dbSetTargetRequiredOperation(m_targetRequiredOperation, ref);
        }
    }
    
    
    /**
     * Protected pass-through to the public setter.
     */
    protected void setContextRPort_(IAbstractRequiredPortPrototype contextRPort) {
        setContextRPort(contextRPort);
    }
    
    /**
     * Returns the loaded port cast to AbstractRequiredPortPrototype. Other implementations of the
     * interface throw ClassCastException.
     */
    protected AbstractRequiredPortPrototype getContextRPort_() {
        dbLoadContextRPort(false);
        checkContextRPort();
        return (AbstractRequiredPortPrototype) m_contextRPort;
    }
    
    /**
     * Same sequence as setTargetRequiredOperation: load, identity check, validation, unset the old
     * column, then write the new one.
     */
    public void setContextRPort(IAbstractRequiredPortPrototype contextRPort)
        throws TresosDBException
    {
        dbLoadContextRPort(false);
        if (m_contextRPort == contextRPort) {
            return;
        }
        checkSetContextRPort(contextRPort);
        if (m_contextRPort != null) {
            dbUnsetContextRPort(m_contextRPort);
        }
        m_contextRPort = contextRPort;
        if (m_contextRPort != null) {
            dbSetContextRPort(m_contextRPort);
        }
    }
    
    
    /**
     * Rejects a port bound to a different TresosDB; null and unbound values pass.
     */
    private void checkSetContextRPort(IAbstractRequiredPortPrototype contextRPort)
        throws TresosDBException
    {
		if (contextRPort == null)
			return;
        if (   dbGetTresosDB() != null
            && contextRPort.dbGetTresosDB() != null
            && dbGetTresosDB() != contextRPort.dbGetTresosDB()
            ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    
    /**
     * Used by dbDelete to clear the port and its column.
     */
    protected void unsetAllContextRPort()
        throws TresosDBException
    {
        setContextRPort(null);
    }
    
    
    /**
     * Drops a port that is no longer persistent before returning the current value.
     */
    public IAbstractRequiredPortPrototype getContextRPort()
        throws TresosDBException
    {
        dbLoadContextRPort(false);
        checkContextRPort();
        return m_contextRPort;
    }
    
    
    /**
     * Throws the invalid-query exception when no port is set.
     */
    public IAbstractRequiredPortPrototype getValidContextRPort()
        throws TresosDBException
    {
        if (!isContextRPortValid()) {
            throw newInvalidQueryException("ContextRPort");
        }
        return getContextRPort();
    }
    
    
    /**
     * True when a port remains after loading and the persistence check.
     */
    public boolean isContextRPortValid()
        throws TresosDBException
    {
        dbLoadContextRPort(false);
        checkContextRPort();
        return (m_contextRPort != null);
    }
    
    
    /**
     * The context port may be absent.
     */
    public boolean isContextRPortOptional() {
        return true;
    }
    
    
    /**
     * Clears a port that is no longer persistent, writing NULL when the column was marked as set.
     */
    private void checkContextRPort()
        throws TresosDBException
    {
        if (dbIsPersistent() && m_contextRPort != null && !m_contextRPort.dbIsPersistent()) {
            setContextRPort(null);
        }
    }
    
    
    private void dbSetContextRPort(IAbstractRequiredPortPrototype contextRPort)
        throws TresosDBException
    {
        dbSetContextRPort(contextRPort, DB_SAVE_BOTH);
    }
    
    
    /**
     * Tracks whether the port column already holds the current port's ID, with the same rules as
     * the target flag.
     */
    private boolean m_dbIsSetContextRPort = false;
    
    /**
     * Writes the port's ID to its column, with the same persistence rule, flag handling and error
     * queuing as the target writer.
     */
    private void dbSetContextRPort(
          IAbstractRequiredPortPrototype contextRPort,
          int ref) throws TresosDBException
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                
                if (!contextRPort.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY
                            (
                            	"ROperationInAtomicSwcInstanceRef",
                                "contextRPort",
                                getNearestIdentifiableAsPath(),
                                "IAbstractRequiredPortPrototype"
                            ));
                }
                if (!m_dbIsSetContextRPort) {
                    long otherId = contextRPort.dbGetId();
                        PreparedStatement query = accessor.getPreparedStatement("ROperationInAtomicSwcInstanceRef_dbSetContextRPort");
                        try {
                            if (query == null) {
                                query = accessor.createPreparedStatement(
                                        "ROperationInAtomicSwcInstanceRef_dbSetContextRPort",
                                        accessor.createUpdateRow(
                                                "SWC2_ROperationInAtomicSwcInstanceRef",
                                                "ID",
                                                null,
                                                new String[] { "ROperationInAtomicSwcInstanceRef_ContextRPort_ID" }));
                            }
                            query.setLong(1, otherId);
                            query.setLong(2, m_dbId);
                            dbExecuteUpdate(query);
                            m_dbIsSetContextRPort = true;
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
     * Writes NULL to the port column when it is marked as set, and always resets the flag.
     */
    private void dbUnsetContextRPort(IAbstractRequiredPortPrototype contextRPort) {
        if (dbIsPersistent() && m_dbIsSetContextRPort) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("ROperationInAtomicSwcInstanceRef_dbSetContextRPort");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "ROperationInAtomicSwcInstanceRef_dbSetContextRPort",
                                accessor.createUpdateRow(
                                        "SWC2_ROperationInAtomicSwcInstanceRef",
                                        "ID",
                                        null,
                                        new String[] { "ROperationInAtomicSwcInstanceRef_ContextRPort_ID" }));
                    }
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
        m_dbIsSetContextRPort = false;
    }
    
    
    /**
     * Join loader for slot 1. It selects from SWC2_PortPrototype with the PortPrototype_Type
     * column and builds the rows with AbstractRequiredPortPrototype's loader. It fills the field
     * and flag on every cached instance it finds.
     */
    protected void dbLoadContextRPort(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                if (!recurse && cache.isLoaded(dbGetType(), 1)) {
                    return;
                }
                List<String> dbLoadAttributesContextRPort = Arrays.asList(new String[] {
                        "category",
                        "uuid",
                        "shortName",
                        "mayBeUnconnected"
                        });
                PreparedStatement query = accessor.getPreparedStatement("ROperationInAtomicSwcInstanceRef_dbLoadContextRPort");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "ROperationInAtomicSwcInstanceRef_dbLoadContextRPort",
                                accessor.createSelectIdsFromJoin(
                                        "SWC2_PortPrototype",
                                        "ID",
                                        "PortPrototype_Type",
                                        "SWC2_ROperationInAtomicSwcInstanceRef",
                                        "ID",
                                        "ROperationInAtomicSwcInstanceRef_ContextRPort_ID",
                                        dbLoadAttributesContextRPort.toArray(new String[dbLoadAttributesContextRPort.size()])));
                    }
                    List<Pair<Long, IAbstractRequiredPortPrototype>> referencedIds = new ArrayList<Pair<Long, IAbstractRequiredPortPrototype>>();
                    AbstractRequiredPortPrototype.dbClassLoadAbstractRequiredPortPrototype(
                            m_tresosDB,
                            query,
                            dbLoadAttributesContextRPort,
                            recurse,
                            referencedIds);
                    // Reset so this instance ends up null when no row refers from it.
                    m_contextRPort = null;
                    boolean isDbClassLoadROperationInAtomicSwcInstanceRef = false;
                    for (Pair<Long, IAbstractRequiredPortPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IROperationInAtomicSwcInstanceRef other = (IROperationInAtomicSwcInstanceRef) cache.getEntity(dbGetType(), id);
                        if (other == null) {
                            // At most one whole-table load per call for referring rows that are
                            // not yet cached.
                            if (!isDbClassLoadROperationInAtomicSwcInstanceRef) {
                                dbClassLoadROperationInAtomicSwcInstanceRef(m_tresosDB, false);
                                isDbClassLoadROperationInAtomicSwcInstanceRef = true;
                                other = (IROperationInAtomicSwcInstanceRef) cache.getEntity(dbGetType(), id);
                            }
                        }
                        if (other instanceof ROperationInAtomicSwcInstanceRef) {
                            ((ROperationInAtomicSwcInstanceRef) other).m_contextRPort = referencedId.getLast();
                            ((ROperationInAtomicSwcInstanceRef) other).m_dbIsSetContextRPort = true;
                        }
                    }
                    // The slot is marked loaded only when no TresosDBException occurred.
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }
    
    
    /**
     * Rewrites the port column for a persistent instance that has a port.
     */
    protected void dbSaveContextRPort(int ref)
        throws TresosDBException
    {
        if (dbIsPersistent() && m_contextRPort != null) {
            dbSetContextRPort(m_contextRPort, ref);
        }
    }
    
    
    /**
     * Protected pass-through to the public setter.
     */
    protected void setServerCallPoint_(IServerCallPoint serverCallPoint)
    {
        setServerCallPoint(serverCallPoint);
    }
    
    /**
     * Returns the loaded call point cast to AbstractServerCallPoint. Other implementations throw
     * ClassCastException.
     */
    protected AbstractServerCallPoint getServerCallPoint_()
    {
        dbLoadServerCallPoint(false);
        return (AbstractServerCallPoint) m_serverCallPoint;
    }
    
    /**
     * Validates the new call point and then delegates. Passing null deletes a persistent instance
     * that had a call point, because nonRecursiveSetServerCallPoint calls dbUnsetServerCallPoint.
     */
    public void setServerCallPoint(IServerCallPoint serverCallPoint)
        throws TresosDBException
    {
        dbLoadServerCallPoint(false);
        if (m_serverCallPoint == serverCallPoint) {
            return;
        }
		checkSetServerCallPoint(serverCallPoint);
        nonRecursiveSetServerCallPoint(serverCallPoint);
    }
    
    /**
     * Updates both sides of the link without going back through checkSetServerCallPoint. The old
     * call point's operation is cleared, a previous owner of the new call point is detached, and
     * the new call point is pointed at this instance.
     */
    public void nonRecursiveSetServerCallPoint(IServerCallPoint serverCallPoint)
     throws TresosDBException
    {
        dbLoadServerCallPoint(false);
        if (m_serverCallPoint == serverCallPoint) {
            return;
        }
        IServerCallPoint old = m_serverCallPoint;
        // Only AbstractServerCallPoint exposes nonRecursiveSetOperation, so other implementations
        // keep their link.
        if (old instanceof AbstractServerCallPoint) {
            ((AbstractServerCallPoint) old).nonRecursiveSetOperation(null);
        }
        // The field is nulled before dbUnsetServerCallPoint. The nested dbDelete calls
        // setServerCallPoint(null), finds no change and returns instead of recursing.
        if (serverCallPoint == null) {
        m_serverCallPoint = null;
            dbUnsetServerCallPoint(old);
            // After deletion the instance is detached from any database.
            dbSetTresosDB(null);
        }
        m_serverCallPoint = serverCallPoint;
        if (m_serverCallPoint != null) {
            // If the new call point already belongs to another instance, that instance is detached
            // first through its own nonRecursiveSetServerCallPoint(null). That call deletes it
            // when it is persistent.
            if (m_serverCallPoint.getOperation() instanceof ROperationInAtomicSwcInstanceRef) {
            ((ROperationInAtomicSwcInstanceRef)m_serverCallPoint.getOperation()).nonRecursiveSetServerCallPoint(null);
            }
            if (m_serverCallPoint instanceof AbstractServerCallPoint) {
                ((AbstractServerCallPoint) m_serverCallPoint).nonRecursiveSetOperation(this);
        }
        // The instance adopts the call point's database through dbSetTresosDB, which returns early
        // when the database is unchanged.
        dbSetTresosDB(m_serverCallPoint.dbGetTresosDB());
        dbSetServerCallPoint(m_serverCallPoint);
    }
    }
     
    
    /**
     * A call point from another database is rejected. So is any call point for an instance that
     * has a database but no parent. Since modelHasParent reads the server call point, such an
     * instance cannot be given one through this path. Null skips both checks.
     */
    private void checkSetServerCallPoint(IServerCallPoint serverCallPoint)
        throws TresosDBException
    {
		if (serverCallPoint == null)
			return;
	    if (dbGetTresosDB() != null && !modelHasParent()) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
	    }
        if (   dbGetTresosDB() != null
            && serverCallPoint.dbGetTresosDB() != null
            && dbGetTresosDB() != serverCallPoint.dbGetTresosDB()
            ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    
    /**
     * Used by dbDelete; for an instance with a call point this triggers the nested delete.
     */
    protected void unsetAllServerCallPoint()
        throws TresosDBException
    {
        setServerCallPoint(null);
    }
    
    
    /**
     * Returns the loaded call point, which is also what modelGetParent reports.
     */
    public IServerCallPoint getServerCallPoint()
        throws TresosDBException
    {
        dbLoadServerCallPoint(false);
        return m_serverCallPoint;
    }
    
     
    /**
     * Throws the invalid-query exception when no call point is set.
     */
    public IServerCallPoint getValidServerCallPoint()
        throws TresosDBException
    {
        if (!isServerCallPointValid()) {
            throw newInvalidQueryException("ServerCallPoint");
        }
        return getServerCallPoint();
    }
    
    
    /**
     * True when a call point is set after loading.
     */
    public boolean isServerCallPointValid()
        throws TresosDBException
    {
        dbLoadServerCallPoint(false);
        return (m_serverCallPoint != null);
    }
    
    
    /**
     * The call point may be absent.
     */
    public boolean isServerCallPointOptional() {
        return true;
    }
    
    
    
    
    /**
     * Delegates with DB_SAVE_BOTH.
     */
    private void dbSetServerCallPoint(IServerCallPoint serverCallPoint)
        throws TresosDBException
    {
        dbSetServerCallPoint(serverCallPoint, DB_SAVE_BOTH);
    }
    
    
    private void dbSetServerCallPoint(IServerCallPoint serverCallPoint,
            int ref)
        throws TresosDBException
    {
    }
    
    
    /**
     * Removing the parent link removes the entity itself: this deletes the row instead of writing
     * NULL.
     */
    private void dbUnsetServerCallPoint(IServerCallPoint serverCallPoint) {
        dbDelete();
    }
    
    
    /**
     * Join loader for slot 2. It selects from SWC2_AbstractAccessPoint with the
     * AbstractAccessPoint_Type column and builds the rows with AbstractServerCallPoint's loader.
     * It sets the call point on every cached instance it finds.
     */
    protected void dbLoadServerCallPoint(boolean recurse)
        throws TresosDBException
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                if (!recurse && cache.isLoaded(dbGetType(), 2)) {
                    return;
                }
                List<String> dbLoadAttributesServerCallPoint = Arrays.asList(new String[] {
                        "returnValueProvision",
                        "category",
                        "uuid",
                        "shortName",
                        "timeout"
                        });
                PreparedStatement query = accessor.getPreparedStatement("ROperationInAtomicSwcInstanceRef_dbLoadServerCallPoint");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "ROperationInAtomicSwcInstanceRef_dbLoadServerCallPoint",
                                accessor.createSelectIdsFromJoin(
                                        "SWC2_AbstractAccessPoint",
                                        "ID",
                                        "AbstractAccessPoint_Type",
                                        "SWC2_ROperationInAtomicSwcInstanceRef",
                                        "ID",
                                        "ROperationInAtomicSwcInstanceRef_ServerCallPoint_ID",
                                        dbLoadAttributesServerCallPoint.toArray(new String[dbLoadAttributesServerCallPoint.size()])));
                    }
                    List<Pair<Long, IServerCallPoint>> referencedIds = new ArrayList<Pair<Long, IServerCallPoint>>();
                    AbstractServerCallPoint.dbClassLoadAbstractServerCallPoint(
                            m_tresosDB,
                            query,
                            dbLoadAttributesServerCallPoint,
                            recurse,
                            referencedIds);
                        // Reset so this instance ends up null when no row refers from it.
                        m_serverCallPoint = null;
                    boolean isDbClassLoadROperationInAtomicSwcInstanceRef = false;
                    for (Pair<Long, IServerCallPoint> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IROperationInAtomicSwcInstanceRef other = (IROperationInAtomicSwcInstanceRef) cache.getEntity(dbGetType(), id);
                        if (other == null) {
                            // At most one whole-table load per call for referring rows that are
                            // not yet cached.
                            if (!isDbClassLoadROperationInAtomicSwcInstanceRef) {
                                dbClassLoadROperationInAtomicSwcInstanceRef(m_tresosDB, false);
                                isDbClassLoadROperationInAtomicSwcInstanceRef = true;
                                other = (IROperationInAtomicSwcInstanceRef) cache.getEntity(dbGetType(), id);
                            }
                        }
                        if (other instanceof ROperationInAtomicSwcInstanceRef) {
                            ((ROperationInAtomicSwcInstanceRef) other).m_serverCallPoint = referencedId.getLast();
                        }
                    }
                    // The slot is marked loaded only when no TresosDBException occurred.
                    cache.setLoaded(dbGetType(), 2);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    
    /**
     * Delegates to the call-point writer for a persistent instance that has a call point.
     */
    protected void dbSaveServerCallPoint(int ref)
        throws TresosDBException
    {
        if (dbIsPersistent() && m_serverCallPoint != null) {
            dbSetServerCallPoint(m_serverCallPoint, ref);
        }
    }
    
    
    /**
     * Static list of the entity types accepted as parent types for this class, built as a new
     * fixed-size list on each call.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] {
                IARPackage.class,
                IAUTOSAR.class,
                IAtomicSwComponentType.class,
                IRunnableEntity.class,
                IServerCallPoint.class,
                ISwcInternalBehavior.class
        });
    }

    
    /**
     * The server call point is the only parent source, so the result is null when none is set.
     * modelHasParent and checkSetServerCallPoint rely on this.
     */
    public IClassEntity modelGetParent() {
        {
            IClassEntity parent = (IClassEntity) getServerCallPoint();
            if (parent != null) {
                return parent;
            }
        }
       return null;
    }
    
    
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    
    
     /**
      * Returns a new unsaved instance with no database and no references.
      */
     public IClassEntity newInstance() {
         return new ROperationInAtomicSwcInstanceRef();
     }
     
     
     /**
      * Entities of this class carry no name, so null is returned for any argument.
      */
     public String modelGetName(IClassEntity entity) {
      return null;
     }
    
    
    /**
     * This class holds no child elements, and every name-based child query below throws
     * CODE_INVALID_TYPE.
     */
    public boolean modelAcceptsChilds() {
         return false;
    }
    
    
    public List<String> modelGetChildNames() {
            return Collections.emptyList();
    }
    
    
    /**
     * A new empty, mutable list on each call.
     */
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }
    
    
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }
    
    
    /**
     * Every name is unknown, because this class has no child roles.
     */
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    
    /**
     * Built lazily, shared by all instances and unmodifiable after the first call to
     * modelGetReferenceNames.
     */
    private static List<String> s_modelReferenceNames = null;
    
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    
    
    /**
     * Lists only the two references; the server call point is the parent and is not reported here.
     */
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
         s_modelReferenceNames = Arrays.asList(new String[] {
                    "targetRequiredOperation",
                    "contextRPort",
            });
            s_modelReferenceNames = Collections.unmodifiableList(s_modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    
    
    /**
     * Collects the set references in the order target, then context port, and leaves absent ones
     * out, so the list has zero to two entries. Each getter runs its lazy load and persistence
     * check.
     */
    public List<IClassEntity> modelGetReferences() {
            List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getTargetRequiredOperation() != null) {
                results.add((IClassEntity) getTargetRequiredOperation());
        }
        if (getContextRPort() != null) {
                results.add((IClassEntity) getContextRPort());
        }
        return results;
    }
    
    
    /**
     * Returns a list with zero or one entry for a known name; any other name throws
     * CODE_INVALID_TYPE.
     */
    public List<IClassEntity> modelGetReferences(String name) {
            List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "targetRequiredOperation":
                    if (getTargetRequiredOperation() != null) {
                        results.add((IClassEntity) getTargetRequiredOperation());
                    }
            break;
        case "contextRPort":
                    if (getContextRPort() != null) {
                        results.add((IClassEntity) getContextRPort());
                    }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
            return results;
      }
    
    
    /**
     * Both references report false, and unknown names throw.
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "targetRequiredOperation":
                return false;
            case "contextRPort":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    
    /**
     * Both references report true, and unknown names throw.
     */
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "targetRequiredOperation":
                return true;
            case "contextRPort":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    
    /**
     * Single-valued references report no ordering.
     */
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "targetRequiredOperation":
                return false;
            case "contextRPort":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    
    /**
     * Type-checks ref and then replaces the current value, since each reference holds one entity.
     * A null or wrongly typed ref fails the instanceof test and throws before anything changes.
     */
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
          case "targetRequiredOperation":
              if (!(ref instanceof IClientServerOperation)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IClientServerOperation.class.getSimpleName());
                }
              setTargetRequiredOperation((IClientServerOperation)ref);
              break;
          case "contextRPort":
              if (!(ref instanceof IAbstractRequiredPortPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAbstractRequiredPortPrototype.class.getSimpleName());
                }
              setContextRPort((IAbstractRequiredPortPrototype)ref);
              break;
          default:
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
          }
      }
    
    
    /**
     * ref is only type-checked. The reference is cleared whether or not ref is its current value.
     */
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
          case "targetRequiredOperation":
              if (!(ref instanceof IClientServerOperation)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IClientServerOperation.class.getSimpleName());
                }
              setTargetRequiredOperation(null);
              break;
          case "contextRPort":
              if (!(ref instanceof IAbstractRequiredPortPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAbstractRequiredPortPrototype.class.getSimpleName());
                }
              setContextRPort(null);
              break;
          default:
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
          }
    }
    
    
    /**
     * Both references hold a single entity.
     */
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
          case "targetRequiredOperation":
              return true;
          case "contextRPort":
              return true;
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        } 
    }
    
    
    /**
     * Maps each reference name to its interface type.
     */
    public Class<?> modelGetReferenceType(String name){
        switch (name) {
        case "targetRequiredOperation":
            return IClientServerOperation.class;
        case "contextRPort":
            return IAbstractRequiredPortPrototype.class;
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        } 
    }
    
    
    /**
     * No attributes are modelled, so the name-based attribute calls throw CODE_INVALID_TYPE for
     * every name.
     */
    public List<String> modelGetAttributeNames() {
        return Collections.emptyList();
    }
    
    
    /**
     * Throws for every name, because the list of attribute names is empty.
     */
    public List<Object> modelGetAttribute(String name) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }
    
    /**
     * A new empty list on each call.
     */
    public List<Object> modelGetAttributes() {
        return new LinkedList<Object>();
    }
        
    
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    
    public void modelRemoveAttribute(String name, Object value){
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    
    public Class<?> modelGetAttributeType(String name){
        switch (name) {
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
     
 
    /**
     * Dispatches to the AbstractVerifier hook for this class. A null verifier adds
     * MISSING_VERIFIER and one of another type adds INCOMPATIBLE_VERIFIER to status. Nothing is
     * reported when status is null.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifyROperationInAtomicSwcInstanceRef(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.ROperationInAtomicSwcInstanceRef"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.ROperationInAtomicSwcInstanceRef"));
            }
        }
    }
     
    
   /**
    * Looks up the custom attribute definitions in the registry by the factory's model type and
    * this entity's name.
    */
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"ROperationInAtomicSwcInstanceRef");   
    }
     
     
   /**
    * Single-definition lookup with the same key plus the attribute name.
    */
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"ROperationInAtomicSwcInstanceRef", attributeName);
   }
   
   
}
