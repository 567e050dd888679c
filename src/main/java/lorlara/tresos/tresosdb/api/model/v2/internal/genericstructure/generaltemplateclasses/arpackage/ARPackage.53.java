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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroup;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.mcgroups.McGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;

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

/**
 * Holds two child collections, crypto service primitives and McGroups, each keyed by short name in
 * insertion order. Both maps are null until the first load, so every accessor calls its dbLoad
 * method before touching a map.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage,
        IConstants, IModelElementNames {
    private LinkedHashMap<String, ICryptoServicePrimitive> m_cryptoServicePrimitives = null;
    private LinkedHashMap<String, IMcGroup> m_mcGroups = null;

    /**
     * Adds without the checks done in addMcGroup: no null, root, cross-database or duplicate
     * check. A child with an existing short name replaces the old entry in the map.
     */
    @SuppressWarnings("nls")
    public void nonRecursiveAddCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive) throws TresosDBException {
        dbLoadCryptoServicePrimitive(false);
        m_cryptoServicePrimitives.put(cryptoServicePrimitive.getShortName(), cryptoServicePrimitive);
        // also store the new cryptoServicePrimitive in DB
        dbSetCryptoServicePrimitive(cryptoServicePrimitive);
        clearShortNameCache();
    }

    /**
     * Rejects a child before it is attached. A null child is accepted silently.
     */
    private void checkAddCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive) throws TresosDBException {
        if (null == cryptoServicePrimitive) {
            return;
        }
        IClassEntity parent = ((IClassEntity) cryptoServicePrimitive).modelGetParent();
        // The root check only applies to a child already attached to a TresosDB. A detached child
        // with no parent passes.
        if (cryptoServicePrimitive.dbGetTresosDB() != null) {
            if (null == parent) {
                // don't allow root elements to be part of a new hierarchy
                throw new TresosDBException(3, "Cannot add root entity as child"); //$NON-NLS-1$
            }
        }

        // The cross-database check only applies when both sides are attached. A detached package
        // or child skips it.
        if (dbGetTresosDB() != null) {
            if (cryptoServicePrimitive.dbGetTresosDB() != null) {
                if (dbGetTresosDB() != cryptoServicePrimitive.dbGetTresosDB()) {
                    // don't allow references from one TresosDB to another
                    throw new TresosDBException(3,
                            "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
                }
            }
        }

        if (cryptoServicePrimitive instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) cryptoServicePrimitive);
        }
    }

    /**
     * Does nothing if the short name is not in the map. Besides unlinking in memory and in the
     * database, this also clears the child's own ARPackage reference.
     */
    @SuppressWarnings("nls")
    @Override
    public void removeCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive) throws TresosDBException {
        // check parameters
        Assert.assertNotNull("cryptoServicePrimitive", cryptoServicePrimitive);
        Assert.assertNotEmpty("cryptoServicePrimitive.getShortName()", cryptoServicePrimitive.getShortName());
        // load all data, we wan't to work on
        dbLoadCryptoServicePrimitive(false);
        // is the child to be removed, really our child?
        if (m_cryptoServicePrimitives.containsKey(cryptoServicePrimitive.getShortName())) {
            // remove the cryptoServicePrimitive - it is still in memory
            m_cryptoServicePrimitives.remove(cryptoServicePrimitive.getShortName());
            // unset the cryptoServicePrimitive - aggregation must be removed.
            cryptoServicePrimitive.setARPackage(null);
            // delete the aggregation from DB
            dbUnsetCryptoServicePrimitive(cryptoServicePrimitive);
            clearShortNameCache();
        }
    }

    /**
     * Same as removeCryptoServicePrimitive, but leaves the child's ARPackage reference untouched.
     */
    @SuppressWarnings("nls")
    public void nonRecursiveRemoveCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive) throws TresosDBException {
        // check parameters
        Assert.assertNotNull("cryptoServicePrimitive", cryptoServicePrimitive);
        Assert.assertNotEmpty("cryptoServicePrimitive.getShortName()", cryptoServicePrimitive.getShortName());
        // load all data, we wan't to work on
        dbLoadCryptoServicePrimitive(false);
        // is the child to be removed, really our child?
        if (m_cryptoServicePrimitives.containsKey(cryptoServicePrimitive.getShortName())) {
            // remove the cryptoServicePrimitive - it is still in memory
            m_cryptoServicePrimitives.remove(cryptoServicePrimitive.getShortName());
            // delete the aggregation from DB
            dbUnsetCryptoServicePrimitive(cryptoServicePrimitive);
            clearShortNameCache();
        }
    }

    /**
     * Only the map key changes here. The child is matched by identity, so an equal but different
     * instance fails with code 7. Renaming to the current name fails with code 1 because that key
     * is present.
     */
    @SuppressWarnings("nls")
    @Deprecated
    @Internal
    public void renameCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive, String newShortName) throws TresosDBException {
        // check parameters
        Assert.assertNotNull("cryptoServicePrimitive", cryptoServicePrimitive);
        Assert.assertNotEmpty("newShortName", newShortName);

        // load all data, we wan't to work on
        dbLoadCryptoServicePrimitive(false);

        // is the child to be renamed, really our child?
        if (m_cryptoServicePrimitives.get(cryptoServicePrimitive.getShortName()) != cryptoServicePrimitive) {
            // child not known
            throw new TresosDBException(7, "unknown child");
        }

        if (m_cryptoServicePrimitives.containsKey(newShortName)) {
            // new name already in use
            throw new TresosDBException(1, "A child with this short name already exists");
        }

        // create order identical list of cryptoServicePrimitive with renamed cryptoServicePrimitive.
        LinkedHashMap<String, ICryptoServicePrimitive> newCryptoServicePrimitives = new LinkedHashMap<String, ICryptoServicePrimitive>(
                m_cryptoServicePrimitives.size());

        // The map is rebuilt so the renamed child keeps its position. Renaming b to x in [a, b, c]
        // gives [a, x, c], whereas remove plus put would give [a, c, x]. Views returned earlier by
        // getCryptoServicePrimitives keep showing the old map.
        for (ICryptoServicePrimitive child : m_cryptoServicePrimitives.values()) {
            String shortname = child == cryptoServicePrimitive ? newShortName : child.getShortName();
            newCryptoServicePrimitives.put(shortname, child);
        }

        // set the renamed cryptoServicePrimitive list for this package
        m_cryptoServicePrimitives = newCryptoServicePrimitives;

        clearShortNameCache();
    }

    /**
     * Unlinks every child in memory and in the database, then empties the map.
     */
    @SuppressWarnings("nls")
    protected void unsetAllCryptoServicePrimitive() throws TresosDBException {
        dbLoadCryptoServicePrimitive(false);
        if (m_cryptoServicePrimitives == null) {
            // load did not currently succeed, state unknown, need to query DB
            return;
        }
        // The loop runs over a copy, so changes to the map during setARPackage(null) cannot break
        // the iteration.
        for (ICryptoServicePrimitive cryptoServicePrimitive : new ArrayList<ICryptoServicePrimitive>(m_cryptoServicePrimitives.values())) {
            cryptoServicePrimitive.setARPackage(null);
            dbUnsetCryptoServicePrimitive(cryptoServicePrimitive);
        }
        m_cryptoServicePrimitives.clear();
        clearShortNameCache();
    }

    /**
     * Returns a read-only view of the live map, not a copy. It reflects later adds and removes,
     * but not a rename, which swaps in a new map.
     */
    @Override
    public Map<String, ? extends ICryptoServicePrimitive> getCryptoServicePrimitives() throws TresosDBException {
        dbLoadCryptoServicePrimitive(false);
        return Collections.unmodifiableMap(m_cryptoServicePrimitives);
    }

    /**
     * Always true; the collection may be empty.
     */
    @Override
    public boolean isCryptoServicePrimitiveOptional() {
        return true;
    }

    /**
     * Links with ref 3. This saves the child only if it is not yet persistent and never re-saves a
     * persistent one.
     */
    private void dbSetCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive) throws TresosDBException {
        dbSetCryptoServicePrimitive(cryptoServicePrimitive, 3);
    }

    /**
     * Children whose foreign key is known to point at this package in the database. This avoids
     * repeating the same update.
     */
    @SuppressWarnings("nls")
    private HashSet<ICryptoServicePrimitive> m_dbIsSetCryptoServicePrimitives = new HashSet<ICryptoServicePrimitive>(4);

    /**
     * No effect while this package is not persistent. The child is saved first so that dbGetId
     * returns its database id. An already persistent child is saved again only when ref is 2.
     */
    @SuppressWarnings("nls")
    private void dbSetCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!cryptoServicePrimitive.dbIsPersistent()) {
                    ((IPersistentEntity) cryptoServicePrimitive).dbSave(m_tresosDB, ref);
                } else {
                    // only update if explicit state dependency was demanded
                    if (ref == 2) {
                        ((IPersistentEntity) cryptoServicePrimitive).dbSave(m_tresosDB, ref);
                    }
                }

                // The link update runs once per child. A child is recorded in the set only after
                // the update succeeded, so a failed update is tried again on the next call.
                if (!m_dbIsSetCryptoServicePrimitives.contains(cryptoServicePrimitive)) {
                    long otherId = cryptoServicePrimitive.dbGetId();

                    // This statement is cached by name and shared with
                    // dbUnsetCryptoServicePrimitive. Both places must build the identical update,
                    // or one of them will run the other's SQL.
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCryptoServicePrimitive"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ARPackage_dbSetCryptoServicePrimitive", //$NON-NLS-1$
                                    accessor.createUpdateRow("SYS2_CryptoServicePrimitive", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                                            new String[] { "ARPackage_CryptoServicePrimitive_ID" })); //$NON-NLS-1$
                        }

                        // Parameter 1 is the value for ARPackage_CryptoServicePrimitive_ID, and
                        // parameter 2 selects the child's row by ID.
                        query.setLong(1, m_dbId);
                        // the id of this package
                        query.setLong(2, otherId);
                        // the other aggregation end
                        dbExecuteUpdate(query);

                        m_dbIsSetCryptoServicePrimitives.add(cryptoServicePrimitive);
                    } catch (SQLException e) {
                        // Database errors are queued on the TresosDB instead of thrown, so callers
                        // continue with the in-memory state already changed.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * The database update runs only if both sides are persistent and the link was recorded as set.
     */
    @SuppressWarnings("nls")
    private void dbUnsetCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive) {
        if (dbIsPersistent() && cryptoServicePrimitive.dbIsPersistent()) {
            if (m_dbIsSetCryptoServicePrimitives.contains(cryptoServicePrimitive)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = cryptoServicePrimitive.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCryptoServicePrimitive"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ARPackage_dbSetCryptoServicePrimitive", //$NON-NLS-1$
                                    accessor.createUpdateRow("SYS2_CryptoServicePrimitive", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                                            new String[] { "ARPackage_CryptoServicePrimitive_ID" })); //$NON-NLS-1$
                        }

                        // Writing NULL into the foreign key detaches the child row; the row itself
                        // is not deleted.
                        query.setNull(1, Types.INTEGER); // a NULL values removes
                        // the
                        // persisted reference
                        query.setLong(2, otherId);
                        // the other
                        // aggregation end
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }

        // The child always leaves the set, even when no update ran or the update failed.
        m_dbIsSetCryptoServicePrimitives.remove(cryptoServicePrimitive);
    }

    /**
     * The load is class-wide. One query reads the primitives of all packages and distributes them
     * to every cached ARPackage. After that, the loaded flag for this type and 71 lets later
     * non-recursive calls skip the query. Errors are queued, not thrown, and the map is never null
     * on return.
     */
    @SuppressWarnings({ "nls", "unchecked" })
    protected void dbLoadCryptoServicePrimitive(boolean recurse) {
        // load only if persistent
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // When already loaded, a recursive call discards the map and reloads, while a
                // non-recursive call keeps the in-memory instances.
                if (cache.isLoaded(dbGetType(), 71)) {
                    // dereference if childs should be loaded
                    if (!recurse) {
                        // keep the current in-memory instances, return
                        if (m_cryptoServicePrimitives == null) {
                            m_cryptoServicePrimitives = new LinkedHashMap<String, ICryptoServicePrimitive>();
                        }
                        return;
                    }
                    // unset collection - the load operation will add it to the loaded elements.
                    m_cryptoServicePrimitives = null;
                }
                // This column list is passed both to the statement and to the row reader. Its
                // order has to match in both places.
                List<String> dbLoadAttributesCryptoServicePrimitive = Arrays.asList(new String[] { "category", "uuid",
                        "shortName", "algorithmFamily", "algorithmSecondaryFamily", "algorithmMode" });
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadCryptoServicePrimitive"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadCryptoServicePrimitive", //$NON-NLS-1$
                                accessor.createSelectRow("SYS2_CryptoServicePrimitive", "ID", null, //$NON-NLS-1$
                                        "ARPackage_CryptoServicePrimitive_ID", dbLoadAttributesCryptoServicePrimitive //$NON-NLS-1$
                                                .toArray(new String[dbLoadAttributesCryptoServicePrimitive.size()])));
                    }
                    // create the list for the result
                    List<Pair<Long, ICryptoServicePrimitive>> referencedIds = new ArrayList<Pair<Long, ICryptoServicePrimitive>>();
                    CryptoServicePrimitive
                            .dbClassLoadIdentifiableCryptoServicePrimitive(m_tresosDB, query, dbLoadAttributesCryptoServicePrimitive,
                                    recurse, referencedIds);

                    // Guards against loading all ARPackages more than once for a single query
                    // result.
                    boolean isDbClassLoadARPackage = false;
                    for (Pair<Long, ICryptoServicePrimitive> entry : referencedIds) {
                        long id = entry.getFirst();
                        // Each row carries the id of its owning package. Rows for this package
                        // fill this map and are marked as already linked, so a later dbSet issues
                        // no update for them.
                        if (id == m_dbId) {
                            if (m_cryptoServicePrimitives == null) {
                                m_cryptoServicePrimitives = new LinkedHashMap<String, ICryptoServicePrimitive>();
                            }
                            m_cryptoServicePrimitives.put(((ICryptoServicePrimitive) entry.getLast()).getShortName(), entry.getLast());
                            m_dbIsSetCryptoServicePrimitives.add(entry.getLast());
                        } else {
                            // Rows for other packages go into their cached instance. If that
                            // instance is missing, all ARPackages are loaded once and the lookup
                            // is retried. A row whose owner is still not found is dropped.
                            IARPackage other = ((IARPackage) cache.getEntity(this.dbGetType(), id));
                            if (other == null && isDbClassLoadARPackage == false) {
                                ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                other = ((IARPackage) cache.getEntity(this.dbGetType(), id));
                            }
                            if (other instanceof ARPackage) {
                                if (((ARPackage) other).m_cryptoServicePrimitives == null) {
                                    ((ARPackage) other).m_cryptoServicePrimitives = new LinkedHashMap<String, ICryptoServicePrimitive>();
                                }
                                ((ARPackage) other).m_cryptoServicePrimitives.put(((ICryptoServicePrimitive) entry.getLast()).getShortName(),
                                        entry.getLast());
                                ((ARPackage) other).m_dbIsSetCryptoServicePrimitives.add(entry.getLast());
                            }
                        }
                    }

                    // Set only after all rows are distributed. A failure before this point leaves
                    // the flag unset, so the next call queries again.
                    cache.setLoaded(dbGetType(), 71);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // after the load action, even in case of load-failure, the m_cryptoServicePrimitives must be defined
        synchronized (this) {
            // Uses a different lock than the load above; this only ensures the map exists.
            if (m_cryptoServicePrimitives == null) {
                m_cryptoServicePrimitives = new LinkedHashMap<String, ICryptoServicePrimitive>();
            }
        }
    }

    /**
     * Re-links every loaded child with the given ref. If nothing was loaded, this only creates an
     * empty map and does not read the database.
     */
    protected void dbSaveCryptoServicePrimitive(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // if attribute is loaded
            if (m_cryptoServicePrimitives != null) {
                // set all current aggregations in DB
                for (ICryptoServicePrimitive o : m_cryptoServicePrimitives.values()) {
                    // we only set those parts of the aggregation, this
                    // package is responsible for
                    dbSetCryptoServicePrimitive(o, ref);
                }
            } else {
                // create empty cryptoServicePrimitive map
                m_cryptoServicePrimitives = new LinkedHashMap<String, ICryptoServicePrimitive>();
            }
        }
    }

    /**
     * Replaces all McGroups. Removal goes through removeMcGroup, so each old child loses its
     * ARPackage reference. A null argument just empties the collection.
     */
    @SuppressWarnings("unchecked")
    protected void setMcGroups_(Map<String, IMcGroup> mcGroups) {
        // unset ALL children, our base class has no type knowledge
        Map<String, ? extends IMcGroup> entities = getMcGroups();
        if (null != entities) {
            // iterate over a copy, removeMcGroup() changes the underlying map
            for (IMcGroup entity : new ArrayList<IMcGroup>(entities.values())) {
                removeMcGroup(entity);
            }
        }

        if (null != mcGroups) {
            for (IMcGroup entity : mcGroups.values()) {
                addMcGroup(entity);
            }
        }
    }

    /**
     * Returns the live map, not a copy, with an unchecked cast of its value type.
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashMap<String, McGroup> getMcGroups_() {
        dbLoadMcGroup(false);
        LinkedHashMap<String, McGroup> result = (LinkedHashMap<String, McGroup>) (Object) m_mcGroups;
        return result;
    }

    /**
     * Re-adding the same instance is a no-op. A different instance with the same short name fails
     * with code 1 and names the path of the existing child. The map itself is filled by
     * McGroup.nonRecursiveSetARPackage, which requires a McGroup instance.
     */
    @Override
    @SuppressWarnings("nls")
    public void addMcGroup(IMcGroup mcGroup) throws TresosDBException {
        // check parameters
        Assert.assertNotNull("mcGroup", mcGroup);
        Assert.assertNotEmpty("mcGroup.getShortName()", mcGroup.getShortName());
        dbLoadMcGroup(false);
        // short name already exists?
        if (m_mcGroups.containsKey(mcGroup.getShortName())) {
            // then this one must be identical
            if (m_mcGroups.get(mcGroup.getShortName()) == mcGroup) {
                return;
            }

            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) ((IIdentifiableClassEntity) m_mcGroups
                    .get(mcGroup.getShortName()));
            throw new TresosDBException(1, "A child with the short name " //$NON-NLS-1$
                    + mcGroup.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        checkAddMcGroup(mcGroup);
        ((McGroup) mcGroup).nonRecursiveSetARPackage(this);
    }

    /**
     * Same rules as nonRecursiveAddCryptoServicePrimitive: no checks, and a duplicate short name
     * replaces the old entry.
     */
    public void nonRecursiveAddMcGroup(IMcGroup mcGroup) throws TresosDBException {
        dbLoadMcGroup(false);
        m_mcGroups.put(mcGroup.getShortName(), mcGroup);
        // also store the new mcGroup in DB
        dbSetMcGroup(mcGroup);
        clearShortNameCache();
    }

    /**
     * Same rules as checkAddCryptoServicePrimitive.
     */
    private void checkAddMcGroup(IMcGroup mcGroup) throws TresosDBException {
        if (null == mcGroup) {
            return;
        }

        IClassEntity parent = ((IClassEntity) mcGroup).modelGetParent();
        if (mcGroup.dbGetTresosDB() != null) {
            if (null == parent) {
                // don't allow root elements to be part of a new hierarchy
                throw new TresosDBException(3, "Cannot add root entity as child"); //$NON-NLS-1$
            }
        }

        if (dbGetTresosDB() != null) {
            if (mcGroup.dbGetTresosDB() != null) {
                if (dbGetTresosDB() != mcGroup.dbGetTresosDB()) {
                    // don't allow references from one TresosDB to another
                    throw new TresosDBException(3,
                            "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
                }
            }
        }

        if (mcGroup instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) mcGroup);
        }
    }

    /**
     * Same rules as removeCryptoServicePrimitive.
     */
    @Override
    @SuppressWarnings("nls")
    public void removeMcGroup(IMcGroup mcGroup) throws TresosDBException {
        // check parameters
        Assert.assertNotNull("mcGroup", mcGroup);
        Assert.assertNotEmpty("mcGroup.getShortName()", mcGroup.getShortName());
        // load all data, we wan't to work on
        dbLoadMcGroup(false);
        // is the child to be removed, really our child?
        if (m_mcGroups.containsKey(mcGroup.getShortName())) {
            // remove the mcGroup - it is still in memory
            m_mcGroups.remove(mcGroup.getShortName());
            // unset the mcGroup - aggregation must be removed.
            mcGroup.setARPackage(null);
            // delete the aggregation from DB
            dbUnsetMcGroup(mcGroup);
            clearShortNameCache();
        }
    }

    /**
     * Same as removeMcGroup, but leaves the McGroup's ARPackage reference untouched.
     */
    @SuppressWarnings("nls")
    public void nonRecursiveRemoveMcGroup(IMcGroup mcGroup) throws TresosDBException {
        // check parameters
        Assert.assertNotNull("mcGroup", mcGroup);
        Assert.assertNotEmpty("mcGroup.getShortName()", mcGroup.getShortName());
        // load all data, we wan't to work on
        dbLoadMcGroup(false);
        // is the child to be removed, really our child?
        if (m_mcGroups.containsKey(mcGroup.getShortName())) {
            // remove the mcGroup - it is still in memory
            m_mcGroups.remove(mcGroup.getShortName());
            // delete the aggregation from DB
            dbUnsetMcGroup(mcGroup);
            clearShortNameCache();
        }
    }

    /**
     * Same rules as renameCryptoServicePrimitive: identity match, and the rebuilt map keeps the
     * order.
     */
    @SuppressWarnings("nls")
    @Deprecated
    @Internal
    public void renameMcGroup(IMcGroup mcGroup, String newShortName) throws TresosDBException {
        // check parameters
        Assert.assertNotNull("mcGroup", mcGroup);
        Assert.assertNotEmpty("newShortName", newShortName);

        // load all data, we wan't to work on
        dbLoadMcGroup(false);

        // is the child to be renamed, really our child?
        if (m_mcGroups.get(mcGroup.getShortName()) != mcGroup) {
            // child not known
            throw new TresosDBException(7, "unknown child");
        }

        if (m_mcGroups.containsKey(newShortName)) {
            // new name already in use
            throw new TresosDBException(1, "A child with this short name already exists");
        }

        // create order identical list of mcGroup with renamed mcGroup.
        LinkedHashMap<String, IMcGroup> newMcGroups = new LinkedHashMap<String, IMcGroup>(m_mcGroups.size());

        for (IMcGroup child : m_mcGroups.values()) {
            String shortname = child == mcGroup ? newShortName : child.getShortName();
            newMcGroups.put(shortname, child);
        }

        // set the renamed mcGroup list for this package
        m_mcGroups = newMcGroups;

        clearShortNameCache();
    }

    /**
     * Same as unsetAllCryptoServicePrimitive; it iterates over a copy for the same reason.
     */
    @SuppressWarnings("nls")
    protected void unsetAllMcGroup() throws TresosDBException {
        dbLoadMcGroup(false);
        if (m_mcGroups == null) {
            // load did not currently succeed, state unknown, need to query DB
            return;
        }
        for (IMcGroup mcGroup : new ArrayList<IMcGroup>(m_mcGroups.values())) {
            mcGroup.setARPackage(null);
            dbUnsetMcGroup(mcGroup);
        }
        m_mcGroups.clear();
        clearShortNameCache();
    }

    /**
     * Read-only live view; a rename swaps the underlying map out from under it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Map<String, ? extends IMcGroup> getMcGroups() throws TresosDBException {
        dbLoadMcGroup(false);
        return Collections.unmodifiableMap(m_mcGroups);
    }

    @Override
    public boolean isMcGroupOptional() {
        return true;
    }

    /**
     * Links with ref 3, which never re-saves an already persistent McGroup.
     */
    private void dbSetMcGroup(IMcGroup mcGroup) throws TresosDBException {
        dbSetMcGroup(mcGroup, 3);
    }

    /**
     * McGroups whose foreign key is known to point at this package in the database.
     */
    @SuppressWarnings("nls")
    private HashSet<IMcGroup> m_dbIsSetMcGroups = new HashSet<IMcGroup>(4);

    /**
     * Same rules as dbSetCryptoServicePrimitive. The statement name ARPackage_dbSetMcGroup must
     * always build the same update wherever it is created.
     */
    @SuppressWarnings("nls")
    private void dbSetMcGroup(IMcGroup mcGroup, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!mcGroup.dbIsPersistent()) {
                    ((IPersistentEntity) mcGroup).dbSave(m_tresosDB, ref);
                } else {
                    // only update if explicit state dependency was demanded
                    if (ref == 2) {
                        ((IPersistentEntity) mcGroup).dbSave(m_tresosDB, ref);
                    }
                }

                // Recorded only after a successful update, so a failed link is retried on the next
                // call.
                if (!m_dbIsSetMcGroups.contains(mcGroup)) {
                    long otherId = mcGroup.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetMcGroup"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ARPackage_dbSetMcGroup", //$NON-NLS-1$
                                    accessor.createUpdateRow("CMN2_McGroup", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                                            new String[] { "ARPackage_McGroup_ID" })); //$NON-NLS-1$
                        }

                        // Parameter 1 is the value for ARPackage_McGroup_ID, and parameter 2
                        // selects the McGroup row by ID.
                        query.setLong(1, m_dbId);
                        // the id of this package
                        query.setLong(2, otherId);
                        // the other aggregation end
                        dbExecuteUpdate(query);

                        m_dbIsSetMcGroups.add(mcGroup);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

}
