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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;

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
 * A persistent model element with two child collections and one parent ARPackage. Each child
 * collection is keyed by short name and kept in insertion order. The child maps stay null until
 * first loaded from the database, and every accessor loads before it reads.
 */
public class BswModuleDescription extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IBswModuleDescription, IConstants, IModelElementNames {

    private LinkedHashMap<String, IBswModuleDependency> m_bswModuleDependencys = null;

    private LinkedHashMap<String, IBswInternalBehavior> m_internalBehaviors = null;

    private IARPackage m_aRPackage = null;

    /**
     * Holds the dependencies whose link to this description is already in the database, so the
     * link is not written twice.
     */
    private HashSet<IBswModuleDependency> m_dbIsSetBswModuleDependencys = new HashSet<IBswModuleDependency>(4);

    /**
     * Loads the dependency relation for every BswModuleDescription of this type at once, not just
     * this one. A cache flag marks the relation as loaded. With recurse set, the relation is
     * cleared and reloaded even when the flag is already set.
     */
    protected void dbLoadBswModuleDependency(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 4)) {
                    // Already loaded and no reload requested, so only make sure this entity's map
                    // exists. An entity with no dependencies never gets a map from the query.
                    if (!recurse) {
                        if (m_bswModuleDependencys == null) {
                            m_bswModuleDependencys = new LinkedHashMap<String, IBswModuleDependency>();
                        }
                        return;
                    }
                    m_bswModuleDependencys = null;
                }
                // The same list names the selected columns and is passed to the class loader, so
                // both agree on which attributes each row carries.
                List<String> dbLoadAttributesBswModuleDependency = Arrays.asList("category", "uuid", "shortName", "targetModuleId");
                PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbLoadBswModuleDependency");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("BswModuleDescription_dbLoadBswModuleDependency", accessor.createSelectRow("BSW2_BswModuleDependency", "ID", null, "BswModuleDescription_BswModuleDependency_ID", dbLoadAttributesBswModuleDependency.toArray(new String[dbLoadAttributesBswModuleDependency.size()])));
                    }
                    List<Pair<Long, IBswModuleDependency>> referencedIds = new ArrayList<Pair<Long, IBswModuleDependency>>();
                    BswModuleDependency.dbClassLoadIdentifiableBswModuleDependency(m_tresosDB, query, dbLoadAttributesBswModuleDependency, recurse, referencedIds);
                    boolean isDbClassLoadBswModuleDescription = false;
                    for (Pair<Long, IBswModuleDependency> entry : referencedIds) {
                        long id = entry.getFirst();
                        // The query returns rows for all owners. Rows for this entity go into this
                        // map, and the rest go into their owner's map, so one query serves every
                        // cached description.
                        if (id == m_dbId) {
                            if (m_bswModuleDependencys == null) {
                                m_bswModuleDependencys = new LinkedHashMap<String, IBswModuleDependency>();
                            }
                            m_bswModuleDependencys.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetBswModuleDependencys.add(entry.getLast());
                        } else {
                            IBswModuleDescription other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                            // If an owner is not cached, all descriptions are class-loaded once
                            // per call. The flag keeps a second missing owner from triggering
                            // another full load.
                            if ((other == null) && (!isDbClassLoadBswModuleDescription)) {
                                dbClassLoadBswModuleDescription(m_tresosDB, false);
                                isDbClassLoadBswModuleDescription = true;
                                other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof BswModuleDescription) {
                                if (((BswModuleDescription) other).m_bswModuleDependencys == null) {
                                    ((BswModuleDescription) other).m_bswModuleDependencys = new LinkedHashMap<String, IBswModuleDependency>();
                                }
                                ((BswModuleDescription) other).m_bswModuleDependencys.put(entry.getLast().getShortName(), entry.getLast());
                                ((BswModuleDescription) other).m_dbIsSetBswModuleDependencys.add(entry.getLast());
                            }
                        }
                    }
                    // From here on, non-recursive calls return early and never run the query
                    // again.
                    cache.setLoaded(dbGetType(), 4);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    // Failures are queued on the TresosDB, not thrown. The map is still created
                    // below, so callers may see it empty or partly filled.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Covers non-persistent entities and failed loads too, so callers may always use the map
        // without a null check.
        synchronized (this) {
            if (m_bswModuleDependencys == null) {
                m_bswModuleDependencys = new LinkedHashMap<String, IBswModuleDependency>();
            }
        }
    }

    /**
     * Writes the link for each dependency in memory. If the map was never loaded, it is replaced
     * by an empty one and nothing is written.
     */
    protected void dbSaveBswModuleDependency(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_bswModuleDependencys != null) {
                for (IBswModuleDependency o : m_bswModuleDependencys.values()) {
                    dbSetBswModuleDependency(o, ref);
                }
            } else {
                m_bswModuleDependencys = new LinkedHashMap<String, IBswModuleDependency>();
            }
        }
    }

    /**
     * Removes all current children, then adds each value of the argument. A null argument only
     * clears. The argument's keys are ignored, because each child is stored under its own short
     * name.
     */
    protected void setInternalBehaviors_(Map<String, IBswInternalBehavior> internalBehaviors) {
        Map<String, ? extends IBswInternalBehavior> entities = getInternalBehaviors();
        if (entities != null) {
            // iterate over a copy, the map is a live view of the removed children
            for (IBswInternalBehavior entity : new ArrayList<IBswInternalBehavior>(entities.values())) {
                removeInternalBehavior(entity);
            }
        }
        if (internalBehaviors != null) {
            for (IBswInternalBehavior entity : internalBehaviors.values()) {
                addInternalBehavior(entity);
            }
        }
    }

    /**
     * Returns the live map itself, unlike getInternalBehaviors, which wraps it read-only.
     */
    protected LinkedHashMap<String, BswInternalBehavior> getInternalBehaviors_() {
        dbLoadInternalBehavior(false);
        Object result = m_internalBehaviors;
        return (LinkedHashMap<String, BswInternalBehavior>) result;
    }

    @Override
    public void addInternalBehavior(IBswInternalBehavior internalBehavior) throws TresosDBException {
        Assert.assertNotNull("internalBehavior", internalBehavior);
        Assert.assertNotEmpty("internalBehavior.getShortName()", internalBehavior.getShortName());
        dbLoadInternalBehavior(false);
        // Adding the same instance again does nothing. A different object with a taken short name
        // is rejected.
        if (m_internalBehaviors.containsKey(internalBehavior.getShortName())) {
            if (m_internalBehaviors.get(internalBehavior.getShortName()) == internalBehavior) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_internalBehaviors.get(internalBehavior.getShortName());
            throw new TresosDBException(1, "A child with the short name " + internalBehavior.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        // This method never puts the child into the map itself. That is left to the child's side
        // of the link.
        checkAddInternalBehavior(internalBehavior);
        ((BswInternalBehavior) internalBehavior).nonRecursiveSetBswModuleDescription(this);
    }

    /**
     * Puts the child in without any checks and without touching the child's back-reference. A
     * child with an existing short name replaces the old entry.
     */
    public void nonRecursiveAddInternalBehavior(IBswInternalBehavior internalBehavior) throws TresosDBException {
        dbLoadInternalBehavior(false);
        m_internalBehaviors.put(internalBehavior.getShortName(), internalBehavior);
        dbSetInternalBehavior(internalBehavior);
        clearShortNameCache();
    }

    private void checkAddInternalBehavior(IBswInternalBehavior internalBehavior) throws TresosDBException {
        if (internalBehavior == null) {
            return;
        }
        // A child that is in a TresosDB but has no parent is a root entity and may not become a
        // child.
        IClassEntity parent = ((IClassEntity) internalBehavior).modelGetParent();
        if ((internalBehavior.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (internalBehavior.dbGetTresosDB() != null) && (dbGetTresosDB() != internalBehavior.dbGetTresosDB())) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        if (internalBehavior instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) internalBehavior);
        }
    }

    @Override
    public void removeInternalBehavior(IBswInternalBehavior internalBehavior) throws TresosDBException {
        Assert.assertNotNull("internalBehavior", internalBehavior);
        Assert.assertNotEmpty("internalBehavior.getShortName()", internalBehavior.getShortName());
        dbLoadInternalBehavior(false);
        // Unknown short names are ignored silently.
        if (m_internalBehaviors.containsKey(internalBehavior.getShortName())) {
            m_internalBehaviors.remove(internalBehavior.getShortName());
            internalBehavior.setBswModuleDescription(null);
            dbUnsetInternalBehavior(internalBehavior);
            clearShortNameCache();
        }
    }

    /**
     * Unlike removeInternalBehavior, this does not clear the child's back-reference.
     */
    public void nonRecursiveRemoveInternalBehavior(IBswInternalBehavior internalBehavior) throws TresosDBException {
        Assert.assertNotNull("internalBehavior", internalBehavior);
        Assert.assertNotEmpty("internalBehavior.getShortName()", internalBehavior.getShortName());
        dbLoadInternalBehavior(false);
        if (m_internalBehaviors.containsKey(internalBehavior.getShortName())) {
            m_internalBehaviors.remove(internalBehavior.getShortName());
            dbUnsetInternalBehavior(internalBehavior);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameInternalBehavior(IBswInternalBehavior internalBehavior, String newShortName) throws TresosDBException {
        Assert.assertNotNull("internalBehavior", internalBehavior);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadInternalBehavior(false);
        // The child must be the exact instance stored under its current short name.
        if (m_internalBehaviors.get(internalBehavior.getShortName()) != internalBehavior) {
            throw new TresosDBException(7, "unknown child");
        }
        if (m_internalBehaviors.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        // A LinkedHashMap key cannot be changed in place, so the map is rebuilt to keep the order.
        // Only the key changes here, not the child's own short name, and nothing is written to the
        // database. Read-only views obtained earlier still wrap the old map.
        LinkedHashMap<String, IBswInternalBehavior> newInternalBehaviors = new LinkedHashMap<String, IBswInternalBehavior>(m_internalBehaviors.size());
        for (IBswInternalBehavior child : m_internalBehaviors.values()) {
            String shortname = (child == internalBehavior) ? newShortName : child.getShortName();
            newInternalBehaviors.put(shortname, child);
        }
        m_internalBehaviors = newInternalBehaviors;
        clearShortNameCache();
    }

    protected void unsetAllInternalBehavior() throws TresosDBException {
        dbLoadInternalBehavior(false);
        if (m_internalBehaviors == null) {
            return;
        }
        // Iterates a copy so the loop is not affected if the map changes during the calls.
        for (IBswInternalBehavior internalBehavior : new ArrayList<IBswInternalBehavior>(m_internalBehaviors.values())) {
            internalBehavior.setBswModuleDescription(null);
            dbUnsetInternalBehavior(internalBehavior);
        }
        m_internalBehaviors.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IBswInternalBehavior> getInternalBehaviors() throws TresosDBException {
        dbLoadInternalBehavior(false);
        // A read-only view of the live map, so it reflects later adds and removes, but not a
        // rename, which replaces the map.
        return Collections.unmodifiableMap(m_internalBehaviors);
    }

    @Override
    public boolean isInternalBehaviorOptional() {
        return true;
    }

    private void dbSetInternalBehavior(IBswInternalBehavior internalBehavior) throws TresosDBException {
        dbSetInternalBehavior(internalBehavior, 3);
    }

    private HashSet<IBswInternalBehavior> m_dbIsSetInternalBehaviors = new HashSet<IBswInternalBehavior>(4);

    /**
     * A child that is not yet persistent is saved first so it has an id for the link. With ref 2,
     * a persistent child is saved again.
     */
    private void dbSetInternalBehavior(IBswInternalBehavior internalBehavior, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!internalBehavior.dbIsPersistent()) {
                    ((IPersistentEntity) internalBehavior).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) internalBehavior).dbSave(m_tresosDB, ref);
                }
                // The UPDATE runs at most once per child. The child is only marked as set after
                // the update succeeds, so a failed update is tried again on the next call.
                if (!m_dbIsSetInternalBehaviors.contains(internalBehavior)) {
                    long otherId = internalBehavior.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbSetInternalBehavior");
                    try {
                        if (query == null) {
                            // Parameter 1 is this entity's id, which becomes the child's owner
                            // column. Parameter 2 is the child's row ID.
                            query = accessor.createPreparedStatement("BswModuleDescription_dbSetInternalBehavior", accessor.createUpdateRow("CMN2_InternalBehavior", "ID", null, new String[]{"BswModuleDescription_InternalBehavior_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetInternalBehaviors.add(internalBehavior);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetInternalBehavior(IBswInternalBehavior internalBehavior) {
        // Only links recorded as written are cleared in the database. The child is dropped from
        // the set in every case.
        if ((dbIsPersistent()) && (internalBehavior.dbIsPersistent()) && (m_dbIsSetInternalBehaviors.contains(internalBehavior))) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = internalBehavior.dbGetId();
                // Reuses the set statement, because unsetting writes the same column with NULL.
                PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbSetInternalBehavior");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("BswModuleDescription_dbSetInternalBehavior", accessor.createUpdateRow("CMN2_InternalBehavior", "ID", null, new String[]{"BswModuleDescription_InternalBehavior_ID"}));
                    }
                    // 4 is java.sql.Types.INTEGER, the type given for the NULL owner id.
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
        m_dbIsSetInternalBehaviors.remove(internalBehavior);
    }

    /**
     * Works like dbLoadBswModuleDependency for internal behaviors. The select also reads a type
     * column, so rows may load as subclasses.
     */
    protected void dbLoadInternalBehavior(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 5)) {
                    if (!recurse) {
                        if (m_internalBehaviors == null) {
                            m_internalBehaviors = new LinkedHashMap<String, IBswInternalBehavior>();
                        }
                        return;
                    }
                    m_internalBehaviors = null;
                }
                List<String> dbLoadAttributesInternalBehavior = Arrays.asList("category", "uuid", "shortName");
                PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbLoadInternalBehavior");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("BswModuleDescription_dbLoadInternalBehavior", accessor.createSelectRow("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", "BswModuleDescription_InternalBehavior_ID", dbLoadAttributesInternalBehavior.toArray(new String[dbLoadAttributesInternalBehavior.size()])));
                    }
                    List<Pair<Long, IBswInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IBswInternalBehavior>>();
                    BswInternalBehavior.dbClassLoadIdentifiableBswInternalBehavior(m_tresosDB, query, dbLoadAttributesInternalBehavior, recurse, referencedIds);
                    boolean isDbClassLoadBswModuleDescription = false;
                    for (Pair<Long, IBswInternalBehavior> entry : referencedIds) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {
                            if (m_internalBehaviors == null) {
                                m_internalBehaviors = new LinkedHashMap<String, IBswInternalBehavior>();
                            }
                            m_internalBehaviors.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetInternalBehaviors.add(entry.getLast());
                        } else {
                            IBswModuleDescription other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                            if ((other == null) && (!isDbClassLoadBswModuleDescription)) {
                                dbClassLoadBswModuleDescription(m_tresosDB, false);
                                isDbClassLoadBswModuleDescription = true;
                                other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof BswModuleDescription) {
                                if (((BswModuleDescription) other).m_internalBehaviors == null) {
                                    ((BswModuleDescription) other).m_internalBehaviors = new LinkedHashMap<String, IBswInternalBehavior>();
                                }
                                ((BswModuleDescription) other).m_internalBehaviors.put(entry.getLast().getShortName(), entry.getLast());
                                ((BswModuleDescription) other).m_dbIsSetInternalBehaviors.add(entry.getLast());
                            }
                        }
                    }
                    cache.setLoaded(dbGetType(), 5);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        synchronized (this) {
            if (m_internalBehaviors == null) {
                m_internalBehaviors = new LinkedHashMap<String, IBswInternalBehavior>();
            }
        }
    }

    /**
     * Writes the link for each child in memory. If the map was never loaded, it is replaced by an
     * empty one and nothing is written.
     */
    protected void dbSaveInternalBehavior(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_internalBehaviors != null) {
                for (IBswInternalBehavior o : m_internalBehaviors.values()) {
                    dbSetInternalBehavior(o, ref);
                }
            } else {
                m_internalBehaviors = new LinkedHashMap<String, IBswInternalBehavior>();
            }
        }
    }

    protected void setARPackage_(IARPackage aRPackage) {
        setARPackage(aRPackage);
    }

    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        return (ARPackage) m_aRPackage;
    }

    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        // Setting the same package again does nothing and skips the checks.
        if (m_aRPackage == aRPackage) {
            return;
        }
        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * Keeps both sides consistent without the checks in setARPackage. The entity is first removed
     * from the old package so the old package does not keep listing it.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }
        IARPackage old = m_aRPackage;
        if (old instanceof ARPackage) {
            ((ARPackage) old).nonRecursiveRemoveBswModuleDescription(this);
        }
        // Detaching deletes this entity's persistent record and then detaches it from its
        // TresosDB.
        if (aRPackage == null) {
            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }
        m_aRPackage = aRPackage;
        if (m_aRPackage != null) {
            if (m_aRPackage instanceof ARPackage) {
                ((ARPackage) m_aRPackage).nonRecursiveAddBswModuleDescription(this);
            }
            // The entity takes on the TresosDB of its new package before the link is written.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        // Detaching is always allowed, so null skips the checks.
        if (aRPackage == null) {
            return;
        }
        // An entity in a TresosDB without a parent is a root and cannot be given a parent.
        if ((dbGetTresosDB() != null) && (!modelHasParent())) {
            throw new TresosDBException(3, "Cannot set parent of root entity");
        }
        if ((dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null) && (dbGetTresosDB() != aRPackage.dbGetTresosDB())) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllARPackage() throws TresosDBException {
        setARPackage(null);
    }

    @Override
    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    @Override
    public IARPackage getValidARPackage() throws TresosDBException {
        if (!isARPackageValid()) {
            throw newInvalidQueryException("ARPackage");
        }
        return getARPackage();
    }

    @Override
    public boolean isARPackageValid() throws TresosDBException {
        return getARPackage() != null;
    }

    @Override
    public boolean isARPackageOptional() {
        return true;
    }

    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage(aRPackage, 3);
    }

    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
    }

    private void dbUnsetARPackage(IARPackage aRPackage) {
        dbDelete();
    }
}
