package lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.auxillaryobjects.SwRecordLayout;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.DataConstr;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage
    extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {


    /**
     * A null child passes without error. A child that belongs to a database but has no parent is
     * rejected as a root. So is a child whose TresosDB is a different instance, compared by
     * identity. Identifiable children then go through the short-name check.
     */
    private void checkAddDataConstr(IDataConstr dataConstr) throws TresosDBException {
        if (dataConstr == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) dataConstr).modelGetParent();
        if ((dataConstr.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }

        if ((dbGetTresosDB() != null) && (dataConstr.dbGetTresosDB() != null)) {
            if (dbGetTresosDB() != dataConstr.dbGetTresosDB()) {
                throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
            }
        }
        if (dataConstr instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) dataConstr);
        }
    }

    @Override
    public void removeDataConstr(IDataConstr dataConstr) throws TresosDBException {
        Assert.assertNotNull("dataConstr", dataConstr);
        Assert.assertNotEmpty("dataConstr.getShortName()", dataConstr.getShortName());

        dbLoadDataConstr(false);
        // The entry is looked up by short name only, not by identity.
        if (m_dataConstrs.containsKey(dataConstr.getShortName())) {
            m_dataConstrs.remove(dataConstr.getShortName());
            // Unlike nonRecursiveRemoveDataConstr, this also clears the child's link back to the
            // package.
            dataConstr.setARPackage(null);
            dbUnsetDataConstr(dataConstr);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveDataConstr(IDataConstr dataConstr) throws TresosDBException {
        Assert.assertNotNull("dataConstr", dataConstr);
        Assert.assertNotEmpty("dataConstr.getShortName()", dataConstr.getShortName());

        dbLoadDataConstr(false);
        if (m_dataConstrs.containsKey(dataConstr.getShortName())) {
            m_dataConstrs.remove(dataConstr.getShortName());
            dbUnsetDataConstr(dataConstr);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameDataConstr(IDataConstr dataConstr, String newShortName) throws TresosDBException {
        Assert.assertNotNull("dataConstr", dataConstr);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadDataConstr(false);
        // The child must be the very instance stored under its current name. An equal object under
        // that name is not accepted.
        if (m_dataConstrs.get(dataConstr.getShortName()) != dataConstr) {
            throw new TresosDBException(7, "unknown child");
        }

        if (m_dataConstrs.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }

        // The map is rebuilt so the renamed child keeps its position. For example, keys a, b, c
        // with b renamed to x give a, x, c. Only the map key changes; this method does not touch
        // the child's own short name.
        LinkedHashMap<String, IDataConstr> newDataConstrs = new LinkedHashMap<>(m_dataConstrs.size());
        for (IDataConstr child : m_dataConstrs.values()) {
            String shortname = (child == dataConstr) ? newShortName : child.getShortName();
            newDataConstrs.put(shortname, child);
        }
        m_dataConstrs = newDataConstrs;
        clearShortNameCache();
    }

    protected void unsetAllDataConstr() throws TresosDBException {
        dbLoadDataConstr(false);
        if (m_dataConstrs == null) {
            return;
        }
        // The loop works on a copy, so the calls made for each child cannot disturb the iteration
        // over m_dataConstrs.
        for (IDataConstr dataConstr : new ArrayList<>(m_dataConstrs.values())) {
            dataConstr.setARPackage(null);
            dbUnsetDataConstr(dataConstr);
        }
        m_dataConstrs.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IDataConstr> getDataConstrs() throws TresosDBException {
        dbLoadDataConstr(false);
        // The result is a read-only live view, not a copy. Later changes to the children show
        // through it.
        return Collections.unmodifiableMap(m_dataConstrs);
    }

    @Override
    public boolean isDataConstrOptional() {
        return true;
    }

    private void dbSetDataConstr(IDataConstr dataConstr) throws TresosDBException {
        dbSetDataConstr(dataConstr, 3);
    }

    /**
     * Children whose database row currently points at this package. It stops the update from being
     * repeated, and dbUnsetDataConstr only clears rows that are listed here.
     */
    private HashSet<IDataConstr> m_dbIsSetDataConstrs = new HashSet<>(4);

    private void dbSetDataConstr(IDataConstr dataConstr, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // The child is saved before its id is read, so the update below refers to a stored
                // row. With ref 2, a child that is already persistent is saved again.
                if (!dataConstr.dbIsPersistent()) {
                    ((IPersistentEntity) dataConstr).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) dataConstr).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetDataConstrs.contains(dataConstr)) {
                    long otherId = dataConstr.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetDataConstr");
                    try {
                        if (query == null) {
                            // The statement is built once and cached in the accessor under this
                            // name. Set and unset share it: parameter 1 is the package id column,
                            // parameter 2 is the child id.
                            query = accessor.createPreparedStatement("ARPackage_dbSetDataConstr", accessor.createUpdateRow("CMN_DataConstr", "ID", null, new String[]{"ARPackage_DataConstr_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The child is recorded only after the update ran without an exception.
                        // After a failure it stays unrecorded, and a later call issues the update
                        // again.
                        m_dbIsSetDataConstrs.add(dataConstr);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetDataConstr(IDataConstr dataConstr) {
        if (dbIsPersistent() && dataConstr.dbIsPersistent() && m_dbIsSetDataConstrs.contains(dataConstr)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = dataConstr.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetDataConstr");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbSetDataConstr", accessor.createUpdateRow("CMN_DataConstr", "ID", null, new String[]{"ARPackage_DataConstr_ID"}));
                    }
                    // Writing NULL into the link column detaches the child row from this package.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The child leaves the set even when no database update ran, for example when either side
        // is not persistent.
        m_dbIsSetDataConstrs.remove(dataConstr);
    }

    protected void dbLoadDataConstr(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Once the type is marked loaded, a non-recursive call only makes sure the map
                // exists. A recursive call drops the current map and reloads it from the database.
                if (cache.isLoaded(dbGetType(), 28)) {
                    if (!recurse) {
                        if (m_dataConstrs == null) {
                            m_dataConstrs = new LinkedHashMap<>();
                        }
                        return;
                    }
                    m_dataConstrs = null;
                }
                List<String> dbLoadAttributesDataConstr = Arrays.asList("shortName", "category", "uuid");
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadDataConstr");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadDataConstr", accessor.createSelectRow("CMN_DataConstr", "ID", null, "ARPackage_DataConstr_ID", dbLoadAttributesDataConstr.toArray(new String[dbLoadAttributesDataConstr.size()])));
                    }
                    List<Pair<Long, IDataConstr>> referencedIds = new ArrayList<>();
                    // One query loads the DataConstr children of every package of this type at
                    // once. Children owned by this package go into m_dataConstrs; the rest are
                    // handed to their own package, so those packages need no query of their own.
                    DataConstr.dbClassLoadIdentifiableDataConstr(m_tresosDB, query, dbLoadAttributesDataConstr, recurse, referencedIds);
                    boolean isDbClassLoadARPackage = false;
                    for (Pair<Long, IDataConstr> entry : referencedIds) {
                        long id = entry.getFirst();
                        if (id == this.m_dbId) {
                            if (m_dataConstrs == null) {
                                m_dataConstrs = new LinkedHashMap<>();
                            }
                            m_dataConstrs.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetDataConstrs.add(entry.getLast());
                        } else {
                            // the child belongs to another package: register it there
                            IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                            // When the owning package is not yet in the cache, all ARPackages are
                            // loaded, at most once per call. If the owner is still not found, that
                            // child is skipped.
                            if ((other == null) && !isDbClassLoadARPackage) {
                                dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                other = (IARPackage) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof ARPackage) {
                                if (((ARPackage) other).m_dataConstrs == null) {
                                    ((ARPackage) other).m_dataConstrs = new LinkedHashMap<>();
                                }
                                ((ARPackage) other).m_dataConstrs.put(entry.getLast().getShortName(), entry.getLast());
                                ((ARPackage) other).m_dbIsSetDataConstrs.add(entry.getLast());
                            }
                        }
                    }

                    // The loaded flag is kept per entity type, not per instance. It is set only
                    // after the children have been spread to all owners, so later calls on any
                    // package return early.
                    cache.setLoaded(dbGetType(), 28);
                    clearShortNameCache();

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This runs in every case, even when the entity is not persistent or the load failed, so
        // callers may use m_dataConstrs right after dbLoadDataConstr without a null check.
        synchronized (this) {
            if (m_dataConstrs == null) {
                m_dataConstrs = new LinkedHashMap<>();
            }
        }
    }

    /**
     * ref is passed to every child unchanged. When no children were ever loaded, an empty map is
     * created, and nothing is written to the database.
     */
    protected void dbSaveDataConstr(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_dataConstrs != null) {
                for (IDataConstr o : m_dataConstrs.values()) {
                    dbSetDataConstr(o, ref);
                }
            } else {
                m_dataConstrs = new LinkedHashMap<>();
            }
        }
    }

    private LinkedHashMap<String, IDataConstr> m_dataConstrs = null;

    /**
     * The current children are detached first, then each given one is added. A null argument only
     * detaches.
     */
    protected void setSwRecordLayouts_(Map<String, ISwRecordLayout> swRecordLayouts) {
        Map<String /* shortName */, ? extends ISwRecordLayout> entities = getSwRecordLayouts();
        if (entities != null) {
            for (ISwRecordLayout entity : entities.values()) {
                removeSwRecordLayout(entity);
            }
        }
        if (swRecordLayouts != null) {
            for (ISwRecordLayout entity : swRecordLayouts.values()) {
                addSwRecordLayout(entity);
            }
        }
    }

    /**
     * The map holds ISwRecordLayout values and is handed out typed as SwRecordLayout. It is the
     * live field, not a copy.
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashMap<String /* shortName */, SwRecordLayout> getSwRecordLayouts_() {
        dbLoadSwRecordLayout(false);
        Object result = m_swRecordLayouts;
        return (LinkedHashMap<String /* shortName */, SwRecordLayout>) result;
    }

    @Override
    public void addSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException {
        Assert.assertNotNull("swRecordLayout", swRecordLayout);
        Assert.assertNotEmpty("swRecordLayout.getShortName()", swRecordLayout.getShortName());

        dbLoadSwRecordLayout(false);
        // Adding the instance that is already stored is a no-op. A different object under the same
        // short name fails with code 1.
        if (m_swRecordLayouts.containsKey(swRecordLayout.getShortName())) {
            if (m_swRecordLayouts.get(swRecordLayout.getShortName()) == swRecordLayout) {
                return;
            } else {
                throw new TresosDBException(1, "A child with this short name already exists");
            }
        }

        // All checks run before the child is linked to this package. This method itself never puts
        // the child into m_swRecordLayouts.
        checkAddSwRecordLayout(swRecordLayout);
        ((SwRecordLayout) swRecordLayout).nonRecursiveSetARPackage(this);
    }

    /**
     * There is no duplicate check here. An existing entry with the same short name is replaced.
     */
    public void nonRecursiveAddSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException {
        dbLoadSwRecordLayout(false);
        m_swRecordLayouts.put(swRecordLayout.getShortName(), swRecordLayout);
        dbSetSwRecordLayout(swRecordLayout);
        clearShortNameCache();
    }

    private void checkAddSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException {
        if (swRecordLayout == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) swRecordLayout).modelGetParent();
        if ((swRecordLayout.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }

        if ((dbGetTresosDB() != null) && (swRecordLayout.dbGetTresosDB() != null)) {
            if (dbGetTresosDB() != swRecordLayout.dbGetTresosDB()) {
                throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
            }
        }
        if (swRecordLayout instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) swRecordLayout);
        }
    }

    @Override
    public void removeSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException {
        Assert.assertNotNull("swRecordLayout", swRecordLayout);
        Assert.assertNotEmpty("swRecordLayout.getShortName()", swRecordLayout.getShortName());

        dbLoadSwRecordLayout(false);
        if (m_swRecordLayouts.containsKey(swRecordLayout.getShortName())) {
            m_swRecordLayouts.remove(swRecordLayout.getShortName());
            swRecordLayout.setARPackage(null);
            dbUnsetSwRecordLayout(swRecordLayout);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException {
        Assert.assertNotNull("swRecordLayout", swRecordLayout);
        Assert.assertNotEmpty("swRecordLayout.getShortName()", swRecordLayout.getShortName());

        dbLoadSwRecordLayout(false);
        if (m_swRecordLayouts.containsKey(swRecordLayout.getShortName())) {
            m_swRecordLayouts.remove(swRecordLayout.getShortName());
            dbUnsetSwRecordLayout(swRecordLayout);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameSwRecordLayout(ISwRecordLayout swRecordLayout, String newShortName) throws TresosDBException {
        Assert.assertNotNull("swRecordLayout", swRecordLayout);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadSwRecordLayout(false);
        // The child must be the very instance stored under its current name.
        if (m_swRecordLayouts.get(swRecordLayout.getShortName()) != swRecordLayout) {
            throw new TresosDBException(7, "unknown child");
        }

        if (m_swRecordLayouts.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }

        // The map is rebuilt so the renamed child keeps its position. The child's own short name
        // is not changed here.
        LinkedHashMap<String, ISwRecordLayout> newSwRecordLayouts = new LinkedHashMap<>(m_swRecordLayouts.size());
        for (ISwRecordLayout child : m_swRecordLayouts.values()) {
            String shortname = (child == swRecordLayout) ? newShortName : child.getShortName();
            newSwRecordLayouts.put(shortname, child);
        }
        m_swRecordLayouts = newSwRecordLayouts;
        clearShortNameCache();
    }

    protected void unsetAllSwRecordLayout() throws TresosDBException {
        dbLoadSwRecordLayout(false);
        if (m_swRecordLayouts == null) {
            return;
        }
        // The loop works on a copy, so the calls made for each child cannot disturb the iteration
        // over m_swRecordLayouts.
        for (ISwRecordLayout swRecordLayout : new ArrayList<>(m_swRecordLayouts.values())) {
            swRecordLayout.setARPackage(null);
            dbUnsetSwRecordLayout(swRecordLayout);
        }
        m_swRecordLayouts.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends ISwRecordLayout> getSwRecordLayouts() throws TresosDBException {
        dbLoadSwRecordLayout(false);
        return Collections.unmodifiableMap(m_swRecordLayouts);
    }

    @Override
    public boolean isSwRecordLayoutOptional() {
        return true;
    }

    private void dbSetSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException {
        dbSetSwRecordLayout(swRecordLayout, 3);
    }

    private HashSet<ISwRecordLayout> m_dbIsSetSwRecordLayouts = new HashSet<>(4);

    /**
     * This works the same as dbSetDataConstr: the child is saved before its id is read, the link
     * is written once, and the child is recorded only after a successful update.
     */
    private void dbSetSwRecordLayout(ISwRecordLayout swRecordLayout, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!swRecordLayout.dbIsPersistent()) {
                    ((IPersistentEntity) swRecordLayout).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) swRecordLayout).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetSwRecordLayouts.contains(swRecordLayout)) {
                    long otherId = swRecordLayout.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwRecordLayout");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ARPackage_dbSetSwRecordLayout", accessor.createUpdateRow("CMN_SwRecordLayout", "ID", null, new String[]{"ARPackage_SwRecordLayout_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetSwRecordLayouts.add(swRecordLayout);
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
     * The row is cleared only if the link was recorded as set. The record is dropped either way.
     */
    private void dbUnsetSwRecordLayout(ISwRecordLayout swRecordLayout) {
        if (dbIsPersistent() && swRecordLayout.dbIsPersistent() && m_dbIsSetSwRecordLayouts.contains(swRecordLayout)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = swRecordLayout.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwRecordLayout");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbSetSwRecordLayout", accessor.createUpdateRow("CMN_SwRecordLayout", "ID", null, new String[]{"ARPackage_SwRecordLayout_ID"}));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetSwRecordLayouts.remove(swRecordLayout);
    }

    private LinkedHashMap<String, ISwRecordLayout> m_swRecordLayouts = null;

}
