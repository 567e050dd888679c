package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;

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
 * An EcuInstance whose reference sets are loaded lazily from the database. Each set is null until
 * its first load, and changes made through add/remove are written to the matching REF2 table
 * straight away while the entity is persistent.
 */
public class EcuInstance extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IEcuInstance, IConstants, IModelElementNames
{
    /**
     * Null means not loaded yet; the load and save methods replace null with an empty set.
     */
    private LinkedHashSet<IISignalIPduGroup> m_associatedComIPduGroups = null;
    private LinkedHashSet<ICanTpAddress> m_canTpAddresss = null;
    private LinkedHashSet<IPdurIPduGroup> m_associatedPdurIPduGroups = null;

    /**
     * References to ISignalIPduGroup known to already have a row in the reference table, so the
     * save step does not insert them again.
     */
    private HashSet<IISignalIPduGroup> m_dbIsSetAssociatedComIPduGroups = new HashSet<IISignalIPduGroup>(4);

    protected void dbLoadAssociatedComIPduGroup(boolean recurse)
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            // The prepared statements are shared by name across all instances, so binding,
            // executing and the type-wide loaded flag are all guarded by the accessor.
            synchronized (accessor) {
                // The loaded flag is per type, not per instance: one query fills this reference
                // for every EcuInstance of the type, so once set, an instance whose set is still
                // null simply has no references.
                if (cache.isLoaded(dbGetType(), 5)) {
                    /* load data only once */
                    if (recurse == false) {
                        if (m_associatedComIPduGroups == null) {
                            m_associatedComIPduGroups = new LinkedHashSet<IISignalIPduGroup>();
                        }
                        return;
                    } else {
                        /* If recurse is true, some sub entities must be reloaded. */
                        m_associatedComIPduGroups = null;
                    }
                }

                // The same list builds the query and is handed to the class loader, so the
                // selected columns and the attributes read back stay in step.
                List<String> dbLoadAttributesAssociatedComIPduGroup = Arrays.asList(new String[] { "category", "uuid", "shortName", "communicationMode",
                        "communicationDirection" });
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadAssociatedComIPduGroup");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "EcuInstance_dbLoadAssociatedComIPduGroup",
                                        accessor.createSelectIdsFromJoin("SYS2_ISignalIPduGroup", "ID", null,
                                                "REF2_EcuInstance_associatedComIPduGroup", "ID", "EcuInstance_AssociatedComIPduGroup_ID",
                                                dbLoadAttributesAssociatedComIPduGroup.toArray(new String[dbLoadAttributesAssociatedComIPduGroup.size()])));
                    }

                    // Each pair holds the owning EcuInstance id first and the referenced group
                    // last.
                    List<Pair<Long, IISignalIPduGroup>> referencedIds = new ArrayList<Pair<Long, IISignalIPduGroup>>();
                    ISignalIPduGroup.dbClassLoadISignalIPduGroup(m_tresosDB, query, dbLoadAttributesAssociatedComIPduGroup, recurse, referencedIds);

                    boolean isDbClassLoadEcuInstance = false;
                    for (Pair<Long, IISignalIPduGroup> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IEcuInstance other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                        // If an owner is not cached yet, all EcuInstances are class-loaded once
                        // per pass; the flag keeps a second missing id from loading them again,
                        // and owners still not found are skipped.
                        if (other == null && !isDbClassLoadEcuInstance) {
                            dbClassLoadEcuInstance(m_tresosDB, false);
                            isDbClassLoadEcuInstance = true;
                            other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((EcuInstance) other).m_associatedComIPduGroups == null) {
                                ((EcuInstance) other).m_associatedComIPduGroups = new LinkedHashSet<IISignalIPduGroup>();
                            }
                            ((EcuInstance) other).m_associatedComIPduGroups.add(referencedId.getLast());
                            ((EcuInstance) other).m_dbIsSetAssociatedComIPduGroups.add(referencedId.getLast());
                        }
                    }
                    // set loaded status of caches for this type
                    cache.setLoaded(dbGetType(), 5);
                } catch (TresosDBException e) {
                    // The error is queued rather than thrown, and the loaded flag stays unset, so
                    // the next access runs the query again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Whether the entity is transient, the load failed or nothing was found, callers always
        // get a non-null set after this.
        if (m_associatedComIPduGroups == null) {
            m_associatedComIPduGroups = new LinkedHashSet<IISignalIPduGroup>();
        }
    }

    /**
     * Writes every reference held in memory; rows already recorded as stored are skipped by
     * dbSetAssociatedComIPduGroup.
     */
    protected void dbSaveAssociatedComIPduGroup(int ref) throws TresosDBException
    {
        if (dbIsPersistent()) {
            if (m_associatedComIPduGroups != null) {
                for (IISignalIPduGroup o : m_associatedComIPduGroups) {
                    dbSetAssociatedComIPduGroup(o, ref);
                }
            } else {
                m_associatedComIPduGroups = new LinkedHashSet<IISignalIPduGroup>();
            }
        }
    }

    /**
     * Replaces the whole set by removing every current element and then adding the new ones. An
     * element in both sets has its row deleted and inserted again, and the new order follows the
     * order of the given set. A null argument just clears the set.
     */
    protected void setCanTpAddresss_(Set<ICanTpAddress> canTpAddresss)
    {
        Set<? extends ICanTpAddress> entities = getCanTpAddresss();
        if (entities != null) {
            // iterate over a copy, the backing set is modified while removing
            for (ICanTpAddress entity : new ArrayList<ICanTpAddress>(entities)) {
                removeCanTpAddress(entity);
            }
        }
        if (canTpAddresss != null) {
            for (ICanTpAddress entity : canTpAddresss) {
                addCanTpAddress(entity);
            }
        }
    }

    protected LinkedHashSet<CanTpAddress> getCanTpAddresss_()
    {
        dbLoadCanTpAddress(false);
        // Persistent owners silently drop references to entities that are not persistent, here and
        // on every read through getCanTpAddresss.
        checkCanTpAddress();
        LinkedHashSet<?> result = m_canTpAddresss;
        return (LinkedHashSet<CanTpAddress>) result;
    }

    @Override
    public void addCanTpAddress(ICanTpAddress canTpAddress) throws TresosDBException
    {
        Assert.assertNotNull("canTpAddress", canTpAddress);
        // ensure elements are fully loaded
        dbLoadCanTpAddress(false);
        // A duplicate add returns before the cross-database check and does not touch the database.
        if (m_canTpAddresss.contains(canTpAddress)) {
            // nothing has to be done
            return;
        }
        checkAddCanTpAddress(canTpAddress);
        m_canTpAddresss.add(canTpAddress);
        dbSetCanTpAddress(canTpAddress);
    }

    private void checkAddCanTpAddress(ICanTpAddress canTpAddress) throws TresosDBException
    {
        // The check only fails when both sides belong to a TresosDB and they differ; if either
        // side has none, the add is allowed.
        if (dbGetTresosDB() != null && canTpAddress.dbGetTresosDB() != null && dbGetTresosDB() != canTpAddress.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeCanTpAddress(ICanTpAddress canTpAddress) throws TresosDBException
    {
        Assert.assertNotNull("canTpAddress", canTpAddress);
        // ensure elements are fully loaded
        dbLoadCanTpAddress(false);
        if (!m_canTpAddresss.contains(canTpAddress)) {
            // nothing has to be done
            return;
        }
        // The in-memory set is changed first; a failing delete only queues an error and does not
        // restore the element.
        m_canTpAddresss.remove(canTpAddress);
        dbUnsetCanTpAddress(canTpAddress);
    }

    /**
     * The field becomes null before the rows are deleted. Once the type is marked loaded, the next
     * access then gives an empty set instead of reloading, so the bulk delete must not be skipped.
     */
    protected void unsetAllCanTpAddress() throws TresosDBException
    {
        Set<? extends ICanTpAddress> canTpAddresss = m_canTpAddresss;
        m_canTpAddresss = null;
        // One statement deletes every reference row of this instance, including rows for elements
        // never loaded into memory.
        dbUnsetCanTpAddress(canTpAddresss);
    }

    @Override
    public Set<? extends ICanTpAddress> getCanTpAddresss() throws TresosDBException
    {
        // ensure elements are fully loaded
        dbLoadCanTpAddress(false);
        checkCanTpAddress();
        // The view is read-only so every change goes through add/remove and keeps the reference
        // table in step with the set.
        return Collections.unmodifiableSet(m_canTpAddresss);
    }

    private void checkCanTpAddress() throws TresosDBException
    {
        if (dbIsPersistent()) {
            // references to ICanTpAddress must be persistent
            Set<ICanTpAddress> dangling = null;
            for (ICanTpAddress canTpAddress : m_canTpAddresss) {
                if (!canTpAddress.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<ICanTpAddress>();
                    }
                    dangling.add(canTpAddress);
                }
            }
            if (dangling != null) {
                // The dangling elements leave the in-memory set before the rows are deleted, so a
                // failing delete still leaves them out of later reads.
                m_canTpAddresss.removeAll(dangling);
                dbUnsetCanTpAddresss_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isCanTpAddressOptional()
    {
        return true;
    }

    private void dbSetCanTpAddress(ICanTpAddress canTpAddress) throws TresosDBException
    {
        // The fixed ref value 3 is used for single adds; dbSaveCanTpAddress passes its own value
        // through.
        dbSetCanTpAddress(canTpAddress, 3);
    }

    /**
     * References known to have a row in REF2_EcuInstance_canTpAddress. It is filled by loading and
     * by successful inserts and keeps inserts from repeating.
     */
    private HashSet<ICanTpAddress> m_dbIsSetCanTpAddresss = new HashSet<ICanTpAddress>(4);

    private void dbSetCanTpAddress(ICanTpAddress canTpAddress, int ref) throws TresosDBException
    {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // Checked before any insert so that no row points at an entity without a database
                // id. This failure is thrown, while SQL failures below are only queued.
                if (!canTpAddress.dbIsPersistent()) {
                    throw new TresosDBException(8, // CHECKSTYLE IGNORE LineLength FOR NEXT 1 LINE
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuInstance", "canTpAddress", getNearestIdentifiableAsPath(), "ICanTpAddress"));
                }
                if (!m_dbIsSetCanTpAddresss.contains(canTpAddress)) {
                    long otherId = canTpAddress.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbSetCanTpAddress");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("EcuInstance_dbSetCanTpAddress",
                                    accessor.createInsertRow("REF2_EcuInstance_canTpAddress", null, new String[] { "ID", "EcuInstance_CanTpAddress_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);
                        // Recorded only after the insert succeeded, so a failed insert is tried
                        // again on the next save.
                        m_dbIsSetCanTpAddresss.add(canTpAddress);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetCanTpAddress(ICanTpAddress canTpAddress)
    {
        // Only rows recorded as stored are deleted; the tracking entry is dropped in every case,
        // even when the delete failed.
        if (dbIsPersistent() && canTpAddress.dbIsPersistent() && m_dbIsSetCanTpAddresss.contains(canTpAddress)) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetCanTpAddress");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbUnSetCanTpAddress",
                                accessor.deleteRowById2("REF2_EcuInstance_canTpAddress", "ID", "EcuInstance_CanTpAddress_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, canTpAddress.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetCanTpAddresss.remove(canTpAddress);
    }

    private void dbUnsetCanTpAddresss_Dangling(Set<ICanTpAddress> dangling)
    {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetCanTpAddresss_Dangling");
                try {
                    if (query == null) {
                        // The statement is bound only with this instance's id, not with the ids of
                        // the dangling elements.
                        query = accessor.createPreparedStatement("EcuInstance_dbUnSetCanTpAddresss_Dangling", accessor
                                .deleteRowByExclusionSelect("REF2_EcuInstance_canTpAddress", "ID", "EcuInstance_CanTpAddress_ID", "SYS2_CanTpAddress", "ID"));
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
        // The tracking set forgets the dangling elements whether or not the delete succeeded.
        m_dbIsSetCanTpAddresss.removeAll(dangling);
    }

    private void dbUnsetCanTpAddress(Set<? extends ICanTpAddress> canTpAddresss)
    {

        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbUnSetAllCanTpAddress");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbUnSetAllCanTpAddress", accessor.deleteRowById("REF2_EcuInstance_canTpAddress", "ID"));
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
        // A null set means nothing was loaded, so the tracking set is left as it is.
        if (canTpAddresss != null) {
            for (ICanTpAddress canTpAddress : canTpAddresss) {
                m_dbIsSetCanTpAddresss.remove(canTpAddress);
            }
        }
    }

    protected void dbLoadCanTpAddress(boolean recurse)
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 6)) {
                    /* load data only once */
                    if (recurse == false) {
                        if (m_canTpAddresss == null) {
                            m_canTpAddresss = new LinkedHashSet<ICanTpAddress>();
                        }
                        return;
                    } else {
                        /* If recurse is true, some sub entities must be reloaded. */
                        m_canTpAddresss = null;
                    }
                }

                List<String> dbLoadAttributesCanTpAddress = Arrays.asList(new String[] { "category", "uuid", "shortName", "tpAddressExtensionValue",
                        "tpAddress" });
                PreparedStatement query = accessor.getPreparedStatement("EcuInstance_dbLoadCanTpAddress");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EcuInstance_dbLoadCanTpAddress",
                                accessor.createSelectIdsFromJoin("SYS2_CanTpAddress", "ID", null, "REF2_EcuInstance_canTpAddress", "ID",
                                        "EcuInstance_CanTpAddress_ID", dbLoadAttributesCanTpAddress.toArray(new String[dbLoadAttributesCanTpAddress.size()])));
                    }

                    List<Pair<Long, ICanTpAddress>> referencedIds = new ArrayList<Pair<Long, ICanTpAddress>>();
                    CanTpAddress.dbClassLoadCanTpAddress(m_tresosDB, query, dbLoadAttributesCanTpAddress, recurse, referencedIds);

                    boolean isDbClassLoadEcuInstance = false;
                    for (Pair<Long, ICanTpAddress> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IEcuInstance other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadEcuInstance) {
                            dbClassLoadEcuInstance(m_tresosDB, false);
                            isDbClassLoadEcuInstance = true;
                            other = (IEcuInstance) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((EcuInstance) other).m_canTpAddresss == null) {
                                ((EcuInstance) other).m_canTpAddresss = new LinkedHashSet<ICanTpAddress>();
                            }
                            ((EcuInstance) other).m_canTpAddresss.add(referencedId.getLast());
                            ((EcuInstance) other).m_dbIsSetCanTpAddresss.add(referencedId.getLast());
                        }
                    }
                    // set loaded status of caches for this type
                    cache.setLoaded(dbGetType(), 6);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (m_canTpAddresss == null) {
            m_canTpAddresss = new LinkedHashSet<ICanTpAddress>();
        }
    }

    /**
     * With a null set nothing is written; the field is only turned into an empty set.
     */
    protected void dbSaveCanTpAddress(int ref) throws TresosDBException
    {
        if (dbIsPersistent()) {
            if (m_canTpAddresss != null) {
                for (ICanTpAddress o : m_canTpAddresss) {
                    dbSetCanTpAddress(o, ref);
                }
            } else {
                m_canTpAddresss = new LinkedHashSet<ICanTpAddress>();
            }
        }
    }

    /**
     * Same remove-all-then-add-all replacement as setCanTpAddresss_.
     */
    protected void setAssociatedPdurIPduGroups_(Set<IPdurIPduGroup> associatedPdurIPduGroups)
    {
        Set<? extends IPdurIPduGroup> entities = getAssociatedPdurIPduGroups();
        if (entities != null) {
            // iterate over a copy, the backing set is modified while removing
            for (IPdurIPduGroup entity : new ArrayList<IPdurIPduGroup>(entities)) {
                removeAssociatedPdurIPduGroup(entity);
            }
        }
        if (associatedPdurIPduGroups != null) {
            for (IPdurIPduGroup entity : associatedPdurIPduGroups) {
                addAssociatedPdurIPduGroup(entity);
            }
        }
    }

    protected LinkedHashSet<PdurIPduGroup> getAssociatedPdurIPduGroups_()
    {
        dbLoadAssociatedPdurIPduGroup(false);
        checkAssociatedPdurIPduGroup();
        LinkedHashSet<?> result = m_associatedPdurIPduGroups;
        return (LinkedHashSet<PdurIPduGroup>) result;
    }

    @Override
    public void addAssociatedPdurIPduGroup(IPdurIPduGroup associatedPdurIPduGroup) throws TresosDBException
    {
        Assert.assertNotNull("associatedPdurIPduGroup", associatedPdurIPduGroup);
        // ensure elements are fully loaded
        dbLoadAssociatedPdurIPduGroup(false);
        if (m_associatedPdurIPduGroups.contains(associatedPdurIPduGroup)) {
            // nothing has to be done
            return;
        }
        checkAddAssociatedPdurIPduGroup(associatedPdurIPduGroup);
        m_associatedPdurIPduGroups.add(associatedPdurIPduGroup);
        // Like addCanTpAddress, the set is changed before the database row is written, and DB
        // errors are queued, not thrown.
        dbSetAssociatedPdurIPduGroup(associatedPdurIPduGroup);
    }

    private void checkAddAssociatedPdurIPduGroup(IPdurIPduGroup associatedPdurIPduGroup) throws TresosDBException
    {
        if (dbGetTresosDB() != null && associatedPdurIPduGroup.dbGetTresosDB() != null && dbGetTresosDB() != associatedPdurIPduGroup.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeAssociatedPdurIPduGroup(IPdurIPduGroup associatedPdurIPduGroup) throws TresosDBException
    {
        Assert.assertNotNull("associatedPdurIPduGroup", associatedPdurIPduGroup);
        // ensure elements are fully loaded
        dbLoadAssociatedPdurIPduGroup(false);
        if (!m_associatedPdurIPduGroups.contains(associatedPdurIPduGroup)) {
            // nothing has to be done
            return;
        }
        m_associatedPdurIPduGroups.remove(associatedPdurIPduGroup);
        dbUnsetAssociatedPdurIPduGroup(associatedPdurIPduGroup);
    }

    protected void unsetAllAssociatedPdurIPduGroup() throws TresosDBException
    {
        // Same order as unsetAllCanTpAddress: the field is cleared before the bulk delete.
        Set<? extends IPdurIPduGroup> associatedPdurIPduGroups = m_associatedPdurIPduGroups;
        m_associatedPdurIPduGroups = null;
        dbUnsetAssociatedPdurIPduGroup(associatedPdurIPduGroups);
    }

    @Override
    public Set<? extends IPdurIPduGroup> getAssociatedPdurIPduGroups() throws TresosDBException
    {
        // ensure elements are fully loaded
        dbLoadAssociatedPdurIPduGroup(false);
        checkAssociatedPdurIPduGroup();
        return Collections.unmodifiableSet(m_associatedPdurIPduGroups);
    }

}
