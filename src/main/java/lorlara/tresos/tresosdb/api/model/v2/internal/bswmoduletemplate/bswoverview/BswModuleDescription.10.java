package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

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
import java.util.Set;

/**
 * Entity that owns two child collections, provided client-server entries and required data
 * prototypes. Each is keyed by short name and loaded lazily from the database on first access.
 */
public class BswModuleDescription extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IBswModuleDescription, IConstants, IModelElementNames {

    /**
     * Null until the first load. After any dbLoadProvidedClientServerEntry call it is never null
     * again. The LinkedHashMap keeps children in insertion order, and the rename methods rely on
     * that.
     */
    private LinkedHashMap<String, IBswModuleClientServerEntry> m_providedClientServerEntrys = null;

    private LinkedHashMap<String, IVariableDataPrototype> m_requiredDatas = null;

    /**
     * The same instance already stored under its short name is a no-op. A different instance with
     * that name fails with code 1. This method never puts the entry into the map itself; after the
     * checks it hands over to the child's non-recursive setter.
     */
    @Override
    public void addProvidedClientServerEntry(IBswModuleClientServerEntry providedClientServerEntry) throws TresosDBException {
        // precondition checks
        Assert.assertNotNull("providedClientServerEntry", providedClientServerEntry);
        Assert.assertNotEmpty("providedClientServerEntry.getShortName()", providedClientServerEntry.getShortName());

        // The load always leaves the map non-null, so the containsKey below cannot fail on an
        // unloaded entity.
        dbLoadProvidedClientServerEntry(false);
        if (m_providedClientServerEntrys.containsKey(providedClientServerEntry.getShortName())) {
            if (m_providedClientServerEntrys.get(providedClientServerEntry.getShortName()) == providedClientServerEntry) {
                // already a child of this entity
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_providedClientServerEntrys.get(providedClientServerEntry.getShortName());
            throw new TresosDBException(1, "A child with the short name " + providedClientServerEntry.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }

        checkAddProvidedClientServerEntry(providedClientServerEntry);
        ((BswModuleClientServerEntry) providedClientServerEntry).nonRecursiveSetBswModuleDescriptionOfProvidedClientServerEntry(this);
    }

    /**
     * No duplicate check here: a second entry with the same short name silently replaces the first
     * in the map. The database link is written right after the map update.
     */
    public void nonRecursiveAddProvidedClientServerEntry(IBswModuleClientServerEntry providedClientServerEntry) throws TresosDBException {
        dbLoadProvidedClientServerEntry(false);
        m_providedClientServerEntrys.put(providedClientServerEntry.getShortName(), providedClientServerEntry);
        dbSetProvidedClientServerEntry(providedClientServerEntry);
        clearShortNameCache();
    }

    /**
     * A null argument passes unchecked. An entity that belongs to a TresosDB but has no parent is
     * a root and is refused. Entities from two different TresosDB instances can never be linked.
     */
    private void checkAddProvidedClientServerEntry(IBswModuleClientServerEntry providedClientServerEntry) throws TresosDBException {
        if (providedClientServerEntry == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) providedClientServerEntry).modelGetParent();
        if (providedClientServerEntry.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && (providedClientServerEntry.dbGetTresosDB() != null) && dbGetTresosDB() != providedClientServerEntry.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }

        if (providedClientServerEntry instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) providedClientServerEntry);
        }
    }

    /**
     * Lookup is by short name only, so any instance carrying a stored name removes the stored
     * child. An unknown name does nothing.
     */
    @Override
    public void removeProvidedClientServerEntry(IBswModuleClientServerEntry providedClientServerEntry) throws TresosDBException {
        // precondition checks
        Assert.assertNotNull("providedClientServerEntry", providedClientServerEntry);
        Assert.assertNotEmpty("providedClientServerEntry.getShortName()", providedClientServerEntry.getShortName());

        dbLoadProvidedClientServerEntry(false);
        if (m_providedClientServerEntrys.containsKey(providedClientServerEntry.getShortName())) {
            m_providedClientServerEntrys.remove(providedClientServerEntry.getShortName());
            // The map entry is already gone at this point. If the child's setter calls back into
            // nonRecursiveRemoveProvidedClientServerEntry, that call finds nothing and does
            // nothing.
            providedClientServerEntry.setBswModuleDescriptionOfProvidedClientServerEntry(null);
            dbUnsetProvidedClientServerEntry(providedClientServerEntry);
            clearShortNameCache();
        }
    }

    /**
     * Same as removeProvidedClientServerEntry, but leaves the child's back reference untouched.
     */
    public void nonRecursiveRemoveProvidedClientServerEntry(IBswModuleClientServerEntry providedClientServerEntry) throws TresosDBException {
        // precondition checks
        Assert.assertNotNull("providedClientServerEntry", providedClientServerEntry);
        Assert.assertNotEmpty("providedClientServerEntry.getShortName()", providedClientServerEntry.getShortName());

        dbLoadProvidedClientServerEntry(false);
        if (m_providedClientServerEntrys.containsKey(providedClientServerEntry.getShortName())) {
            m_providedClientServerEntrys.remove(providedClientServerEntry.getShortName());
            dbUnsetProvidedClientServerEntry(providedClientServerEntry);
            clearShortNameCache();
        }
    }

    /**
     * Internal use only.
     */
    @Deprecated
    @Internal
    public void renameProvidedClientServerEntry(IBswModuleClientServerEntry providedClientServerEntry, String newShortName) throws TresosDBException {
        // precondition checks
        Assert.assertNotNull("providedClientServerEntry", providedClientServerEntry);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadProvidedClientServerEntry(false);
        // The child must be stored under its current short name as this very instance, and the new
        // name must be free. Only the map key changes here; the child and the database rows are
        // not touched.
        if (m_providedClientServerEntrys.get(providedClientServerEntry.getShortName()) != providedClientServerEntry) {
            throw new TresosDBException(7, "unknown child");
        } else if (m_providedClientServerEntrys.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        // rebuild the map so the order of the children is kept
        LinkedHashMap<String, IBswModuleClientServerEntry> newProvidedClientServerEntrys = new LinkedHashMap<String, IBswModuleClientServerEntry>(m_providedClientServerEntrys.size());
        // Rebuilding keeps the position. Renaming b to x in a, b, c gives a, x, c, whereas remove
        // plus put would give a, c, x.
        for (IBswModuleClientServerEntry child : m_providedClientServerEntrys.values()) {
            final String shortname = (child == providedClientServerEntry) ? newShortName : child.getShortName();
            newProvidedClientServerEntrys.put(shortname, child);
        }
        m_providedClientServerEntrys = newProvidedClientServerEntrys;
        clearShortNameCache();
    }

    /* PLEASE USE WITH CARE */
    protected void unsetAllProvidedClientServerEntry() throws TresosDBException {
        dbLoadProvidedClientServerEntry(false);
        if (m_providedClientServerEntrys == null) {
            // nothing to do
            return;
        }

        // Iterates over a copy so the loop does not depend on the live map while each child is
        // detached. The map is cleared only after every row is unlinked.
        for (IBswModuleClientServerEntry providedClientServerEntry : new ArrayList<IBswModuleClientServerEntry>(m_providedClientServerEntrys.values())) {
            providedClientServerEntry.setBswModuleDescriptionOfProvidedClientServerEntry(null);
            dbUnsetProvidedClientServerEntry(providedClientServerEntry);
        }
        m_providedClientServerEntrys.clear();
        clearShortNameCache();
    }

    @Override
    @Deprecated
    public Set<? extends IBswModuleClientServerEntry> getProvidedClientServerEntrys() throws TresosDBException {
        return (Set) getProvidedClientServerEntryMap().values();
    }

    @Override
    public Map<String, ? extends IBswModuleClientServerEntry> getProvidedClientServerEntryMap() throws TresosDBException {
        // The returned view is live: later adds and removes show through it, but callers cannot
        // modify it.
        dbLoadProvidedClientServerEntry(false);
        // result unmodifiable
        return Collections.unmodifiableMap(m_providedClientServerEntrys);
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription#isProvidedClientServerEntryOptional()
     */
    @Override
    public boolean isProvidedClientServerEntryOptional() {
        return true;
    }

    private void dbSetProvidedClientServerEntry(IBswModuleClientServerEntry providedClientServerEntry) throws TresosDBException {
        // Links use ref 3 unless a caller passes another value.
        dbSetProvidedClientServerEntry(providedClientServerEntry, 3);
    }

    /**
     * Children whose database row already points at this entity. It stops the same UPDATE from
     * being run twice. Membership follows the children's own equality.
     */
    private HashSet<IBswModuleClientServerEntry> m_dbIsSetProvidedClientServerEntrys = new HashSet<>(4);

    /**
     * Does nothing for a non-persistent owner. An unsaved child is saved first so it has an id.
     * With ref 2 the child is saved again even if already persistent.
     */
    private void dbSetProvidedClientServerEntry(IBswModuleClientServerEntry providedClientServerEntry, int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (!providedClientServerEntry.dbIsPersistent()) {
                ((IPersistentEntity) providedClientServerEntry).dbSave(m_tresosDB, ref);
            } else if (ref == 2) {
                ((IPersistentEntity) providedClientServerEntry).dbSave(m_tresosDB, ref);
            }
            // The child is recorded only after the UPDATE succeeds, so a failed update is tried
            // again on the next call. SQL and database errors are queued on the TresosDB, not
            // thrown.
            if (!m_dbIsSetProvidedClientServerEntrys.contains(providedClientServerEntry)) {
                long otherId = providedClientServerEntry.dbGetId();

                // The statement is cached in the accessor under this name and built on first use.
                // Parameter 1 is the owner id written into the link column; parameter 2 selects
                // the child row by ID.
                PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbSetProvidedClientServerEntry");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "BswModuleDescription_dbSetProvidedClientServerEntry", accessor.createUpdateRow("BSW2_BswModuleClientServerEntry", "ID", null, new String[] { "BswModuleDescription_ProvidedClientServerEntry_ID" }));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                    m_dbIsSetProvidedClientServerEntrys.add(providedClientServerEntry);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Reuses the statement from dbSetProvidedClientServerEntry, writing SQL NULL into the link
     * column.
     */
    private void dbUnsetProvidedClientServerEntry(IBswModuleClientServerEntry providedClientServerEntry) {
        // only unset if previously linked
        if (dbIsPersistent() && providedClientServerEntry.dbIsPersistent() && m_dbIsSetProvidedClientServerEntrys.contains(providedClientServerEntry)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = providedClientServerEntry.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbSetProvidedClientServerEntry");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "BswModuleDescription_dbSetProvidedClientServerEntry", accessor.createUpdateRow("BSW2_BswModuleClientServerEntry", "ID", null, new String[] { "BswModuleDescription_ProvidedClientServerEntry_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The child is dropped from the tracking set even when nothing was written or the update
        // failed.
        m_dbIsSetProvidedClientServerEntrys.remove(providedClientServerEntry);
    }

    /**
     * One query loads the entries of every BswModuleDescription at once. Each entry is handed to
     * the owner whose id it carries.
     */
    protected void dbLoadProvidedClientServerEntry(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The loaded flag is per entity type, not per instance. Once set, later
                // non-recursive calls on any instance skip the query and only make sure the map
                // exists. A recursive call drops this map and reloads.
                if (cache.isLoaded(dbGetType(), 11)) {
                    if (!recurse) {
                        if (m_providedClientServerEntrys == null) {
                            m_providedClientServerEntrys = new LinkedHashMap<String, IBswModuleClientServerEntry>();
                        }
                        return;
                    } else {
                        m_providedClientServerEntrys = null;
                    }
                }
                // The same attribute list drives both the selected columns and the loader that
                // reads them, so the two stay in step.
                final List<String> dbLoadAttributesProvidedClientServerEntry = Arrays.asList(new String[] { "shortName", "isReentrant", "isSynchronous" });
                PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbLoadProvidedClientServerEntry");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "BswModuleDescription_dbLoadProvidedClientServerEntry",
                                        accessor.createSelectRow(
                                                "BSW2_BswModuleClientServerEntry",
                                                "ID",
                                                null,
                                                "BswModuleDescription_ProvidedClientServerEntry_ID",
                                                dbLoadAttributesProvidedClientServerEntry.toArray(new String[dbLoadAttributesProvidedClientServerEntry.size()])));
                    }
                    List<Pair<Long, IBswModuleClientServerEntry>> referencedIds = new ArrayList<Pair<Long, IBswModuleClientServerEntry>>();
                    // Fills referencedIds with pairs of owner id and loaded entry.
                    BswModuleClientServerEntry.dbClassLoadIdentifiableBswModuleClientServerEntry(m_tresosDB, query, dbLoadAttributesProvidedClientServerEntry, recurse, referencedIds);

                    boolean isDbClassLoadBswModuleDescription = false;
                    for (Pair<Long, IBswModuleClientServerEntry> entry : referencedIds) {
                        final long id = entry.getFirst();
                        if (id == m_dbId) {
                            if (m_providedClientServerEntrys == null) {
                                m_providedClientServerEntrys = new LinkedHashMap<String, IBswModuleClientServerEntry>();
                            }
                            m_providedClientServerEntrys.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetProvidedClientServerEntrys.add(entry.getLast());
                        } else {
                            IBswModuleDescription other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                            // A missing owner triggers at most one class-wide load of all
                            // descriptions per call; the cache is then asked again. Owners that
                            // are still absent, or are not BswModuleDescription instances, are
                            // skipped.
                            if (other == null && !isDbClassLoadBswModuleDescription) {
                                dbClassLoadBswModuleDescription(m_tresosDB, false);
                                isDbClassLoadBswModuleDescription = true;
                                other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof BswModuleDescription) {
                                if (((BswModuleDescription) other).m_providedClientServerEntrys == null) {
                                    ((BswModuleDescription) other).m_providedClientServerEntrys = new LinkedHashMap<String, IBswModuleClientServerEntry>();
                                }
                                ((BswModuleDescription) other).m_providedClientServerEntrys.put(entry.getLast().getShortName(), entry.getLast());
                                ((BswModuleDescription) other).m_dbIsSetProvidedClientServerEntrys.add(entry.getLast());
                            }
                        }
                    }
                    // Set only after every entry has been distributed. On a TresosDBException the
                    // flag stays unset and the error is queued.
                    cache.setLoaded(dbGetType(), 11);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Runs for non-persistent entities and after failed loads too, so callers can always use
        // the map.
        synchronized (this) {
            if (m_providedClientServerEntrys == null) {
                m_providedClientServerEntrys = new LinkedHashMap<String, IBswModuleClientServerEntry>();
            }
        }
    }

    /**
     * Writes the link for every child already in memory. If the map was never loaded, it becomes
     * an empty map without querying, and nothing is linked.
     */
    protected void dbSaveProvidedClientServerEntry(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_providedClientServerEntrys != null) {
            for (IBswModuleClientServerEntry o : m_providedClientServerEntrys.values()) {
                dbSetProvidedClientServerEntry(o, ref);
            }
        } else {
            m_providedClientServerEntrys = new LinkedHashMap<String, IBswModuleClientServerEntry>();
        }
    }

    /**
     * Replaces all required data: every current child is removed, then each entry of the argument
     * is added. A null argument only clears. If an add throws, the earlier removals stay in
     * effect.
     */
    protected void setRequiredDatas_(Map<String, IVariableDataPrototype> requiredDatas) {
        Map<String, ? extends IVariableDataPrototype> entities = getRequiredDatas();
        if (entities != null) {
            // iterate over a copy, removing changes the underlying map
            for (IVariableDataPrototype entity : new ArrayList<IVariableDataPrototype>(entities.values())) {
                removeRequiredData(entity);
            }
        }
        if (requiredDatas != null) {
            for (IVariableDataPrototype entity : requiredDatas.values()) {
                addRequiredData(entity);
            }
        }
    }

    /**
     * Returns the internal map itself through an unchecked cast. Changes made through it bypass
     * the database link bookkeeping.
     */
    protected LinkedHashMap<String, VariableDataPrototype> getRequiredDatas_() {
        dbLoadRequiredData(false);
        return (LinkedHashMap<String, VariableDataPrototype>) (Object) m_requiredDatas;
    }

    /**
     * Mirrors addProvidedClientServerEntry. A same-instance re-add is a no-op, and a name clash
     * with another instance fails with code 1.
     */
    @Override
    public void addRequiredData(IVariableDataPrototype requiredData) throws TresosDBException {
        // precondition checks
        Assert.assertNotNull("requiredData", requiredData);
        Assert.assertNotEmpty("requiredData.getShortName()", requiredData.getShortName());

        dbLoadRequiredData(false);
        if (m_requiredDatas.containsKey(requiredData.getShortName())) {
            if (m_requiredDatas.get(requiredData.getShortName()) == requiredData) {
                // already a child of this entity
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_requiredDatas.get(requiredData.getShortName());
            throw new TresosDBException(1, "A child with the short name " + requiredData.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }

        checkAddRequiredData(requiredData);
        ((VariableDataPrototype) requiredData).nonRecursiveSetBswModuleDescriptionOfRequiredData(this);
    }

    /**
     * No duplicate check. An existing child with the same short name is replaced in the map.
     */
    public void nonRecursiveAddRequiredData(IVariableDataPrototype requiredData) throws TresosDBException {
        dbLoadRequiredData(false);
        m_requiredDatas.put(requiredData.getShortName(), requiredData);
        dbSetRequiredData(requiredData);
        clearShortNameCache();
    }

    /**
     * Same rules as checkAddProvidedClientServerEntry: roots and entities of another TresosDB are
     * refused.
     */
    private void checkAddRequiredData(IVariableDataPrototype requiredData) throws TresosDBException {
        if (requiredData == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) requiredData).modelGetParent();
        if (requiredData.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && (requiredData.dbGetTresosDB() != null) && dbGetTresosDB() != requiredData.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }

        if (requiredData instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) requiredData);
        }
    }

    @Override
    public void removeRequiredData(IVariableDataPrototype requiredData) throws TresosDBException {
        // precondition checks
        Assert.assertNotNull("requiredData", requiredData);
        Assert.assertNotEmpty("requiredData.getShortName()", requiredData.getShortName());

        dbLoadRequiredData(false);
        if (m_requiredDatas.containsKey(requiredData.getShortName())) {
            m_requiredDatas.remove(requiredData.getShortName());
            // The map entry is removed before the child's setter runs, so a call back into
            // nonRecursiveRemoveRequiredData finds nothing.
            requiredData.setBswModuleDescriptionOfRequiredData(null);
            dbUnsetRequiredData(requiredData);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveRequiredData(IVariableDataPrototype requiredData) throws TresosDBException {
        // precondition checks
        Assert.assertNotNull("requiredData", requiredData);
        Assert.assertNotEmpty("requiredData.getShortName()", requiredData.getShortName());

        dbLoadRequiredData(false);
        if (m_requiredDatas.containsKey(requiredData.getShortName())) {
            m_requiredDatas.remove(requiredData.getShortName());
            dbUnsetRequiredData(requiredData);
            clearShortNameCache();
        }
    }

    /**
     * Internal use only.
     */
    @Deprecated
    @Internal
    public void renameRequiredData(IVariableDataPrototype requiredData, String newShortName) throws TresosDBException {
        // precondition checks
        Assert.assertNotNull("requiredData", requiredData);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadRequiredData(false);
        // The child must be this exact instance under its current short name, and the new name
        // must be unused.
        if (m_requiredDatas.get(requiredData.getShortName()) != requiredData) {
            throw new TresosDBException(7, "unknown child");
        } else if (m_requiredDatas.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        // rebuild the map so the order of the children is kept
        LinkedHashMap<String, IVariableDataPrototype> newRequiredDatas = new LinkedHashMap<String, IVariableDataPrototype>(m_requiredDatas.size());
        // Rebuilt in iteration order so the renamed child keeps its place.
        for (IVariableDataPrototype child : m_requiredDatas.values()) {
            final String shortname = (child == requiredData) ? newShortName : child.getShortName();
            newRequiredDatas.put(shortname, child);
        }
        m_requiredDatas = newRequiredDatas;
        clearShortNameCache();
    }

    /* PLEASE USE WITH CARE */
    protected void unsetAllRequiredData() throws TresosDBException {
        dbLoadRequiredData(false);
        if (m_requiredDatas == null) {
            // nothing to do
            return;
        }

        // Copy taken so detaching each child does not depend on the live map.
        for (IVariableDataPrototype requiredData : new ArrayList<IVariableDataPrototype>(m_requiredDatas.values())) {
            requiredData.setBswModuleDescriptionOfRequiredData(null);
            dbUnsetRequiredData(requiredData);
        }
        m_requiredDatas.clear();
        clearShortNameCache();
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription#getRequiredDatas()
     */
    @Override
    public Map<String, ? extends IVariableDataPrototype> getRequiredDatas() throws TresosDBException {
        // Live, unmodifiable view of the internal map.
        dbLoadRequiredData(false);
        // result unmodifiable
        return Collections.unmodifiableMap(m_requiredDatas);
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription#isRequiredDataOptional()
     */
    @Override
    public boolean isRequiredDataOptional() {
        return true;
    }

    private void dbSetRequiredData(IVariableDataPrototype requiredData) throws TresosDBException {
        // Links use ref 3 unless a caller passes another value.
        dbSetRequiredData(requiredData, 3);
    }

    /**
     * Required data whose database row already points at this entity. It prevents repeated UPDATEs
     * for the same child.
     */
    private HashSet<IVariableDataPrototype> m_dbIsSetRequiredDatas = new HashSet<>(4);

}
