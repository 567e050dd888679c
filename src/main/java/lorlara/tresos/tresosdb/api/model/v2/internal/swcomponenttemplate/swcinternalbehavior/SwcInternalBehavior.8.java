package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Persistent SwcInternalBehavior entity. Its child and reference collections stay null until first
 * access and are filled from the database when this object is persistent. Each m_dbIsSet* set
 * records which links have a back-reference column written in the database, so an unset only
 * issues an UPDATE for links known to be stored.
 */
public class SwcInternalBehavior extends AbstractInternalBehavior implements IPersistentEntity,
        IIdentifiableClassEntity, ISwcInternalBehavior, IConstants, IModelElementNames {

    private LinkedHashSet<IIncludedDataTypeSet> m_includedDataTypeSets = null;

    /**
     * set for unset handling
     */
    private HashSet<IIncludedDataTypeSet> m_dbIsSetIncludedDataTypeSets = new HashSet<IIncludedDataTypeSet>(4);

    /**
     * Clears the back-reference column of the SWC2_IncludedDataTypeSet row; the row itself is not
     * deleted. The UPDATE runs only when both sides are persistent and the link was recorded as
     * stored.
     */
    private void dbUnsetIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) {
        if (dbIsPersistent() && includedDataTypeSet.dbIsPersistent()
                && m_dbIsSetIncludedDataTypeSets.contains(includedDataTypeSet)) {
            // Prepared statements are cached on the accessor and shared, so they are used under
            // its lock.
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = includedDataTypeSet.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetIncludedDataTypeSet");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetIncludedDataTypeSet", accessor
                                .createUpdateRow("SWC2_IncludedDataTypeSet", "ID", null,
                                        new String[] { "IncludedDataTypeSet_SwcInternalBehavior_ID" }));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    // Errors are queued on the TresosDB, not thrown, so the caller carries on.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This sits outside the check, so an entry that was never stored also leaves the tracking
        // set.
        m_dbIsSetIncludedDataTypeSets.remove(includedDataTypeSet);
    }

    /**
     * Loads all references of attribute <code>IncludedDataTypeSet</code>.
     * synchronized with <code>this</code> to prevent that this reference
     * get invalidated by another thread by a call to this method.
     */
    protected void dbLoadIncludedDataTypeSet(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The loaded flag is kept per entity type, not per instance. One query loads the
                // links of every SwcInternalBehavior, so once the flag is set any instance can
                // return at once. The key 7 must match the one passed to setLoaded below.
                if (cache.isLoaded(dbGetType(), 7)) {
                    if (!recurse) {
                        if (m_includedDataTypeSets == null) {
                            m_includedDataTypeSets = new LinkedHashSet<IIncludedDataTypeSet>();
                        }
                        return;
                    }
                    // With recurse, only this instance's set is dropped and rebuilt. Other
                    // instances receive adds into their existing sets, and a set makes repeated
                    // adds harmless.
                    m_includedDataTypeSets = null;
                }
                // If the statement is already cached, this list no longer shapes the SQL but is
                // still handed to the row loader. Its order must therefore stay the same as when
                // the statement was first created.
                List<String> dbLoadAttributesIncludedDataTypeSet = Arrays.asList("literalPrefix");
                PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbLoadIncludedDataTypeSet");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "SwcInternalBehavior_dbLoadIncludedDataTypeSet",
                                accessor.createSelectRow("SWC2_IncludedDataTypeSet", "ID", null,
                                        "IncludedDataTypeSet_SwcInternalBehavior_ID",
                                        dbLoadAttributesIncludedDataTypeSet
                                                .toArray(new String[dbLoadAttributesIncludedDataTypeSet.size()])));
                    }
                    List<Pair<Long, IIncludedDataTypeSet>> referencedIds = new ArrayList<Pair<Long, IIncludedDataTypeSet>>();
                    IncludedDataTypeSet.dbClassLoadIncludedDataTypeSet(m_tresosDB, query,
                            dbLoadAttributesIncludedDataTypeSet, recurse, referencedIds);
                    // The class-wide load of behaviors runs at most once per call, even if several
                    // owners are missing from the cache.
                    boolean isDbClassLoadSwcInternalBehavior = false;
                    for (Pair<Long, IIncludedDataTypeSet> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISwcInternalBehavior other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadSwcInternalBehavior) {
                            dbClassLoadSwcInternalBehavior(m_tresosDB, false);
                            isDbClassLoadSwcInternalBehavior = true;
                            other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
                        }
                        // instanceof is also false for null, so pairs whose owner still cannot be
                        // found are dropped.
                        if (other instanceof SwcInternalBehavior) {
                            if (((SwcInternalBehavior) other).m_includedDataTypeSets == null) {
                                ((SwcInternalBehavior) other).m_includedDataTypeSets = new LinkedHashSet<IIncludedDataTypeSet>();
                            }
                            ((SwcInternalBehavior) other).m_includedDataTypeSets.add(referencedId.getLast());
                            ((SwcInternalBehavior) other).m_dbIsSetIncludedDataTypeSets.add(referencedId.getLast());
                        }
                    }
                    // The flag is set only after every pair has been distributed. On an exception
                    // it stays clear, so the next call retries the load.
                    cache.setLoaded(dbGetType(), 7);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null set after the call, even for a transient object or a failed load.
        synchronized (this) {
            if (m_includedDataTypeSets == null) {
                m_includedDataTypeSets = new LinkedHashSet<IIncludedDataTypeSet>();
            }
        }
    }

    /**
     * Saves attribute <code>IncludedDataTypeSet</code>.
     *
     * @throws TresosDBException
     *             if it was not possible to save the attribute.
     */
    protected void dbSaveIncludedDataTypeSet(int ref) throws TresosDBException {
        // Writes the back-reference for every entry with the same ref. A null set means nothing
        // was ever added, so it is just replaced by an empty one.
        if (dbIsPersistent()) {
            if (m_includedDataTypeSets != null) {
                for (IIncludedDataTypeSet o : m_includedDataTypeSets) {
                    dbSetIncludedDataTypeSet(o, ref);
                }
            } else {
                m_includedDataTypeSets = new LinkedHashSet<IIncludedDataTypeSet>();
            }
        }
    }

    /** backing implementation for private property "serviceDependencys" */
    private LinkedHashMap<String, ISwcServiceDependency> m_serviceDependencys = null;

    /**
     * Sets all children.
     * <p>
     * Removes all existing children, then adds all children of map <code>serviceDependencys</code>.
     * </p>
     * <p>
     * Using this method can cause a considerable memory usage.
     * </p>
     */
    protected void setServiceDependencys_(Map<String, ISwcServiceDependency> serviceDependencys) {
        // Old children are removed first, so a new child sharing a short name with an old one does
        // not fail the duplicate check in addServiceDependency. A null map just clears all
        // children.
        Map<String, ? extends ISwcServiceDependency> entities = getServiceDependencys();
        if (entities != null) {
            for (ISwcServiceDependency entity : entities.values()) {
                removeServiceDependency(entity);
            }
        }
        if (serviceDependencys != null) {
            for (ISwcServiceDependency entity : serviceDependencys.values()) {
                addServiceDependency(entity);
            }
        }
    }

    /**
     * Returns all children.
     * <p>
     * Loads all children.
     * </p>
     * <p>
     * Using this method can cause a considerable memory usage.
     * </p>
     */
    protected LinkedHashMap<String, SwcServiceDependency> getServiceDependencys_() {
        dbLoadServiceDependency(false);
        // Returns the live backing map, not a copy.
        return (LinkedHashMap) m_serviceDependencys;
    }

    /**
     * Adds child <code>serviceDependency</code>.
     *
     * @param serviceDependency
     *            the <code>ISwcServiceDependency</code> to be added.
     * @throws TresosDBException
     *             if an error occurred during adding the <code>ServiceDependency</code> or if the passed
     *             <code>serviceDependency</code> is <code>null</code> or if parameter <code>
     *             serviceDependency.getShortName()</code> is <code>null</code> or "" or if <code>serviceDependency</code>
     *             could not be added to <code>this</code> (e.g. due to a naming conflict).
     */
    @Override
    public void addServiceDependency(ISwcServiceDependency serviceDependency) throws TresosDBException {
        Assert.assertNotNull("serviceDependency", serviceDependency);
        // The short name is the map key, so null and "" are rejected before anything is loaded.
        Assert.assertNotEmpty("serviceDependency.getShortName()", serviceDependency.getShortName());
        dbLoadServiceDependency(false);
        if (m_serviceDependencys.containsKey(serviceDependency.getShortName())) {
            // Adding the same instance again is a no-op. A different instance under the same name
            // fails with code 1.
            if (m_serviceDependencys.get(serviceDependency.getShortName()) == serviceDependency) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) (IIdentifiableClassEntity) m_serviceDependencys
                    .get(serviceDependency.getShortName());
            throw new TresosDBException(1,
                    "A child with the short name " + serviceDependency.getShortName() + " already exists in "
                            + iIdentifiableClassEntity.modelGetAsPath());
        }
        // Rejects root entities and children from another TresosDB. This method never puts into
        // the map itself; the link is made through the child's nonRecursiveSetSwcInternalBehavior.
        checkAddServiceDependency(serviceDependency);
        ((SwcServiceDependency) serviceDependency).nonRecursiveSetSwcInternalBehavior(this);
    }

    /**
     * Adds child <code>serviceDependency</code>.
     * <p>
     * Does not modify parent of <code>serviceDependency</code>.
     * </p>
     *
     * @param serviceDependency
     *            the <code>ISwcServiceDependency</code> to be added.
     * @throws TresosDBException
     *             if an error occurred during adding the <code>ServiceDependency</code>.
     */
    public void nonRecursiveAddServiceDependency(ISwcServiceDependency serviceDependency) throws TresosDBException {
        dbLoadServiceDependency(false);
        // No null or duplicate checks here. put replaces an existing entry with the same short
        // name.
        m_serviceDependencys.put(serviceDependency.getShortName(), serviceDependency);
        dbSetServiceDependency(serviceDependency);
        clearShortNameCache();
    }

    /**
     * Validates if <code>serviceDependency</code> can be added to <code>this</code>.
     *
     * @param serviceDependency
     *            the <code>ISwcServiceDependency</code> to be added or <code>null</code>.
     * @throws TresosDBException
     *             if no root element can be added or if <code>serviceDependency</code>
     *             belongs to a different <code>TresosDB</code> than <code>this</code>.
     */
    private void checkAddServiceDependency(ISwcServiceDependency serviceDependency) throws TresosDBException {
        if (serviceDependency == null) {
            // addServiceDependency already asserts non-null before calling this.
            return;
        }
        IClassEntity parent = ((IClassEntity) serviceDependency).modelGetParent();
        // A child that belongs to a TresosDB but has no parent counts as a root and is rejected. A
        // child in no TresosDB passes.
        if (serviceDependency.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        // The check applies only when both sides belong to a TresosDB.
        if (dbGetTresosDB() != null && serviceDependency.dbGetTresosDB() != null
                && dbGetTresosDB() != serviceDependency.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        if (serviceDependency instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) serviceDependency);
        }
    }

    /**
     * Removes the passed <code>serviceDependency</code> from <code>this</code>.
     * <p>
     * Does nothing if no child with the short name of <code>serviceDependency</code> exists.
     * </p>
     *
     * @param serviceDependency
     *            the <code>ISwcServiceDependency</code> to be removed.
     * @throws TresosDBException
     *             if an error occurred while removing the <code>ServiceDependency</code> or if
     *             <code>serviceDependency</code> is <code>null</code>.
     */
    @Override
    public void removeServiceDependency(ISwcServiceDependency serviceDependency) throws TresosDBException {
        Assert.assertNotNull("serviceDependency", serviceDependency);
        Assert.assertNotEmpty("serviceDependency.getShortName()", serviceDependency.getShortName());
        dbLoadServiceDependency(false);
        // The entry is matched by short name, not by identity.
        if (m_serviceDependencys.containsKey(serviceDependency.getShortName())) {
            m_serviceDependencys.remove(serviceDependency.getShortName());
            // The child's parent is cleared here; nonRecursiveRemoveServiceDependency leaves it as
            // is.
            serviceDependency.setSwcInternalBehavior(null);
            dbUnsetServiceDependency(serviceDependency);
            clearShortNameCache();
        }
    }

    /**
     * Dissociates the passed <code>serviceDependency</code> from <code>this</code>.
     * <p>
     * Does not modify parent of <code>serviceDependency</code>.
     * </p>
     *
     * @param serviceDependency
     *            the <code>ISwcServiceDependency</code> to be removed.
     * @throws TresosDBException
     *             if an error occurred while removing the <code>ServiceDependency</code> or if
     *             <code>serviceDependency</code> is <code>null</code>.
     */
    public void nonRecursiveRemoveServiceDependency(ISwcServiceDependency serviceDependency) throws TresosDBException {
        // Same as removeServiceDependency, except that the child's parent is left untouched.
        Assert.assertNotNull("serviceDependency", serviceDependency);
        Assert.assertNotEmpty("serviceDependency.getShortName()", serviceDependency.getShortName());
        dbLoadServiceDependency(false);
        if (m_serviceDependencys.containsKey(serviceDependency.getShortName())) {
            m_serviceDependencys.remove(serviceDependency.getShortName());
            dbUnsetServiceDependency(serviceDependency);
            clearShortNameCache();
        }
    }

    /**
     * Renames the passed <code>serviceDependency</code> to <code>newShortName</code>.
     * <p>
     * Internal operation.
     * </p>
     *
     * @param serviceDependency
     *            the <code>ISwcServiceDependency</code> to be renamed.
     * @param newShortName
     *            the new short name for <code>serviceDependency</code>.
     * @throws TresosDBException
     *             if an error occured while renaming.
     */
    @Deprecated
    @Internal
    public void renameServiceDependency(ISwcServiceDependency serviceDependency, String newShortName)
            throws TresosDBException {
        Assert.assertNotNull("serviceDependency", serviceDependency);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadServiceDependency(false);
        // The entry under the child's current name must be this exact object, else code 7.
        if (m_serviceDependencys.get(serviceDependency.getShortName()) != serviceDependency) {
            throw new TresosDBException(7, "unknown child");
        }
        // The child's current name also counts as taken, so renaming a child to its own name fails
        // with code 1.
        if (m_serviceDependencys.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        // A LinkedHashMap cannot re-key in place, so it is rebuilt to keep the child's position.
        // Example: keys a, b, c with b renamed to x give a, x, c.
        LinkedHashMap<String, ISwcServiceDependency> newServiceDependencys = new LinkedHashMap<String, ISwcServiceDependency>(
                m_serviceDependencys.size());
        for (ISwcServiceDependency child : m_serviceDependencys.values()) {
            String shortname = child == serviceDependency ? newShortName : child.getShortName();
            newServiceDependencys.put(shortname, child);
        }
        m_serviceDependencys = newServiceDependencys;
        clearShortNameCache();
    }

    /**
     * Removes all <code>ServiceDependency</code> children.
     *
     * @throws TresosDBException
     *             if an error occurred during clearing.
     */
    protected void unsetAllServiceDependency() throws TresosDBException {
        dbLoadServiceDependency(false);
        if (m_serviceDependencys == null) {
            return;
        }
        // The loop iterates over a copy of the values, and the map is cleared once afterwards.
        for (ISwcServiceDependency serviceDependency : new ArrayList<ISwcServiceDependency>(m_serviceDependencys
                .values())) {
            serviceDependency.setSwcInternalBehavior(null);
            dbUnsetServiceDependency(serviceDependency);
        }
        m_serviceDependencys.clear();
        clearShortNameCache();
    }

    /**
     * Returns all <code>ServiceDependency</code> children.
     * <p>
     * The {@link Map} is unmodifiable.
     * </p>
     *
     * @return all <code>ISwcServiceDependency</code> children.
     * @throws TresosDBException
     *             if an error occurred during the retrieving of <code>ServiceDependency</code>s.
     */
    @Override
    public Map<String, ? extends ISwcServiceDependency> getServiceDependencys() throws TresosDBException {
        dbLoadServiceDependency(false);
        // Callers get an unmodifiable view of the live map, so later changes show through.
        return Collections.unmodifiableMap(m_serviceDependencys);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isServiceDependencyOptional() {
        // Always true: zero children is valid.
        return true;
    }

    /**
     * Sets a reference to the given {@link ISwcServiceDependency} <code>serviceDependency</code>.
     *
     * @param serviceDependency
     *            the <code>ServiceDependency</code> to be set.
     * @throws TresosDBException
     *             if an error occurred during setting.
     */
    private void dbSetServiceDependency(ISwcServiceDependency serviceDependency) throws TresosDBException {
        // Uses ref 3. Only ref 2 forces an already persistent child to be saved again.
        dbSetServiceDependency(serviceDependency, 3);
    }

    /**
     * set for unset handling
     */
    private HashSet<ISwcServiceDependency> m_dbIsSetServiceDependencys = new HashSet<ISwcServiceDependency>(4);

    /**
     * Sets a reference to the given {@link ISwcServiceDependency} <code>serviceDependency</code>.
     *
     * @param serviceDependency
     *            the <code>ServiceDependency</code> to be set.
     * @param ref
     *            the override rule for the back reference.
     * @throws TresosDBException
     *             if an error occurred during setting.
     */
    private void dbSetServiceDependency(ISwcServiceDependency serviceDependency, int ref) throws TresosDBException {
        // A transient parent writes nothing; dbSaveServiceDependency writes the links once it is
        // saved.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An unsaved child is saved first so it has an ID for the UPDATE.
                if (!serviceDependency.dbIsPersistent()) {
                    ((IPersistentEntity) serviceDependency).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity) serviceDependency).dbSave(m_tresosDB, ref);
                }
                // The link is marked as stored only after the UPDATE succeeded, so a failed write
                // is tried again on the next set.
                if (!m_dbIsSetServiceDependencys.contains(serviceDependency)) {
                    long otherId = serviceDependency.dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("SwcInternalBehavior_dbSetServiceDependency");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetServiceDependency",
                                    accessor.createUpdateRow("SWC2_SwcServiceDependency", "ID", null,
                                            new String[] { "SwcInternalBehavior_ServiceDependency_ID" }));
                        }
                        // Parameter 1 is the value for the back-reference column, parameter 2 the
                        // child's row ID.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetServiceDependencys.add(serviceDependency);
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
     * Counterpart of dbSetServiceDependency. It shares that cached statement and only binds NULL
     * instead of this ID.
     */
    private void dbUnsetServiceDependency(ISwcServiceDependency serviceDependency) {
        if (dbIsPersistent() && serviceDependency.dbIsPersistent()
                && m_dbIsSetServiceDependencys.contains(serviceDependency)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = serviceDependency.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbSetServiceDependency");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwcInternalBehavior_dbSetServiceDependency", accessor
                                .createUpdateRow("SWC2_SwcServiceDependency", "ID", null,
                                        new String[] { "SwcInternalBehavior_ServiceDependency_ID" }));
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
        // This sits outside the check, so the child always leaves the tracking set.
        m_dbIsSetServiceDependencys.remove(serviceDependency);
    }

    /**
     * Loads all references of attribute <code>ServiceDependency</code>.
     * synchronized with <code>this</code> to prevent that this reference
     * get invalidated by another thread by a call to this method.
     */
    protected void dbLoadServiceDependency(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Same per-type flag logic as for included data type sets. The key 8 must match
                // the one passed to setLoaded below.
                if (cache.isLoaded(dbGetType(), 8)) {
                    if (!recurse) {
                        if (m_serviceDependencys == null) {
                            m_serviceDependencys = new LinkedHashMap<String, ISwcServiceDependency>();
                        }
                        return;
                    }
                    m_serviceDependencys = null;
                }
                // The order must stay the same as in the cached statement.
                List<String> dbLoadAttributesServiceDependency = Arrays
                        .asList("category", "uuid", "shortName", "diagnosticRelevance");
                PreparedStatement query = accessor.getPreparedStatement("SwcInternalBehavior_dbLoadServiceDependency");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwcInternalBehavior_dbLoadServiceDependency",
                                accessor.createSelectRow("SWC2_SwcServiceDependency", "ID", null,
                                        "SwcInternalBehavior_ServiceDependency_ID", dbLoadAttributesServiceDependency
                                                .toArray(new String[dbLoadAttributesServiceDependency.size()])));
                    }
                    List<Pair<Long, ISwcServiceDependency>> referencedIds = new ArrayList<Pair<Long, ISwcServiceDependency>>();
                    SwcServiceDependency.dbClassLoadIdentifiableSwcServiceDependency(m_tresosDB, query,
                            dbLoadAttributesServiceDependency, recurse, referencedIds);
                    boolean isDbClassLoadSwcInternalBehavior = false;
                    for (Pair<Long, ISwcServiceDependency> entry : referencedIds) {
                        long id = entry.getFirst();
                        // Rows owned by this object go straight into its map without a cache
                        // lookup.
                        if (id == m_dbId) {
                            if (m_serviceDependencys == null) {
                                m_serviceDependencys = new LinkedHashMap<String, ISwcServiceDependency>();
                            }
                            // Keyed by the loaded short name. For two rows with the same owner and
                            // name, only the last one is kept.
                            m_serviceDependencys.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetServiceDependencys.add(entry.getLast());
                        } else {
                            ISwcInternalBehavior other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadSwcInternalBehavior) {
                                dbClassLoadSwcInternalBehavior(m_tresosDB, false);
                                isDbClassLoadSwcInternalBehavior = true;
                                other = (ISwcInternalBehavior) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof SwcInternalBehavior) {
                                if (((SwcInternalBehavior) other).m_serviceDependencys == null) {
                                    ((SwcInternalBehavior) other).m_serviceDependencys = new LinkedHashMap<String, ISwcServiceDependency>();
                                }
                                ((SwcInternalBehavior) other).m_serviceDependencys
                                        .put(entry.getLast().getShortName(), entry.getLast());
                                ((SwcInternalBehavior) other).m_dbIsSetServiceDependencys.add(entry.getLast());
                            }
                        }
                    }
                    // The flag is set only after every row has been distributed. On an exception
                    // it stays clear and the load is retried.
                    cache.setLoaded(dbGetType(), 8);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null map after the call, even for a transient object or a failed load.
        synchronized (this) {
            if (m_serviceDependencys == null) {
                m_serviceDependencys = new LinkedHashMap<String, ISwcServiceDependency>();
            }
        }
    }

    /**
     * Saves attribute <code>ServiceDependency</code>.
     *
     * @throws TresosDBException
     *             if it was not possible to save the attribute.
     */
    protected void dbSaveServiceDependency(int ref) throws TresosDBException {
        // Writes every child's back-reference with the given ref. A null map is only replaced by
        // an empty one.
        if (dbIsPersistent()) {
            if (m_serviceDependencys != null) {
                for (ISwcServiceDependency o : m_serviceDependencys.values()) {
                    dbSetServiceDependency(o, ref);
                }
            } else {
                m_serviceDependencys = new LinkedHashMap<String, ISwcServiceDependency>();
            }
        }
    }

    /** backing implementation for reference "ArTypedPerInstanceMemory" */
    private LinkedHashMap<String, IVariableDataPrototype> m_arTypedPerInstanceMemorys = null;

    /**
     * Sets all <code>ArTypedPerInstanceMemory</code> references.
     * <p>
     * Removes all existing references, then adds all of map <code>arTypedPerInstanceMemorys</code>.
     * </p>
     */
    protected void setArTypedPerInstanceMemorys_(Map<String, IVariableDataPrototype> arTypedPerInstanceMemorys) {
        // All existing references are removed before the new ones are added. A null map just
        // clears them.
        Map<String, ? extends IVariableDataPrototype> entities = getArTypedPerInstanceMemorys();
        if (entities != null) {
            for (IVariableDataPrototype entity : entities.values()) {
                removeArTypedPerInstanceMemory(entity);
            }
        }
        if (arTypedPerInstanceMemorys != null) {
            for (IVariableDataPrototype entity : arTypedPerInstanceMemorys.values()) {
                addArTypedPerInstanceMemory(entity);
            }
        }
    }

    /**
     * Returns all <code>ArTypedPerInstanceMemory</code> references.
     * <p>
     * Loads all references.
     * </p>
     */
    protected LinkedHashMap<String, VariableDataPrototype> getArTypedPerInstanceMemorys_() {
        dbLoadArTypedPerInstanceMemory(false);
        // Returns the live backing map, not a copy.
        return (LinkedHashMap) m_arTypedPerInstanceMemorys;
    }

}
