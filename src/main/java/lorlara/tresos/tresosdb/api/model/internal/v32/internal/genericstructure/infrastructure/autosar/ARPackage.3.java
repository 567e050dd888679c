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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.AbstractPortInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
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

/**
 * This is an AUTOSAR package whose children are kept in LinkedHashMaps keyed by short name.
 * Iteration therefore follows insertion order, and each short name is unique per child kind. The
 * maps are loaded from the database on first access.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage,
        IConstants, IModelElementNames {
    /**
     * The maps stay null until the first load or save. Accessors call the matching load first so
     * the map is non-null.
     */
    private LinkedHashMap<String, ISwAddrMethod> m_swAddrMethods = null;
    private LinkedHashMap<String, IEndToEndProtectionSet> m_endToEndProtectionSets = null;
    private LinkedHashMap<String, IPortInterface> m_portInterfaces = null;

    /**
     * This follows the same pattern for address methods: write each link, or start with an empty
     * map.
     */
    protected void dbSaveSwAddrMethod(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_swAddrMethods != null) {
                for (ISwAddrMethod o : m_swAddrMethods.values()) {
                    dbSetSwAddrMethod(o, ref);
                }
            } else {
                m_swAddrMethods = new LinkedHashMap<>();
            }
        }
    }

    //region endToEndProtectionSets
    protected void setEndToEndProtectionSets_(final Map<String, IEndToEndProtectionSet> endToEndProtectionSets) {
        // This replaces the whole set: every current child is removed, then each given one is
        // added. A null argument just empties it. If an add throws, the removals already done
        // stay.
        Map<String, ? extends IEndToEndProtectionSet> entities = getEndToEndProtectionSets();
        if (entities != null) {
            // iterate over a copy, removing modifies the underlying map
            for (IEndToEndProtectionSet entity : new ArrayList<>(entities.values())) {
                removeEndToEndProtectionSet(entity);
            }
        }

        if (endToEndProtectionSets != null) {
            for (IEndToEndProtectionSet entity : endToEndProtectionSets.values()) {
                addEndToEndProtectionSet(entity);
            }
        }

    }

    protected LinkedHashMap<String, EndToEndProtectionSet> getEndToEndProtectionSets_() {
        dbLoadEndToEndProtectionSet(false);
        // The raw cast returns the live map itself, not a copy, and assumes every entry is an
        // EndToEndProtectionSet.
        return (LinkedHashMap) m_endToEndProtectionSets;
    }

    @Override
    public void addEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException {
        Assert.assertNotNull("endToEndProtectionSet", endToEndProtectionSet);
        Assert.assertNotEmpty("endToEndProtectionSet.getShortName()", endToEndProtectionSet.getShortName());
        dbLoadEndToEndProtectionSet(false);
        if (m_endToEndProtectionSets.containsKey(endToEndProtectionSet.getShortName())) {
            // Adding the same instance again is a no-op. Another object under the same short name
            // fails with code 1.
            if (m_endToEndProtectionSets.get(endToEndProtectionSet.getShortName()) == endToEndProtectionSet) return;
            throw new TresosDBException(1, "A child with this short name already exists");
        }

        // This method never puts the child in the map itself. The entry and its database link are
        // written only by nonRecursiveAddEndToEndProtectionSet, and only EndToEndProtectionSet
        // instances pass the cast below.
        checkAddEndToEndProtectionSet(endToEndProtectionSet);

        ((EndToEndProtectionSet) endToEndProtectionSet).nonRecursiveSetARPackage(this);
    }

    /**
     * This puts the child without checks and without setting its back-reference. An existing entry
     * under the same short name is replaced.
     */
    public void nonRecursiveAddEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException {
        dbLoadEndToEndProtectionSet(false);
        m_endToEndProtectionSets.put(endToEndProtectionSet.getShortName(), endToEndProtectionSet);
        dbSetEndToEndProtectionSet(endToEndProtectionSet);
        clearShortNameCache();
    }

    private void checkAddEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException {
        if (endToEndProtectionSet == null) return;
        IClassEntity parent = ((IClassEntity) endToEndProtectionSet).modelGetParent();
        // A child that belongs to a database but has no parent is a root entity and cannot be
        // attached (code 3).
        if (endToEndProtectionSet.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        // This applies only when both sides have a database; a child not yet in any database
        // passes.
        if (dbGetTresosDB() != null && endToEndProtectionSet.dbGetTresosDB() != null && dbGetTresosDB() != endToEndProtectionSet.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        if (endToEndProtectionSet instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) endToEndProtectionSet);
        }
    }

    @Override
    public void removeEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException {
        Assert.assertNotNull("endToEndProtectionSet", endToEndProtectionSet);
        Assert.assertNotEmpty("endToEndProtectionSet.getShortName()", endToEndProtectionSet.getShortName());
        dbLoadEndToEndProtectionSet(false);
        if (m_endToEndProtectionSets.containsKey(endToEndProtectionSet.getShortName())) {
            m_endToEndProtectionSets.remove(endToEndProtectionSet.getShortName());
            // Unlike the non-recursive variant, this also clears the child's own package
            // reference.
            endToEndProtectionSet.setARPackage(null);
            dbUnsetEndToEndProtectionSet(endToEndProtectionSet);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException {
        Assert.assertNotNull("endToEndProtectionSet", endToEndProtectionSet);
        Assert.assertNotEmpty("endToEndProtectionSet.getShortName()", endToEndProtectionSet.getShortName());
        dbLoadEndToEndProtectionSet(false);
        if (m_endToEndProtectionSets.containsKey(endToEndProtectionSet.getShortName())) {
            m_endToEndProtectionSets.remove(endToEndProtectionSet.getShortName());
            dbUnsetEndToEndProtectionSet(endToEndProtectionSet);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, String newShortName) throws TresosDBException {
        Assert.assertNotNull("endToEndProtectionSet", endToEndProtectionSet);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadEndToEndProtectionSet(false);
        // The child must be the very instance stored under its current short name, otherwise code
        // 7.
        if (m_endToEndProtectionSets.get(endToEndProtectionSet.getShortName()) != endToEndProtectionSet) {
            throw new TresosDBException(7, "unknown child");
        }
        if (m_endToEndProtectionSets.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        // A LinkedHashMap cannot change a key in place, and remove-then-put would move the entry
        // to the end. Rebuilding keeps every child in its position. Only the map key changes;
        // neither the child's short name nor the database is touched here.
        LinkedHashMap<String, IEndToEndProtectionSet> newEndToEndProtectionSets = new LinkedHashMap<>(m_endToEndProtectionSets.size());
        for (IEndToEndProtectionSet child : m_endToEndProtectionSets.values()) {
            String shortname = child == endToEndProtectionSet ? newShortName : child.getShortName();
            newEndToEndProtectionSets.put(shortname, child);
        }
        // Replacing the field means views returned earlier by getEndToEndProtectionSets keep
        // showing the old map.
        m_endToEndProtectionSets = newEndToEndProtectionSets;
        clearShortNameCache();
    }

    protected void unsetAllEndToEndProtectionSet() throws TresosDBException {
        dbLoadEndToEndProtectionSet(false);
        if (m_endToEndProtectionSets == null) return;
        // The values are copied so the loop does not depend on changes to the map while children
        // are detached. The map is cleared afterwards in any case.
        for (IEndToEndProtectionSet endToEndProtectionSet : new ArrayList<>(m_endToEndProtectionSets.values())) {
            endToEndProtectionSet.setARPackage(null);
            dbUnsetEndToEndProtectionSet(endToEndProtectionSet);
        }
        m_endToEndProtectionSets.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IEndToEndProtectionSet> getEndToEndProtectionSets() throws TresosDBException {
        dbLoadEndToEndProtectionSet(false);
        // This is a read-only view of the live map: later adds and removes show through it.
        return Collections.unmodifiableMap(m_endToEndProtectionSets);
    }

    @Override
    public boolean isEndToEndProtectionSetOptional() {
        return true;
    }

    private void dbSetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException {
        // Ref 3 saves only children that are not yet persistent.
        dbSetEndToEndProtectionSet(endToEndProtectionSet, 3);
    }

    /**
     * This holds the children whose link column is written for this package.
     */
    private HashSet<IEndToEndProtectionSet> m_dbIsSetEndToEndProtectionSets = new HashSet<>(4);

    private void dbSetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // A child that was never saved is saved first, so its row exists before the link
            // points to it. Ref 2 also forces a save of a child that is already persistent.
            synchronized (accessor) {
                // ensure to save object for referential integrity
                if (!endToEndProtectionSet.dbIsPersistent()) {
                    ((IPersistentEntity) endToEndProtectionSet).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) endToEndProtectionSet).dbSave(m_tresosDB, ref);
                }
                // The set records which children already have their link column written, so the
                // update runs once per child. A child is added only after a successful update. On
                // failure the error is queued, not thrown, and a later call tries again.
                if (!m_dbIsSetEndToEndProtectionSets.contains(endToEndProtectionSet)) {
                    long otherId = endToEndProtectionSet.dbGetId();
                    final String FCT_ID = "ARPackage_dbSetEndToEndProtectionSet";
                    PreparedStatement query = accessor.getPreparedStatement(FCT_ID);
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(FCT_ID, accessor.createUpdateRow("SWC_EndToEndProtectionSet",
                                    "ID",
                                    null,
                                    new String[]{"ARPackage_EndToEndProtectionSet_ID"}));
                        }

                        // Parameter 1 is this package's id and parameter 2 the child's row id; the
                        // unset method fills the same statement in the same order.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetEndToEndProtectionSets.add(endToEndProtectionSet);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) {
        // Only children whose link was actually written are cleared in the database.
        if (dbIsPersistent() && endToEndProtectionSet.dbIsPersistent() && m_dbIsSetEndToEndProtectionSets.contains(endToEndProtectionSet)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = endToEndProtectionSet.dbGetId();
                // This is the same key as the set method, so both share one cached statement; only
                // parameter 1 differs.
                final String FCT_ID = "ARPackage_dbSetEndToEndProtectionSet";
                PreparedStatement query = accessor.getPreparedStatement(FCT_ID);
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(FCT_ID, accessor.createUpdateRow("SWC_EndToEndProtectionSet",
                                "ID",
                                null,
                                new String[]{"ARPackage_EndToEndProtectionSet_ID"}));
                    }

                    // Type code 4 is java.sql.Types.INTEGER. The package column is written as SQL
                    // NULL, which detaches the child row.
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
        // This runs even when nothing was written, so the child always leaves the set and a later
        // add writes its link again.
        m_dbIsSetEndToEndProtectionSets.remove(endToEndProtectionSet);
    }

    protected void dbLoadEndToEndProtectionSet(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                // The loaded flag is kept per entity type in the shared cache, not per package.
                // One query fills the maps of every package of this type, so once the flag is set,
                // a non-recursive call only needs a non-null map here.
                if (cache.isLoaded(dbGetType(), 2)) {
                    if (!recurse) {
                        if (m_endToEndProtectionSets == null) m_endToEndProtectionSets = new LinkedHashMap<>();
                        return;
                    }
                    // A recursive load drops the current map and rebuilds it from the query, so
                    // children not stored with this package's id do not come back.
                    m_endToEndProtectionSets = null;
                }

                // Only these columns are read per child. The loader fills referencedIds with pairs
                // of owning package id and child.
                List<String> dbLoadAttributesEndToEndProtectionSet = Arrays.asList(new String[]{
                        "shortName",
                        "category",
                        "uuid",});

                final String FCT_ID = "ARPackage_dbLoadEndToEndProtectionSet";
                PreparedStatement query = accessor.getPreparedStatement(FCT_ID);
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(FCT_ID, accessor.createSelectRow("SWC_EndToEndProtectionSet", "ID", null,
                                "ARPackage_EndToEndProtectionSet_ID",
                                dbLoadAttributesEndToEndProtectionSet.toArray(new String[dbLoadAttributesEndToEndProtectionSet.size()])));
                    }

                    List<Pair<Long, IEndToEndProtectionSet>> referencedIds = new ArrayList<>();
                    // attributes: shortName, category, uuid
                    EndToEndProtectionSet.dbClassLoadIdentifiableEndToEndProtectionSet(m_tresosDB, query, dbLoadAttributesEndToEndProtectionSet, recurse, referencedIds);

                    boolean isDbClassLoadARPackage = false;
                    for (Pair<Long, IEndToEndProtectionSet> entry : referencedIds) {
                        long id = entry.getFirst().longValue();
                        // Rows owned by other packages are handed to those packages here, which is
                        // why a single load covers the whole type.
                        if (id == m_dbId) { // self
                            if (m_endToEndProtectionSets == null) m_endToEndProtectionSets = new LinkedHashMap<>();
                            m_endToEndProtectionSets.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetEndToEndProtectionSets.add(entry.getLast());
                        } else {
                            IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                            // A package missing from the cache triggers one bulk load of all
                            // packages, at most once per call. If it is still missing or is not an
                            // ARPackage, its row is skipped.
                            if (other == null && !isDbClassLoadARPackage) {
                                ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                other = (IARPackage) cache.getEntity(dbGetType(), id);
                            }

                            if (other instanceof ARPackage) {
                                if (((ARPackage) other).m_endToEndProtectionSets == null) ((ARPackage) other).m_endToEndProtectionSets = new LinkedHashMap<>();
                                ((ARPackage) other).m_endToEndProtectionSets.put(entry.getLast().getShortName(), entry.getLast());
                                ((ARPackage) other).m_dbIsSetEndToEndProtectionSets.add(entry.getLast());
                            }
                        }
                    }
                    // This is reached only when no exception was queued. After a failure the flag
                    // stays unset and the next call runs the query again.
                    cache.setLoaded(dbGetType(), 2);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This guarantees a non-null map on every path, including a non-persistent package and a
        // failed load. The add, remove and get methods use the map without checking.
        synchronized (this) {
            if (m_endToEndProtectionSets == null) {
                m_endToEndProtectionSets = new LinkedHashMap<>();
            }
        }
    }

    /**
     * This writes the link for every child in memory. A map that was never created is replaced by
     * an empty one, so later access finds it non-null.
     */
    protected void dbSaveEndToEndProtectionSet(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_endToEndProtectionSets != null) {
                for (IEndToEndProtectionSet o : m_endToEndProtectionSets.values()) {
                    dbSetEndToEndProtectionSet(o, ref);
                }
            } else {
                m_endToEndProtectionSets = new LinkedHashMap<>();
            }
        }
    }
    //endregion

    //region portInterfaces
    protected void setPortInterfaces_(final Map<String, IPortInterface> portInterfaces) {
        // This replaces all port interfaces. A null argument empties the map, and removals stay if
        // an add throws.
        Map<String, ? extends IPortInterface> entities = getPortInterfaces();
        if (entities != null) {
            // iterate over a copy, removing modifies the underlying map
            for (IPortInterface entity : new ArrayList<>(entities.values())) {
                removePortInterface(entity);
            }
        }

        if (portInterfaces != null) {
            for (IPortInterface entity : portInterfaces.values()) {
                addPortInterface(entity);
            }
        }

    }

    protected LinkedHashMap<String, AbstractPortInterface> getPortInterfaces_() {
        dbLoadPortInterface(false);
        // This is the live map under an unchecked raw cast, as for protection sets.
        return (LinkedHashMap) m_portInterfaces;
    }

    @Override
    public void addPortInterface(IPortInterface portInterface) throws TresosDBException {
        Assert.assertNotNull("portInterface", portInterface);
        Assert.assertNotEmpty("portInterface.getShortName()", portInterface.getShortName());
        dbLoadPortInterface(false);
        if (m_portInterfaces.containsKey(portInterface.getShortName())) {
            // The same rules as for protection sets apply: the same instance is a no-op, and
            // another with the same short name fails.
            if (m_portInterfaces.get(portInterface.getShortName()) == portInterface) return;
            throw new TresosDBException(1, "A child with this short name already exists");
        }

        // Only AbstractPortInterface instances pass the cast below. The map is filled by
        // nonRecursiveAddPortInterface.
        checkAddPortInterface(portInterface);

        ((AbstractPortInterface) portInterface).nonRecursiveSetARPackage(this);
    }

    public void nonRecursiveAddPortInterface(IPortInterface portInterface) throws TresosDBException {
        dbLoadPortInterface(false);
        m_portInterfaces.put(portInterface.getShortName(), portInterface);
        dbSetPortInterface(portInterface);
        clearShortNameCache();
    }

    private void checkAddPortInterface(IPortInterface portInterface) throws TresosDBException {
        if (portInterface == null) return;
        IClassEntity parent = ((IClassEntity) portInterface).modelGetParent();
        if (portInterface.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && portInterface.dbGetTresosDB() != null && dbGetTresosDB() != portInterface.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        if (portInterface instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) portInterface);
        }
    }

    @Override
    public void removePortInterface(IPortInterface portInterface) throws TresosDBException {
        Assert.assertNotNull("portInterface", portInterface);
        Assert.assertNotEmpty("portInterface.getShortName()", portInterface.getShortName());
        dbLoadPortInterface(false);
        if (m_portInterfaces.containsKey(portInterface.getShortName())) {
            m_portInterfaces.remove(portInterface.getShortName());
            // This clears the child's package reference, unlike the non-recursive variant.
            portInterface.setARPackage(null);
            dbUnsetPortInterface(portInterface);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemovePortInterface(IPortInterface portInterface) throws TresosDBException {
        Assert.assertNotNull("portInterface", portInterface);
        Assert.assertNotEmpty("portInterface.getShortName()", portInterface.getShortName());
        dbLoadPortInterface(false);
        if (m_portInterfaces.containsKey(portInterface.getShortName())) {
            m_portInterfaces.remove(portInterface.getShortName());
            dbUnsetPortInterface(portInterface);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renamePortInterface(IPortInterface portInterface, String newShortName) throws TresosDBException {
        Assert.assertNotNull("portInterface", portInterface);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadPortInterface(false);
        if (m_portInterfaces.get(portInterface.getShortName()) != portInterface) {
            throw new TresosDBException(7, "unknown child");
        }
        if (m_portInterfaces.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        // The map is rebuilt to keep order, as for protection sets; only the key changes.
        LinkedHashMap<String, IPortInterface> newPortInterfaces = new LinkedHashMap<>(m_portInterfaces.size());
        for (IPortInterface child : m_portInterfaces.values()) {
            String shortname = child == portInterface ? newShortName : child.getShortName();
            newPortInterfaces.put(shortname, child);
        }
        m_portInterfaces = newPortInterfaces;
        clearShortNameCache();
    }

    protected void unsetAllPortInterface() throws TresosDBException {
        dbLoadPortInterface(false);
        if (m_portInterfaces == null) return;
        for (IPortInterface portInterface : new ArrayList<>(m_portInterfaces.values())) {
            portInterface.setARPackage(null);
            dbUnsetPortInterface(portInterface);
        }
        m_portInterfaces.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IPortInterface> getPortInterfaces() throws TresosDBException {
        dbLoadPortInterface(false);
        return Collections.unmodifiableMap(m_portInterfaces);
    }

    @Override
    public boolean isPortInterfaceOptional() {
        return true;
    }

    private void dbSetPortInterface(IPortInterface portInterface) throws TresosDBException {
        // Ref 3 saves only port interfaces that are not yet persistent.
        dbSetPortInterface(portInterface, 3);
    }

    /**
     * This tracks port interfaces whose link is written, as for protection sets.
     */
    private HashSet<IPortInterface> m_dbIsSetPortInterfaces = new HashSet<>(4);
    //endregion

}
