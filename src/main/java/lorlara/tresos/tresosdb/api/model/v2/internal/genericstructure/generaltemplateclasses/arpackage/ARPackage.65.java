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
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.adaptiveplatform.applicationdesign.serializationproperties.TlvDataIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage,
        IConstants, IModelElementNames {

    /** Element name cache for element dltMessageCollectionSet. */
    private LinkedHashMap<String, IDltMessageCollectionSet> m_dltMessageCollectionSets = null;

    /** Element name cache for element tlvDataIdDefinitionSet. */
    private LinkedHashMap<String, ITlvDataIdDefinitionSet> m_tlvDataIdDefinitionSets = null;

    /** Temporary cache of set dltMessageCollectionSet items to avoid duplicate linking */
    private HashSet<IDltMessageCollectionSet> m_dbIsSetDltMessageCollectionSets = new HashSet<>(4);

    /**
     * Loads the dltMessageCollectionSet children of every ARPackage row in one query, not just
     * this one, and spreads the rows over the cached packages. After the loaded flag is set, a
     * call with recurse false only makes sure the map exists. A call with recurse true drops this
     * map and queries again. Errors are queued, not thrown.
     */
    protected void dbLoadDltMessageCollectionSet(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // 85 is the loaded-flag key for this relation and must match the setLoaded call
                // below.
                if (cache.isLoaded(this.dbGetType(), 85)) {
                    if (!recurse) {
                        if (m_dltMessageCollectionSets == null) {
                            m_dltMessageCollectionSets = new LinkedHashMap<String, IDltMessageCollectionSet>();
                        }
                        return;
                    } else {
                        // Only this package's map is discarded. Other packages found in the rows
                        // get entries put into their existing maps.
                        m_dltMessageCollectionSets = null;
                    }
                }

                // The same list builds the select and is handed to the loader, so both see the
                // same columns.
                List<String> dbLoadAttributesDltMessageCollectionSet = Arrays.asList("category", "uuid", "shortName");
                // The statement is cached on the accessor by name and created only on first use.
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadDltMessageCollectionSet");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "ARPackage_dbLoadDltMessageCollectionSet",
                                accessor.createSelectRow("DltMessageCollectionSet", "ID", null, "ARPackage_DltMessageCollectionSet_ID",
                                        dbLoadAttributesDltMessageCollectionSet.toArray(new String[dbLoadAttributesDltMessageCollectionSet.size()])));
                    }

                    List<Pair<Long, IDltMessageCollectionSet>> referencedIds = new ArrayList<Pair<Long, IDltMessageCollectionSet>>();
                    // Fills referencedIds with pairs of owning ARPackage ID and loaded child.
                    DltMessageCollectionSet.dbClassLoadIdentifiableDltMessageCollectionSet(m_tresosDB, query,
                            dbLoadAttributesDltMessageCollectionSet, recurse, referencedIds);

                    boolean isDbClassLoadARPackage = false;
                    for(Pair<Long, IDltMessageCollectionSet> entry : referencedIds) {
                        long id = entry.getFirst();
                        if(id == m_dbId) {
                            if(m_dltMessageCollectionSets == null) {
                                m_dltMessageCollectionSets = new LinkedHashMap<String, IDltMessageCollectionSet>();
                            }
                            // Keyed by short name. A later row with the same short name replaces
                            // the value but keeps the first insertion position.
                            m_dltMessageCollectionSets.put(entry.getLast().getShortName(), entry.getLast());
                            // Records the link as already stored, so a later save issues no second
                            // update for it.
                            m_dbIsSetDltMessageCollectionSets.add(entry.getLast());
                        } else {
                            IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
                            // All ARPackages are class-loaded at most once per call, on the first
                            // owner missing from the cache. Later misses do not trigger another
                            // load.
                            if(other== null && !isDbClassLoadARPackage) {
                                dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                other = (IARPackage)cache.getEntity(dbGetType(), id);
                            }
                            // An owner still not found is skipped, and its child goes into no map.
                            if(other instanceof ARPackage) {
                                if(((ARPackage)other).m_dltMessageCollectionSets == null) {
                                    ((ARPackage)other).m_dltMessageCollectionSets = new LinkedHashMap<String, IDltMessageCollectionSet>();
                                }
                                ((ARPackage)other).m_dltMessageCollectionSets.put(entry.getLast().getShortName(), entry.getLast());
                                ((ARPackage)other).m_dbIsSetDltMessageCollectionSets.add(entry.getLast());
                            }
                        }
                    }
                    // The flag is set only after a full pass. A TresosDBException skips it, so the
                    // next call queries again.
                    cache.setLoaded(dbGetType(), 85);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Runs for non-persistent packages too, so the map is never null once this returns.
        synchronized (this) {
            if (m_dltMessageCollectionSets == null) {
                m_dltMessageCollectionSets = new LinkedHashMap<String, IDltMessageCollectionSet>();
            }
        }
    }

    /**
     * Writes the parent link of every child, passing ref on. A map that was never loaded becomes
     * an empty map without a query.
     */
    protected void dbSaveDltMessageCollectionSet(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_dltMessageCollectionSets != null) {
                for (IDltMessageCollectionSet o : m_dltMessageCollectionSets.values()) {
                    dbSetDltMessageCollectionSet(o, ref);
                }
            } else {
                m_dltMessageCollectionSets = new LinkedHashMap<String, IDltMessageCollectionSet>();
            }
        }
    }

    /**
     * Replaces all children: current ones are removed first, then the given ones are added. A null
     * argument only clears.
     */
    protected void setTlvDataIdDefinitionSets_(Map<String, ITlvDataIdDefinitionSet> tlvDataIdDefinitionSets) {
        Map<String, ? extends ITlvDataIdDefinitionSet> entities = getTlvDataIdDefinitionSets();
        if(entities != null) {
            for(ITlvDataIdDefinitionSet entity : entities.values()) {
                removeTlvDataIdDefinitionSet(entity);
            }
        }
        if(tlvDataIdDefinitionSets != null) {
            for(ITlvDataIdDefinitionSet entity : tlvDataIdDefinitionSets.values()) {
                addTlvDataIdDefinitionSet(entity);
            }
        }
    }

    /**
     * Returns a list of tlvDataIdDefinitionSet elements.
     *
     * @return The model element tlvDataIdDefinitionSet.
     */
    protected LinkedHashMap<String, TlvDataIdDefinitionSet> getTlvDataIdDefinitionSets_() {
        dbLoadTlvDataIdDefinitionSet(false);
        // The double cast through Object reinterprets the map without copying or checking entries,
        // so the caller gets the live map.
        @SuppressWarnings("unchecked")
        LinkedHashMap<String, TlvDataIdDefinitionSet> result = (LinkedHashMap<String, TlvDataIdDefinitionSet>) (Object) m_tlvDataIdDefinitionSets;
        return result;
    }

    /**
     * @see IARPackage#addTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet)
     */
    @Override public void addTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet) throws TresosDBException {
        Assert.assertNotNull("tlvDataIdDefinitionSet", tlvDataIdDefinitionSet);
        // The short name is the map key, so a null or empty one is rejected before any lookup.
        Assert.assertNotEmpty("tlvDataIdDefinitionSet.getShortName()", tlvDataIdDefinitionSet.getShortName());
        dbLoadTlvDataIdDefinitionSet(false);

        // Adding the same instance again is a no-op. A different instance with a taken short name
        // fails with code 1, naming the path of the existing child.
        if(m_tlvDataIdDefinitionSets.containsKey(tlvDataIdDefinitionSet.getShortName())) {
            if(m_tlvDataIdDefinitionSets.get(tlvDataIdDefinitionSet.getShortName()) == tlvDataIdDefinitionSet) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)(IIdentifiableClassEntity)m_tlvDataIdDefinitionSets.get(tlvDataIdDefinitionSet.getShortName());
            throw new TresosDBException(1, ("A child with the short name "+tlvDataIdDefinitionSet.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath()));
        }

        // This method does not touch the map. The link is made from the child's side through
        // nonRecursiveSetARPackage.
        checkAddTlvDataIdDefinitionSet(tlvDataIdDefinitionSet);
        ((TlvDataIdDefinitionSet)(TlvDataIdDefinitionSet)tlvDataIdDefinitionSet).nonRecursiveSetARPackage(this);
    }

    /**
     * @see IARPackage#addTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet)
     */
    public void nonRecursiveAddTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet) throws TresosDBException {
        // No null, empty-name or duplicate checks here. put replaces any child already stored
        // under the same short name.
        dbLoadTlvDataIdDefinitionSet(false);
        m_tlvDataIdDefinitionSets.put(tlvDataIdDefinitionSet.getShortName(), tlvDataIdDefinitionSet);
        dbSetTlvDataIdDefinitionSet(tlvDataIdDefinitionSet);
        clearShortNameCache();
    }

    /**
     * A null child passes silently. A child that has a database but no parent counts as a root and
     * is rejected. Children from another TresosDB are rejected, but a side with no database
     * passes.
     */
    private void checkAddTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet) throws TresosDBException {
        if(tlvDataIdDefinitionSet == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)tlvDataIdDefinitionSet).modelGetParent();
        if(tlvDataIdDefinitionSet.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, ("Cannot add root entity as child"));
        }
        if( dbGetTresosDB() != null && tlvDataIdDefinitionSet.dbGetTresosDB() != null && dbGetTresosDB() != tlvDataIdDefinitionSet.dbGetTresosDB() ) {
            throw new TresosDBException(3, ("Cannot add reference to entity in another TresosDB"));
        }
        if(tlvDataIdDefinitionSet instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)tlvDataIdDefinitionSet);
        }
    }

    /**
     * @see IARPackage#removeTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet)
     */
    @Override public void removeTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet) throws TresosDBException {
        Assert.assertNotNull("tlvDataIdDefinitionSet", tlvDataIdDefinitionSet);
        Assert.assertNotEmpty("tlvDataIdDefinitionSet.getShortName()", tlvDataIdDefinitionSet.getShortName());
        dbLoadTlvDataIdDefinitionSet(false);

        // Lookup is by short name only. An unknown name leaves everything unchanged.
        if (m_tlvDataIdDefinitionSets.containsKey(tlvDataIdDefinitionSet.getShortName())) {
            m_tlvDataIdDefinitionSets.remove(tlvDataIdDefinitionSet.getShortName());
            // Clears the child's back reference. The non-recursive variant below leaves it in
            // place.
            tlvDataIdDefinitionSet.setARPackage(null);
            dbUnsetTlvDataIdDefinitionSet(tlvDataIdDefinitionSet);
            clearShortNameCache();
        }
    }

    /**
     * @see IARPackage#removeTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet)
     */
    public void nonRecursiveRemoveTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet) throws TresosDBException {
        Assert.assertNotNull("tlvDataIdDefinitionSet", tlvDataIdDefinitionSet);
        Assert.assertNotEmpty("tlvDataIdDefinitionSet.getShortName()", tlvDataIdDefinitionSet.getShortName());
        dbLoadTlvDataIdDefinitionSet(false);
        if (m_tlvDataIdDefinitionSets.containsKey(tlvDataIdDefinitionSet.getShortName())) {
            m_tlvDataIdDefinitionSets.remove(tlvDataIdDefinitionSet.getShortName());
            dbUnsetTlvDataIdDefinitionSet(tlvDataIdDefinitionSet);
            clearShortNameCache();
        }
    }

    /**
     * Rebuilds the map so the renamed child keeps its position. With a, b, c, renaming b to x
     * gives a, x, c. The child's own short name and the database row are not changed here. The map
     * object is replaced, so maps returned earlier by getTlvDataIdDefinitionSets_ no longer follow
     * changes.
     */
    @Deprecated
    @Internal
    public void renameTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet, String newShortName) throws TresosDBException {
        Assert.assertNotNull("tlvDataIdDefinitionSet", tlvDataIdDefinitionSet);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadTlvDataIdDefinitionSet(false);
        // Fails with code 7 when the instance is not stored under its current short name.
        if(m_tlvDataIdDefinitionSets.get(tlvDataIdDefinitionSet.getShortName()) != tlvDataIdDefinitionSet) {
            throw new TresosDBException(7, ("unknown child"));
        }
        if(m_tlvDataIdDefinitionSets.containsKey(newShortName)) {
            throw new TresosDBException(1, ("A child with this short name already exists"));
        }
        LinkedHashMap<String, ITlvDataIdDefinitionSet> newTlvDataIdDefinitionSets = new LinkedHashMap<String, ITlvDataIdDefinitionSet>(m_tlvDataIdDefinitionSets.size());
        for (ITlvDataIdDefinitionSet child : m_tlvDataIdDefinitionSets.values()) {
            String shortname = (child == tlvDataIdDefinitionSet) ? newShortName : child.getShortName();
            newTlvDataIdDefinitionSets.put(shortname, child);
        }
        m_tlvDataIdDefinitionSets = newTlvDataIdDefinitionSets;
        clearShortNameCache();
    }

    /**
     * Remove all tlvDataIdDefinitionSet children.
     */
    protected void unsetAllTlvDataIdDefinitionSet() throws TresosDBException {
        dbLoadTlvDataIdDefinitionSet(false);
        if(m_tlvDataIdDefinitionSets == null) {
            return;
        }
        // Iterates a copy so that changes to the map during setARPackage do not affect the loop.
        for(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet : new ArrayList<ITlvDataIdDefinitionSet>(m_tlvDataIdDefinitionSets.values())) {
            tlvDataIdDefinitionSet.setARPackage(null);
            dbUnsetTlvDataIdDefinitionSet(tlvDataIdDefinitionSet);
        }
        m_tlvDataIdDefinitionSets.clear();
        clearShortNameCache();
    }

    /**
     * @see IARPackage#getTlvDataIdDefinitionSets()
     */
    @Override public Map<String, ? extends ITlvDataIdDefinitionSet> getTlvDataIdDefinitionSets() throws TresosDBException {
        dbLoadTlvDataIdDefinitionSet(false);
        // A read-only view of the live map, so it reflects later adds and removes.
        return Collections.unmodifiableMap(m_tlvDataIdDefinitionSets);
    }

    /**
     * @return  returns true if the model element TlvDataIdDefinitionSet is optional.
     */
    @Override public boolean isTlvDataIdDefinitionSetOptional() {
        return true;
    }

    /**
     * Adds a new tlvDataIdDefinitionSet relation to a tlvDataIdDefinitionSet item.
     *
     * @param tlvDataIdDefinitionSet the new tlvDataIdDefinitionSet item.
     * @throws TresosDBException
     */
    private void dbSetTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet) throws TresosDBException {
        // Direct adds use ref 3. A persistent child is re-saved only when ref is 2.
        dbSetTlvDataIdDefinitionSet(tlvDataIdDefinitionSet, 3);
    }

    /** Temporary cache of set tlvDataIdDefinitionSet items to avoid duplicate linking */
    private HashSet<ITlvDataIdDefinitionSet> m_dbIsSetTlvDataIdDefinitionSets = new HashSet<ITlvDataIdDefinitionSet>(4);

    /**
     * A child that is not yet persistent is saved first, so dbGetId below returns its row ID. The
     * link update runs at most once per child while it stays in the set.
     */
    private void dbSetTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!tlvDataIdDefinitionSet.dbIsPersistent()) {
                    ((IPersistentEntity)tlvDataIdDefinitionSet).dbSave(m_tresosDB, ref);
                } else {
                    if (ref == 2) {
                        ((IPersistentEntity)tlvDataIdDefinitionSet).dbSave(m_tresosDB, ref);
                    }
                }

                if (!m_dbIsSetTlvDataIdDefinitionSets.contains(tlvDataIdDefinitionSet)) {
                    long otherId = tlvDataIdDefinitionSet.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetTlvDataIdDefinitionSet");

                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ARPackage_dbSetTlvDataIdDefinitionSet", accessor.createUpdateRow(
                                    "SYS2_TlvDataIdDefinitionSet", "ID", null, new String[] { "ARPackage_TlvDataIdDefinitionSet_ID" }));
                        }

                        // Parameter 1 is the parent column being set and parameter 2 is the child
                        // row ID used as the key.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);
                        // Marked only after the update succeeds. A failed update is queued as an
                        // error and is tried again on the next call.
                        m_dbIsSetTlvDataIdDefinitionSets.add(tlvDataIdDefinitionSet);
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
     * Removes a tlvDataIdDefinitionSet relation from a  tlvDataIdDefinitionSet item.
     *
     * @param tlvDataIdDefinitionSet the tlvDataIdDefinitionSet item to be removed.
     */
    private void dbUnsetTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet) {
        // The row is cleared only when both sides are persistent and the link was recorded as
        // stored.
        if (dbIsPersistent() && tlvDataIdDefinitionSet.dbIsPersistent()) {
            if (m_dbIsSetTlvDataIdDefinitionSets.contains(tlvDataIdDefinitionSet)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = tlvDataIdDefinitionSet.dbGetId();
                    // Reuses the set statement. A null parent value clears the link.
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetTlvDataIdDefinitionSet");

                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ARPackage_dbSetTlvDataIdDefinitionSet", accessor.createUpdateRow(
                                    "SYS2_TlvDataIdDefinitionSet", "ID", null, new String[] { "ARPackage_TlvDataIdDefinitionSet_ID" }));
                        }

                        query.setNull(1, 4);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // Always forgotten, even when nothing was written or the update failed.
        m_dbIsSetTlvDataIdDefinitionSets.remove(tlvDataIdDefinitionSet);
    }

    /**
     * Same scheme as the dltMessageCollectionSet load, with loaded-flag key 86. That key must
     * match the setLoaded call below.
     */
    protected void dbLoadTlvDataIdDefinitionSet(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(this.dbGetType(), 86)) {
                    if (!recurse) {
                        if (m_tlvDataIdDefinitionSets == null) {
                            m_tlvDataIdDefinitionSets = new LinkedHashMap<String, ITlvDataIdDefinitionSet>();
                        }
                        return;
                    } else {
                        m_tlvDataIdDefinitionSets = null;
                    }
                }

                List<String> dbLoadAttributesTlvDataIdDefinitionSet = Arrays.asList("category", "uuid", "shortName");
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadTlvDataIdDefinitionSet");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "ARPackage_dbLoadTlvDataIdDefinitionSet",
                                accessor.createSelectRow("SYS2_TlvDataIdDefinitionSet", "ID", null, "ARPackage_TlvDataIdDefinitionSet_ID",
                                        dbLoadAttributesTlvDataIdDefinitionSet.toArray(new String[dbLoadAttributesTlvDataIdDefinitionSet.size()])));
                    }

                    List<Pair<Long, ITlvDataIdDefinitionSet>> referencedIds = new ArrayList<Pair<Long, ITlvDataIdDefinitionSet>>();
                    TlvDataIdDefinitionSet.dbClassLoadIdentifiableTlvDataIdDefinitionSet(m_tresosDB, query,
                            dbLoadAttributesTlvDataIdDefinitionSet, recurse, referencedIds);

                    boolean isDbClassLoadARPackage = false;
                    for(Pair<Long, ITlvDataIdDefinitionSet> entry : referencedIds) {
                        long id = entry.getFirst();
                        if(id == m_dbId) {
                            if(m_tlvDataIdDefinitionSets == null) {
                                m_tlvDataIdDefinitionSets = new LinkedHashMap<String, ITlvDataIdDefinitionSet>();
                            }
                            m_tlvDataIdDefinitionSets.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetTlvDataIdDefinitionSets.add(entry.getLast());
                        } else {
                            IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
                            if(other== null && !isDbClassLoadARPackage) {
                                dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                other = (IARPackage)cache.getEntity(dbGetType(), id);
                            }
                            if(other instanceof ARPackage) {
                                if(((ARPackage)other).m_tlvDataIdDefinitionSets == null) {
                                    ((ARPackage)other).m_tlvDataIdDefinitionSets = new LinkedHashMap<String, ITlvDataIdDefinitionSet>();
                                }
                                ((ARPackage)other).m_tlvDataIdDefinitionSets.put(entry.getLast().getShortName(), entry.getLast());
                                ((ARPackage)other).m_dbIsSetTlvDataIdDefinitionSets.add(entry.getLast());
                            }
                        }
                    }
                    cache.setLoaded(dbGetType(), 86);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        synchronized (this) {
            if (m_tlvDataIdDefinitionSets == null) {
                m_tlvDataIdDefinitionSets = new LinkedHashMap<String, ITlvDataIdDefinitionSet>();
            }
        }
    }

    protected void dbSaveTlvDataIdDefinitionSet(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_tlvDataIdDefinitionSets != null) {
                for (ITlvDataIdDefinitionSet o : m_tlvDataIdDefinitionSets.values()) {
                    dbSetTlvDataIdDefinitionSet(o, ref);
                }
            } else {
                m_tlvDataIdDefinitionSets = new LinkedHashMap<String, ITlvDataIdDefinitionSet>();
            }
        }
    }

    /**
     * Same replace pattern as setTlvDataIdDefinitionSets_: all current entries are removed, then
     * the given ones are added. A null argument only clears.
     */
    protected void setEthIpPropss_(Map<String, IEthIpProps> ethIpPropss) {
        Map<String, ? extends IEthIpProps> entities = getEthIpPropss();
        if(entities != null) {
            for(IEthIpProps entity : entities.values()) {
                removeEthIpProps(entity);
            }
        }
        if(ethIpPropss != null) {
            for(IEthIpProps entity : ethIpPropss.values()) {
                addEthIpProps(entity);
            }
        }
    }
}
