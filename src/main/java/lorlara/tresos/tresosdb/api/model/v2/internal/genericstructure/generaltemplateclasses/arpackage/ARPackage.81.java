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
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecParticipantSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecParticipantSet;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * ARPackage model entity.
 *
 * @Parent IARPackage, IAUTOSAR
 *
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

    /** Do not use this field directly use the access methods to access it */
    private LinkedHashMap<String, IMacSecParticipantSet> m_macSecParticipantSets = null;

    /**
     * Nonrecursively adds element to macSecParticipantSet.
     * This method is for internal use, use addMacSecParticipantSet for user API, see there.
     *
     * @param macSecParticipantSet The element to add.
     */
    public void nonRecursiveAddMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet) throws TresosDBException {
        dbLoadMacSecParticipantSet(false);
        // The map is keyed by short name, so an existing child with the same name is replaced. No
        // parent or DB checks are done here; see checkAddMacSecParticipantSet.
        m_macSecParticipantSets.put(macSecParticipantSet.getShortName(), macSecParticipantSet);
        dbSetMacSecParticipantSet(macSecParticipantSet);
        clearShortNameCache();
    }

    /**
     * Do not use this method directly. Use addMacSecParticipantSet in the API interface.
     *
     * @param macSecParticipantSet The element to add to the model.
     * @throws TresosDBException invalid child (e.g. root element added!)
     */
    private void checkAddMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet) throws TresosDBException {
        // A null child passes the check without error.
        if (macSecParticipantSet == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) macSecParticipantSet).modelGetParent();
        // A child attached to a DB but without a parent is treated as a root entity.
        if (macSecParticipantSet.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        // The check applies only when both sides belong to a DB. Unattached entities pass.
        if ((dbGetTresosDB() != null) && (macSecParticipantSet.dbGetTresosDB() != null) && (dbGetTresosDB() != macSecParticipantSet.dbGetTresosDB())) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }

        if (macSecParticipantSet instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) macSecParticipantSet);
        }
    }

    /**
     * Removes the element from macSecParticipantSet and clears its parent reference.
     *
     * @param macSecParticipantSet The MacSecParticipantSet.
     * @throws TresosDBException ...
     */
    @Override
    public void removeMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet) throws TresosDBException {
        Assert.assertNotNull("macSecParticipantSet", macSecParticipantSet);
        Assert.assertNotEmpty("macSecParticipantSet.getShortName()", macSecParticipantSet.getShortName());

        dbLoadMacSecParticipantSet(false);
        // A child whose short name is not in the map is ignored.
        if (m_macSecParticipantSets.containsKey(macSecParticipantSet.getShortName())) {
            m_macSecParticipantSets.remove(macSecParticipantSet.getShortName());
            // since we already checked that the element is a child, this will
            // remove the parent reference.
            macSecParticipantSet.setARPackage(null);
            dbUnsetMacSecParticipantSet(macSecParticipantSet);
            clearShortNameCache();
        }
    }

    /**
     * Nonrecursively removes element to macSecParticipantSet.
     * This method is for internal use, use removeMacSecParticipantSet for user API, see there.
     *
     * @param macSecParticipantSet The element to remove.
     * @throws TresosDBException invalid parameter
     */
    public void nonRecursiveRemoveMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet) throws TresosDBException {
        Assert.assertNotNull("macSecParticipantSet", macSecParticipantSet);
        Assert.assertNotEmpty("macSecParticipantSet.getShortName()", macSecParticipantSet.getShortName());

        dbLoadMacSecParticipantSet(false);
        // Unlike removeMacSecParticipantSet, this leaves the child's parent reference in place.
        if (m_macSecParticipantSets.containsKey(macSecParticipantSet.getShortName())) {
            m_macSecParticipantSets.remove(macSecParticipantSet.getShortName());
            dbUnsetMacSecParticipantSet(macSecParticipantSet);
            clearShortNameCache();
        }
    }

    /**
     * Internal use only.
     *
     * @param macSecParticipantSet The IdentifiableSub element to rename.
     * @param newShortName The new short name.
     * @throws TresosDBException invalid parameter
     */
    @Deprecated
    @Internal
    public void renameMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet, String newShortName) throws TresosDBException {
        Assert.assertNotNull("macSecParticipantSet", macSecParticipantSet);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadMacSecParticipantSet(false);
        // This compares identity, so an equal but different instance counts as unknown.
        if (m_macSecParticipantSets.get(macSecParticipantSet.getShortName()) != macSecParticipantSet) {
            throw new TresosDBException(7, "unknown child");
        }
        if (m_macSecParticipantSets.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        // A LinkedHashMap key cannot be renamed in place, so the map is rebuilt to keep insertion
        // order. For example, keys A, B, C with B renamed to X become A, X, C. Only the key
        // changes. The child's own short name and the DB are not touched.
        LinkedHashMap<String, IMacSecParticipantSet> newMacSecParticipantSets = new LinkedHashMap<String, IMacSecParticipantSet>(m_macSecParticipantSets.size());
        for (IMacSecParticipantSet child: m_macSecParticipantSets.values()) {
            String shortname = child == macSecParticipantSet ? newShortName: child.getShortName();
            newMacSecParticipantSets.put(shortname, child);
        }
        // Views returned earlier by getMacSecParticipantSets still wrap the old map and do not see
        // changes after this.
        m_macSecParticipantSets = newMacSecParticipantSets;
        clearShortNameCache();
    }

    /**
     * Unsets ALL uplinks.
     */
    protected void unsetAllMacSecParticipantSet() throws TresosDBException {
        dbLoadMacSecParticipantSet(false);

        if (m_macSecParticipantSets == null) {
            // idle
        } else {
            // Iterating over a copy keeps the loop independent of changes made to the map while
            // children are unlinked.
            for (IMacSecParticipantSet macSecParticipantSet: new ArrayList<IMacSecParticipantSet>(m_macSecParticipantSets.values())) { // iterate over a copy of the children
                macSecParticipantSet.setARPackage(null);
                dbUnsetMacSecParticipantSet(macSecParticipantSet);
            }
            m_macSecParticipantSets.clear();
            clearShortNameCache();
        }
    }

    /**
     * MacSecParticipantSets
     *
     * @return A view of MacSecParticipantSets. Modifications of this Map or the entrySet() are not effective.
     */
    @Override
    public Map<String, ? extends IMacSecParticipantSet> getMacSecParticipantSets() throws TresosDBException {
        dbLoadMacSecParticipantSet(false);
        // This is a read-only live view of the current map. It reflects later adds and removes
        // until the map is replaced by a rename.
        return Collections.unmodifiableMap(m_macSecParticipantSets);
    }

    /**
     * The information whether macSecParticipantSet is optional. If this is the case, this method returns true.
     *
     * @return Optionality
     */
    @Override
    public boolean isMacSecParticipantSetOptional() {
        return true;
    }

    // set link in DB
    private void dbSetMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet) throws TresosDBException {
        // Save mode 3 is the default for a single added child.
        dbSetMacSecParticipantSet(macSecParticipantSet, 3);
    }


    /**
     * Children whose link is already stored in the DB.
     */
    private HashSet<IMacSecParticipantSet> m_dbIsSetMacSecParticipantSets = new HashSet<IMacSecParticipantSet>(4);

    /**
     * Links one child to this package in the DB. Nothing happens until this package is persistent.
     * A child that is not yet persistent is saved first, so that it has an id for the update. With
     * ref 2, an already persistent child is saved again. SQL and DB errors are queued on
     * m_tresosDB, not thrown.
     */
    private void dbSetMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet, int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // The prepared statement is cached by name in the shared accessor. Locking the
            // accessor stops two threads from setting parameters on it at the same time.
            synchronized (accessor) {
                if (!macSecParticipantSet.dbIsPersistent()) {
                    ((IPersistentEntity) macSecParticipantSet).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) macSecParticipantSet).dbSave(m_tresosDB, ref);
                }
                // The link row is written at most once per child. A child is recorded only after a
                // successful update, so a failed write is tried again on the next call.
                if (!m_dbIsSetMacSecParticipantSets.contains(macSecParticipantSet)) {
                    long otherId = macSecParticipantSet.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetMacSecParticipantSet");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ARPackage_dbSetMacSecParticipantSet", accessor.createUpdateRow("SYS2_MacSecParticipantSet", "ID", null, new String[] {
                                "ARPackage_MacSecParticipantSet_ID"
                            }));
                        }
                        // Parameter 1 holds this package's id and parameter 2 picks the child's
                        // row. The unset path uses the same statement with parameter 1 set to
                        // NULL.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetMacSecParticipantSets.add(macSecParticipantSet);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet) {
        // SQL is issued only for a link this package recorded as written. The tracking entry is
        // dropped below in every case, so a non-persistent pair is also cleaned up.
        if (this.dbIsPersistent() && macSecParticipantSet.dbIsPersistent() && m_dbIsSetMacSecParticipantSets.contains(macSecParticipantSet)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = macSecParticipantSet.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetMacSecParticipantSet");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbSetMacSecParticipantSet", accessor.createUpdateRow("SYS2_MacSecParticipantSet", "ID", null, new String[] {
                            "ARPackage_MacSecParticipantSet_ID"
                        }));
                    }
                    // Clearing the link column detaches the child row without deleting it.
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
        m_dbIsSetMacSecParticipantSets.remove(macSecParticipantSet);
    }

    /**
     * Loads macSecParticipantSet from DB, unless it is already loaded and recurse is false.
     *
     * @param recurse Recurse into aggregated or contained elements.
     */
    protected void dbLoadMacSecParticipantSet(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Flag 107 is kept per entity type, not per instance. Once set, a non-recursive
                // call only makes sure the map exists. A recursive call discards the map and
                // reloads it.
                if (cache.isLoaded(this.dbGetType(), 107)) {
                    if (!recurse) {
                        if (m_macSecParticipantSets == null) {
                            m_macSecParticipantSets = new LinkedHashMap<String, IMacSecParticipantSet>();
                        }
                        return;
                    }
                    m_macSecParticipantSets = null;
                }

                final List<String> dbLoadAttributesMacSecParticipantSet = Arrays.asList(new String[] {"category", "uuid", "shortName"});
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadMacSecParticipantSet");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadMacSecParticipantSet", accessor.createSelectRow("SYS2_MacSecParticipantSet", "ID", null, "ARPackage_MacSecParticipantSet_ID",
                            dbLoadAttributesMacSecParticipantSet.toArray(new String[dbLoadAttributesMacSecParticipantSet.size()])));
                    }
                    List<Pair<Long, IMacSecParticipantSet>> referencedIds = new ArrayList<Pair<Long, IMacSecParticipantSet>>();
                    // One query returns (parent id, child) pairs for every MacSecParticipantSet
                    // row. The loop below hands each child to its own ARPackage, so a single load
                    // fills all cached packages.
                    MacSecParticipantSet.dbClassLoadIdentifiableMacSecParticipantSet(m_tresosDB, query, dbLoadAttributesMacSecParticipantSet, recurse, referencedIds);

                    // build bidirectional reference from referencedIds:
                    boolean isDbClassLoadARPackage = false;
                    for (Pair<Long, IMacSecParticipantSet> entry: referencedIds) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {
                            if (m_macSecParticipantSets == null) {
                                m_macSecParticipantSets = new LinkedHashMap<String, IMacSecParticipantSet>();
                            }
                            m_macSecParticipantSets.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetMacSecParticipantSets.add(entry.getLast());
                            continue;
                        }
                        // The parent may not be cached yet. All ARPackages are loaded at most once
                        // per call, and then the lookup is retried. A parent still not found gets
                        // no entry.
                        IARPackage other = (IARPackage) cache.getEntity(this.dbGetType(), id);

                        if (other == null) {
                            if (!isDbClassLoadARPackage) {
                                dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                other = (IARPackage) cache.getEntity(this.dbGetType(), id);
                            }
                        }
                        // This is also false for null, so children of unknown parents are skipped.
                        if (other instanceof ARPackage) {
                            if (((ARPackage) other).m_macSecParticipantSets == null) {
                                ((ARPackage) other).m_macSecParticipantSets = new LinkedHashMap<String, IMacSecParticipantSet>();
                            }
                            ((ARPackage) other).m_macSecParticipantSets.put(entry.getLast().getShortName(), entry.getLast());
                            ((ARPackage) other).m_dbIsSetMacSecParticipantSets.add(entry.getLast());
                        }
                    }
                    // The type is marked loaded only after success. After a queued error the next
                    // call queries again.
                    cache.setLoaded(this.dbGetType(), 107);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // The map is never left null here, even for a non-persistent package. Callers dereference
        // it right after this call without a check.
        synchronized (this) {
            if (m_macSecParticipantSets == null) {
                m_macSecParticipantSets = new LinkedHashMap<String, IMacSecParticipantSet>();
            }
        }
    }

    /**
     * Saves macSecParticipantSet to DB.
     *
     * @param ref The save mode passed on to the children.
     * @throws TresosDBException ...
     */
    protected void dbSaveMacSecParticipantSet(int ref) throws TresosDBException {
        // Only acts on a persistent package. If its children were never loaded, it gets an empty
        // map and no links are written.
        if (this.dbIsPersistent()) {
            if (m_macSecParticipantSets != null) {
                for (IMacSecParticipantSet o: m_macSecParticipantSets.values()) {
                    dbSetMacSecParticipantSet(o, ref);
                }
            } else {
                m_macSecParticipantSets = new LinkedHashMap<String, IMacSecParticipantSet>();
            }
        }
    }

    /**
     *
     * @return The list of parent classes of this class.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // A raw cast is needed because Arrays.asList infers a narrower element type than the
        // declared return type.
        return (List) Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    /**
     *
     * @return The model variation parent of this entity or null.
     */
    @Override
    public IClassEntity modelGetParent() {
        // An ARPackage parent takes precedence over an AUTOSAR parent.
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getAUTOSAR();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     *
     * @return true, if modelGetParent() != null
     */
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     *
     * @return new class Instance Object
     */
    @Override
    public IClassEntity newInstance() {
        return new ARPackage();
    }

}
