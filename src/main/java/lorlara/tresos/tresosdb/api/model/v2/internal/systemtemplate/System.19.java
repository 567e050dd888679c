package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.InterpolationRoutineMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Inside this file the name System means this class, so java.lang.System has to be written out in
 * full. Each reference set starts as null, meaning not loaded yet. The load methods always leave
 * it non-null.
 */
public class System extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISystem, IConstants, IModelElementNames {
    private LinkedHashSet<IInterpolationRoutineMappingSet> m_interpolationRoutineMappingSets = null;
    private LinkedHashSet<IEthernetWakeupSleepOnDatalineConfigSet> m_ethernetWakeupSleepOnDatalineConfigSets = null;

    /**
     * Holds the members that are known to have a row in the REF2 table. Inserts are skipped for
     * members already in it, and deletes are only issued for members in it.
     */
    private HashSet<IInterpolationRoutineMappingSet> m_dbIsSetInterpolationRoutineMappingSets = new HashSet<IInterpolationRoutineMappingSet>(4);

    protected void dbLoadInterpolationRoutineMappingSet(boolean recurse) {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {              // lock for this DB

                // The loaded flag is kept per entity type, not per instance. One query fills the
                // sets of every cached System. So once the flag is set, a System whose set is
                // still null has no rows and gets an empty set.
                if (cache.isLoaded(dbGetType(), 26)) {    // already loaded ?

                    if (!recurse) {
                        if (m_interpolationRoutineMappingSets == null) {
                            m_interpolationRoutineMappingSets = new LinkedHashSet<IInterpolationRoutineMappingSet>();
                        }
                        return;
                    }

                    // With recurse, this instance's set is dropped so the reload rebuilds it from
                    // the rows.
                    m_interpolationRoutineMappingSets = null;
                }

                // attributes to load for InterpolationRoutineMappingSet
                List<String> dbLoadAttributesInterpolationRoutineMappingSet = Arrays.asList( new String[] { "category", "uuid", "shortName"}   );

                PreparedStatement query = accessor.getPreparedStatement("System_dbLoadInterpolationRoutineMappingSet");

                try {

                    if (query == null) {        // not yet prepared
                        query = accessor.createPreparedStatement("System_dbLoadInterpolationRoutineMappingSet", accessor.createSelectIdsFromJoin("SWC2_InterpolationRoutineMappingSet", "ID", null, "REF2_System_interpolationRoutineMappingSet", "ID", "System_InterpolationRoutineMappingSet_ID", dbLoadAttributesInterpolationRoutineMappingSet.toArray(new String[dbLoadAttributesInterpolationRoutineMappingSet.size()])));
                    }

                    // now load the entities and store the referenced ids and entities
                    List<Pair<Long, IInterpolationRoutineMappingSet>> referencedIds = new ArrayList<Pair<Long, IInterpolationRoutineMappingSet>>();

                    InterpolationRoutineMappingSet.dbClassLoadInterpolationRoutineMappingSet(m_tresosDB, query, dbLoadAttributesInterpolationRoutineMappingSet, recurse, referencedIds);

                    // now add the loaded entities to the caches of the referenced entities
                    boolean isDbClassLoadSystem = false;
                    for (Pair<Long, IInterpolationRoutineMappingSet> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISystem other = (ISystem)cache.getEntity(dbGetType(), id);
                        // A miss loads all Systems of this class once. The flag stops a class load
                        // for every further miss. A pair whose owner is still not cached is
                        // dropped.
                        if ((other == null) && !isDbClassLoadSystem) {
                            dbClassLoadSystem(m_tresosDB, false);
                            isDbClassLoadSystem = true;
                            other = (ISystem)cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((System) other).m_interpolationRoutineMappingSets == null) {
                                ((System) other).m_interpolationRoutineMappingSets = new LinkedHashSet<IInterpolationRoutineMappingSet>();
                            }
                            ((System) other).m_interpolationRoutineMappingSets.add(referencedId.getLast());
                            ((System) other).m_dbIsSetInterpolationRoutineMappingSets.add(referencedId.getLast());
                        }
                    }

                    // Set only after a successful load. On a TresosDBException the error is queued
                    // instead of thrown and the flag stays clear, so the next call tries again.
                    cache.setLoaded(dbGetType(), 26);

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Not persistent, or the load failed: the caller still gets an empty set and may use the
        // field without a null check.
        if (m_interpolationRoutineMappingSets == null) {
            m_interpolationRoutineMappingSets = new LinkedHashSet<IInterpolationRoutineMappingSet>();
        }
    }

    /**
     * A non-persistent System writes nothing. A null set becomes empty, so later access needs no
     * load.
     */
    protected void dbSaveInterpolationRoutineMappingSet(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_interpolationRoutineMappingSets != null) {
                for (IInterpolationRoutineMappingSet o : m_interpolationRoutineMappingSets) {
                    dbSetInterpolationRoutineMappingSet(o, ref);
                }
            } else {
                m_interpolationRoutineMappingSets = new LinkedHashSet<IInterpolationRoutineMappingSet>();
            }
        }
    }

    protected void setEthernetWakeupSleepOnDatalineConfigSets_(Set<IEthernetWakeupSleepOnDatalineConfigSet> ethernetWakeupSleepOnDatalineConfigSets) {
        Set<? extends IEthernetWakeupSleepOnDatalineConfigSet> entities = getEthernetWakeupSleepOnDatalineConfigSets();
        if (entities != null) {
            // iterate over a copy, the view reflects the removals below
            for (IEthernetWakeupSleepOnDatalineConfigSet entity : new ArrayList<IEthernetWakeupSleepOnDatalineConfigSet>(entities)) {
                // Removing through the public method also deletes the REF2 row of each member.
                removeEthernetWakeupSleepOnDatalineConfigSet(entity);
            }
        }
        // A null argument only clears. Duplicates in the argument are ignored by add.
        if (ethernetWakeupSleepOnDatalineConfigSets != null) {
            for (IEthernetWakeupSleepOnDatalineConfigSet entity : ethernetWakeupSleepOnDatalineConfigSets) {
                addEthernetWakeupSleepOnDatalineConfigSet(entity);
            }
        }
    }

    protected LinkedHashSet<EthernetWakeupSleepOnDatalineConfigSet> getEthernetWakeupSleepOnDatalineConfigSets_() {
        dbLoadEthernetWakeupSleepOnDatalineConfigSet(false);
        checkEthernetWakeupSleepOnDatalineConfigSet();
        // Returns the live field, not a copy, after the load and the dangling-member pruning.
        LinkedHashSet<? extends IEthernetWakeupSleepOnDatalineConfigSet> result = m_ethernetWakeupSleepOnDatalineConfigSets;
        @SuppressWarnings("unchecked")
        LinkedHashSet<EthernetWakeupSleepOnDatalineConfigSet> r = (LinkedHashSet<EthernetWakeupSleepOnDatalineConfigSet>)result;
        return r;
    }

    @Override
    public void addEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet) throws TresosDBException {
        Assert.assertNotNull("ethernetWakeupSleepOnDatalineConfigSet", ethernetWakeupSleepOnDatalineConfigSet);
        dbLoadEthernetWakeupSleepOnDatalineConfigSet(false);
        // The load comes first so this check also sees members that are only in the database. A
        // duplicate returns without a database write.
        if (m_ethernetWakeupSleepOnDatalineConfigSets.contains(ethernetWakeupSleepOnDatalineConfigSet)) {return;}
        // Runs before the in-memory add, so an entity from another TresosDB never enters the set.
        checkAddEthernetWakeupSleepOnDatalineConfigSet(ethernetWakeupSleepOnDatalineConfigSet);
        m_ethernetWakeupSleepOnDatalineConfigSets.add(ethernetWakeupSleepOnDatalineConfigSet);
        dbSetEthernetWakeupSleepOnDatalineConfigSet(ethernetWakeupSleepOnDatalineConfigSet);
    }
    private void checkAddEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet) throws TresosDBException {
        // Only rejects when both sides are attached to different databases. A detached entity on
        // either side passes.
        if (this.dbGetTresosDB() != null && ethernetWakeupSleepOnDatalineConfigSet.dbGetTresosDB() != null && this.dbGetTresosDB() != ethernetWakeupSleepOnDatalineConfigSet.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet) throws TresosDBException {
        Assert.assertNotNull("ethernetWakeupSleepOnDatalineConfigSet", ethernetWakeupSleepOnDatalineConfigSet);
        dbLoadEthernetWakeupSleepOnDatalineConfigSet(false);
        // Removing an absent member is a no-op.
        if (!m_ethernetWakeupSleepOnDatalineConfigSets.contains(ethernetWakeupSleepOnDatalineConfigSet)) {return;}
        m_ethernetWakeupSleepOnDatalineConfigSets.remove(ethernetWakeupSleepOnDatalineConfigSet);
        dbUnsetEthernetWakeupSleepOnDatalineConfigSet(ethernetWakeupSleepOnDatalineConfigSet);
    }
    protected void unsetAllEthernetWakeupSleepOnDatalineConfigSet() throws TresosDBException {
        // Nulls the field without loading first. If the set was never loaded this passes null, and
        // only the database rows are deleted. The next access gives an empty set while the loaded
        // flag is set, or reloads otherwise.
        Set<? extends IEthernetWakeupSleepOnDatalineConfigSet> ethernetWakeupSleepOnDatalineConfigSets = m_ethernetWakeupSleepOnDatalineConfigSets;
        m_ethernetWakeupSleepOnDatalineConfigSets = null;
        dbUnsetEthernetWakeupSleepOnDatalineConfigSet(ethernetWakeupSleepOnDatalineConfigSets);
    }

    @Override
    public Set<? extends IEthernetWakeupSleepOnDatalineConfigSet> getEthernetWakeupSleepOnDatalineConfigSets() throws TresosDBException {
        dbLoadEthernetWakeupSleepOnDatalineConfigSet(false);
        checkEthernetWakeupSleepOnDatalineConfigSet();
        // The unmodifiable view still reflects later adds and removes on the field.
        return Collections.unmodifiableSet(m_ethernetWakeupSleepOnDatalineConfigSets);
    }

    /**
     * Drops members that are no longer persistent, from memory and from the REF2 table. They are
     * collected first so the set is not changed while it is iterated.
     */
    private void checkEthernetWakeupSleepOnDatalineConfigSet() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<IEthernetWakeupSleepOnDatalineConfigSet> dangling = null;
            for (IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet : m_ethernetWakeupSleepOnDatalineConfigSets) {
                if (! ethernetWakeupSleepOnDatalineConfigSet.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<IEthernetWakeupSleepOnDatalineConfigSet>();
                    }
                    dangling.add(ethernetWakeupSleepOnDatalineConfigSet);
                }
            }
            if (dangling != null) {
                m_ethernetWakeupSleepOnDatalineConfigSets.removeAll(dangling);
                dbUnsetEthernetWakeupSleepOnDatalineConfigSets_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isEthernetWakeupSleepOnDatalineConfigSetOptional() {
        return true;
    }

    private void dbSetEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet) throws TresosDBException {
        dbSetEthernetWakeupSleepOnDatalineConfigSet(ethernetWakeupSleepOnDatalineConfigSet, 3);
    }

    private HashSet<IEthernetWakeupSleepOnDatalineConfigSet> m_dbIsSetEthernetWakeupSleepOnDatalineConfigSets = new HashSet<IEthernetWakeupSleepOnDatalineConfigSet>(4);

    /**
     * For a non-persistent System this does nothing. The member is then only held in memory.
     */
    private void dbSetEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                // entity must be persistent
                if (! ethernetWakeupSleepOnDatalineConfigSet.dbIsPersistent()) {
                    // Unlike SQL failures, this error is thrown rather than queued, and the caller
                    // has already added the member to the in-memory set.
                    throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("System", "ethernetWakeupSleepOnDatalineConfigSet", getNearestIdentifiableAsPath(), "IEthernetWakeupSleepOnDatalineConfigSet"));
                }

                // Skips members that already have a row, so the same pair is never inserted twice.
                if (! m_dbIsSetEthernetWakeupSleepOnDatalineConfigSets.contains(ethernetWakeupSleepOnDatalineConfigSet)) {

                    long otherId = ethernetWakeupSleepOnDatalineConfigSet.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("System_dbSetEthernetWakeupSleepOnDatalineConfigSet");
                    try {
                        if (query == null) {        // not yet prepared
                            query = accessor.createPreparedStatement("System_dbSetEthernetWakeupSleepOnDatalineConfigSet", accessor.createInsertRow("REF2_System_ethernetWakeupSleepOnDatalineConfigSet", null, new String[] {"ID", "System_EthernetWakeupSleepOnDatalineConfigSet_ID"}));
                        }

                        // Parameter order matches the column list: this System's id, then the
                        // referenced entity's id.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);

                        // Only reached when the insert succeeded. After a failure the member stays
                        // untracked, so a later call retries the insert.
                        m_dbIsSetEthernetWakeupSleepOnDatalineConfigSets.add(ethernetWakeupSleepOnDatalineConfigSet);

                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }

        }
    }

    private void dbUnsetEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet) {
        // Deletes only a row that is known to exist. A non-persistent entity on either side issues
        // no statement.
        if (dbIsPersistent() && ethernetWakeupSleepOnDatalineConfigSet.dbIsPersistent() && m_dbIsSetEthernetWakeupSleepOnDatalineConfigSets.contains(ethernetWakeupSleepOnDatalineConfigSet)) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetEthernetWakeupSleepOnDatalineConfigSet");
                try {
                    if (query == null) {        // not yet prepared
                        query = accessor.createPreparedStatement("System_dbUnSetEthernetWakeupSleepOnDatalineConfigSet", accessor.deleteRowById2("REF2_System_ethernetWakeupSleepOnDatalineConfigSet", "ID", "System_EthernetWakeupSleepOnDatalineConfigSet_ID"));
                    }

                    query.setLong(1, m_dbId);
                    query.setLong(2, ethernetWakeupSleepOnDatalineConfigSet.dbGetId());

                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Tracking is cleared even if the delete was skipped or failed.
        m_dbIsSetEthernetWakeupSleepOnDatalineConfigSets.remove(ethernetWakeupSleepOnDatalineConfigSet);
    }

    private void dbUnsetEthernetWakeupSleepOnDatalineConfigSets_Dangling(Set<IEthernetWakeupSleepOnDatalineConfigSet> dangling) {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetEthernetWakeupSleepOnDatalineConfigSets_Dangling");
                try {
                    if (query == null) {        // not yet prepared
                        // The statement is keyed only by this System's id. The dangling ids are
                        // not bound, so which rows go is decided by the statement the accessor
                        // builds against the entity table.
                        query = accessor.createPreparedStatement("System_dbUnSetEthernetWakeupSleepOnDatalineConfigSets_Dangling", accessor.deleteRowByExclusionSelect("REF2_System_ethernetWakeupSleepOnDatalineConfigSet", "ID", "System_EthernetWakeupSleepOnDatalineConfigSet_ID",  "SYS2_EthernetWakeupSleepOnDatalineConfigSet", "ID"));
                    }

                    query.setLong(1, m_dbId);

                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // The dangling members leave the tracking set whether or not the delete ran.
        m_dbIsSetEthernetWakeupSleepOnDatalineConfigSets.removeAll(dangling);
    }

    private void dbUnsetEthernetWakeupSleepOnDatalineConfigSet(Set<? extends IEthernetWakeupSleepOnDatalineConfigSet> ethernetWakeupSleepOnDatalineConfigSets) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("System_dbUnSetAllEthernetWakeupSleepOnDatalineConfigSet");
                try {
                    if (query == null) {        // not yet prepared
                        // Deletes every REF2 row of this System, independent of the set passed in.
                        query = accessor.createPreparedStatement("System_dbUnSetAllEthernetWakeupSleepOnDatalineConfigSet", accessor.deleteRowById("REF2_System_ethernetWakeupSleepOnDatalineConfigSet", "ID"));
                    }

                    query.setLong(1, m_dbId);

                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Only the members passed in leave the tracking set. A null set leaves the tracking set as
        // it is.
        if (ethernetWakeupSleepOnDatalineConfigSets != null) {
            for (IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet : ethernetWakeupSleepOnDatalineConfigSets) {
                m_dbIsSetEthernetWakeupSleepOnDatalineConfigSets.remove(ethernetWakeupSleepOnDatalineConfigSet);
            }
        }
    }

    protected void dbLoadEthernetWakeupSleepOnDatalineConfigSet(boolean recurse) {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {              // lock for this DB

                // Same scheme as the InterpolationRoutineMappingSet load, with its own loaded
                // flag.
                if (cache.isLoaded(dbGetType(), 27)) {    // already loaded ?

                    if (!recurse) {
                        if (m_ethernetWakeupSleepOnDatalineConfigSets == null) {
                            m_ethernetWakeupSleepOnDatalineConfigSets = new LinkedHashSet<IEthernetWakeupSleepOnDatalineConfigSet>();
                        }
                        return;
                    }

                    m_ethernetWakeupSleepOnDatalineConfigSets = null;
                }

                // attributes to load for EthernetWakeupSleepOnDatalineConfigSet
                List<String> dbLoadAttributesEthernetWakeupSleepOnDatalineConfigSet = Arrays.asList( new String[] { "category", "uuid", "shortName"}   );

                PreparedStatement query = accessor.getPreparedStatement("System_dbLoadEthernetWakeupSleepOnDatalineConfigSet");

                try {

                    if (query == null) {        // not yet prepared
                        query = accessor.createPreparedStatement("System_dbLoadEthernetWakeupSleepOnDatalineConfigSet", accessor.createSelectIdsFromJoin("SYS2_EthernetWakeupSleepOnDatalineConfigSet", "ID", null, "REF2_System_ethernetWakeupSleepOnDatalineConfigSet", "ID", "System_EthernetWakeupSleepOnDatalineConfigSet_ID", dbLoadAttributesEthernetWakeupSleepOnDatalineConfigSet.toArray(new String[dbLoadAttributesEthernetWakeupSleepOnDatalineConfigSet.size()])));
                    }

                    // now load the entities and store the referenced ids and entities
                    List<Pair<Long, IEthernetWakeupSleepOnDatalineConfigSet>> referencedIds = new ArrayList<Pair<Long, IEthernetWakeupSleepOnDatalineConfigSet>>();

                    EthernetWakeupSleepOnDatalineConfigSet.dbClassLoadEthernetWakeupSleepOnDatalineConfigSet(m_tresosDB, query, dbLoadAttributesEthernetWakeupSleepOnDatalineConfigSet, recurse, referencedIds);

                    // now add the loaded entities to the caches of the referenced entities
                    boolean isDbClassLoadSystem = false;
                    for (Pair<Long, IEthernetWakeupSleepOnDatalineConfigSet> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISystem other = (ISystem)cache.getEntity(dbGetType(), id);
                        // A miss loads all Systems once. An owner that is still not found is
                        // skipped.
                        if ((other == null) && !isDbClassLoadSystem) {
                            dbClassLoadSystem(m_tresosDB, false);
                            isDbClassLoadSystem = true;
                            other = (ISystem)cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((System) other).m_ethernetWakeupSleepOnDatalineConfigSets == null) {
                                ((System) other).m_ethernetWakeupSleepOnDatalineConfigSets = new LinkedHashSet<IEthernetWakeupSleepOnDatalineConfigSet>();
                            }
                            ((System) other).m_ethernetWakeupSleepOnDatalineConfigSets.add(referencedId.getLast());
                            ((System) other).m_dbIsSetEthernetWakeupSleepOnDatalineConfigSets.add(referencedId.getLast());
                        }
                    }

                    // Set only after success, so a failed load is retried on the next access.
                    cache.setLoaded(dbGetType(), 27);

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        if (m_ethernetWakeupSleepOnDatalineConfigSets == null) {
            m_ethernetWakeupSleepOnDatalineConfigSets = new LinkedHashSet<IEthernetWakeupSleepOnDatalineConfigSet>();
        }
    }

}
