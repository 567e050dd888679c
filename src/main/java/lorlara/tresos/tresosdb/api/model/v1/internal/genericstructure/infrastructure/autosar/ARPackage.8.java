package lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.implementation.Implementation;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.services.EcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition;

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
 * ARPackage owns two child collections, EcuSwCompositions and Implementations, each keyed by short
 * name. Each collection is loaded lazily from the database. A matching set records which children
 * already have their parent-reference column pointing at this package.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

    private LinkedHashMap<String, IEcuSwComposition> m_ecuSwCompositions = null;

    private LinkedHashMap<String, IImplementation> m_implementations = null;
    /**
     * This returns the live map, not a copy, through a raw cast. That cast holds only while every
     * stored child is an Implementation.
     */
    protected LinkedHashMap<String, Implementation> getImplementations_() {
        dbLoadImplementation(false);
        return (LinkedHashMap)m_implementations;
    }

    /**
     * A null child passes silently. A child that has a TresosDB but no parent counts as a root and
     * is rejected, as is a child from a different TresosDB. Short-name clashes are checked by
     * checkAddNewShortNameChild.
     */
    private void checkAddEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException {
        if (ecuSwComposition == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) ecuSwComposition).modelGetParent();
        if (ecuSwComposition.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && ecuSwComposition.dbGetTresosDB() != null && dbGetTresosDB() != ecuSwComposition.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        if (ecuSwComposition instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) ecuSwComposition);
        }
    }

    /**
     * The lookup is by short name, and an unknown name does nothing. The child's back-reference is
     * cleared before the parent column is nulled.
     */
    @Override
    public void removeEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException {
        Assert.assertNotNull("ecuSwComposition", ecuSwComposition);
        Assert.assertNotEmpty("ecuSwComposition.getShortName()", ecuSwComposition.getShortName());
        dbLoadEcuSwComposition(false);
        if (m_ecuSwCompositions.containsKey(ecuSwComposition.getShortName())) {
            m_ecuSwCompositions.remove(ecuSwComposition.getShortName());
            ecuSwComposition.setARPackage(null);
            dbUnsetEcuSwComposition(ecuSwComposition);
            clearShortNameCache();
        }
    }

    /**
     * This does the same as removeEcuSwComposition but does not call setARPackage on the child.
     * The child side can then detach without the two sides calling each other in a loop.
     */
    public void nonRecursiveRemoveEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException {
        Assert.assertNotNull("ecuSwComposition", ecuSwComposition);
        Assert.assertNotEmpty("ecuSwComposition.getShortName()", ecuSwComposition.getShortName());
        dbLoadEcuSwComposition(false);
        if (m_ecuSwCompositions.containsKey(ecuSwComposition.getShortName())) {
            m_ecuSwCompositions.remove(ecuSwComposition.getShortName());
            dbUnsetEcuSwComposition(ecuSwComposition);
            clearShortNameCache();
        }
    }

    /**
     * Only the map key changes here: the database is not touched and the child's own short name is
     * not set. The map is rebuilt so the child keeps its position. For example, renaming b to x in
     * {a, b, c} gives {a, x, c}.
     */
    @Deprecated
    @Internal
    public void renameEcuSwComposition(IEcuSwComposition ecuSwComposition, String newShortName) throws TresosDBException {
        Assert.assertNotNull("ecuSwComposition", ecuSwComposition);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadEcuSwComposition(false);
        // The child must be stored under its current short name, compared by identity.
        if (m_ecuSwCompositions.get(ecuSwComposition.getShortName()) != ecuSwComposition) {
            throw new TresosDBException(7, "unknown child");
        }
        if (m_ecuSwCompositions.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        LinkedHashMap<String, IEcuSwComposition> newEcuSwCompositions = new LinkedHashMap<>(m_ecuSwCompositions.size());
        for (IEcuSwComposition child : m_ecuSwCompositions.values()) {
            String shortname = (child == ecuSwComposition) ? newShortName : child.getShortName();
            newEcuSwCompositions.put(shortname, child);
        }
        m_ecuSwCompositions = newEcuSwCompositions;
        clearShortNameCache();
    }

    protected void unsetAllEcuSwComposition() throws TresosDBException {
        dbLoadEcuSwComposition(false);
        if (m_ecuSwCompositions == null) {
            return;
        }
        // The loop runs over a copy because setARPackage(null) on a child may call back into this
        // package and change the map.
        for (IEcuSwComposition ecuSwComposition : new ArrayList<IEcuSwComposition>(m_ecuSwCompositions.values())) {
            ecuSwComposition.setARPackage(null);
            dbUnsetEcuSwComposition(ecuSwComposition);
        }
        m_ecuSwCompositions.clear();
        clearShortNameCache();
    }

    /**
     * This is a read-only view of the live map, so later changes show through.
     */
    @Override
    public Map<String, ? extends IEcuSwComposition> getEcuSwCompositions() throws TresosDBException {
        dbLoadEcuSwComposition(false);
        return Collections.unmodifiableMap(m_ecuSwCompositions);
    }

    @Override
    public boolean isEcuSwCompositionOptional() {
        return true;
    }

    private void dbSetEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException {
        dbSetEcuSwComposition(ecuSwComposition, 3);
    }

    /**
     * This holds children whose database row already references this package. It skips repeated
     * UPDATEs and decides whether an unset needs one at all.
     */
    private HashSet<IEcuSwComposition> m_dbIsSetEcuSwCompositions = new HashSet<>(4);

    /**
     * This does nothing unless this package is persistent. An unsaved child is saved first so it
     * has an id. With ref 2, an already persistent child is saved again.
     */
    private void dbSetEcuSwComposition(IEcuSwComposition ecuSwComposition, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!ecuSwComposition.dbIsPersistent()) {
                    ((IPersistentEntity) ecuSwComposition).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) ecuSwComposition).dbSave(m_tresosDB, ref);
                }
                // The UPDATE runs only once per tracked child.
                if (!m_dbIsSetEcuSwCompositions.contains(ecuSwComposition)) {
                    long otherId = ecuSwComposition.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetEcuSwComposition");
                    try {
                        if (query == null) {
                            // The statement is prepared once, cached under its name and shared
                            // with dbUnsetEcuSwComposition.
                            query = accessor.createPreparedStatement(
                                    "ARPackage_dbSetEcuSwComposition",
                                    accessor.createUpdateRow("SWC_EcuSwComposition", "ID", null, new String[] {"ARPackage_EcuSwComposition_ID"})
                            );
                        }
                        // Parameter 1 is the value written into the parent column, and parameter 2
                        // is the child's row ID.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The child is recorded only after a successful UPDATE, so a failed one is
                        // attempted again on the next set.
                        m_dbIsSetEcuSwCompositions.add(ecuSwComposition);
                    }
                    catch (SQLException e) {
                        // Errors are queued on the TresosDB rather than thrown, and the in-memory
                        // change stays.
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
     * The row is updated only if both sides are persistent and the column is known to point here.
     * The same statement writes SQL NULL into the parent column.
     */
    private void dbUnsetEcuSwComposition(IEcuSwComposition ecuSwComposition) {
        if (dbIsPersistent()) {
            if (ecuSwComposition.dbIsPersistent() && m_dbIsSetEcuSwCompositions.contains(ecuSwComposition)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = ecuSwComposition.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetEcuSwComposition");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "ARPackage_dbSetEcuSwComposition",
                                    accessor.createUpdateRow("SWC_EcuSwComposition", "ID", null, new String[] {"ARPackage_EcuSwComposition_ID"})
                            );
                        }
                        query.setNull(1, 4);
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
        // Tracking is dropped in every case, including for a non-persistent package.
        m_dbIsSetEcuSwCompositions.remove(ecuSwComposition);
    }

    /**
     * With recurse false, a set load flag for this type means the children are already in memory,
     * so only an empty map is ensured. With recurse true the map is dropped and reloaded. One
     * query loads the children of every package of this type, and each child is handed to its
     * owner by the parent id returned with it.
     */
    protected void dbLoadEcuSwComposition(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // The load flag is kept per entity type, not per instance. Once any package has
                // loaded, every cached package has already received its children.
                if (cache.isLoaded(dbGetType(), 9)) {
                    if (!recurse) {
                        if (m_ecuSwCompositions == null) {
                            m_ecuSwCompositions = new LinkedHashMap<>();
                        }
                        return;
                    } else {
                        m_ecuSwCompositions = null;
                    }
                }
                List<String> dbLoadAttributesEcuSwComposition = Arrays.asList(new String[] {
                    "category", "shortName", "uuid"
                });
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadEcuSwComposition");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                            "ARPackage_dbLoadEcuSwComposition",
                            accessor.createSelectRow("SWC_EcuSwComposition", "ID", null, "ARPackage_EcuSwComposition_ID", dbLoadAttributesEcuSwComposition.toArray(new String[dbLoadAttributesEcuSwComposition.size()]))
                        );
                    }
                    // Each pair holds (parent package id, child).
                    List<Pair<Long, IEcuSwComposition>> referencedIds = new ArrayList<>();
                    EcuSwComposition.dbClassLoadIdentifiableEcuSwComposition(m_tresosDB, query, dbLoadAttributesEcuSwComposition, recurse, referencedIds);
                    boolean isDbClassLoadARPackage = false;
                    for (Pair<Long, IEcuSwComposition> entry : referencedIds) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {
                            if (m_ecuSwCompositions == null) {
                                m_ecuSwCompositions = new LinkedHashMap<>();
                            }
                            m_ecuSwCompositions.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetEcuSwCompositions.add(entry.getLast());
                        } else {
                            // A child of another package goes to that package's map. If the owner
                            // is not cached, all ARPackages are class-loaded at most once per call
                            // and the lookup is retried. If the owner is still absent, that child
                            // is not attached anywhere in this pass.
                            IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
                            if ((other == null) && !isDbClassLoadARPackage) {
                                ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                other = (IARPackage)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof ARPackage) {
                                if (((ARPackage)other).m_ecuSwCompositions == null) {
                                    ((ARPackage)other).m_ecuSwCompositions = new LinkedHashMap<>();
                                }
                                ((ARPackage)other).m_ecuSwCompositions.put(entry.getLast().getShortName(), entry.getLast());
                                ((ARPackage)other).m_dbIsSetEcuSwCompositions.add(entry.getLast());
                            }
                        }
                    }
                    // The flag is set only after the distribution, so an exception above leaves it
                    // unset and the next call retries the whole load.
                    cache.setLoaded(dbGetType(), 9);
                    clearShortNameCache();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This guarantees a non-null map even for a non-persistent package or after a failed load.
        synchronized (this) {
            if (m_ecuSwCompositions == null) {
                m_ecuSwCompositions = new LinkedHashMap<>();
            }
        }
    }

    /**
     * This rewrites the parent column for every child in memory. A map that was never loaded
     * becomes empty without a query, so children not yet loaded are left untouched.
     */
    protected void dbSaveEcuSwComposition(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_ecuSwCompositions != null) {
                for (IEcuSwComposition o : m_ecuSwCompositions.values()) {
                    dbSetEcuSwComposition(o, ref);
                }
            } else {
                m_ecuSwCompositions = new LinkedHashMap<>();
            }
        }
    }

    /**
     * All current Implementations are removed, then the given ones are added. A null argument just
     * clears the collection.
     */
    protected void setImplementations_(Map<String, IImplementation> implementations) {
        Map<String, ? extends IImplementation> entities = getImplementations();
        if (entities != null) {
            for (IImplementation entity : entities.values()) {
                removeImplementation(entity);
            }
        }
        if (implementations != null) {
            for (IImplementation entity : implementations.values()) {
                addImplementation(entity);
            }
        }
    }

    /**
     * Adding the same instance again does nothing, and a different instance with an existing short
     * name is rejected. The map itself is not changed here: attaching goes through the child's
     * nonRecursiveSetARPackage.
     */
    @Override
    public void addImplementation(IImplementation implementation) throws TresosDBException {
        Assert.assertNotNull("implementation", implementation);
        Assert.assertNotEmpty("implementation.getShortName()", implementation.getShortName());
        dbLoadImplementation(false);
        if (m_implementations.containsKey(implementation.getShortName())) {
           if (m_implementations.get(implementation.getShortName()) == implementation) {
                return;
           }
           throw new TresosDBException(1, "A child with this short name already exists");
        }
        checkAddImplementation(implementation);
        ((Implementation)implementation).nonRecursiveSetARPackage(this);
    }

    /**
     * There are no null or duplicate checks here. An entry with the same short name is
     * overwritten, and the parent column is written right away.
     */
    public void nonRecursiveAddImplementation(IImplementation implementation) throws TresosDBException {
        dbLoadImplementation(false);
        m_implementations.put(implementation.getShortName(), implementation);
        dbSetImplementation(implementation);
        clearShortNameCache();
    }

    /**
     * The rules match checkAddEcuSwComposition: null passes, and root children and children from
     * another TresosDB are rejected.
     */
    private void checkAddImplementation(IImplementation implementation) throws TresosDBException {
        if (implementation == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)implementation).modelGetParent();
        if (implementation.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && implementation.dbGetTresosDB() != null && dbGetTresosDB() != implementation.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        if (implementation instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)implementation);
        }
    }

    @Override
    public void removeImplementation(IImplementation implementation) throws TresosDBException {
        Assert.assertNotNull("implementation", implementation);
        Assert.assertNotEmpty("implementation.getShortName()", implementation.getShortName());
        dbLoadImplementation(false);
        if (m_implementations.containsKey(implementation.getShortName())) {
            m_implementations.remove(implementation.getShortName());
            implementation.setARPackage(null);
            dbUnsetImplementation(implementation);
            clearShortNameCache();
        }
    }

    /**
     * The child's back-reference is left alone, so the child side can call this without a loop.
     */
    public void nonRecursiveRemoveImplementation(IImplementation implementation) throws TresosDBException {
        Assert.assertNotNull("implementation", implementation);
        Assert.assertNotEmpty("implementation.getShortName()", implementation.getShortName());
        dbLoadImplementation(false);
        if (m_implementations.containsKey(implementation.getShortName())) {
            m_implementations.remove(implementation.getShortName());
            dbUnsetImplementation(implementation);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameImplementation(IImplementation implementation, String newShortName) throws TresosDBException {
        Assert.assertNotNull("implementation", implementation);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadImplementation(false);
        if (m_implementations.get(implementation.getShortName()) != implementation) {
            throw new TresosDBException(7, "unknown child");
        }
        if (m_implementations.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        LinkedHashMap<String, IImplementation> newImplementations = new LinkedHashMap<>(m_implementations.size());
        for (IImplementation child : m_implementations.values()) {
            String shortname = (child == implementation) ? newShortName : child.getShortName();
            newImplementations.put(shortname, child);
        }
        m_implementations = newImplementations;
        clearShortNameCache();
    }

    protected void unsetAllImplementation() throws TresosDBException {
        dbLoadImplementation(false);
        if (m_implementations == null) {
            return;
        }
        // The loop runs over a copy because setARPackage(null) may change the map during
        // iteration.
        for (IImplementation implementation : new ArrayList<IImplementation>(m_implementations.values())) {
            implementation.setARPackage(null);
            dbUnsetImplementation(implementation);
        }
        m_implementations.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IImplementation> getImplementations() throws TresosDBException {
        dbLoadImplementation(false);
        return Collections.unmodifiableMap(m_implementations);
    }

    @Override
    public boolean isImplementationOptional() {
        return true;
    }

    private void dbSetImplementation(IImplementation implementation) throws TresosDBException {
        dbSetImplementation(implementation, 3);
    }

    /**
     * This holds Implementations whose row already references this package, for the same purpose
     * as m_dbIsSetEcuSwCompositions.
     */
    private HashSet<IImplementation> m_dbIsSetImplementations = new HashSet<>(4);

    private void dbSetImplementation(IImplementation implementation, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An unsaved child is saved first so it has an id. With ref 2, an already
                // persistent child is saved again.
                if (!implementation.dbIsPersistent()) {
                    ((IPersistentEntity) implementation).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) implementation).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetImplementations.contains(implementation)) {
                    long otherId = implementation.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetImplementation");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "ARPackage_dbSetImplementation",
                                    accessor.createUpdateRow("CMN_Implementation", "ID", null, new String[] {"ARPackage_Implementation_ID"})
                            );
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The child is recorded only after a successful UPDATE.
                        m_dbIsSetImplementations.add(implementation);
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

    /**
     * NULL is written only when both sides are persistent and the column is known to point here.
     * Tracking is always dropped.
     */
    private void dbUnsetImplementation(IImplementation implementation) {
        if (dbIsPersistent()) {
            if (implementation.dbIsPersistent() && m_dbIsSetImplementations.contains(implementation)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = implementation.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetImplementation");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "ARPackage_dbSetImplementation",
                                    accessor.createUpdateRow("CMN_Implementation", "ID", null, new String[] {"ARPackage_Implementation_ID"})
                            );
                        }
                        query.setNull(1, 4);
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
        m_dbIsSetImplementations.remove(implementation);
    }

}
