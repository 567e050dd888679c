/*
 * Loads, links and deletes service-needs entities stored in the CMN2_ServiceNeeds table. The
 * static loaders run named prepared statements, which are cached on the DatabaseAccessor, and
 * build one instance per row by reflection from the row's type discriminator. The
 * PersistentEntityCache keeps exactly one instance per id. Each instance has three optional owner
 * links: a SwcServiceDependency, a BswModuleDependency and a BswServiceDependency. Each link is
 * loaded lazily for all instances at once by one join query, guarded by a per-link loaded flag.
 * The setters keep both ends of a link in step, and clearing a link deletes the entity. The parent
 * is the first non-null link.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract persistent base for service needs. Concrete subclasses must offer a (TresosDB, long)
 * constructor and a (TresosDB, long, ResultSet, List) constructor, because the row loader
 * instantiates them reflectively with exactly those signatures.
 */
public abstract class AbstractServiceNeeds extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IServiceNeeds, IConstants, IModelElementNames {
    @Override
    public Class<?> dbGetType() {
        return AbstractServiceNeeds.class;
    }

    @Override
    public void dbSetTresosDB(final TresosDB tresosDB) {
        // Returns early when the database is unchanged, so the superclass attach logic runs only
        // on a real change. The link setters call this after every relink, often with the same
        // TresosDB.
        if (m_tresosDB == tresosDB)
            return;

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every service-needs row. The select statement is built once and then reused by name
     * from the accessor; its first column is the id and its second the type discriminator, which
     * the row factory reads by position.
     */
    public static LinkedHashSet<IServiceNeeds> dbClassLoadAbstractServiceNeeds(final TresosDB tresosDB, final boolean recurse)
            throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("AbstractServiceNeeds_selectIds");
        if (selectIds == null)
            selectIds = accessor.createPreparedStatement(
                    "AbstractServiceNeeds_selectIds",
                    accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", (String) null));

        return dbClassLoadAbstractServiceNeeds(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads a single entity by id. Unlike the all-rows variant, this one creates its prepared
     * statement on each call instead of looking it up first. If the id cannot be bound, the error
     * is queued and null is returned.
     */
    public static IServiceNeeds dbClassLoadAbstractServiceNeeds(final TresosDB tresosDB, final long id, final boolean recurse)
            throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        final PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractServiceNeeds_selectClassById",
                accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", (String[]) null));

        try {
            selectClassById.setLong(1, id);
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        final LinkedHashSet<IServiceNeeds> loadedClasses = dbClassLoadAbstractServiceNeeds(tresosDB, selectClassById, null, recurse);

        // Returns null when nothing matched, for example an unknown id or a row whose
        // discriminator maps to no IServiceNeeds class. Otherwise it returns the single loaded
        // entity.
        return (loadedClasses == null) || (loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
    }

    public static LinkedHashSet<IServiceNeeds> dbClassLoadAbstractServiceNeeds(final TresosDB tresosDB, final PreparedStatement statement,
            final List<String> attributes, final boolean recurse) {
        return dbClassLoadAbstractServiceNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core row loader. It never throws SQL errors: query and cursor failures are queued on the
     * TresosDB, and the set collected so far is returned, possibly empty. The accessor is locked
     * for the whole query and iteration, so other threads sharing it cannot interleave statements
     * with this cursor. Because created entities come from the cache, the same id always yields
     * the same instance, and the set holds it only once.
     */
    public static LinkedHashSet<IServiceNeeds> dbClassLoadAbstractServiceNeeds(final TresosDB tresosDB, final PreparedStatement statement,
            final List<String> attributes, final boolean recurse, final List<Pair<Long, IServiceNeeds>> referingIds) {
        final LinkedHashSet<IServiceNeeds> classes = new LinkedHashSet<IServiceNeeds>();

        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;
                // The referring id is expected in the last column of the query. For a five-column
                // result, for example, each pair gets getLong(5). The column count is read only
                // when pairs are wanted.
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    final IServiceNeeds o = dbClassLoadCreateClassAbstractServiceNeeds(tresosDB, result, attributes);
                    // Rows whose discriminator does not resolve to a service-needs class are
                    // skipped silently.
                    if (o == null)
                        continue;

                    classes.add(o);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, IServiceNeeds>(new Long(result.getLong(columns)), o));
                }
                // The result set is closed only on the normal path. An SQLException raised inside
                // the loop leaves it to the outer catch.
                result.close();
            }

            // Recursive loading runs after the lock is released and after all rows are read. Each
            // entity then loads its own referenced links.
            if (recurse)
                for (final IServiceNeeds o : classes)
                    ((IPersistentEntity) o).dbLoadReferenced();

            return classes;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    public static LinkedHashMap<String, IServiceNeeds> dbClassLoadIdentifiableAbstractServiceNeeds(final TresosDB tresosDB,
            final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
        return dbClassLoadIdentifiableAbstractServiceNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same loading as the set variant, but keyed by short name. If two rows share a short name,
     * the later entity replaces the earlier value. The key keeps its first insertion position,
     * because LinkedHashMap put does not reorder existing keys.
     */
    public static LinkedHashMap<String, IServiceNeeds> dbClassLoadIdentifiableAbstractServiceNeeds(final TresosDB tresosDB,
            final PreparedStatement statement, final List<String> attributes, final boolean recurse,
            final List<Pair<Long, IServiceNeeds>> referingIds) {
        final LinkedHashMap<String, IServiceNeeds> classes = new LinkedHashMap<String, IServiceNeeds>();

        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    final IServiceNeeds o = dbClassLoadCreateClassAbstractServiceNeeds(tresosDB, result, attributes);
                    if (o == null)
                        continue;

                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, IServiceNeeds>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }

            if (recurse)
                for (final IServiceNeeds o : classes.values())
                    ((IPersistentEntity) o).dbLoadReferenced();

            return classes;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Turns the current row into an entity. Column 1 is the id and column 2 the discriminator,
     * which the factory maps to a class. The cache is consulted first, so an already loaded id is
     * returned as is, and its fields are not refreshed from this row. Reflection failures become
     * an unchecked IllegalStateException rather than a queued error, so a missing constructor
     * surfaces immediately.
     */
    private static IServiceNeeds dbClassLoadCreateClassAbstractServiceNeeds(final TresosDB tresosDB, final ResultSet result,
            final List<String> attributes) throws TresosDBException {
        try {
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            final String discriminator = result.getString(2);
            final Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if ((type == null) || !IServiceNeeds.class.isAssignableFrom(type))
                return null;

            IServiceNeeds o = (IServiceNeeds) accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class,
                    id);
            if (o == null) {
                try {
                    // Without attributes, only the id is known and the two-argument constructor is
                    // used. With attributes, the live ResultSet positioned on this row is passed
                    // along, so the constructor can read those columns before the cursor moves on.
                    if (attributes == null) {
                        final Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
                        o = (IServiceNeeds) c.newInstance(new Object[] { tresosDB, id });
                    } else {
                        final Constructor<?> c = type.getConstructor(
                                new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
                        o = (IServiceNeeds) c.newInstance(new Object[] { tresosDB, id, result, attributes });
                    }
                    // Registering the new instance before returning lets later rows, link loaders
                    // and lookups by id find this same object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (final Exception e) {
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    /**
     * Loads all three links non-recursively. Each call is skipped once that link's loaded flag is
     * set in the cache.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSwcServiceDependency(false);
        dbLoadBswModuleDependency(false);
        dbLoadBswServiceDependency(false);
    }

    /**
     * Deletes this entity and detaches it. The links are cleared first, and each clear calls back
     * into dbDelete, which is why persistence is checked again before the row delete. The row
     * delete joins a caller's open transaction if there is one; otherwise it opens and commits its
     * own.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent())
            return;

        unsetAllSwcServiceDependency();
        unsetAllBswModuleDependency();
        unsetAllBswServiceDependency();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        dbDeleteCustomAttributes();

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Only a transaction begun here is committed or rolled back here. An outer transaction is
        // left for its owner to finish.
        final boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction)
                accessor.beginTransaction();

            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("AbstractServiceNeeds_removeSingleAttributes");
                if (removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "AbstractServiceNeeds_removeSingleAttributes",
                            accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (final TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Reached with our own transaction still open only when the commit did not run, for
            // example after an SQLException. The transaction is rolled back so it is not left
            // dangling.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }

        // Cache removal and the reset of the database handle and id to -1 happen even when the
        // delete failed, so this object no longer refers to any row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // All instances share the one TresosDBFactory instance.
        return TresosDBFactory.getInstance();
    }

    /**
     * Cached link values. They are valid only after the matching dbLoad method has run, and that
     * method fills them on every cached instance at once, not just on this one.
     */
    private ISwcServiceDependency m_swcServiceDependency = null;
    private IBswModuleDependency m_bswModuleDependency = null;
    private IBswServiceDependency m_bswServiceDependency = null;

    protected void setSwcServiceDependency_(final ISwcServiceDependency swcServiceDependency) {
        // Protected entry point for subclasses. It goes through the full public setter, including
        // its checks.
        setSwcServiceDependency(swcServiceDependency);
    }

    /**
     * Loads the link first, then casts. The stored value must be a SwcServiceDependency or null,
     * otherwise the cast throws ClassCastException.
     */
    protected SwcServiceDependency getSwcServiceDependency_() {
        dbLoadSwcServiceDependency(false);
        return (SwcServiceDependency) m_swcServiceDependency;
    }

    /**
     * The load happens before the identity test, so the comparison sees the stored link rather
     * than an unloaded null. Validation runs only on a real change.
     */
    @Override
    public void setSwcServiceDependency(final ISwcServiceDependency swcServiceDependency) throws TresosDBException {
        dbLoadSwcServiceDependency(false);
        if (m_swcServiceDependency == swcServiceDependency)
            return;

        checkSetSwcServiceDependency(swcServiceDependency);
        nonRecursiveSetSwcServiceDependency(swcServiceDependency);
    }

    /**
     * Relinks without validation and keeps both ends consistent. The old dependency's back-pointer
     * is cleared, and the new dependency is taken from any other service needs so the link stays
     * one-to-one. Example: A is linked to D1 and B to D2. A.set(D2) clears D1's back-pointer,
     * makes B drop D2 (which deletes B), points D2 at A, and attaches A to D2's TresosDB.
     */
    public void nonRecursiveSetSwcServiceDependency(final ISwcServiceDependency swcServiceDependency)
            throws TresosDBException {
        dbLoadSwcServiceDependency(false);
        if (m_swcServiceDependency == swcServiceDependency)
            return;

        final ISwcServiceDependency old = m_swcServiceDependency;
        if (old instanceof SwcServiceDependency)
            ((SwcServiceDependency) old).nonRecursiveSetServiceNeeds(null);

        if (swcServiceDependency == null) {
            // The field is nulled before deleting, so the nested setSwcServiceDependency(null)
            // inside dbDelete finds nothing to clear and returns instead of recursing here again.
            m_swcServiceDependency = null;

            // Clearing this link deletes the service-needs entity itself, not only the reference.
            dbUnsetSwcServiceDependency(old);

            // After the delete, the in-memory object is also detached from any TresosDB.
            dbSetTresosDB(null);
        }

        m_swcServiceDependency = swcServiceDependency;
        if (m_swcServiceDependency != null) {
            // The new dependency's current owner gives it up first. Without this, two service
            // needs would both point at one dependency.
            if (m_swcServiceDependency.getServiceNeeds() instanceof AbstractServiceNeeds)
                ((AbstractServiceNeeds) m_swcServiceDependency.getServiceNeeds()).nonRecursiveSetSwcServiceDependency(
                        null);

            if (m_swcServiceDependency instanceof SwcServiceDependency)
                ((SwcServiceDependency) m_swcServiceDependency).nonRecursiveSetServiceNeeds(this);

            // This entity moves into the TresosDB of its new owner. dbSetTresosDB ignores the call
            // when nothing changes.
            dbSetTresosDB(m_swcServiceDependency.dbGetTresosDB());
            dbSetSwcServiceDependency(m_swcServiceDependency);
        }
    }

    /**
     * Null is always accepted, since it means delete. An attached entity with none of its three
     * links set counts as a root and may not be given a parent. A cross-database link is rejected
     * only when both sides are attached to different TresosDB instances.
     */
    private void checkSetSwcServiceDependency(final ISwcServiceDependency swcServiceDependency)
            throws TresosDBException {
        if (swcServiceDependency == null)
            return;

        if ((dbGetTresosDB() != null) && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");

        if ((dbGetTresosDB() != null) && (swcServiceDependency.dbGetTresosDB() != null)
                && (dbGetTresosDB() != swcServiceDependency.dbGetTresosDB()))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllSwcServiceDependency() throws TresosDBException {
        // Goes through the public setter, so a set link causes this entity to be deleted, as
        // described for the null case above.
        setSwcServiceDependency(null);
    }

    @Override
    public ISwcServiceDependency getSwcServiceDependency() throws TresosDBException {
        dbLoadSwcServiceDependency(false);
        return m_swcServiceDependency;
    }

    @Override
    public ISwcServiceDependency getValidSwcServiceDependency() throws TresosDBException {
        // Throws an invalid-query exception instead of returning null when the link is not set.
        if (!isSwcServiceDependencyValid())
            throw newInvalidQueryException("SwcServiceDependency");
        return getSwcServiceDependency();
    }

    @Override
    public boolean isSwcServiceDependencyValid() throws TresosDBException {
        dbLoadSwcServiceDependency(false);
        return m_swcServiceDependency != null;
    }

    @Override
    public boolean isSwcServiceDependencyOptional() {
        return true;
    }

    /**
     * Passes DB_SAVE_BOTH as the ref mode to the two-argument overload.
     */
    private void dbSetSwcServiceDependency(final ISwcServiceDependency swcServiceDependency) throws TresosDBException {
        dbSetSwcServiceDependency(swcServiceDependency, DB_SAVE_BOTH);
    }

    private void dbSetSwcServiceDependency(final ISwcServiceDependency swcServiceDependency, final int ref)
            throws TresosDBException {
    }

    /**
     * The argument is not used. Unsetting this link always deletes this service-needs entity.
     */
    private void dbUnsetSwcServiceDependency(final ISwcServiceDependency swcServiceDependency) {
        dbDelete();
    }

    /**
     * Lazy bulk loader for the SWC link. One join query reads every SwcServiceDependency that a
     * service-needs row refers to via ServiceNeeds_SwcServiceDependency_ID, and the link field is
     * set on each matching cached instance. Slot 0 of the cache flag records that this was done,
     * so later calls skip the query; recurse forces a reload.
     */
    protected void dbLoadSwcServiceDependency(final boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                    // The same attribute list both picks the joined columns and is handed to the
                    // dependency loader, so its four-argument constructor receives the names of
                    // the columns it can read.
                    final List<String> dbLoadAttributesSwcServiceDependency = Arrays.asList("category",
                            "uuid",
                            "shortName",
                            "diagnosticRelevance");
                    PreparedStatement query = accessor.getPreparedStatement(
                            "AbstractServiceNeeds_dbLoadSwcServiceDependency");
                    try {
                        if (query == null)
                            query = accessor
                                    .createPreparedStatement(
                                            "AbstractServiceNeeds_dbLoadSwcServiceDependency",
                                            accessor
                                                    .createSelectIdsFromJoin(
                                                            "SWC2_SwcServiceDependency", "ID",
                                                            null,
                                                            "CMN2_ServiceNeeds", "ID",
                                                            "ServiceNeeds_SwcServiceDependency_ID",
                                                            dbLoadAttributesSwcServiceDependency
                                                                    .toArray(new String[dbLoadAttributesSwcServiceDependency
                                                                            .size()])));

                        final List<Pair<Long, ISwcServiceDependency>> referencedIds = new ArrayList<Pair<Long, ISwcServiceDependency>>();
                        SwcServiceDependency.dbClassLoadSwcServiceDependency(m_tresosDB,
                                query,
                                dbLoadAttributesSwcServiceDependency,
                                recurse,
                                referencedIds);
                        // This instance starts from null. If no row refers to it, it ends up with
                        // no SWC link.
                        m_swcServiceDependency = null;
                        boolean isDbClassLoadAbstractServiceNeeds = false;
                        for (final Pair<Long, ISwcServiceDependency> referencedId : referencedIds) {
                            final long id = referencedId.getFirst().longValue();
                            IServiceNeeds other = (IServiceNeeds) cache.getEntity(dbGetType(), id);
                            // At most one full load of all service-needs rows happens per call.
                            // Example: if ids 7 and 9 are both missing from the cache, id 7
                            // triggers the load, and id 9 is then found by the cache lookup alone.
                            if ((other == null) && !isDbClassLoadAbstractServiceNeeds) {
                                dbClassLoadAbstractServiceNeeds(m_tresosDB, false);
                                isDbClassLoadAbstractServiceNeeds = true;
                                other = (IServiceNeeds) cache.getEntity(dbGetType(), id);
                            }
                            // The instanceof test also skips ids that still have no cached entity,
                            // for instance rows with an unknown discriminator.
                            if (other instanceof AbstractServiceNeeds)
                                ((AbstractServiceNeeds) other).m_swcServiceDependency = referencedId
                                        .getLast();
                        }
                        // The flag is set only after every pair is assigned. After a queued
                        // TresosDBException the flag stays clear, and the next access retries the
                        // query.
                        cache.setLoaded(dbGetType(), 0);
                        clearShortNameCache();
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes the link only when this entity is persistent and a link is set. A null link is never
     * saved from here.
     */
    protected void dbSaveSwcServiceDependency(final int ref) throws TresosDBException {
        if (dbIsPersistent() && (m_swcServiceDependency != null))
            dbSetSwcServiceDependency(m_swcServiceDependency, ref);
    }

    protected void setBswModuleDependency_(final IBswModuleDependency bswModuleDependency) {
        setBswModuleDependency(bswModuleDependency);
    }

    /**
     * Same pattern as getSwcServiceDependency_. The stored value must be a BswModuleDependency or
     * null for the cast to succeed.
     */
    protected BswModuleDependency getBswModuleDependency_() {
        dbLoadBswModuleDependency(false);
        return (BswModuleDependency) m_bswModuleDependency;
    }

    @Override
    public void setBswModuleDependency(final IBswModuleDependency bswModuleDependency) throws TresosDBException {
        dbLoadBswModuleDependency(false);
        if (m_bswModuleDependency == bswModuleDependency)
            return;

        checkSetBswModuleDependency(bswModuleDependency);
        nonRecursiveSetBswModuleDependency(bswModuleDependency);
    }

    /**
     * Unlike the two one-to-one links, a module dependency holds many service items. This entity
     * is removed from the old dependency's items and added to the new one's, and no other service
     * needs is detached. Clearing the link still deletes this entity.
     */
    public void nonRecursiveSetBswModuleDependency(final IBswModuleDependency bswModuleDependency)
            throws TresosDBException {
        dbLoadBswModuleDependency(false);
        if (m_bswModuleDependency == bswModuleDependency)
            return;

        final IBswModuleDependency old = m_bswModuleDependency;
        if (old instanceof BswModuleDependency)
            ((BswModuleDependency) old).nonRecursiveRemoveServiceItem(this);

        if (bswModuleDependency == null) {
            // Nulled before the delete, so the nested unset inside dbDelete returns at its
            // identity test.
            m_bswModuleDependency = null;

            dbUnsetBswModuleDependency(old);

            dbSetTresosDB(null);
        }

        m_bswModuleDependency = bswModuleDependency;
        if (m_bswModuleDependency != null) {
            if (m_bswModuleDependency instanceof BswModuleDependency)
                ((BswModuleDependency) m_bswModuleDependency).nonRecursiveAddServiceItem(this);

            // This entity adopts the module dependency's TresosDB after being added to its items.
            dbSetTresosDB(m_bswModuleDependency.dbGetTresosDB());
            dbSetBswModuleDependency(m_bswModuleDependency);
        }
    }

    /**
     * Same rules as the SWC check: null passes, an attached root cannot get a parent, and links
     * across two attached databases are refused.
     */
    private void checkSetBswModuleDependency(final IBswModuleDependency bswModuleDependency)
            throws TresosDBException {
        if (bswModuleDependency == null)
            return;

        if ((dbGetTresosDB() != null) && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");

        if ((dbGetTresosDB() != null) && (bswModuleDependency.dbGetTresosDB() != null)
                && (dbGetTresosDB() != bswModuleDependency.dbGetTresosDB()))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllBswModuleDependency() throws TresosDBException {
        setBswModuleDependency(null);
    }

    @Override
    public IBswModuleDependency getBswModuleDependency() throws TresosDBException {
        dbLoadBswModuleDependency(false);
        return m_bswModuleDependency;
    }

    @Override
    public IBswModuleDependency getValidBswModuleDependency() throws TresosDBException {
        if (!isBswModuleDependencyValid())
            throw newInvalidQueryException("BswModuleDependency");
        return getBswModuleDependency();
    }

    @Override
    public boolean isBswModuleDependencyValid() throws TresosDBException {
        // Goes through the getter, which runs the same lazy load as the other validity tests.
        return getBswModuleDependency() != null;
    }

    @Override
    public boolean isBswModuleDependencyOptional() {
        return true;
    }

    private void dbSetBswModuleDependency(final IBswModuleDependency bswModuleDependency) throws TresosDBException {
        dbSetBswModuleDependency(bswModuleDependency, DB_SAVE_BOTH);
    }

    private void dbSetBswModuleDependency(final IBswModuleDependency bswModuleDependency, final int ref)
            throws TresosDBException {
    }

    /**
     * The argument is not used. Unsetting the module link deletes this entity.
     */
    private void dbUnsetBswModuleDependency(final IBswModuleDependency bswModuleDependency) {
        dbDelete();
    }

    /**
     * Bulk loader for the module link, using cache flag slot 1. The join column is
     * BswModuleDependency_ServiceItem_ID, so each returned pair names the service item a
     * dependency row holds. Several pairs may point at the same dependency.
     */
    protected void dbLoadBswModuleDependency(final boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                    final List<String> dbLoadAttributesBswModuleDependency = Arrays.asList("category",
                            "uuid",
                            "shortName",
                            "targetModuleId");
                    PreparedStatement query = accessor.getPreparedStatement(
                            "AbstractServiceNeeds_dbLoadBswModuleDependency");
                    try {
                        if (query == null)
                            query = accessor
                                    .createPreparedStatement(
                                            "AbstractServiceNeeds_dbLoadBswModuleDependency",
                                            accessor
                                                    .createSelectIdsFromJoin(
                                                            "BSW2_BswModuleDependency", "ID",
                                                            null,
                                                            "CMN2_ServiceNeeds", "ID",
                                                            "BswModuleDependency_ServiceItem_ID",
                                                            dbLoadAttributesBswModuleDependency
                                                                    .toArray(new String[dbLoadAttributesBswModuleDependency
                                                                            .size()])));

                        final List<Pair<Long, IBswModuleDependency>> referencedIds = new ArrayList<Pair<Long, IBswModuleDependency>>();
                        BswModuleDependency.dbClassLoadBswModuleDependency(m_tresosDB,
                                query,
                                dbLoadAttributesBswModuleDependency,
                                recurse,
                                referencedIds);
                        // Cleared first, so an entity that no module dependency lists ends with no
                        // module link.
                        m_bswModuleDependency = null;
                        boolean isDbClassLoadAbstractServiceNeeds = false;
                        for (final Pair<Long, IBswModuleDependency> referencedId : referencedIds) {
                            final long id = referencedId.getFirst().longValue();
                            IServiceNeeds other = (IServiceNeeds) cache.getEntity(dbGetType(), id);
                            // The first cache miss loads all service-needs rows once; later misses
                            // only repeat the cache lookup.
                            if ((other == null) && !isDbClassLoadAbstractServiceNeeds) {
                                dbClassLoadAbstractServiceNeeds(m_tresosDB, false);
                                isDbClassLoadAbstractServiceNeeds = true;
                                other = (IServiceNeeds) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof AbstractServiceNeeds)
                                ((AbstractServiceNeeds) other).m_bswModuleDependency = referencedId
                                        .getLast();
                        }
                        // Marked loaded only after all pairs are applied, so a failed query is
                        // retried on the next access.
                        cache.setLoaded(dbGetType(), 1);
                        clearShortNameCache();
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Saves only a set link on a persistent entity.
     */
    protected void dbSaveBswModuleDependency(final int ref) throws TresosDBException {
        if (dbIsPersistent() && (m_bswModuleDependency != null))
            dbSetBswModuleDependency(m_bswModuleDependency, ref);
    }

    protected void setBswServiceDependency_(final IBswServiceDependency bswServiceDependency) {
        setBswServiceDependency(bswServiceDependency);
    }

    /**
     * Loads, then casts. The stored value must be a BswServiceDependency or null.
     */
    protected BswServiceDependency getBswServiceDependency_() {
        dbLoadBswServiceDependency(false);
        return (BswServiceDependency) m_bswServiceDependency;
    }

    @Override
    public void setBswServiceDependency(final IBswServiceDependency bswServiceDependency) throws TresosDBException {
        dbLoadBswServiceDependency(false);
        if (m_bswServiceDependency == bswServiceDependency)
            return;

        checkSetBswServiceDependency(bswServiceDependency);
        nonRecursiveSetBswServiceDependency(bswServiceDependency);
    }

    /**
     * One-to-one like the SWC link. The old dependency's back-pointer is cleared, and the new
     * dependency is taken from its previous service needs, which is deleted as a result. A null
     * argument deletes this entity.
     */
    public void nonRecursiveSetBswServiceDependency(final IBswServiceDependency bswServiceDependency)
            throws TresosDBException {
        dbLoadBswServiceDependency(false);
        if (m_bswServiceDependency == bswServiceDependency)
            return;

        final IBswServiceDependency old = m_bswServiceDependency;
        if (old instanceof BswServiceDependency)
            ((BswServiceDependency) old).nonRecursiveSetServiceNeeds(null);

        if (bswServiceDependency == null) {
            // Nulling before the delete stops the nested unset in dbDelete from re-entering this
            // path.
            m_bswServiceDependency = null;

            dbUnsetBswServiceDependency(old);

            dbSetTresosDB(null);
        }

        m_bswServiceDependency = bswServiceDependency;
        if (m_bswServiceDependency != null) {
            // Makes the previous owner of the new dependency give it up, keeping the link
            // one-to-one.
            if (m_bswServiceDependency.getServiceNeeds() instanceof AbstractServiceNeeds)
                ((AbstractServiceNeeds) m_bswServiceDependency.getServiceNeeds()).nonRecursiveSetBswServiceDependency(
                        null);

            if (m_bswServiceDependency instanceof BswServiceDependency)
                ((BswServiceDependency) m_bswServiceDependency).nonRecursiveSetServiceNeeds(this);

            dbSetTresosDB(m_bswServiceDependency.dbGetTresosDB());
            dbSetBswServiceDependency(m_bswServiceDependency);
        }
    }

    /**
     * Null passes. An attached entity with no parent link is treated as a root and refused. Links
     * between two different attached databases are refused.
     */
    private void checkSetBswServiceDependency(final IBswServiceDependency bswServiceDependency)
            throws TresosDBException {
        if (bswServiceDependency == null)
            return;

        if ((dbGetTresosDB() != null) && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");

        if ((dbGetTresosDB() != null) && (bswServiceDependency.dbGetTresosDB() != null)
                && (dbGetTresosDB() != bswServiceDependency.dbGetTresosDB()))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllBswServiceDependency() throws TresosDBException {
        setBswServiceDependency(null);
    }

    @Override
    public IBswServiceDependency getBswServiceDependency() throws TresosDBException {
        dbLoadBswServiceDependency(false);
        return m_bswServiceDependency;
    }

    @Override
    public IBswServiceDependency getValidBswServiceDependency() throws TresosDBException {
        if (!isBswServiceDependencyValid())
            throw newInvalidQueryException("BswServiceDependency");
        return getBswServiceDependency();
    }

    @Override
    public boolean isBswServiceDependencyValid() throws TresosDBException {
        // Loads the link before testing it, so an unloaded link is not mistaken for an unset one.
        dbLoadBswServiceDependency(false);
        return m_bswServiceDependency != null;
    }

    @Override
    public boolean isBswServiceDependencyOptional() {
        return true;
    }

    private void dbSetBswServiceDependency(final IBswServiceDependency bswServiceDependency) throws TresosDBException {
        dbSetBswServiceDependency(bswServiceDependency, DB_SAVE_BOTH);
    }

    private void dbSetBswServiceDependency(final IBswServiceDependency bswServiceDependency, final int ref)
            throws TresosDBException {
    }

    /**
     * The argument is not used. Unsetting this link deletes the entity.
     */
    private void dbUnsetBswServiceDependency(final IBswServiceDependency bswServiceDependency) {
        dbDelete();
    }

    /**
     * Bulk loader for the BSW service link, using cache flag slot 2. Only the diagnosticRelevance
     * column is joined, and rows are matched on ServiceNeeds_BswServiceDependency_ID.
     */
    protected void dbLoadBswServiceDependency(final boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                    final List<String> dbLoadAttributesBswServiceDependency = Arrays.asList("diagnosticRelevance");
                    PreparedStatement query = accessor.getPreparedStatement(
                            "AbstractServiceNeeds_dbLoadBswServiceDependency");
                    try {
                        if (query == null)
                            query = accessor
                                    .createPreparedStatement(
                                            "AbstractServiceNeeds_dbLoadBswServiceDependency",
                                            accessor
                                                    .createSelectIdsFromJoin(
                                                            "BSW2_BswServiceDependency", "ID",
                                                            null,
                                                            "CMN2_ServiceNeeds", "ID",
                                                            "ServiceNeeds_BswServiceDependency_ID",
                                                            dbLoadAttributesBswServiceDependency
                                                                    .toArray(new String[dbLoadAttributesBswServiceDependency
                                                                            .size()])));

                        final List<Pair<Long, IBswServiceDependency>> referencedIds = new ArrayList<Pair<Long, IBswServiceDependency>>();
                        BswServiceDependency.dbClassLoadBswServiceDependency(m_tresosDB,
                                query,
                                dbLoadAttributesBswServiceDependency,
                                recurse,
                                referencedIds);
                        // Starts from null for this instance. It stays null when no row refers
                        // here.
                        m_bswServiceDependency = null;
                        boolean isDbClassLoadAbstractServiceNeeds = false;
                        for (final Pair<Long, IBswServiceDependency> referencedId : referencedIds) {
                            final long id = referencedId.getFirst().longValue();
                            IServiceNeeds other = (IServiceNeeds) cache.getEntity(dbGetType(), id);
                            // All service-needs rows are loaded at most once per call, on the
                            // first id missing from the cache.
                            if ((other == null) && !isDbClassLoadAbstractServiceNeeds) {
                                dbClassLoadAbstractServiceNeeds(m_tresosDB, false);
                                isDbClassLoadAbstractServiceNeeds = true;
                                other = (IServiceNeeds) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof AbstractServiceNeeds)
                                ((AbstractServiceNeeds) other).m_bswServiceDependency = referencedId
                                        .getLast();
                        }
                        // The loaded flag is set only after a successful pass, so errors lead to a
                        // retry on the next access.
                        cache.setLoaded(dbGetType(), 2);
                        clearShortNameCache();
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Saves only when persistent and a link is set.
     */
    protected void dbSaveBswServiceDependency(final int ref) throws TresosDBException {
        if (dbIsPersistent() && (m_bswServiceDependency != null))
            dbSetBswServiceDependency(m_bswServiceDependency, ref);
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Returns a new fixed-size list of the eleven parent interface types on every call, so
        // callers cannot add to or remove from it.
        return Arrays.<Class<? extends IEntity>> asList(IARPackage.class,
                IAUTOSAR.class,
                IAtomicSwComponentType.class,
                IBswInternalBehavior.class,
                IBswModuleDependency.class,
                IBswModuleDescription.class,
                IBswServiceDependency.class,
                INvBlockDescriptor.class,
                INvBlockSwComponentType.class,
                ISwcInternalBehavior.class,
                ISwcServiceDependency.class);
    }

    /**
     * Checks the links in a fixed order (SWC service dependency, then module dependency, then BSW
     * service dependency) and returns the first one set. Each getter triggers its lazy load, so
     * this may run up to three join queries.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getSwcServiceDependency();
        if (parent != null)
            return parent;

        parent = (IClassEntity) getBswModuleDependency();
        if (parent != null)
            return parent;

        parent = (IClassEntity) getBswServiceDependency();
        if (parent != null)
            return parent;

        return null;
    }

    @Override
    public boolean modelHasParent() {
        // Defines the root test used by the check methods: no link set means no parent.
        return modelGetParent() != null;
    }

    /**
     * Only an AbstractVerifier runs checks: first the inherited ones, then the service-needs ones.
     * A null verifier records MISSING_VERIFIER, and any other verifier records
     * INCOMPATIBLE_VERIFIER with its class name. Both of these are reported only when a status is
     * given.
     */
    @Override
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyServiceNeeds(this, status);
        } else if (verifier == null) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.AbstractServiceNeeds"));
        } else if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.AbstractServiceNeeds"));
    }

    @Override
    public void setShortName(final String shortName) throws TresosDBException {
        // Treats the name as changed unless both are the same reference or equal by equals(). This
        // handles a null old name and a null new name without a NullPointerException.
        if ((m_shortName != shortName) && ((m_shortName == null) || !(m_shortName.equals(shortName)))) {
            // When m_dbLoop is set, the module-dependency parent is not notified of the rename.
            if (!m_dbLoop) {
                final IEntity parent = getBswModuleDependency();
                if (parent != null) {
                    // A module-dependency parent of any other implementation is rejected with
                    // CODE_INVALID_TYPE, because the rename needs
                    // BswModuleDependency.renameServiceItem.
                    if (!(parent instanceof BswModuleDependency))
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                "parent is not derived from " + BswModuleDependency.class.getSimpleName());
                    // The parent is locked while renaming. renameServiceItem runs while
                    // getShortName() still returns the old value, and the local name changes only
                    // after that call returns.
                    synchronized (parent) {
                        ((BswModuleDependency) parent).renameServiceItem(this, shortName);
                        super.setShortName(shortName);
                    }
                    return;
                }
            }
            // Entities without a module-dependency parent, or renamed while m_dbLoop is set,
            // change only their own name.
            super.setShortName(shortName);
        }
    }
}
