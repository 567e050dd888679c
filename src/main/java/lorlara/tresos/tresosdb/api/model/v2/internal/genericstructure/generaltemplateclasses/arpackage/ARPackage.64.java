package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage,
        IConstants, IModelElementNames {

    private LinkedHashMap<String, ISocketConnectionIpduIdentifierSet> m_socketConnectionIpduIdentifierSets = null;
    private LinkedHashMap<String, IDltMessageCollectionSet> m_dltMessageCollectionSets = null;

    /**
     * Children whose foreign-key column already points at this package. This avoids repeated
     * UPDATEs, and unset only writes NULL for children listed here.
     */
    private HashSet<ISocketConnectionIpduIdentifierSet> m_dbIsSetSocketConnectionIpduIdentifierSets = new HashSet<ISocketConnectionIpduIdentifierSet>(4);

    /**
     * The child is saved first if it is not persistent yet, so dbGetId returns a real row id. ref
     * 2 forces a re-save even when it is already persistent. The row's
     * ARPackage_SocketConnectionIpduIdentifierSet_ID is then set to this package's id.
     */
    private void dbSetSocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!socketConnectionIpduIdentifierSet.dbIsPersistent()) {
                    ((IPersistentEntity)socketConnectionIpduIdentifierSet).dbSave(m_tresosDB, ref);
                }
                else if (ref==2) {
                    ((IPersistentEntity)socketConnectionIpduIdentifierSet).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetSocketConnectionIpduIdentifierSets.contains(socketConnectionIpduIdentifierSet)) {
                    long otherId = socketConnectionIpduIdentifierSet.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSocketConnectionIpduIdentifierSet");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ARPackage_dbSetSocketConnectionIpduIdentifierSet", accessor.createUpdateRow("SYS2_SocketConnectionIpduIdentifierSet", "ID", null, new String[]{"ARPackage_SocketConnectionIpduIdentifierSet_ID"}));                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The child is only recorded after the UPDATE succeeds, so a failed write
                        // is retried on the next call.
                        m_dbIsSetSocketConnectionIpduIdentifierSets.add(socketConnectionIpduIdentifierSet);
                    }
                    catch (SQLException e) {
                        // Database errors are queued on the TresosDB rather than thrown, so
                        // callers carry on with the in-memory change applied.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * This uses the same cached UPDATE as set, with the owner parameter bound to NULL, which
     * detaches the child row from this package.
     */
    private void dbUnsetSocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet) {
        if (dbIsPersistent() && socketConnectionIpduIdentifierSet.dbIsPersistent()) {
            if (m_dbIsSetSocketConnectionIpduIdentifierSets.contains(socketConnectionIpduIdentifierSet)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = socketConnectionIpduIdentifierSet.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSocketConnectionIpduIdentifierSet");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ARPackage_dbSetSocketConnectionIpduIdentifierSet", accessor.createUpdateRow("SYS2_SocketConnectionIpduIdentifierSet", "ID", null, new String[]{"ARPackage_SocketConnectionIpduIdentifierSet_ID"}));                        }
                        query.setNull(1, Types.INTEGER);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // The child is dropped from the tracking set in all cases, including when nothing was
        // written or the UPDATE failed.
        m_dbIsSetSocketConnectionIpduIdentifierSets.remove(socketConnectionIpduIdentifierSet);
    }

    /**
     * Load method for socketConnectionIpduIdentifierSet.
     * @param recurse if true: also load sub entities
     */
    protected void dbLoadSocketConnectionIpduIdentifierSet(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                // The loaded flag is kept per entity type, not per package: one query loads the
                // children of every ARPackage and hands each row to its owner, so the flag value
                // 84 here must match the one passed to setLoaded below.
                if (cache.isLoaded(dbGetType(), 84)) {
                    if (recurse) {
                        // A recursive request discards the map and runs the query again, even
                        // though the type is already marked loaded.
                        m_socketConnectionIpduIdentifierSets = null;
                        // fall-through
                    }
                    else {
                        // only data loading is necessary but values already present
                        if (m_socketConnectionIpduIdentifierSets == null) {
                            m_socketConnectionIpduIdentifierSets = new LinkedHashMap<String, ISocketConnectionIpduIdentifierSet>();
                        }
                        return;
                    }
                }
                // This list builds the cached statement only the first time; later calls reuse
                // that statement and only pass the list to the loader.
                List<String> dbLoadAttributesSocketConnectionIpduIdentifierSet = Arrays.asList("category","uuid","shortName");
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSocketConnectionIpduIdentifierSet");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadSocketConnectionIpduIdentifierSet", accessor.createSelectRow("SYS2_SocketConnectionIpduIdentifierSet", "ID", null, "ARPackage_SocketConnectionIpduIdentifierSet_ID", dbLoadAttributesSocketConnectionIpduIdentifierSet.toArray(new String[dbLoadAttributesSocketConnectionIpduIdentifierSet.size()])));
                    }

                    List<Pair<Long,ISocketConnectionIpduIdentifierSet>> referencedIds = new ArrayList<Pair<Long,ISocketConnectionIpduIdentifierSet>>();
                    SocketConnectionIpduIdentifierSet.dbClassLoadIdentifiableSocketConnectionIpduIdentifierSet(m_tresosDB, query, dbLoadAttributesSocketConnectionIpduIdentifierSet, recurse, referencedIds);

                    boolean isDbClassLoadARPackage = false;
                    for (Pair<Long,ISocketConnectionIpduIdentifierSet> entry:referencedIds) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {
                            if (m_socketConnectionIpduIdentifierSets == null) {
                                m_socketConnectionIpduIdentifierSets = new LinkedHashMap<String, ISocketConnectionIpduIdentifierSet>();
                            }

                            // Children are keyed by short name, so a second row with the same
                            // short name for the same package replaces the earlier one.
                            m_socketConnectionIpduIdentifierSets.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetSocketConnectionIpduIdentifierSets.add(entry.getLast());
                        }
                        else {
                            IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
                            // A row may belong to a package that is not in the cache yet; all
                            // ARPackages are class-loaded at most once per call, and the lookup is
                            // retried. If the owner is still missing, the row is dropped.
                            if (other == null && isDbClassLoadARPackage == false) {
                                dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;

                                other = (IARPackage)cache.getEntity(dbGetType(), id);
                            }

                            if (other instanceof ARPackage) {
                                if (((ARPackage)other).m_socketConnectionIpduIdentifierSets == null) {
                                    ((ARPackage)other).m_socketConnectionIpduIdentifierSets = new LinkedHashMap<String, ISocketConnectionIpduIdentifierSet>();
                                }
                                ((ARPackage)other).m_socketConnectionIpduIdentifierSets.put(entry.getLast().getShortName(), entry.getLast());
                                ((ARPackage)other).m_dbIsSetSocketConnectionIpduIdentifierSets.add(entry.getLast());
                            }
                        }
                    }
                    cache.setLoaded(dbGetType(), 84);
                    clearShortNameCache();
                }
                catch (TresosDBException e) {
                    // On failure the loaded flag stays unset, so the next call runs the query
                    // again; the error is queued, not thrown.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // After this block the map is never null, even for a non-persistent package or a failed
        // load.
        synchronized (this) {
            // make sure socketConnectionIpduIdentifierSets is not null if element was not persistent
            if (m_socketConnectionIpduIdentifierSets == null) {
                m_socketConnectionIpduIdentifierSets = new LinkedHashMap<String, ISocketConnectionIpduIdentifierSet>();
            }
        }
    }

    /** Set all data fields of sub entities actually set. May be in state NEW (not yet saved in DB) or not. */
    protected void dbSaveSocketConnectionIpduIdentifierSet(int ref) throws TresosDBException {
        // A null map means the children were never loaded into memory, so no links are written;
        // the map just becomes empty.
        if (dbIsPersistent()) {
            if (m_socketConnectionIpduIdentifierSets != null) {
                for (ISocketConnectionIpduIdentifierSet o:m_socketConnectionIpduIdentifierSets.values()) {
                    dbSetSocketConnectionIpduIdentifierSet(o, ref);
                }
            }
            else {
                m_socketConnectionIpduIdentifierSets = new LinkedHashMap<String, ISocketConnectionIpduIdentifierSet>();
            }
        }
    }

    /**
     * This replaces the whole child set: existing children are detached through the normal remove,
     * then each new one goes through the full add checks. A null argument leaves the package
     * without children.
     */
    protected void setDltMessageCollectionSets_(Map<String, IDltMessageCollectionSet> dltMessageCollectionSets) {
        Map<String, ? extends IDltMessageCollectionSet> entities = getDltMessageCollectionSets();
        if (entities != null) {
            for (IDltMessageCollectionSet entity:entities.values()) {
                removeDltMessageCollectionSet(entity);
            }
        }
        if (dltMessageCollectionSets != null) {
            for (IDltMessageCollectionSet entity:dltMessageCollectionSets.values()) {
                addDltMessageCollectionSet(entity);
            }
        }
    }

    /**
     * This is an unchecked view of the same map, not a copy; no element types are checked.
     */
    protected LinkedHashMap<String, DltMessageCollectionSet> getDltMessageCollectionSets_() {
        dbLoadDltMessageCollectionSet(false);
        @SuppressWarnings("unchecked")
        LinkedHashMap<String, DltMessageCollectionSet> result = (LinkedHashMap<String, DltMessageCollectionSet>)(LinkedHashMap<?, ?>)m_dltMessageCollectionSets;
        return result;
    }

    /**
     * A null child or one with an empty short name is rejected. Adding the same instance again
     * does nothing. A different child with a taken short name throws code 1 naming the existing
     * child's path. This method does not put into the map itself; it hands over to the child's
     * nonRecursiveSetARPackage.
     */
    @Override
    public void addDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException {
        Assert.assertNotNull("dltMessageCollectionSet", dltMessageCollectionSet);
        Assert.assertNotEmpty("dltMessageCollectionSet.getShortName()", dltMessageCollectionSet.getShortName());

        dbLoadDltMessageCollectionSet(false);
        if (m_dltMessageCollectionSets.containsKey(dltMessageCollectionSet.getShortName())) {
            if (m_dltMessageCollectionSets.get(dltMessageCollectionSet.getShortName()) == dltMessageCollectionSet) {
                return;
            }
            throw new TresosDBException(1, "A child with the short name " + dltMessageCollectionSet.getShortName() + " already exists in " + ((IIdentifiableClassEntity)m_dltMessageCollectionSets.get(dltMessageCollectionSet.getShortName())).modelGetAsPath());
        }
        // All checks run before the child's parent is changed, so a rejected child stays where it
        // was.
        checkAddDltMessageCollectionSet(dltMessageCollectionSet);
        ((DltMessageCollectionSet)dltMessageCollectionSet).nonRecursiveSetARPackage(this);
    }

    /**
     * non recursive add method, only for internal usage!
    */
    public void nonRecursiveAddDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException {
        dbLoadDltMessageCollectionSet(false);
        m_dltMessageCollectionSets.put(dltMessageCollectionSet.getShortName(), dltMessageCollectionSet);
        dbSetDltMessageCollectionSet(dltMessageCollectionSet);
        clearShortNameCache();
    }

    /**
     * Refuses a child that belongs to a TresosDB but has no parent, and a child from a different
     * TresosDB. If either side has no TresosDB, the cross-database check is skipped.
     */
    private void checkAddDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException {
        if (dltMessageCollectionSet == null) return;
        IClassEntity parent = ((IClassEntity)dltMessageCollectionSet).modelGetParent();
        if (dltMessageCollectionSet.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && dltMessageCollectionSet.dbGetTresosDB() != null && dbGetTresosDB() != dltMessageCollectionSet.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }

        if (dltMessageCollectionSet instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)dltMessageCollectionSet);
        }
    }

    /**
     * The lookup is by short name only, so whatever entry holds that name is removed. Removing it
     * before setARPackage(null) means a re-entrant remove for the same name finds nothing to do.
     */
    @Override
    public void removeDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException {
        Assert.assertNotNull("dltMessageCollectionSet", dltMessageCollectionSet);
        Assert.assertNotEmpty("dltMessageCollectionSet.getShortName()", dltMessageCollectionSet.getShortName());

        dbLoadDltMessageCollectionSet(false);
        if (m_dltMessageCollectionSets.containsKey(dltMessageCollectionSet.getShortName())) {
            m_dltMessageCollectionSets.remove(dltMessageCollectionSet.getShortName());
            dltMessageCollectionSet.setARPackage(null);
            dbUnsetDltMessageCollectionSet(dltMessageCollectionSet);
            clearShortNameCache();
        }
    }

    /**
     * non recursive remove method, only for internal usage!
    */
    public void nonRecursiveRemoveDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException {
        Assert.assertNotNull("dltMessageCollectionSet", dltMessageCollectionSet);
        Assert.assertNotEmpty("dltMessageCollectionSet.getShortName()", dltMessageCollectionSet.getShortName());

        dbLoadDltMessageCollectionSet(false);
        if (m_dltMessageCollectionSets.containsKey(dltMessageCollectionSet.getShortName())) {
            m_dltMessageCollectionSets.remove(dltMessageCollectionSet.getShortName());
            dbUnsetDltMessageCollectionSet(dltMessageCollectionSet);
            clearShortNameCache();
        }
    }

    /**
     * The child must be the exact instance stored under its current name. Renaming to its current
     * name also throws code 1, because that key exists. The map is rebuilt so the renamed child
     * keeps its position in iteration order. Only the map key changes here, not the child's short
     * name.
     */
    @Internal
    @Deprecated
    public void renameDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet, String newShortName) throws TresosDBException {
        Assert.assertNotNull("dltMessageCollectionSet", dltMessageCollectionSet);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadDltMessageCollectionSet(false);
        if (m_dltMessageCollectionSets.get(dltMessageCollectionSet.getShortName()) != dltMessageCollectionSet) {
            throw new TresosDBException(7, "unknown child");
        }
        if (m_dltMessageCollectionSets.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        LinkedHashMap<String, IDltMessageCollectionSet> newDltMessageCollectionSets = new LinkedHashMap<String, IDltMessageCollectionSet>(m_dltMessageCollectionSets.size());
        for (IDltMessageCollectionSet child:m_dltMessageCollectionSets.values()) {
            String shortname = child == dltMessageCollectionSet ? newShortName : child.getShortName();
            newDltMessageCollectionSets.put(shortname, child);
        }
        m_dltMessageCollectionSets = newDltMessageCollectionSets;
        clearShortNameCache();
    }

    /**
     * The loop runs over a copy, so it is unaffected if setARPackage(null) changes the map while
     * it runs.
     */
    protected void unsetAllDltMessageCollectionSet() throws TresosDBException {
        dbLoadDltMessageCollectionSet(false);
        if (m_dltMessageCollectionSets == null) return;
        for (IDltMessageCollectionSet dltMessageCollectionSet:new ArrayList<IDltMessageCollectionSet>(m_dltMessageCollectionSets.values())) {
            dltMessageCollectionSet.setARPackage(null);
            dbUnsetDltMessageCollectionSet(dltMessageCollectionSet);
        }
        m_dltMessageCollectionSets.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IDltMessageCollectionSet> getDltMessageCollectionSets() throws TresosDBException {
        dbLoadDltMessageCollectionSet(false);
        // Read-only view of the live map; it reflects later adds and removes.
        return Collections.unmodifiableMap(m_dltMessageCollectionSets);
    }

    @Override
    public boolean isDltMessageCollectionSetOptional() {
        return true;
    }

    private void dbSetDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException {
        // The default ref 3 saves the child only when it is not persistent yet.
        dbSetDltMessageCollectionSet(dltMessageCollectionSet, 3);
    }

    private HashSet<IDltMessageCollectionSet> m_dbIsSetDltMessageCollectionSets = new HashSet<IDltMessageCollectionSet>(4);

    /**
     * Same rules as the socket-connection variant: save the child first, write the link once, and
     * queue errors.
     */
    private void dbSetDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!dltMessageCollectionSet.dbIsPersistent()) {
                    ((IPersistentEntity)dltMessageCollectionSet).dbSave(m_tresosDB, ref);
                }
                else if (ref==2) {
                    ((IPersistentEntity)dltMessageCollectionSet).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetDltMessageCollectionSets.contains(dltMessageCollectionSet)) {
                    long otherId = dltMessageCollectionSet.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetDltMessageCollectionSet");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ARPackage_dbSetDltMessageCollectionSet", accessor.createUpdateRow("DltMessageCollectionSet", "ID", null, new String[]{"ARPackage_DltMessageCollectionSet_ID"}));                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetDltMessageCollectionSets.add(dltMessageCollectionSet);
                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) {
        if (dbIsPersistent() && dltMessageCollectionSet.dbIsPersistent()) {
            if (m_dbIsSetDltMessageCollectionSets.contains(dltMessageCollectionSet)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = dltMessageCollectionSet.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetDltMessageCollectionSet");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ARPackage_dbSetDltMessageCollectionSet", accessor.createUpdateRow("DltMessageCollectionSet", "ID", null, new String[]{"ARPackage_DltMessageCollectionSet_ID"}));                        }
                        query.setNull(1, Types.INTEGER);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // The tracking entry is removed even when no UPDATE was issued.
        m_dbIsSetDltMessageCollectionSets.remove(dltMessageCollectionSet);
    }
}
