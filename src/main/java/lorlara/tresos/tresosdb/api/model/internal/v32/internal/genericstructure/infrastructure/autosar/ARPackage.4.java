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
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.modedeclaration.ModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.AbstractPortInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IPortInterface;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

    /**
     * Null means not loaded yet. The load methods replace null with a map. Insertion order is
     * kept, so iteration follows load or add order.
     */
    private LinkedHashMap<String,IPortInterface> m_portInterfaces = null;
    private LinkedHashMap<String,IModeDeclarationGroup> m_modeDeclarationGroups = null;


    /**
     * Replaces all mode declaration groups. Each current group is removed first, then each given
     * group is added. A null argument only clears the groups.
     */
    @SuppressWarnings("unchecked")
    protected void setModeDeclarationGroups_(Map<String, IModeDeclarationGroup> modeDeclarationGroups) {
        Map<String, ? extends IModeDeclarationGroup> entities = getModeDeclarationGroups();
        if (entities != null) {
            for (IModeDeclarationGroup entity : entities.values()) {
                removeModeDeclarationGroup(entity);
            }
        }
        if (modeDeclarationGroups != null) {
            for (IModeDeclarationGroup entity : modeDeclarationGroups.values()) {
                addModeDeclarationGroup(entity);
            }
        }
    }


    /**
     * The unchecked cast assumes every entry is a ModeDeclarationGroup. The load call before it
     * means the result is never null.
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashMap<String,ModeDeclarationGroup> getModeDeclarationGroups_() {
        dbLoadModeDeclarationGroup(false);
        LinkedHashMap<String,ModeDeclarationGroup> result = (LinkedHashMap<String,ModeDeclarationGroup>)(Object)m_modeDeclarationGroups;
        return result;
    }


    /**
     * Adding the same instance again under its name does nothing. Adding a different instance with
     * a name already in use throws. This method does not put the group into the map. It hands the
     * group to the child's nonRecursiveSetARPackage, and the cast there requires a
     * ModeDeclarationGroup.
     */
    @Override
    public void addModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException {
        Assert.assertNotNull("modeDeclarationGroup", modeDeclarationGroup);
        Assert.assertNotEmpty("modeDeclarationGroup.getShortName()", modeDeclarationGroup.getShortName());
        dbLoadModeDeclarationGroup(false);
        if (m_modeDeclarationGroups.containsKey(modeDeclarationGroup.getShortName())) {
            if (m_modeDeclarationGroups.get(modeDeclarationGroup.getShortName()) == modeDeclarationGroup) {
                return;
            }
            throw new TresosDBException(1,
                    "A child with this short name already exists");
        }
        checkAddModeDeclarationGroup(modeDeclarationGroup);
        ((ModeDeclarationGroup) modeDeclarationGroup).nonRecursiveSetARPackage(this);
    }


    /**
     * No checks are made here. An existing child with the same short name is overwritten, and the
     * link is written with the default ref from dbSetModeDeclarationGroup.
     */
    public void nonRecursiveAddModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup)
    throws TresosDBException {
        dbLoadModeDeclarationGroup(false);
        m_modeDeclarationGroups.put(modeDeclarationGroup.getShortName(), modeDeclarationGroup);
        dbSetModeDeclarationGroup(modeDeclarationGroup);
        clearShortNameCache();
    }


    /**
     * A null group passes. A persisted group without a parent is a root and is rejected. Groups
     * from a different database are rejected only when both sides have one, so unattached entities
     * pass this check.
     */
    private void checkAddModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException {
        if (modeDeclarationGroup == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) modeDeclarationGroup).modelGetParent();
        if (modeDeclarationGroup.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3,
                    "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && modeDeclarationGroup.dbGetTresosDB() != null
                && dbGetTresosDB() != modeDeclarationGroup.dbGetTresosDB()) {
            throw new TresosDBException(3,
                    "Cannot add reference to entity in another TresosDB");
        }
        if (modeDeclarationGroup instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) modeDeclarationGroup);
        }
    }


    /**
     * Looks the child up by short name only. An unknown name is ignored. Unlike
     * nonRecursiveRemoveModeDeclarationGroup, this also clears the child's back reference.
     */
    @Override
    public void removeModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException {
        Assert.assertNotNull("modeDeclarationGroup", modeDeclarationGroup);
        Assert.assertNotEmpty("modeDeclarationGroup.getShortName()", modeDeclarationGroup.getShortName());
        dbLoadModeDeclarationGroup(false);
        if (m_modeDeclarationGroups.containsKey(modeDeclarationGroup.getShortName())) {
            m_modeDeclarationGroups.remove(modeDeclarationGroup.getShortName());
            modeDeclarationGroup.setARPackage(null);
            dbUnsetModeDeclarationGroup(modeDeclarationGroup);
            clearShortNameCache();
        }
    }


    /**
     * Drops the entry and its database link but leaves the child's own package reference
     * unchanged.
     */
    public void nonRecursiveRemoveModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup)
    throws TresosDBException {
        Assert.assertNotNull("modeDeclarationGroup", modeDeclarationGroup);
        Assert.assertNotEmpty("modeDeclarationGroup.getShortName()", modeDeclarationGroup.getShortName());
        dbLoadModeDeclarationGroup(false);
        if (m_modeDeclarationGroups.containsKey(modeDeclarationGroup.getShortName())) {
            m_modeDeclarationGroups.remove(modeDeclarationGroup.getShortName());
            dbUnsetModeDeclarationGroup(modeDeclarationGroup);
            clearShortNameCache();
        }
    }


    /**
     * Renames only the key in this package's map. The child's own short name and the database are
     * not changed here. The map is rebuilt so the renamed entry keeps its position. For example,
     * with keys A, B, C, renaming B to X gives A, X, C. Renaming a child to its current name
     * throws, because that key already exists.
     */
    @Deprecated
    @Internal
    public void renameModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, String newShortName)
    throws TresosDBException {
        Assert.assertNotNull("modeDeclarationGroup", modeDeclarationGroup);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadModeDeclarationGroup(false);
        // Also throws when no child has that name, because get then returns null.
        if (m_modeDeclarationGroups.get(modeDeclarationGroup.getShortName()) != modeDeclarationGroup) {
            throw new TresosDBException(7, "unknown child");
        }
        if (m_modeDeclarationGroups.containsKey(newShortName)) {
            throw new TresosDBException(1,
                    "A child with this short name already exists");
        }
        LinkedHashMap<String, IModeDeclarationGroup> newModeDeclarationGroups = new LinkedHashMap<String, IModeDeclarationGroup>(
                m_modeDeclarationGroups.size());
        for (IModeDeclarationGroup child : m_modeDeclarationGroups.values()) {
            String shortname = (child == modeDeclarationGroup) ? newShortName : child.getShortName();
            newModeDeclarationGroups.put(shortname, child);
        }
        m_modeDeclarationGroups = newModeDeclarationGroups;
        clearShortNameCache();
    }


    /**
     * Iterates over a copy, so the map may change during the loop without breaking the iteration.
     * The map is cleared only after every child has been detached and unlinked.
     */
    protected void unsetAllModeDeclarationGroup() throws TresosDBException {
        dbLoadModeDeclarationGroup(false);
        if (m_modeDeclarationGroups == null) {
            return;
        }
        for (IModeDeclarationGroup modeDeclarationGroup : new ArrayList<IModeDeclarationGroup>(
                m_modeDeclarationGroups.values())) {
            modeDeclarationGroup.setARPackage(null);
            dbUnsetModeDeclarationGroup(modeDeclarationGroup);
        }
        m_modeDeclarationGroups.clear();
        clearShortNameCache();
    }


    /**
     * Returns a read-only view. Changes must go through the add, remove and rename methods so that
     * the database links and the short-name cache stay in step.
     */
    @Override
    public Map<String, ? extends IModeDeclarationGroup> getModeDeclarationGroups() throws TresosDBException {
        dbLoadModeDeclarationGroup(false);
        return Collections.unmodifiableMap(m_modeDeclarationGroups);
    }


    /**
     * Always true, so a package with no mode declaration groups is valid.
     */
    @Override
    public boolean isModeDeclarationGroupOptional() {
        return true;
    }


    /**
     * Port interfaces whose link column already points at this package. Used to skip repeated
     * updates and to decide whether an unset must touch the database.
     */
    private HashSet<IPortInterface> m_dbIsSetPortInterfaces = new HashSet<IPortInterface>(4);

    /**
     * Writes the link from the port interface row to this package. A child that is not yet
     * persistent is saved first so it has an id to update. With ref equal to 2, an already
     * persistent child is saved again. The update runs only once per child, tracked in
     * m_dbIsSetPortInterfaces. The child is marked only after the update succeeds, so a failed
     * update is tried again on the next call.
     */
    private void dbSetPortInterface(IPortInterface portInterface, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // save portInterface if neccessary
                if (!portInterface.dbIsPersistent()) {
                    ((IPersistentEntity) portInterface).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) portInterface).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetPortInterfaces.contains(portInterface)) {
                    long otherId = portInterface.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPortInterface");
                    try {
                        if (query == null) {
                            query =
                                accessor.createPreparedStatement("ARPackage_dbSetPortInterface",
                                accessor.createUpdateRow("SWC_PortInterface", "ID", null,
                                        new String[] {"ARPackage_PortInterface_ID"} ));
                        }
                        // Parameter 1 is the new link value and parameter 2 the id of the row to
                        // update, following the update statement built above.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetPortInterfaces.add(portInterface);
                    } catch (SQLException ex) {
                        // Failures are queued on the database instead of thrown, so the in-memory
                        // map and the database can disagree until the queue is read.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    } catch (TresosDBException ex) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
        }
    }


    /**
     * Clears the link column by writing SQL NULL. It reuses the prepared statement of
     * dbSetPortInterface, which differs only in the value of parameter 1. Nothing is written
     * unless both sides are persistent and the link was recorded as set.
     */
    private void dbUnsetPortInterface(IPortInterface portInterface) {
        if (dbIsPersistent()
                && portInterface.dbIsPersistent()
                && m_dbIsSetPortInterfaces.contains(portInterface)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = portInterface.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPortInterface");
                try {
                    if (query == null) {
                        query =
                            accessor.createPreparedStatement("ARPackage_dbSetPortInterface",
                            accessor.createUpdateRow("SWC_PortInterface", "ID", null,
                                    new String[] {"ARPackage_PortInterface_ID"} ));
                    }
                    query.setNull(1, 4);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // The child is removed from the set in every case, including a failed or skipped update.
        m_dbIsSetPortInterfaces.remove(portInterface);
    }


    /**
     * Loads the port interfaces of every package in one query, not just this one. The loaded flag
     * lives in the shared cache per entity type, so once it is set, later calls without recurse
     * only make sure this map exists and return. With recurse, the map is dropped and the query
     * runs again. The map is never null on return.
     */
    protected void dbLoadPortInterface(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 3)) {
                    if (!recurse) {
                        if (m_portInterfaces == null) {
                            m_portInterfaces = new LinkedHashMap<String,IPortInterface>();
                        }
                        return;
                    } else {
                        m_portInterfaces = null;
                    }
                }
                List<String> dbLoadAttributesPortInterface =
                    Arrays.asList(new String[] {
                            "shortName",
                            "category",
                            "uuid",
                            "isService",
                        });
                PreparedStatement query =
                    accessor.getPreparedStatement("ARPackage_dbLoadPortInterface");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadPortInterface",
                            accessor.createSelectRow("SWC_PortInterface", "ID", "PortInterface_Type",
                            "ARPackage_PortInterface_ID",
                            dbLoadAttributesPortInterface.toArray(new String[dbLoadAttributesPortInterface.size()])
                            ));
                    }
                    List<Pair<Long, IPortInterface>> referencedIds = new ArrayList<Pair<Long, IPortInterface>>();
                    AbstractPortInterface.dbClassLoadIdentifiableAbstractPortInterface(
                            m_tresosDB, query, dbLoadAttributesPortInterface, recurse, referencedIds);
                    boolean isDbClassLoadARPackage = false;
                    // Each row carries the id of its owning package. Rows owned by another package
                    // go into that package's map, so one query fills the maps of all packages.
                    for (Pair<Long, IPortInterface> entry : referencedIds) {
                        long id = (Long) entry.getFirst();
                        if (id == m_dbId) {
                            if (m_portInterfaces == null) {
                                m_portInterfaces = new LinkedHashMap<String,IPortInterface>();
                            }
                            m_portInterfaces.put(entry.getLast().getShortName(), (IPortInterface) entry.getLast());
                            m_dbIsSetPortInterfaces.add((IPortInterface) entry.getLast());
                        } else {
                            IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                            // When the owning package is not yet in the cache, all packages are
                            // class-loaded once per call, guarded by the flag, and the lookup is
                            // retried. A row whose owner is still missing is skipped.
                            if (other == null &&
                                    isDbClassLoadARPackage == false) {
                                dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                other = (IARPackage) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof ARPackage) {
                                if (((ARPackage)other).m_portInterfaces == null) {
                                    ((ARPackage)other).m_portInterfaces = new LinkedHashMap<String,IPortInterface>();
                                }
                                ((ARPackage)other).m_portInterfaces.put(entry.getLast().getShortName(), (IPortInterface) entry.getLast());
                                ((ARPackage)other).m_dbIsSetPortInterfaces.add((IPortInterface) entry.getLast());
                            }
                        }
                    }
                    // Set only after every row has been handed out. After a failure the flag stays
                    // unset, so the next call queries again.
                    cache.setLoaded(dbGetType(), 3);
                    clearShortNameCache();
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // Runs even when this package is not persistent or the load failed, so callers can
        // dereference the map without a null check.
        synchronized (this) {
            if (m_portInterfaces == null) {
                m_portInterfaces = new LinkedHashMap<String,IPortInterface>();
            }
        }
    }


    /**
     * Writes the link for every port interface already in memory. It does not load from the
     * database, and an unloaded map is simply replaced by an empty one.
     */
    protected void dbSavePortInterface(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // save portInterfaces if necessary
            if (m_portInterfaces != null) {
                for (IPortInterface o : m_portInterfaces.values()) {
                    dbSetPortInterface(o, ref);
                }
            } else {
                m_portInterfaces = new LinkedHashMap<String,IPortInterface>();
            }
        }
    }


    /**
     * Default ref used by nonRecursiveAddModeDeclarationGroup.
     */
    private void dbSetModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException {
        dbSetModeDeclarationGroup(modeDeclarationGroup, 3);
    }


    private HashSet<IModeDeclarationGroup> m_dbIsSetModeDeclarationGroups = new HashSet<IModeDeclarationGroup>(4);

    private void dbSetModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // save modeDeclarationGroup if neccessary
                if (!modeDeclarationGroup.dbIsPersistent()) {
                    ((IPersistentEntity) modeDeclarationGroup).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) modeDeclarationGroup).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetModeDeclarationGroups.contains(modeDeclarationGroup)) {
                    long otherId = modeDeclarationGroup.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetModeDeclarationGroup");
                    try {
                        if (query == null) {
                            query =
                                accessor.createPreparedStatement("ARPackage_dbSetModeDeclarationGroup",
                                accessor.createUpdateRow("SWC_ModeDeclarationGroup", "ID", null,
                                        new String[] {"ARPackage_ModeDeclarationGroup_ID"} ));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetModeDeclarationGroups.add(modeDeclarationGroup);
                    } catch (SQLException ex) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    } catch (TresosDBException ex) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
        }
    }


    private void dbUnsetModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) {
        if (dbIsPersistent()
                && modeDeclarationGroup.dbIsPersistent()
                && m_dbIsSetModeDeclarationGroups.contains(modeDeclarationGroup)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = modeDeclarationGroup.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetModeDeclarationGroup");
                try {
                    if (query == null) {
                        query =
                            accessor.createPreparedStatement("ARPackage_dbSetModeDeclarationGroup",
                            accessor.createUpdateRow("SWC_ModeDeclarationGroup", "ID", null,
                                    new String[] {"ARPackage_ModeDeclarationGroup_ID"} ));
                    }
                    query.setNull(1, 4);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        m_dbIsSetModeDeclarationGroups.remove(modeDeclarationGroup);
    }


    /**
     * Same scheme as dbLoadPortInterface, but for mode declaration groups. The select passes no
     * type column and reads one attribute fewer than the port interface load.
     */
    protected void dbLoadModeDeclarationGroup(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 4)) {
                    if (!recurse) {
                        if (m_modeDeclarationGroups == null) {
                            m_modeDeclarationGroups = new LinkedHashMap<String,IModeDeclarationGroup>();
                        }
                        return;
                    } else {
                        m_modeDeclarationGroups = null;
                    }
                }
                List<String> dbLoadAttributesModeDeclarationGroup =
                    Arrays.asList(new String[] {
                            "shortName",
                            "category",
                            "uuid",
                        });
                PreparedStatement query =
                    accessor.getPreparedStatement("ARPackage_dbLoadModeDeclarationGroup");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadModeDeclarationGroup",
                            accessor.createSelectRow("SWC_ModeDeclarationGroup", "ID", null,
                            "ARPackage_ModeDeclarationGroup_ID",
                            dbLoadAttributesModeDeclarationGroup.toArray(new String[dbLoadAttributesModeDeclarationGroup.size()])
                            ));
                    }
                    List<Pair<Long, IModeDeclarationGroup>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroup>>();
                    ModeDeclarationGroup.dbClassLoadIdentifiableModeDeclarationGroup(
                            m_tresosDB, query, dbLoadAttributesModeDeclarationGroup, recurse, referencedIds);
                    boolean isDbClassLoadARPackage = false;
                    for (Pair<Long, IModeDeclarationGroup> entry : referencedIds) {
                        long id = (Long) entry.getFirst();
                        if (id == m_dbId) {
                            if (m_modeDeclarationGroups == null) {
                                m_modeDeclarationGroups = new LinkedHashMap<String,IModeDeclarationGroup>();
                            }
                            m_modeDeclarationGroups.put(entry.getLast().getShortName(), (IModeDeclarationGroup) entry.getLast());
                            m_dbIsSetModeDeclarationGroups.add((IModeDeclarationGroup) entry.getLast());
                        } else {
                            IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                            if (other == null &&
                                    isDbClassLoadARPackage == false) {
                                dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                other = (IARPackage) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof ARPackage) {
                                if (((ARPackage)other).m_modeDeclarationGroups == null) {
                                    ((ARPackage)other).m_modeDeclarationGroups = new LinkedHashMap<String,IModeDeclarationGroup>();
                                }
                                ((ARPackage)other).m_modeDeclarationGroups.put(entry.getLast().getShortName(), (IModeDeclarationGroup) entry.getLast());
                                ((ARPackage)other).m_dbIsSetModeDeclarationGroups.add((IModeDeclarationGroup) entry.getLast());
                            }
                        }
                    }
                    cache.setLoaded(dbGetType(), 4);
                    clearShortNameCache();
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        synchronized (this) {
            if (m_modeDeclarationGroups == null) {
                m_modeDeclarationGroups = new LinkedHashMap<String,IModeDeclarationGroup>();
            }
        }
    }


    protected void dbSaveModeDeclarationGroup(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // save modeDeclarationGroups if necessary
            if (m_modeDeclarationGroups != null) {
                for (IModeDeclarationGroup o : m_modeDeclarationGroups.values()) {
                    dbSetModeDeclarationGroup(o, ref);
                }
            } else {
                m_modeDeclarationGroups = new LinkedHashMap<String,IModeDeclarationGroup>();
            }
        }
    }


    /**
     * Same replace-all pattern as setModeDeclarationGroups_: remove every current entry, then add
     * each given one. A null argument only clears.
     */
    @SuppressWarnings("unchecked")
    protected void setConstantSpecifications_(Map<String, IConstantSpecification> constantSpecifications) {
        Map<String, ? extends IConstantSpecification> entities = getConstantSpecifications();
        if (entities != null) {
            for (IConstantSpecification entity : entities.values()) {
                removeConstantSpecification(entity);
            }
        }
        if (constantSpecifications != null) {
            for (IConstantSpecification entity : constantSpecifications.values()) {
                addConstantSpecification(entity);
            }
        }
    }


}
