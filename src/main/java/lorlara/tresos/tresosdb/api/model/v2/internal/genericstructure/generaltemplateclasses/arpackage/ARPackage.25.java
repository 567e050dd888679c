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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.Gateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;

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
 * An ARPackage owns two child collections, BSW module entries and gateways. Each is keyed by short
 * name, loaded from the database on first use and tied to its rows through a parent-link column.
 * The two halves follow the same rules.
 */
public class ARPackage
    extends
        AbstractIdentifiable
    implements
        IPersistentEntity,
        IIdentifiableClassEntity,
        IARPackage,
        IConstants,
        IModelElementNames
{
    /**
     * Stays null until the first dbLoadBswModuleEntry. Keys are short names, and insertion order
     * is kept, rename included.
     */
    private LinkedHashMap<String, IBswModuleEntry> m_bswModuleEntrys = null;

    /**
     * Same rules as m_bswModuleEntrys, for gateways.
     */
    private LinkedHashMap<String, IGateway> m_gateways = null;

    // IBswModuleEntry

    @Override
    public void addBswModuleEntry(IBswModuleEntry bswModuleEntry) throws TresosDBException {

        // check parameters
        Assert.assertNotNull("bswModuleEntry", bswModuleEntry);
        // The short name is the map key, so it must be present and non-empty.
        Assert.assertNotEmpty("bswModuleEntry.getShortName()", bswModuleEntry.getShortName());

        // make sure children are loaded
        dbLoadBswModuleEntry(false);

        // Adding the same instance again does nothing. A different child with the same short name
        // fails with status 1, and the message names the existing child's path.
        if (m_bswModuleEntrys.containsKey(bswModuleEntry.getShortName())) {

            // the same entity is already a child
            if (m_bswModuleEntrys.get(bswModuleEntry.getShortName()) == bswModuleEntry) {
                return;
            }

            // This cast assumes every stored child is an IIdentifiableClassEntity.
            IIdentifiableClassEntity iIdentifiableClassEntity =
                    (IIdentifiableClassEntity) m_bswModuleEntrys.get(bswModuleEntry.getShortName());
            throw new TresosDBException(1,
                    "A child with the short name " + bswModuleEntry.getShortName()
                            + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }

        // check if we can persist the new entity
        checkAddBswModuleEntry(bswModuleEntry);

        // finally add the new child
        ((BswModuleEntry) bswModuleEntry).nonRecursiveSetARPackage(this);
    }

    /**
     * Child-side counterpart of addBswModuleEntry. No checks run here, and a child with an equal
     * short name replaces the old map entry. The duplicate and TresosDB checks live in
     * addBswModuleEntry.
     */
    public void nonRecursiveAddBswModuleEntry(IBswModuleEntry bswModuleEntry) throws TresosDBException {

        // make sure children are loaded
        dbLoadBswModuleEntry(false);

        // add the new child
        m_bswModuleEntrys.put(bswModuleEntry.getShortName(), bswModuleEntry);
        dbSetBswModuleEntry(bswModuleEntry);

        // Any change to the set of children or their names must clear the short-name cache so that
        // lookups see the new names.
        clearShortNameCache();
    }

    /**
     * A null child passes. A child that has a TresosDB but no parent counts as a root and is
     * refused. Children from a different TresosDB are refused, but the check is skipped when
     * either side has no TresosDB.
     */
    private void checkAddBswModuleEntry(IBswModuleEntry bswModuleEntry)
            throws TresosDBException {
        if (bswModuleEntry == null) {
            // nothing to be done for unsetting
            return;
        }
        IClassEntity parent = ((IClassEntity) bswModuleEntry).modelGetParent();
        if (bswModuleEntry.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }

        // check if the TresosDBs are equal
        if (dbGetTresosDB() != null && bswModuleEntry.dbGetTresosDB() != null
                && dbGetTresosDB() != bswModuleEntry.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }

        // enforce short name validation if entity is an identifiable
        if (bswModuleEntry instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) bswModuleEntry);
        }
    }

    /**
     * Lookup is by short name. An unknown name is ignored without an error.
     */
    @Override
    public void removeBswModuleEntry(IBswModuleEntry bswModuleEntry)
            throws TresosDBException {

        // check parameters
        Assert.assertNotNull("bswModuleEntry", bswModuleEntry);
        Assert.assertNotEmpty("bswModuleEntry.getShortName()", bswModuleEntry.getShortName());

        // make sure children are loaded
        dbLoadBswModuleEntry(false);

        if (m_bswModuleEntrys.containsKey(bswModuleEntry.getShortName())) {

            // remove child
            m_bswModuleEntrys.remove(bswModuleEntry.getShortName());
            // The entry is removed before the child's setter runs. If that setter calls back into
            // nonRecursiveRemoveBswModuleEntry, the name is no longer found and the callback does
            // nothing.
            bswModuleEntry.setARPackage(null);

            dbUnsetBswModuleEntry(bswModuleEntry);

            clearShortNameCache();
        }

    }

    /**
     * Child-side counterpart of removeBswModuleEntry. It changes only this package's map and link
     * column, so the child's own parent reference is left as it is.
     */
    public void nonRecursiveRemoveBswModuleEntry(IBswModuleEntry bswModuleEntry) throws TresosDBException {

        // check parameters
        Assert.assertNotNull("bswModuleEntry", bswModuleEntry);
        Assert.assertNotEmpty("bswModuleEntry.getShortName()", bswModuleEntry.getShortName());

        // make sure children are loaded
        dbLoadBswModuleEntry(false);

        if (m_bswModuleEntrys.containsKey(bswModuleEntry.getShortName())) {

            // remove child
            m_bswModuleEntrys.remove(bswModuleEntry.getShortName());

            // no setARPackage(null), since that would modify the other object
            dbUnsetBswModuleEntry(bswModuleEntry);

            clearShortNameCache();
        }
    }

    /**
     * Only the key in this package's map changes here; the child object is not touched and nothing
     * is written to the database.
     */
    @Deprecated
    @Internal
    public void renameBswModuleEntry(IBswModuleEntry bswModuleEntry, String newShortName)
            throws TresosDBException {

        // check parameters
        Assert.assertNotNull("bswModuleEntry", bswModuleEntry);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadBswModuleEntry(false);

        // check if bswModuleEntry is a child
        if (m_bswModuleEntrys.get(bswModuleEntry.getShortName()) != bswModuleEntry) {
            // Status 7 means the object is not the instance stored under its own short name.
            throw new TresosDBException(7, "unknown child");
        }

        // check if new name is already existing
        if (m_bswModuleEntrys.containsKey(newShortName)) {
            // This includes renaming to the current short name, which is already a key and so
            // fails with status 1.
            throw new TresosDBException(1, "A child with this short name already exists");
        }

        // A new map is built instead of remove and put, because put would move the renamed child
        // to the end. Example: keys A, B, C with B renamed to X give A, X, C.
        LinkedHashMap<String, IBswModuleEntry> newBswModuleEntrys =
                new LinkedHashMap<String, IBswModuleEntry>(m_bswModuleEntrys.size());

        // copy children in order
        for (IBswModuleEntry child : m_bswModuleEntrys.values()) {
            String shortname = (child == bswModuleEntry) ? newShortName : child.getShortName();
            newBswModuleEntrys.put(shortname, child);
        }

        m_bswModuleEntrys = newBswModuleEntrys;

        clearShortNameCache();
    }

    protected void unsetAllBswModuleEntry() throws TresosDBException {

        // make sure children are loaded
        dbLoadBswModuleEntry(false);

        if (m_bswModuleEntrys == null) {
            return;
        }

        // there is a copy because I modify while iterating
        for (IBswModuleEntry bswModuleEntry : new ArrayList<IBswModuleEntry>(
                m_bswModuleEntrys.values())) {

            // set old parent to null (guarantees proper removal)
            bswModuleEntry.setARPackage(null);

            dbUnsetBswModuleEntry(bswModuleEntry);
        }
        // This clears any entries the per-child calls left in place.
        m_bswModuleEntrys.clear();

        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IBswModuleEntry> getBswModuleEntrys()
            throws TresosDBException {

        // make sure children are loaded
        dbLoadBswModuleEntry(false);
        // Callers get a read-only live view, so later adds and removes show through it.
        return Collections.unmodifiableMap(m_bswModuleEntrys);
    }

    @Override
    public boolean isBswModuleEntryOptional() {
        /*
         * Returning true since there can be more than one
         */

        return true;
    }

    /**
     * Adds write the link with ref 3, while dbSaveBswModuleEntry passes its own ref.
     */
    private void dbSetBswModuleEntry(IBswModuleEntry bswModuleEntry)
            throws TresosDBException {
        dbSetBswModuleEntry(bswModuleEntry, 3);
    }

    /**
     * Children whose link column has been written for this package. Set skips children already in
     * here, and unset only clears links recorded here. Membership uses the child's equals and
     * hashCode.
     */
    private HashSet<IBswModuleEntry> m_dbIsSetBswModuleEntrys = new HashSet<IBswModuleEntry>(4);

    private void dbSetBswModuleEntry(IBswModuleEntry bswModuleEntry, int ref)
            throws TresosDBException {
        // Nothing is written while this package is not persistent. dbSaveBswModuleEntry writes the
        // links for all children later.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // Prepared statements and the entity cache belong to the accessor, so all database
            // work here locks on it.
            synchronized (accessor) {

                // The child needs its own row and id before its id can go into the update. An
                // already persistent child is saved again only when ref is 2.
                if (!bswModuleEntry.dbIsPersistent()) {

                    // have to insert first
                    ((IPersistentEntity) bswModuleEntry).dbSave(m_tresosDB,
                            ref);
                } else {

                    // it's only updating
                    if (ref == 2) {

                        // it is already there and could have been modified
                        ((IPersistentEntity) bswModuleEntry).dbSave(
                                m_tresosDB, ref);
                    }
                }
                if (!m_dbIsSetBswModuleEntrys.contains(bswModuleEntry)) {
                    long otherId = bswModuleEntry.dbGetId();
                    // Set and unset share one prepared statement under this name. Parameter 1 is
                    // the value for ARPackage_BswModuleEntry_ID and parameter 2 is the child row's
                    // ID.
                    PreparedStatement query =
                            accessor.getPreparedStatement("ARPackage_dbSetBswModuleEntry");
                    try {
                        if (query == null) {
                            query =
                                    accessor
                                            .createPreparedStatement(
                                                    "ARPackage_dbSetBswModuleEntry",
                                                    accessor
                                                            .createUpdateRow(
                                                                    "BSW2_BswModuleEntry",
                                                                    "ID",
                                                                    null,
                                                                    new String[] { "ARPackage_BswModuleEntry_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // A child is marked only after the update succeeds. A failed update is
                        // queued rather than thrown and leaves the child unmarked, so the next
                        // call tries again.
                        m_dbIsSetBswModuleEntrys.add(bswModuleEntry);
                    } catch (SQLException e) {
                        // Database errors go to the TresosDB error queue instead of the caller, so
                        // the in-memory add has already happened and stays.
                        m_tresosDB
                                .queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB
                                .queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetBswModuleEntry(IBswModuleEntry bswModuleEntry) {
        if (dbIsPersistent() && bswModuleEntry.dbIsPersistent()
                && m_dbIsSetBswModuleEntrys.contains(bswModuleEntry)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = bswModuleEntry.dbGetId();
                PreparedStatement query =
                        accessor.getPreparedStatement("ARPackage_dbSetBswModuleEntry");
                try {
                    if (query == null) {
                        query =
                                accessor.createPreparedStatement(
                                        "ARPackage_dbSetBswModuleEntry",
                                        accessor
                                                .createUpdateRow(
                                                        "BSW2_BswModuleEntry",
                                                        "ID",
                                                        null,
                                                        new String[] { "ARPackage_BswModuleEntry_ID" }));
                    }
                    // Writing NULL into the link column detaches the child row from this package.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB
                            .queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB
                            .queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The mark is dropped even when nothing was written, for example because this package is
        // not persistent. A later set will then write the link again.
        m_dbIsSetBswModuleEntrys.remove(bswModuleEntry);
    }

    /**
     * Loads every BswModuleEntry row that has an ARPackage link in one query and sorts each one
     * into its parent, whether that parent is this package or another cached ARPackage. The cache
     * flag then makes later non-recursive calls on any package return early. With recurse true,
     * this package's map is rebuilt from the rows.
     */
    protected void dbLoadBswModuleEntry(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The flag is shared by all ARPackages, so once it is set a non-recursive call
                // only makes sure the map exists and reads nothing.
                if (cache.isLoaded(dbGetType(), 30)) {
                    if (!recurse) {
                        if (m_bswModuleEntrys == null) {
                            m_bswModuleEntrys =
                                    new LinkedHashMap<String, IBswModuleEntry>();
                        }
                        return;
                    }
                    // Recursive reload drops this package's map only; the other packages keep
                    // their maps and have loaded rows put into them again.
                    m_bswModuleEntrys = null;
                }

                List<String> dbLoadAttributesBswModuleEntry =
                        Arrays.asList("category", "uuid", "shortName", "serviceId", "isSynchronous",
                                "role", "executionContext", "callType", "isReentrant",
                                "swServiceImplPolicy", "bswEntryKind", "functionPrototypeEmitter");

                PreparedStatement query =
                        accessor.getPreparedStatement("ARPackage_dbLoadBswModuleEntry");
                try {
                    if (query == null) {
                        query =
                                accessor
                                        .createPreparedStatement(
                                                "ARPackage_dbLoadBswModuleEntry",
                                                accessor
                                                        .createSelectRow(
                                                                "BSW2_BswModuleEntry",
                                                                "ID",
                                                                null,
                                                                "ARPackage_BswModuleEntry_ID",
                                                                dbLoadAttributesBswModuleEntry
                                                                        .toArray(new String[dbLoadAttributesBswModuleEntry
                                                                                .size()])));
                    }

                    List<Pair<Long, IBswModuleEntry>> referencedIds =
                            new ArrayList<Pair<Long, IBswModuleEntry>>();
                    // Load BswModuleEntry
                    BswModuleEntry.dbClassLoadIdentifiableBswModuleEntry(
                            m_tresosDB,
                            query,
                            dbLoadAttributesBswModuleEntry,
                            recurse,
                            referencedIds);

                    boolean isDbClassLoadARPackage = false;

                    /*
                     * add the loaded BswModuleEntry instances to their parents
                     */
                    for (Pair<Long, IBswModuleEntry> entry : referencedIds) {
                        long id = entry.getFirst();

                        if (id == m_dbId) {
                            // load entity into own children
                            if (m_bswModuleEntrys == null) {
                                m_bswModuleEntrys =
                                        new LinkedHashMap<String, IBswModuleEntry>();
                            }
                            m_bswModuleEntrys.put(entry.getLast().getShortName(),
                                    entry.getLast());
                            // Loaded links count as already written, so dbSetBswModuleEntry will
                            // not send the same update again for these children.
                            m_dbIsSetBswModuleEntrys.add(entry.getLast());
                            continue;
                        }

                        // get parent from cache
                        IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);

                        // An unknown parent id triggers loading all ARPackages at most once per
                        // call, then one more lookup. If the parent is still missing or is not an
                        // ARPackage, that child is not put in any map.
                        if (other == null && !isDbClassLoadARPackage) {
                            dbClassLoadARPackage(m_tresosDB, false);
                            isDbClassLoadARPackage = true;

                            other = (IARPackage) cache.getEntity(dbGetType(), id);
                        }

                        // load entity into other entity's children
                        if (other instanceof ARPackage) {
                            if (((ARPackage) other).m_bswModuleEntrys == null) {
                                ((ARPackage) other).m_bswModuleEntrys =
                                        new LinkedHashMap<String, IBswModuleEntry>();
                            }
                            ((ARPackage) other).m_bswModuleEntrys.put(entry.getLast().getShortName(),
                                    entry.getLast());
                            ((ARPackage) other).m_dbIsSetBswModuleEntrys.add(entry.getLast());
                        }
                    }

                    // The loaded flag is set only after every row has been sorted into a parent.
                    // If the load throws, the flag stays unset and the next call reads the rows
                    // again.
                    cache.setLoaded(dbGetType(), 30);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This runs even when the package is not persistent or the load failed, so after any load
        // call the map is non-null. The other methods rely on that and use the field directly.
        synchronized (this) {
            if (m_bswModuleEntrys == null) {
                m_bswModuleEntrys = new LinkedHashMap<String, IBswModuleEntry>();
            }
        }

    }

    /**
     * Writes the link for every loaded child with the given ref. If the children were never
     * loaded, an empty map is created instead of reading them.
     */
    protected void dbSaveBswModuleEntry(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_bswModuleEntrys != null) {
                for (IBswModuleEntry o : m_bswModuleEntrys.values()) {
                    dbSetBswModuleEntry(o, ref);
                }
            } else {
                m_bswModuleEntrys = new LinkedHashMap<String, IBswModuleEntry>();
            }
        }
    }

    protected void setGateways_(Map<String, IGateway> gateways) {

        Map<String, ? extends IGateway> entities = getGateways();
        if (entities != null) {
            for (IGateway entity : entities.values()) {
                removeGateway(entity);
            }
        }
        if (gateways != null) {
            for (IGateway entity : gateways.values()) {
                addGateway(entity);
            }
        }
    }

    /**
     * Returns the internal map itself, after loading. The unchecked cast assumes every value is a
     * Gateway, and a wrong value only fails where it is used.
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashMap<String, Gateway> getGateways_() {
        dbLoadGateway(false);
        {
            Object tmp = m_gateways;
            return (LinkedHashMap<String, Gateway>) tmp;
        }
    }

    // IGateway

    @Override
    public void addGateway(IGateway gateway) throws TresosDBException {

        // check parameters
        Assert.assertNotNull("gateway", gateway);
        Assert.assertNotEmpty("gateway.getShortName()", gateway.getShortName());

        // make sure children are loaded
        dbLoadGateway(false);

        // Same duplicate rule as for module entries: the same instance is a no-op, and a different
        // child with that name fails with status 1.
        if (m_gateways.containsKey(gateway.getShortName())) {

            // the same entity is already a child
            if (m_gateways.get(gateway.getShortName()) == gateway) {
                return;
            }

            IIdentifiableClassEntity iIdentifiableClassEntity =
                    (IIdentifiableClassEntity) m_gateways.get(gateway.getShortName());
            throw new TresosDBException(1,
                    "A child with the short name " + gateway.getShortName()
                            + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }

        // check if we can persist the new entity
        checkAddGateway(gateway);

        // finally add the new child
        ((Gateway) gateway).nonRecursiveSetARPackage(this);
    }

    /**
     * Child-side counterpart of addGateway. There is no duplicate check, and an equal short name
     * replaces the map entry.
     */
    public void nonRecursiveAddGateway(IGateway gateway) throws TresosDBException {

        // make sure children are loaded
        dbLoadGateway(false);

        // add the new child
        m_gateways.put(gateway.getShortName(), gateway);
        dbSetGateway(gateway);

        clearShortNameCache();
    }

    /**
     * Same rules as checkAddBswModuleEntry: root children and children from another TresosDB are
     * refused.
     */
    private void checkAddGateway(IGateway gateway)
            throws TresosDBException {
        if (gateway == null) {
            // nothing to be done for unsetting
            return;
        }
        IClassEntity parent = ((IClassEntity) gateway).modelGetParent();
        if (gateway.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }

        // check if the TresosDBs are equal
        if (dbGetTresosDB() != null && gateway.dbGetTresosDB() != null
                && dbGetTresosDB() != gateway.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }

        // enforce short name validation if entity is an identifiable
        if (gateway instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) gateway);
        }
    }

    @Override
    public void removeGateway(IGateway gateway)
            throws TresosDBException {

        // check parameters
        Assert.assertNotNull("gateway", gateway);
        Assert.assertNotEmpty("gateway.getShortName()", gateway.getShortName());

        // make sure children are loaded
        dbLoadGateway(false);

        if (m_gateways.containsKey(gateway.getShortName())) {

            // remove child
            m_gateways.remove(gateway.getShortName());
            // The map entry is already gone, so a callback from the child's setter finds nothing
            // to remove.
            gateway.setARPackage(null);

            dbUnsetGateway(gateway);

            clearShortNameCache();
        }

    }

    public void nonRecursiveRemoveGateway(IGateway gateway) throws TresosDBException {

        // check parameters
        Assert.assertNotNull("gateway", gateway);
        Assert.assertNotEmpty("gateway.getShortName()", gateway.getShortName());

        // make sure children are loaded
        dbLoadGateway(false);

        if (m_gateways.containsKey(gateway.getShortName())) {

            // remove child
            m_gateways.remove(gateway.getShortName());

            // no setARPackage(null), since that would modify the other object
            dbUnsetGateway(gateway);

            clearShortNameCache();
        }
    }

    /**
     * Re-keys the in-memory map in place of order. Example: keys A, B, C with B renamed to X give
     * A, X, C. Using the current name fails with status 1.
     */
    @Deprecated
    @Internal
    public void renameGateway(IGateway gateway, String newShortName)
            throws TresosDBException {

        // check parameters
        Assert.assertNotNull("gateway", gateway);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadGateway(false);

        // check if gateway is a child
        if (m_gateways.get(gateway.getShortName()) != gateway) {
            throw new TresosDBException(7, "unknown child");
        }

        // check if new name is already existing
        if (m_gateways.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }

        LinkedHashMap<String, IGateway> newGateways =
                new LinkedHashMap<String, IGateway>(m_gateways.size());

        // copy children in order
        for (IGateway child : m_gateways.values()) {
            String shortname = (child == gateway) ? newShortName : child.getShortName();
            newGateways.put(shortname, child);
        }

        m_gateways = newGateways;

        clearShortNameCache();
    }

    protected void unsetAllGateway() throws TresosDBException {

        // make sure children are loaded
        dbLoadGateway(false);

        if (m_gateways == null) {
            return;
        }

        // there is a copy because I modify while iterating
        for (IGateway gateway : new ArrayList<IGateway>(m_gateways.values())) {

            // set old parent to null (guarantees proper removal)
            gateway.setARPackage(null);

            dbUnsetGateway(gateway);
        }
        m_gateways.clear();

        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IGateway> getGateways() throws TresosDBException {

        // make sure children are loaded
        dbLoadGateway(false);
        return Collections.unmodifiableMap(m_gateways);
    }

    @Override
    public boolean isGatewayOptional() {
        /*
         * Returning true since there can be more than one
         */

        return true;
    }

    private void dbSetGateway(IGateway gateway) throws TresosDBException {
        dbSetGateway(gateway, 3);
    }

    /**
     * Gateways whose link column has been written for this package. Unset only clears links
     * recorded here.
     */
    private HashSet<IGateway> m_dbIsSetGateways = new HashSet<IGateway>(4);

    private void dbSetGateway(IGateway gateway, int ref)
            throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                if (!gateway.dbIsPersistent()) {

                    // have to insert first
                    ((IPersistentEntity) gateway).dbSave(m_tresosDB,
                            ref);
                } else {

                    // it's only updating
                    if (ref == 2) {

                        // it is already there and could have been modified
                        ((IPersistentEntity) gateway).dbSave(
                                m_tresosDB, ref);
                    }
                }
                if (!m_dbIsSetGateways.contains(gateway)) {
                    long otherId = gateway.dbGetId();
                    PreparedStatement query =
                            accessor.getPreparedStatement("ARPackage_dbSetGateway");
                    try {
                        if (query == null) {
                            query =
                                    accessor
                                            .createPreparedStatement(
                                                    "ARPackage_dbSetGateway",
                                                    accessor
                                                            .createUpdateRow(
                                                                    "SYS2_Gateway",
                                                                    "ID",
                                                                    null,
                                                                    new String[] { "ARPackage_Gateway_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Marked only after a successful update, so a queued failure is tried
                        // again on the next call.
                        m_dbIsSetGateways.add(gateway);
                    } catch (SQLException e) {
                        m_tresosDB
                                .queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB
                                .queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetGateway(IGateway gateway) {
        if (dbIsPersistent() && gateway.dbIsPersistent()
                && m_dbIsSetGateways.contains(gateway)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = gateway.dbGetId();
                PreparedStatement query =
                        accessor.getPreparedStatement("ARPackage_dbSetGateway");
                try {
                    if (query == null) {
                        query =
                                accessor.createPreparedStatement(
                                        "ARPackage_dbSetGateway",
                                        accessor
                                                .createUpdateRow(
                                                        "SYS2_Gateway",
                                                        "ID",
                                                        null,
                                                        new String[] { "ARPackage_Gateway_ID" }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB
                            .queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB
                            .queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The mark is dropped whether or not the NULL was written.
        m_dbIsSetGateways.remove(gateway);
    }
}
