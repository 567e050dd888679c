/*
 * Maps a timing tolerance entity to rows of the SYS2_TimeRangeTypeTolerance table and keeps its
 * optional single link to an owning time range type in step on both sides. Static loaders run a
 * select and turn each row into the concrete subclass named by the discriminator column. They
 * reuse instances held in the accessor's entity cache, so each ID maps to one object. The parent
 * link is loaded lazily for all tolerances in one joined query, guarded by a per-type loaded flag
 * in the same cache. Setting a new parent detaches the old one, and clearing it deletes the row
 * inside a transaction.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeTypeTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeTiming;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/** Implementation of class AbstractTimeRangeTypeTolerance */
public abstract class AbstractTimeRangeTypeTolerance extends AbstractARObject implements IPersistentEntity,
        ITimeRangeTypeTolerance, IConstants, IModelElementNames {

    /**
     * Returns the abstract class rather than the runtime subclass, so every concrete tolerance
     * shares one key space and one loaded flag in the entity cache.
     */
    @Override
    public Class<?> dbGetType() {
        return AbstractTimeRangeTypeTolerance.class;
    }

    /**
     * Skips the superclass call when the database is unchanged; nonRecursiveSetTimeRangeType calls
     * this on every parent change, often with the same instance.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every tolerance row; the select is built once and kept in the accessor under a fixed
     * name, so later calls reuse it.
     */
    public static LinkedHashSet<ITimeRangeTypeTolerance> dbClassLoadAbstractTimeRangeTypeTolerance(TresosDB tresosDB,
            boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("AbstractTimeRangeTypeTolerance_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("AbstractTimeRangeTypeTolerance_selectIds",
                    accessor.createSelectIds("SYS2_TimeRangeTypeTolerance", "ID", "TimeRangeTypeTolerance_Type", null));
        }
        return dbClassLoadAbstractTimeRangeTypeTolerance(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one tolerance by ID. It returns the first entity the shared loader yields, or null
     * when the row is missing, its discriminator maps to no tolerance type, or the ID cannot be
     * bound.
     */
    public static ITimeRangeTypeTolerance dbClassLoadAbstractTimeRangeTypeTolerance(TresosDB tresosDB, long id,
            boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "AbstractTimeRangeTypeTolerance_selectClassById", accessor.createSelectRowById(
                        "SYS2_TimeRangeTypeTolerance", "ID", "TimeRangeTypeTolerance_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ITimeRangeTypeTolerance> loadedClasses = dbClassLoadAbstractTimeRangeTypeTolerance(tresosDB,
                selectClassById, null, recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Same load without pairing each entity with an ID from its row.
     */
    public static LinkedHashSet<ITimeRangeTypeTolerance> dbClassLoadAbstractTimeRangeTypeTolerance(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadAbstractTimeRangeTypeTolerance(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement and walks its rows while holding the accessor's lock. When referingIds is
     * given, the last column of each row is read as an ID and paired with the entity built from
     * that row. Database errors are queued on the TresosDB instead of thrown, and whatever was
     * collected so far is returned.
     */
    public static LinkedHashSet<ITimeRangeTypeTolerance> dbClassLoadAbstractTimeRangeTypeTolerance(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, ITimeRangeTypeTolerance>> referingIds) {
        LinkedHashSet<ITimeRangeTypeTolerance> classes = new LinkedHashSet<>();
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
                if (result == null) {
                    return classes;
                }
                // The -1 is never read, because the pairing branch below only runs when
                // referingIds is set.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ITimeRangeTypeTolerance o = dbClassLoadCreateClassAbstractTimeRangeTypeTolerance(tresosDB, result,
                            attributes);
                    // Rows whose discriminator names no tolerance class yield null and are skipped
                    // rather than ending the loop.
                    if (o == null) {
                        continue;
                    }
                    // The LinkedHashSet keeps row order and ignores a repeated entity, for example
                    // when the same cached instance comes back for two rows.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ITimeRangeTypeTolerance>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced parents are loaded after the lock block ends; each call goes through
            // dbLoadTimeRangeType, which takes the lock again.
            if (recurse) {
                for (ITimeRangeTypeTolerance o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Column 1 holds the ID and column 2 the discriminator, which the factory maps to a class; a
     * class that does not implement ITimeRangeTypeTolerance yields null. An entity already in the
     * cache is returned as is, so loading the same row twice gives the same object and leaves its
     * fields untouched. New instances are built reflectively. With no attribute names, a
     * (TresosDB, long) constructor is used. Otherwise a (TresosDB, long, ResultSet, List)
     * constructor reads the current row. The new instance is then added to the cache.
     */
    @SuppressWarnings({ "unchecked" })
    private static ITimeRangeTypeTolerance dbClassLoadCreateClassAbstractTimeRangeTypeTolerance(TresosDB tresosDB,
            ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            @SuppressWarnings("rawtypes")
            Class type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !ITimeRangeTypeTolerance.class.isAssignableFrom(type)) {
                return null;
            }
            ITimeRangeTypeTolerance o = (ITimeRangeTypeTolerance)accessor.getPersistentEntityCache().getEntity(
                    AbstractTimeRangeTypeTolerance.class, id);
            if (o == null) {
                try {
                    if (attributes == null) {
                        @SuppressWarnings("rawtypes")
                        Constructor c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
                        o = (ITimeRangeTypeTolerance)c.newInstance(new Object[] { tresosDB, id });
                    }
                    else {
                        @SuppressWarnings("rawtypes")
                        Constructor c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class,
                                List.class });
                        o = (ITimeRangeTypeTolerance)c.newInstance(new Object[] { tresosDB, id, result, attributes });
                    }
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Any reflection failure, such as a subclass lacking the expected constructor,
                    // becomes an unchecked exception rather than a queued error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Loads with recurse false, so once the per-type flag is set this returns without querying.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadTimeRangeType(false);
    }

    /**
     * The parent is unset first so the parent's back link is cleared. The row delete then runs in
     * the caller's transaction if one is open, or else in one begun and committed here.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        unsetAllTimeRangeType();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("AbstractTimeRangeTypeTolerance_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "AbstractTimeRangeTypeTolerance_removeSingleAttributes",
                            accessor.deleteRowById("SYS2_TimeRangeTypeTolerance", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is only queued, so the commit is still tried and the cache
                // removal below still runs.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // Only a transaction begun here is rolled back, and only while it is still open, which
            // happens when the commit was not reached or failed.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // Removing the entity from the cache and clearing its database and ID detach it. A later
        // load of this ID then builds a new instance instead of returning this one.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Cached parent. For a persistent entity it is filled by dbLoadTimeRangeType, which is why
     * each accessor below calls that first.
     */
    private ITimeRangeType m_timeRangeType = null;

    protected void setTimeRangeType_(ITimeRangeType timeRangeType) {
        setTimeRangeType(timeRangeType);
    }

    /**
     * Casts to the concrete TimeRangeType, so a parent of another ITimeRangeType implementation
     * would throw ClassCastException here.
     */
    protected TimeRangeType getTimeRangeType_() {
        dbLoadTimeRangeType(false);
        return (TimeRangeType) m_timeRangeType;
    }

    /**
     * Loads the stored parent first, so the identity check compares against the loaded link rather
     * than an unloaded field.
     */
    @Override
    public void setTimeRangeType(ITimeRangeType timeRangeType) throws TresosDBException {
        dbLoadTimeRangeType(false);
        if (m_timeRangeType == timeRangeType) {
            return;
        }
        checkSetTimeRangeType(timeRangeType);
        nonRecursiveSetTimeRangeType(timeRangeType);
    }

    /**
     * Keeps both sides of the link in step without going back through the public setter. Example:
     * tolerance T2 is attached to parent P, which holds T1. T2's previous parent first drops its
     * back link. T1 then gets nonRecursiveSetTimeRangeType(null) and is deleted. P's tolerance
     * becomes T2, and T2 takes P's TresosDB and stores the link.
     */
    public void nonRecursiveSetTimeRangeType(ITimeRangeType timeRangeType) throws TresosDBException {
        dbLoadTimeRangeType(false);
        if (m_timeRangeType == timeRangeType) {
            return;
        }
        ITimeRangeType old = m_timeRangeType;
        // The old parent drops its back link before the new value is stored, so it is not left
        // pointing at a tolerance that has moved.
        if (old instanceof TimeRangeType) {
            ((TimeRangeType)old).nonRecursiveSetTolerance(null);
        }
        // Clearing the parent deletes this entity's row through dbUnsetTimeRangeType and then
        // detaches it from its TresosDB.
        if (timeRangeType == null) {
            m_timeRangeType = null;
            dbUnsetTimeRangeType(old);
            dbSetTresosDB(null);
        }
        m_timeRangeType = timeRangeType;
        if (m_timeRangeType != null) {
            // A parent holds at most one tolerance, so the one it holds now is detached first; by
            // the null branch above, that deletes it.
            if (m_timeRangeType.getTolerance() instanceof AbstractTimeRangeTypeTolerance) {
                ((AbstractTimeRangeTypeTolerance)m_timeRangeType.getTolerance()).nonRecursiveSetTimeRangeType(null);
            }
            if (m_timeRangeType instanceof TimeRangeType) {
                ((TimeRangeType)m_timeRangeType).nonRecursiveSetTolerance(this);
            }
            dbSetTresosDB(m_timeRangeType.dbGetTresosDB());
            dbSetTimeRangeType(m_timeRangeType);
        }
    }

    /**
     * Null is always allowed. An entity that is already in a TresosDB but has no parent counts as
     * a root and cannot be given one. When both sides belong to a TresosDB, it must be the same
     * one; a side without one passes.
     */
    private void checkSetTimeRangeType(ITimeRangeType timeRangeType) throws TresosDBException {
        if (timeRangeType == null) {
            return;
        }
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && timeRangeType.dbGetTresosDB() != null
                && dbGetTresosDB() != timeRangeType.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete. Through the null branch of nonRecursiveSetTimeRangeType, this deletes the
     * row once a parent is cleared.
     */
    protected void unsetAllTimeRangeType() throws TresosDBException {
        setTimeRangeType(null);
    }

    @Override
    public ITimeRangeType getTimeRangeType() throws TresosDBException {
        dbLoadTimeRangeType(false);
        return m_timeRangeType;
    }

    /**
     * Throws instead of returning null when no parent is set.
     */
    @Override
    public ITimeRangeType getValidTimeRangeType() throws TresosDBException {
        if (!isTimeRangeTypeValid()) {
            throw newInvalidQueryException("TimeRangeType");
        }
        return getTimeRangeType();
    }

    @Override
    public boolean isTimeRangeTypeValid() throws TresosDBException {
        dbLoadTimeRangeType(false);
        return m_timeRangeType != null;
    }

    /**
     * The parent link is optional, so a tolerance without a parent is a valid state.
     */
    @Override
    public boolean isTimeRangeTypeOptional() {
        return true;
    }

    private void dbSetTimeRangeType(ITimeRangeType timeRangeType) throws TresosDBException {
        dbSetTimeRangeType(timeRangeType, DB_SAVE_BOTH);
    }

    private void dbSetTimeRangeType(ITimeRangeType timeRangeType, int ref) throws TresosDBException {
    }

    private void dbUnsetTimeRangeType(ITimeRangeType timeRangeType) {
        dbDelete();
    }

    /**
     * Loads the parent link of every tolerance in one joined query rather than one per entity. It
     * then marks the type as loaded under key 0, so later calls on any instance return early
     * unless recurse is true. The join selects time range type rows through the tolerance table's
     * foreign key column. The code reads the first element of each returned pair as a tolerance
     * ID. If such a tolerance is not cached yet, all tolerances are loaded once, guarded by the
     * local flag, and then looked up again.
     */
    protected void dbLoadTimeRangeType(boolean recurse) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                return;
            }
            List<String> dbLoadAttributesTimeRangeType = Arrays.asList("value");
            PreparedStatement query = accessor.getPreparedStatement("AbstractTimeRangeTypeTolerance_dbLoadTimeRangeType");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("AbstractTimeRangeTypeTolerance_dbLoadTimeRangeType", accessor
                            .createSelectIdsFromJoin("SYS2_TimeRangeType", "ID", null,
                                    "SYS2_TimeRangeTypeTolerance", "ID", "TimeRangeTypeTolerance_TimeRangeType_ID",
                                    dbLoadAttributesTimeRangeType.toArray(new String[dbLoadAttributesTimeRangeType
                                            .size()])));
                }
                List<Pair<Long, ITimeRangeType>> referencedIds = new ArrayList<Pair<Long, ITimeRangeType>>();
                TimeRangeType.dbClassLoadTimeRangeType(m_tresosDB, query, dbLoadAttributesTimeRangeType, recurse,
                        referencedIds);
                // Cleared first so that a tolerance with no joined row ends up with no parent. The
                // loop then fills the field on each tolerance it finds, including this one.
                m_timeRangeType = null;
                boolean isDbClassLoadAbstractTimeRangeTypeTolerance = false;
                for (Pair<Long, ITimeRangeType> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();
                    ITimeRangeTypeTolerance other = (ITimeRangeTypeTolerance)cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadAbstractTimeRangeTypeTolerance) {
                        dbClassLoadAbstractTimeRangeTypeTolerance(m_tresosDB, false);
                        isDbClassLoadAbstractTimeRangeTypeTolerance = true;
                        other = (ITimeRangeTypeTolerance)cache.getEntity(dbGetType(), id);
                    }
                    // IDs still missing from the cache after the full load, or entities of another
                    // implementation, are skipped.
                    if (other instanceof AbstractTimeRangeTypeTolerance) {
                        ((AbstractTimeRangeTypeTolerance)other).m_timeRangeType = referencedId.getLast();
                    }
                }
                cache.setLoaded(dbGetType(), 0);
            } catch (TresosDBException e) {
                // On error the loaded flag is not set, so the next access runs the query again.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Writes the link only for a stored entity that has a parent; ref selects which side is saved,
     * and the one-argument form uses DB_SAVE_BOTH.
     */
    protected void dbSaveTimeRangeType(int ref) throws TresosDBException {
        if (!dbIsPersistent() || m_timeRangeType == null) {
            return;
        }
        dbSetTimeRangeType(m_timeRangeType, ref);
    }

    /**
     * Lists nine interface types; modelGetParent below derives the parent only from the time range
     * type link.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICyclicTiming.class,
                IEventControlledTiming.class, IIPduTiming.class,
                IISignalIPdu.class, ITimeRangeType.class,
                ITransmissionModeDeclaration.class, ITransmissionModeTiming.class });
    }

    /**
     * Returns the time range type as the parent, or null when none is set; checkSetTimeRangeType
     * uses this through modelHasParent to spot root entities.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = null;
        if ((parent = (IClassEntity) this.getTimeRangeType()) != null) { // optional relation
            return parent;
        }
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Delegates to an AbstractVerifier. A null or other verifier only adds a status entry, and
     * with a null status nothing is recorded.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifyTimeRangeTypeTolerance(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.AbstractTimeRangeTypeTolerance"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.AbstractTimeRangeTypeTolerance"));
            }
        }
    }

}
