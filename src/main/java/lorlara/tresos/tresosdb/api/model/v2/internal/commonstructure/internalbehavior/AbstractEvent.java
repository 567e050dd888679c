/*
 * Persists abstract events in the CMN2_AbstractEvent table and manages their one optional
 * reference to an executable entity activation reason. The static loaders run a prepared statement
 * under the accessor lock. Each row is turned into an event object, either reused from the
 * persistent entity cache or built by reflection from the class that the factory maps the row's
 * discriminator to. The activation reason is read lazily: the first read runs one join query that
 * fills the field for every cached event and then marks the type as loaded. Setting the reference
 * writes or clears the foreign-key column, and deleting clears the reference before removing the
 * row and evicting the object from the cache.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IAbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The Events are stimulus conditions or triggers which activate InternalBehaviors.
 */
public abstract class AbstractEvent extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IAbstractEvent, IConstants, IModelElementNames {
    /**
     * As written here it returns the base class, so the loaded flag in
     * dbLoadActivationReasonRepresentation and the cache lookups key on AbstractEvent rather than
     * on the concrete subclass.
     */
    public Class<?> dbGetType() {
        return AbstractEvent.class;
    }
    /**
     * Setting the same database object again is a no-op, which avoids repeating the superclass
     * bookkeeping.
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
    }
    /**
     * Loads every event row; the id-select statement is built on first use and then reused from
     * the accessor under the name "AbstractEvent_selectIds".
     */
    public static LinkedHashSet<IAbstractEvent> dbClassLoadAbstractEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("AbstractEvent_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("AbstractEvent_selectIds", accessor.createSelectIds("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
        }
        return dbClassLoadAbstractEvent(tresosDB, selectIds, null, recurse);
    }
    /**
     * Loads one event by id; on an SQL error while binding the id the error is queued and null is
     * returned.
     */
    public static IAbstractEvent dbClassLoadAbstractEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractEvent_selectClassById", accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IAbstractEvent> loadedClasses = dbClassLoadAbstractEvent(tresosDB, selectClassById, null, recurse);
        // If the row is absent, or its discriminator maps to no event class, the set is empty and
        // the result is null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
    /**
     * Same as the five-argument form, but without collecting referring ids.
     */
    public static LinkedHashSet<IAbstractEvent> dbClassLoadAbstractEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadAbstractEvent(tresosDB, statement, attributes, recurse, null);
    }
    /**
     * Results keep row order, and a cached instance that comes back twice appears once in the set.
     * Errors are queued rather than thrown, so callers get an empty or partial set.
     */
    public static LinkedHashSet<IAbstractEvent> dbClassLoadAbstractEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAbstractEvent>> referingIds) {
        LinkedHashSet<IAbstractEvent> classes = new LinkedHashSet<IAbstractEvent>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;
                // The last column is only needed when referring ids are collected; it holds the id
                // of the referring row, so with four columns each pair is built from getLong(4).
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IAbstractEvent o = dbClassLoadCreateClassAbstractEvent(tresosDB, result, attributes);
                    // Rows with an unknown or non-event discriminator are skipped rather than
                    // ending the load.
                    if (o == null)
                        continue;
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced data is loaded only after the result set is closed and the lock is left,
            // so those nested queries don't run while this result set is open.
            if (recurse) {
                Iterator<IAbstractEvent> classesIterator = classes.iterator();
                while (classesIterator.hasNext()) {
                    IPersistentEntity o = (IPersistentEntity) classesIterator.next();
                    o.dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    public static LinkedHashMap<String, IAbstractEvent> dbClassLoadIdentifiableAbstractEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableAbstractEvent(tresosDB, statement, attributes, recurse, null);
    }
    /**
     * Works like dbClassLoadAbstractEvent but keys results by short name; if two rows share a
     * short name, the later object replaces the earlier value at the earlier position.
     */
    public static LinkedHashMap<String, IAbstractEvent> dbClassLoadIdentifiableAbstractEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAbstractEvent>> referingIds) {
        LinkedHashMap<String, IAbstractEvent> classes = new LinkedHashMap<String, IAbstractEvent>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IAbstractEvent o = dbClassLoadCreateClassAbstractEvent(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    // A duplicate short name silently drops the earlier entity from the map,
                    // though it stays in the cache.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                Iterator<IAbstractEvent> classesIterator = classes.values().iterator();
                while (classesIterator.hasNext()) {
                    IPersistentEntity o = (IPersistentEntity) classesIterator.next();
                    o.dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    /**
     * Expects the row to carry the id in column 1 and the discriminator in column 2. One object
     * exists per id, because the cache is consulted before anything is constructed.
     */
    private static IAbstractEvent dbClassLoadCreateClassAbstractEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            {
                String discriminator = result.getString(2);
                Class<?> type = tresosDB.getFactory().getClass(discriminator);
                if (type == null)
                    return null;
                if (!IAbstractEvent.class.isAssignableFrom(type))
                    return null;
                // On a cache hit the existing object is returned unchanged, and any attribute
                // columns of this row are not applied to it.
                IAbstractEvent o = (IAbstractEvent) accessor.getPersistentEntityCache().getEntity(AbstractEvent.class, id);
                if (o == null) {
                    try {
                        // Without attributes the (TresosDB, long) constructor is used; with
                        // attributes the constructor also receives the positioned ResultSet so it
                        // can read those columns from the current row.
                        if (attributes == null) {
                            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
                            o = (IAbstractEvent) c.newInstance(new Object[] { tresosDB, new Long(id) });
                        } else {
                            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
                            o = (IAbstractEvent) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
                        }
                        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                    } catch (Exception e) {
                        // Reflection failures become an unchecked exception, which the
                        // SQLException handlers of the calling loaders don't catch.
                        throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                    }
                }
                return o;
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    /**
     * Loading referenced data here means loading only the activation reason reference, without
     * recursing into it.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadActivationReasonRepresentation(false);
    }
    /**
     * Order matters: the reference column is cleared while the entity is still persistent, custom
     * attributes are deleted, and only then is the row removed.
     */
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent())
            return;
        unsetAllActivationReasonRepresentation();
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The flag records whether a caller already holds a transaction; in that case this method
        // joins it and neither commits nor rolls back.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractEvent_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("AbstractEvent_removeSingleAttributes", accessor.deleteRowById("CMN2_AbstractEvent", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // A TresosDBException from the delete is queued, and the transaction is still
                // committed.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Rolls back only a transaction this call opened and left open, for example after an
            // SQLException from setLong before the commit.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        // The object is detached from the cache and the database even when the delete failed with
        // a queued error.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    /**
     * In-memory copy of the reference; null means either that none is set or that it has not been
     * loaded yet.
     */
    private IExecutableEntityActivationReason m_activationReasonRepresentation = null;
    protected void setActivationReasonRepresentation_(IExecutableEntityActivationReason activationReasonRepresentation) {
        setActivationReasonRepresentation(activationReasonRepresentation);
    }
    /**
     * Same as getActivationReasonRepresentation, but the result is cast to the concrete
     * ExecutableEntityActivationReason class.
     */
    protected ExecutableEntityActivationReason getActivationReasonRepresentation_() {
        dbLoadActivationReasonRepresentation(false);
        checkActivationReasonRepresentation();
        return (ExecutableEntityActivationReason) m_activationReasonRepresentation;
    }
    /**
     * Loads first so the identity check compares against the stored value; the old column value is
     * cleared before the new id is written, and passing null just clears it.
     */
    public void setActivationReasonRepresentation(IExecutableEntityActivationReason activationReasonRepresentation) throws TresosDBException {
        dbLoadActivationReasonRepresentation(false);
        if (m_activationReasonRepresentation == activationReasonRepresentation)
            return;
        checkSetActivationReasonRepresentation(activationReasonRepresentation);
        if (m_activationReasonRepresentation != null) {
            // remove current reference before setting new one:
            dbUnsetActivationReasonRepresentation(m_activationReasonRepresentation);
        }
        m_activationReasonRepresentation = activationReasonRepresentation;
        if (m_activationReasonRepresentation != null) {
            dbSetActivationReasonRepresentation(m_activationReasonRepresentation);
        }
    }
    /**
     * Rejects only when both sides are attached to different databases; a null or detached
     * argument passes.
     */
    private void checkSetActivationReasonRepresentation(IExecutableEntityActivationReason activationReasonRepresentation) throws TresosDBException {
        if (activationReasonRepresentation == null)
            return;
        if (dbGetTresosDB() != null && activationReasonRepresentation.dbGetTresosDB() != null && dbGetTresosDB() != activationReasonRepresentation.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    protected void unsetAllActivationReasonRepresentation() throws TresosDBException {
        setActivationReasonRepresentation(null);
    }
    /**
     * Reading can write: checkActivationReasonRepresentation clears a reference whose target is no
     * longer persistent.
     */
    public IExecutableEntityActivationReason getActivationReasonRepresentation() throws TresosDBException {
        dbLoadActivationReasonRepresentation(false);
        checkActivationReasonRepresentation();
        return m_activationReasonRepresentation;
    }
    /**
     * Throws the invalid-query exception when no reference is set after loading and checking, and
     * otherwise returns it.
     */
    public IExecutableEntityActivationReason getValidActivationReasonRepresentation() throws TresosDBException {
        if (!isActivationReasonRepresentationValid()) {
            throw newInvalidQueryException("ActivationReasonRepresentation");
        }
        return getActivationReasonRepresentation();
    }
    public boolean isActivationReasonRepresentationValid() throws TresosDBException {
        dbLoadActivationReasonRepresentation(false);
        checkActivationReasonRepresentation();
        return m_activationReasonRepresentation != null;
    }
    /**
     * The reference may always be absent, so null is an allowed value.
     */
    public boolean isActivationReasonRepresentationOptional() {
        return true;
    }
    /**
     * Applies only to a persistent event; a stale target is dropped through the setter, which also
     * writes NULL to the column.
     */
    private void checkActivationReasonRepresentation() throws TresosDBException {
        if (dbIsPersistent() && m_activationReasonRepresentation != null) {
            if (!m_activationReasonRepresentation.dbIsPersistent())
                setActivationReasonRepresentation(null);
        }
    }
    private void dbSetActivationReasonRepresentation(IExecutableEntityActivationReason activationReasonRepresentation) throws TresosDBException {
        dbSetActivationReasonRepresentation(activationReasonRepresentation, DB_SAVE_BOTH);
    }
    /**
     * True while the foreign-key column is known to hold the current target; it prevents repeat
     * updates and tells dbUnset whether there is anything to clear.
     */
    private boolean m_dbIsSetActivationReasonRepresentation = false;
    /**
     * Writes only for a persistent event, and the target must be persistent too, otherwise a state
     * exception is thrown. The update binds the target id as parameter 1 and this row's id as
     * parameter 2.
     */
    private void dbSetActivationReasonRepresentation(IExecutableEntityActivationReason activationReasonRepresentation, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!activationReasonRepresentation.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(AbstractEvent.class.getSimpleName(), "activationReasonRepresentation", getNearestIdentifiableAsPath(), IExecutableEntityActivationReason.class.getSimpleName()));
                }
                if (!m_dbIsSetActivationReasonRepresentation) {
                    long otherId = activationReasonRepresentation.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("AbstractEvent_dbSetActivationReasonRepresentation");
                    try {
                        if (query == null)
                            query = accessor.createPreparedStatement("AbstractEvent_dbSetActivationReasonRepresentation", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", null, new String[] { "AbstractEvent_ActivationReasonRepresentation_ID" }));
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // The flag is set only after a successful update, so a failed write
                        // (queued as an error) is retried by the next save.
                        m_dbIsSetActivationReasonRepresentation = true;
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
     * Reuses the set statement with a NULL value; the flag is cleared even when the event is not
     * persistent, so a later set always writes.
     */
    private void dbUnsetActivationReasonRepresentation(IExecutableEntityActivationReason activationReasonRepresentation) {
        if (dbIsPersistent() && m_dbIsSetActivationReasonRepresentation) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("AbstractEvent_dbSetActivationReasonRepresentation");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("AbstractEvent_dbSetActivationReasonRepresentation", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", null, new String[] { "AbstractEvent_ActivationReasonRepresentation_ID" }));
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
        m_dbIsSetActivationReasonRepresentation = false;
    }
    /**
     * Loads the reference for all events of this type with one join query, then sets the loaded
     * flag so later calls skip the query unless recurse is true.
     */
    protected void dbLoadActivationReasonRepresentation(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 17)) {
                    // These attribute columns are selected from the joined ImplementationProps
                    // rows and passed on to the reason constructors.
                    List<String> dbLoadAttributesActivationReasonRepresentation = Arrays.asList((new String[] { "symbol", "shortName", "bitPosition" }));
                    PreparedStatement query = accessor.getPreparedStatement("AbstractEvent_dbLoadActivationReasonRepresentation");
                    try {
                        if (query == null)
                            query = accessor.createPreparedStatement("AbstractEvent_dbLoadActivationReasonRepresentation", accessor.createSelectIdsFromJoin("CMN2_ImplementationProps", "ID", "ImplementationProps_Type", "CMN2_AbstractEvent", "ID", "AbstractEvent_ActivationReasonRepresentation_ID", dbLoadAttributesActivationReasonRepresentation.toArray(new String[dbLoadAttributesActivationReasonRepresentation.size()])));
                        List<Pair<Long, IExecutableEntityActivationReason>> referencedIds = new ArrayList<Pair<Long, IExecutableEntityActivationReason>>();
                        ExecutableEntityActivationReason.dbClassLoadExecutableEntityActivationReason(m_tresosDB, query, dbLoadAttributesActivationReasonRepresentation, recurse, referencedIds);
                        // This event's field is reset first, so if the join has no row for it the
                        // reference stays null.
                        m_activationReasonRepresentation = null;
                        boolean isDbClassLoadAbstractEvent = false;
                        {
                            Iterator<Pair<Long, IExecutableEntityActivationReason>> referencedIdsIterator = referencedIds.iterator();
                            while (referencedIdsIterator.hasNext()) {
                                Pair<Long, IExecutableEntityActivationReason> referencedId = referencedIdsIterator.next();
                                long id = ((Long) referencedId.getFirst()).longValue();
                                // The pair's first value is the referring event's id, taken from
                                // the last result column. For rows for events 5 and 9 where only 5
                                // is cached, the miss on 9 triggers one full event load and a
                                // second lookup, and any later miss skips the load.
                                IAbstractEvent other = (IAbstractEvent) cache.getEntity(dbGetType(), id);
                                if (other == null) {
                                    if (!isDbClassLoadAbstractEvent) {
                                        dbClassLoadAbstractEvent(m_tresosDB, false);
                                        isDbClassLoadAbstractEvent = true;
                                        other = (IAbstractEvent) cache.getEntity(dbGetType(), id);
                                    }
                                }
                                // Events that are still not found after the full load are skipped,
                                // and their reasons are left unassigned.
                                if (other instanceof AbstractEvent) {
                                    ((AbstractEvent) other).m_activationReasonRepresentation = (IExecutableEntityActivationReason) referencedId.getLast();
                                    ((AbstractEvent) other).m_dbIsSetActivationReasonRepresentation = true;
                                }
                            }
                        }
                        // The type is marked loaded even if some joined rows matched no event.
                        cache.setLoaded(dbGetType(), 17);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }
    /**
     * Re-writes the current reference only when it is set and not already flagged as written.
     */
    protected void dbSaveActivationReasonRepresentation(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_activationReasonRepresentation != null) {
                dbSetActivationReasonRepresentation(m_activationReasonRepresentation, ref);
            }
        }
    }
    /**
     * Lists the six interface types that may contain an abstract event.
     */
    @SuppressWarnings("unchecked")
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList((new Class[] { IARPackage.class, 
            IAUTOSAR.class, 
            IAtomicSwComponentType.class, 
            IBswInternalBehavior.class, 
            IBswModuleDescription.class, 
            ISwcInternalBehavior.class }));
    }
    /**
     * As written here there is no model parent, so modelHasParent returns false.
     */
    public IClassEntity modelGetParent() {
        return null;
    }
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    // Verification
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Verifiers of the expected kind run the superclass checks and then the event checks; a
        // null or foreign verifier only adds a status entry, and nothing is recorded when status
        // is null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyAbstractEvent(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent"));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent"));
        }
    }
}
