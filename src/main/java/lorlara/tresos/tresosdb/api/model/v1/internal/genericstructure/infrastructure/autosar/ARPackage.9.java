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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.auxillaryobjects.SwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.implementation.Implementation;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;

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
 * This is an AUTOSAR package holding implementations, swAddrMethods and systems keyed by short
 * name. Each kind is loaded lazily from its own table.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
        IARPackage, IConstants, IModelElementNames {

    /**
     * These maps are keyed by short name and keep insertion order. Null means not loaded yet, and
     * the load methods replace null with an empty map.
     */
    private LinkedHashMap<String, IImplementation> m_implementations = null;

    private LinkedHashMap<String, ISwAddrMethod> m_swAddrMethods = null;

    private LinkedHashMap<String, ISystem> m_systems = null;

    /**
     * This holds the implementations whose database row already points at this package.
     */
    private HashSet<IImplementation> m_dbIsSetImplementations = new HashSet<IImplementation>(4);

    /**
     * Loads the implementations.
     */
    protected void dbLoadImplementation(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor
                    .getPersistentEntityCache();
            synchronized (accessor) {
                // When this flag is already set, one earlier query loaded the implementations of
                // every package at once, so a plain call only needs a non-null map. A recursive
                // call drops the map and reloads. The key passed here must match the one in
                // setLoaded below.
                if (cache.isLoaded(dbGetType(), 10)) {
                    if (recurse) {
                        m_implementations = null;
                    } else {
                        if (m_implementations == null) {
                            m_implementations = new LinkedHashMap<String, IImplementation>();
                        }

                        return;
                    }
                }

                List<String> dbLoadAttributesImplementation = Arrays.asList(new String[] {
                        "category", "shortName",
                        "uuid", "codeGenerator",
                        "programmingLanguage",
                        "swMajorVersion",
                        "swMinorVersion",
                        "swPatchVersion",
                        "vendorId",
                        "requiredRTEVendor"
                });

                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadImplementation");
                try { 
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "ARPackage_dbLoadImplementation",
                                        accessor.createSelectRow("CMN_Implementation", "ID", "Implementation_Type",
                                                "ARPackage_Implementation_ID",
                                                dbLoadAttributesImplementation.toArray(new String[dbLoadAttributesImplementation.size()])

                                                ));
                    }

                    List<Pair<Long, IImplementation>> referencedIds = new ArrayList<Pair<Long, IImplementation>>();
                    Implementation.dbClassLoadIdentifiableImplementation(
                            m_tresosDB, query, dbLoadAttributesImplementation, recurse,
                            referencedIds);

                    boolean isDbClassLoadARPackage = false;
                    // The query returns the children of all packages, each paired with the owner's
                    // id. Rows for other packages are handed to those packages if they are cached,
                    // so that the flag set afterwards holds for every package and none of them
                    // queries again.
                    for (Pair<Long, IImplementation> entry : referencedIds) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {
                            // it's me
                            if (m_implementations == null) {
                                m_implementations = new LinkedHashMap<String, IImplementation>();
                            }
                            m_implementations.put(entry.getLast().getShortName(), entry.getLast());
                            // Rows read from the database already point at this package, so they
                            // go into the tracking set. A later dbSet call then skips the UPDATE
                            // for them.
                            m_dbIsSetImplementations.add(entry.getLast());
                        } else {
                            // maybe another object is loaded, let's set cache
                            // up to date
                            IARPackage other = (IARPackage) cache.getEntity(
                                    dbGetType(), id);
                            if (other == null) {
                                // At most one class-wide load of packages is done per pass. Owners
                                // still missing after it are not looked up again, and their rows
                                // are dropped.
                                if (!isDbClassLoadARPackage) {
                                    dbClassLoadARPackage(m_tresosDB, false);
                                    isDbClassLoadARPackage = true;

                                    // deleted entity in cache?
                                    other = (IARPackage) cache.getEntity(
                                            dbGetType(), id);
                                }
                            }

                            if (other instanceof ARPackage) {
                                if (((ARPackage) other).m_implementations == null) {
                                    ((ARPackage) other).m_implementations = new LinkedHashMap<String, IImplementation>();
                                }
                                ((ARPackage) other).m_implementations.put(entry.getLast().getShortName(), entry.getLast());
                                ((ARPackage) other).m_dbIsSetImplementations.add(entry.getLast());
                            }
                        }
                    }

                    cache.setLoaded(dbGetType(), 10);

                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                            .getMessage()));
                }
            }
        }
        // This also runs for packages that are not persistent. In every case the map is afterwards
        // empty rather than null.
        synchronized (this) {
            if (m_implementations == null) {
                // empty implementation
                m_implementations = new LinkedHashMap<String, IImplementation>();
            }
        }
    }

    /**
     * Saves the implementations.
     * 
     * @param saveMode
     */
    protected void dbSaveImplementation(int saveMode) throws TresosDBException{
        // A null map is replaced by an empty one. When the map is present, each implementation is
        // linked with the given save mode.
        if (dbIsPersistent()) {
            if (m_implementations != null) {
                for (IImplementation o : m_implementations.values()) {
                    dbSetImplementation(o, saveMode);
                }
            } else {
                // empty implementations
                m_implementations = new LinkedHashMap<String, IImplementation>();
            }
        }
    }

    /**
     * Sets the swAddrMethods.
     *
     * @param swAddrMethods
     */
    protected void setSwAddrMethods_(Map<String, ISwAddrMethod> swAddrMethods) {
        // Existing children are removed before the new ones are added, so an incoming child whose
        // short name matches an old one is not rejected as a duplicate.
        Map<String, ? extends ISwAddrMethod> entities = getSwAddrMethods();
        if (entities != null) {
            for (ISwAddrMethod entity : entities.values()) {
                removeSwAddrMethod(entity);
            }
        }
        if (swAddrMethods != null) {
            for (ISwAddrMethod entity : swAddrMethods.values()) {
                addSwAddrMethod(entity);
            }
        }
    }

    /**
     * Retrieves the swAddrMethods.
     * @return
     */
    protected LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.auxillaryobjects.SwAddrMethod> getSwAddrMethods_() {
        dbLoadSwAddrMethod(false);
        @SuppressWarnings("unchecked")
        LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.auxillaryobjects.SwAddrMethod> result = (LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.auxillaryobjects.SwAddrMethod>) (LinkedHashMap<?, ?>) m_swAddrMethods;
        return result;
    }

    /**@see IARPackage#addSwAddrMethod.
     */
    @Override
    public void addSwAddrMethod(ISwAddrMethod swAddrMethod)
            throws TresosDBException {
        Assert.assertNotNull("swAddrMethod", swAddrMethod);
        Assert.assertNotEmpty("swAddrMethod.getShortName()", swAddrMethod.getShortName());

        dbLoadSwAddrMethod(false);
        // The same instance under its own name is a no-op. A different instance with that name is
        // rejected.
        if (m_swAddrMethods.containsKey(swAddrMethod.getShortName()))  {
            if (m_swAddrMethods.get(swAddrMethod.getShortName()) != swAddrMethod){
                throw new TresosDBException(1,
                        "A child with this short name already exists");
            }
        }
        else {
            // check errors
            checkAddSwAddrMethod(swAddrMethod);

            ((lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.auxillaryobjects.SwAddrMethod) swAddrMethod)
                    .nonRecursiveSetARPackage(this);
        }
    }

     /**
     * Adds the specified swAddrMethod to this package without updating the
     * swAddrMethod's reference back to its package.
     * An entry with the same short name is replaced.
     *
     * @param swAddrMethod
     * @throws TresosDBException
     */
    public void nonRecursiveAddSwAddrMethod(ISwAddrMethod swAddrMethod)
            throws TresosDBException {
        // No null or empty-name check is done here, unlike addSwAddrMethod. The load comes first
        // so that m_swAddrMethods is non-null.
        dbLoadSwAddrMethod(false);

        m_swAddrMethods.put(swAddrMethod.getShortName(), swAddrMethod);
        dbSetSwAddrMethod(swAddrMethod);
        clearShortNameCache();
    }

    /**
     *
     * Checks the swAddrMethod for errors
     * @param swAddrMethod is the object which should be added
     * @throws TresosDBException
     */
     private void checkAddSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {
         // A null child passes without error.
         if(swAddrMethod == null){
            return;
         }

        IClassEntity parent = ((IClassEntity) swAddrMethod).modelGetParent();

        // A child that belongs to a TresosDB but has no parent is a root entity, and a root may
        // not be nested. The cross-database check applies only when both sides have a TresosDB.
        if ((swAddrMethod.dbGetTresosDB()!=null)
                  && (parent == null)){
                throw new TresosDBException(3,"Cannot add root entity as child");
        }
        else if(   (dbGetTresosDB()!=null)
                && (swAddrMethod.dbGetTresosDB()!=null)
                && ((dbGetTresosDB() != swAddrMethod.dbGetTresosDB())))   {
             throw new TresosDBException(3,
                                        "Cannot add reference to entity in another TresosDB");
        }
        else if ((swAddrMethod instanceof IIdentifiableClassEntity)){
            checkAddNewShortNameChild((IIdentifiableClassEntity) swAddrMethod);
        }

    }

    /**
     * @see IARPackage#removeSwAddrMethod(ISwAddrMethod).
     */
    @Override
    public void removeSwAddrMethod(ISwAddrMethod swAddrMethod)
            throws TresosDBException {
        Assert.assertNotNull("swAddrMethod", swAddrMethod);
        Assert.assertNotEmpty("swAddrMethod.getShortName()", swAddrMethod.getShortName());

        dbLoadSwAddrMethod(false);
        if (m_swAddrMethods.containsKey(swAddrMethod.getShortName())) {
            // The entry is removed before setARPackage(null). Any call from the child back into
            // this package then finds no entry and does nothing.
            m_swAddrMethods.remove(swAddrMethod.getShortName());
            swAddrMethod.setARPackage(null);
            dbUnsetSwAddrMethod(swAddrMethod);
            clearShortNameCache();
        }
    }

    /**
     * Removes the specified swAddrMethod from this package without updating the
     * swAddrMethod's reference back to its package.
     *
     * @param swAddrMethod
     * @exception TresosDBException
     */
    public void nonRecursiveRemoveSwAddrMethod(ISwAddrMethod swAddrMethod)
            throws TresosDBException {
        Assert.assertNotNull("swAddrMethod", swAddrMethod);
        Assert.assertNotEmpty("swAddrMethod.getShortName()", swAddrMethod.getShortName());

        dbLoadSwAddrMethod(false);
        if (m_swAddrMethods.containsKey(swAddrMethod.getShortName())) {
            m_swAddrMethods.remove(swAddrMethod.getShortName());
            dbUnsetSwAddrMethod(swAddrMethod);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameSwAddrMethod(ISwAddrMethod swAddrMethod, String newShortName)
            throws TresosDBException {
        Assert.assertNotNull("swAddrMethod", swAddrMethod);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadSwAddrMethod(false);

        // The child must be registered under its current short name as this very instance.
        if (m_swAddrMethods.get(swAddrMethod.getShortName()) != swAddrMethod) {
            throw new TresosDBException(7,
                    "unknown child");
        }

        if (m_swAddrMethods.containsKey(newShortName)) {
            throw new TresosDBException(1,
                    "A child with this short name already exists");
        }

        // A LinkedHashMap cannot change a key in place, so the map is rebuilt to keep the order.
        // For example, {A, B, C} with B renamed to X becomes {A, X, C}. Only the key changes here.
        // The child's own short name is not set, and nothing is written to the database.
        LinkedHashMap<String, ISwAddrMethod> newSwAddrMethods = new LinkedHashMap<String, ISwAddrMethod>(
                m_swAddrMethods.size());
        for (ISwAddrMethod child : m_swAddrMethods.values()) {
            String shortname = child == swAddrMethod ? newShortName : child.getShortName();
            newSwAddrMethods.put(shortname, child);
        }

        // Views returned earlier by getSwAddrMethods still wrap the old map and do not see later
        // changes.
        m_swAddrMethods = newSwAddrMethods;

        clearShortNameCache();
    }

    protected void unsetAllSwAddrMethod()
            throws TresosDBException {
        dbLoadSwAddrMethod(false);
        
        if (m_swAddrMethods == null) {
            return;
        }

        // This iterates over a copy, because setARPackage(null) on the child may modify
        // m_swAddrMethods.
        for (ISwAddrMethod swAddrMethod : new ArrayList<ISwAddrMethod>(m_swAddrMethods.values())) {
            swAddrMethod.setARPackage(null);
            dbUnsetSwAddrMethod(swAddrMethod);
        }

        // The map is cleared after the loop whether or not each child dropped its link.
        m_swAddrMethods.clear();
        clearShortNameCache();
    }
    
    /**
     * @see IARPackage#getSwAddrMethods()
     */
    @Override
    public Map<String, ? extends ISwAddrMethod> getSwAddrMethods() throws TresosDBException {
        dbLoadSwAddrMethod(false);
        // This is a read-only view over the current map. Writes must go through add, remove or
        // rename.
        return Collections.unmodifiableMap(m_swAddrMethods);
    }

    /**
     * @see IARPackage#isSwAddrMethodOptional()
     */
    @Override
    public boolean isSwAddrMethodOptional() {
        return true;
    }
    /**
     * Assigns given swAddrMethod at this ARPackage.
     *
     * @param swAddrMethod
     * @throws TresosDBException
     */
    private void dbSetSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {
        // Because the mode is not 2, a child that is already persistent is linked without being
        // saved again.
        dbSetSwAddrMethod(swAddrMethod, 3);
    }



    /**
     * This holds the swAddrMethods whose database row already points at this package. The same
     * rule applies as for implementations.
     */
    private HashSet<ISwAddrMethod> m_dbIsSetSwAddrMethods = new HashSet<ISwAddrMethod>(4);

    /**
     * Assigns the given swAddrMethod at the current ARPackage.
     * The swAddrMethod is saved first if it is not yet persistent or if save mode 2 is given.
     *
     * @param swAddrMethod the object which must be handled
     * @param saveMode the save mode passed on to the swAddrMethod's save
     * @throws TresosDBException
     */
    private void dbSetSwAddrMethod(ISwAddrMethod swAddrMethod, int saveMode) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // The child is saved first when it is not yet persistent, so that dbGetId below
                // returns a stored row id.
                if (!swAddrMethod.dbIsPersistent()) {
                    ((IPersistentEntity) swAddrMethod).dbSave(m_tresosDB, saveMode);
                } else if (saveMode == 2) {
                    ((IPersistentEntity) swAddrMethod).dbSave(m_tresosDB, saveMode);
                }

                // The tracking set holds the children whose row already points at this package.
                // Only untracked children get the UPDATE. A child is added to the set only after
                // the update has run, so a failed update is tried again on the next call.
                if (!m_dbIsSetSwAddrMethods.contains(swAddrMethod)) {
                    long otherId = swAddrMethod.dbGetId();
                    // "UPDATE CMN_SwAddrMethod SET ARPackage_SwAddrMethod_ID=? WHERE ID=?"
                    PreparedStatement query = accessor
                            .getPreparedStatement("ARPackage_dbSetSwAddrMethod");
                    try { 
                        if (query == null) {
                            query = accessor
                                    .createPreparedStatement(
                                            "ARPackage_dbSetSwAddrMethod",
                                            accessor
                                                    .createUpdateRow(
                                                            "CMN_SwAddrMethod",
                                                            "ID", null,
                                                            new String[] { "ARPackage_SwAddrMethod_ID" }));
                        }

                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetSwAddrMethods.add(swAddrMethod);
                    } catch (SQLException e) {
                        m_tresosDB
                                .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                        .getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB
                                .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                        .getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetSwAddrMethod(ISwAddrMethod swAddrMethod) {
        // The UPDATE runs only for a child whose link was written or loaded before. The child
        // leaves the tracking set in every case, so a later dbSet writes the link again.
        if (dbIsPersistent() && swAddrMethod.dbIsPersistent()
                && m_dbIsSetSwAddrMethods.contains(swAddrMethod)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = swAddrMethod.dbGetId();
                // "UPDATE CMN_SwAddrMethod SET ARPackage_SwAddrMethod_ID=? WHERE ID=?"
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwAddrMethod");
                try { 
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbSetSwAddrMethod",
                                accessor.createUpdateRow(
                                "CMN_SwAddrMethod", "ID", null,
                                new String[] { "ARPackage_SwAddrMethod_ID" }));
                    }

                    // This clears the owner column. It reuses the statement that dbSet prepares
                    // under the same name, because only parameter 1 differs.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB
                            .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                    .getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB
                            .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                    .getMessage()));
                }
            }
        }
        m_dbIsSetSwAddrMethods.remove(swAddrMethod);
    }

    /**
     * Loads the swAddrMethods.
     */
    protected void dbLoadSwAddrMethod(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor
                    .getPersistentEntityCache();
            synchronized (accessor) {
                // Same scheme as the implementation load. The key must match the one in setLoaded
                // below.
                if (cache.isLoaded(dbGetType(), 11)) {
                    if (recurse) {
                        m_swAddrMethods = null;
                    } else {
                        if (m_swAddrMethods == null) {
                            m_swAddrMethods = new LinkedHashMap<String, ISwAddrMethod>();
                        }

                        return;
                    }
                }

                List<String> dbLoadAttributesSwAddrMethod = Arrays.asList(new String[] {
                        "category", "shortName",
                        "uuid"
                });

                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSwAddrMethod");
                try { 
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "ARPackage_dbLoadSwAddrMethod",
                                        accessor.createSelectRow("CMN_SwAddrMethod", "ID",
                                                null,
                                                "ARPackage_SwAddrMethod_ID",
                                                dbLoadAttributesSwAddrMethod.toArray(new String[dbLoadAttributesSwAddrMethod.size()])

                                                ));
                    }

                    List<Pair<Long, ISwAddrMethod>> referencedIds = new ArrayList<Pair<Long, ISwAddrMethod>>();
                    SwAddrMethod.dbClassLoadIdentifiableSwAddrMethod(
                            m_tresosDB, query, dbLoadAttributesSwAddrMethod, recurse,
                            referencedIds);

                    boolean isDbClassLoadARPackage = false;
                    // Children are spread to their owning packages exactly as in
                    // dbLoadImplementation. Only one class-wide load of packages is tried per
                    // pass.
                    for (Pair<Long, ISwAddrMethod> entry : referencedIds) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {
                            // it's me
                            if (m_swAddrMethods == null) {
                                m_swAddrMethods = new LinkedHashMap<String, ISwAddrMethod>();
                            }
                            m_swAddrMethods.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetSwAddrMethods.add(entry.getLast());
                        } else {
                            // maybe another object is loaded, let's set cache
                            // up to date
                            IARPackage other = (IARPackage) cache.getEntity(
                                    dbGetType(), id);
                            if (other == null) {
                                if (!isDbClassLoadARPackage) {
                                    dbClassLoadARPackage(m_tresosDB, false);
                                    isDbClassLoadARPackage = true;

                                    // deleted entity in cache?
                                    other = (IARPackage) cache.getEntity(
                                            dbGetType(), id);
                                }
                            }

                            if (other instanceof ARPackage) {
                                if (((ARPackage) other).m_swAddrMethods == null) {
                                    ((ARPackage) other).m_swAddrMethods = new LinkedHashMap<String, ISwAddrMethod>();
                                }
                                ((ARPackage) other).m_swAddrMethods.put(entry.getLast().getShortName(), entry.getLast());
                                ((ARPackage) other).m_dbIsSetSwAddrMethods.add(entry.getLast());
                            }
                        }
                    }

                    cache.setLoaded(dbGetType(), 11);

                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                            .getMessage()));
                }
            }
        }
        synchronized (this) {
            if (m_swAddrMethods == null) {
                // empty swAddrMethod
                m_swAddrMethods = new LinkedHashMap<String, ISwAddrMethod>();
            }
        }
    }

    /**
     * Saves the swAddrMethods.
     * 
     * @param saveMode
     */
    protected void dbSaveSwAddrMethod(int saveMode) throws TresosDBException{
        // This does nothing for a package that is not persistent. Each child is linked with the
        // given save mode, so with mode 2 children that are already persistent are saved again.
        if (dbIsPersistent()) {
            if (m_swAddrMethods != null) {
                for (ISwAddrMethod o : m_swAddrMethods.values()) {
                    dbSetSwAddrMethod(o, saveMode);
                }
            } else {
                // empty swAddrMethods
                m_swAddrMethods = new LinkedHashMap<String, ISwAddrMethod>();
            }
        }
    }

    /**
     * Sets the systems.
     *
     * @param systems
     */
    protected void setSystems_(Map<String, ISystem> systems) {
        // Old systems are removed first, so incoming systems with matching short names are not
        // rejected.
        Map<String, ? extends ISystem> entities = getSystems();
        if (entities != null) {
            for (ISystem entity : entities.values()) {
                removeSystem(entity);
            }
        }
        if (systems != null) {
            for (ISystem entity : systems.values()) {
                addSystem(entity);
            }
        }
    }

    /**
     * Retrieves the systems.
     * @return
     */
    protected LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.System> getSystems_() {
        dbLoadSystem(false);
        @SuppressWarnings("unchecked")
        LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.System> result = (LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.System>) (LinkedHashMap<?, ?>) m_systems;
        return result;
    }

    /**@see IARPackage#addSystem.
     */
    @Override
    public void addSystem(ISystem system)
            throws TresosDBException {
        Assert.assertNotNull("system", system);
        Assert.assertNotEmpty("system.getShortName()", system.getShortName());

        dbLoadSystem(false);
        // Systems follow the same rules as swAddrMethods. The same instance is a no-op, and a
        // different instance with the same name is rejected.
        if (m_systems.containsKey(system.getShortName()))  {
            if (m_systems.get(system.getShortName()) != system){
                throw new TresosDBException(1,
                        "A child with this short name already exists");
            }
        }
        else {
            // check errors
            checkAddSystem(system);

            ((lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.System) system)
                    .nonRecursiveSetARPackage(this);
        }
    }

     /**
     * Adds the specified system to this package without updating the
     * system's reference back to its package.
     * An entry with the same short name is replaced.
     *
     * @param system
     * @throws TresosDBException
     */
    public void nonRecursiveAddSystem(ISystem system)
            throws TresosDBException {
        // This replaces any entry with the same short name without any checks.
        dbLoadSystem(false);

        m_systems.put(system.getShortName(), system);
        dbSetSystem(system);
        clearShortNameCache();
    }

    /**
     *
     * Checks the system for errors
     * @param system is the object which should be added
     * @throws TresosDBException
     */
     private void checkAddSystem(ISystem system) throws TresosDBException {
         if(system == null){
            return;
         }

        IClassEntity parent = ((IClassEntity) system).modelGetParent();

        // A system that has a TresosDB but no parent is a root and cannot be added. Systems from
        // two different TresosDB instances cannot be linked.
        if ((system.dbGetTresosDB()!=null)
                  && (parent == null)){
                throw new TresosDBException(3,"Cannot add root entity as child");
        }
        else if(   (dbGetTresosDB()!=null)
                && (system.dbGetTresosDB()!=null)
                && ((dbGetTresosDB() != system.dbGetTresosDB())))   {
             throw new TresosDBException(3,
                                        "Cannot add reference to entity in another TresosDB");
        }
        else if ((system instanceof IIdentifiableClassEntity)){
            checkAddNewShortNameChild((IIdentifiableClassEntity) system);
        }

    }

    /**
     * @see IARPackage#removeSystem(ISystem).
     */
    @Override
    public void removeSystem(ISystem system)
            throws TresosDBException {
        Assert.assertNotNull("system", system);
        Assert.assertNotEmpty("system.getShortName()", system.getShortName());

        dbLoadSystem(false);
        if (m_systems.containsKey(system.getShortName())) {
            // The entry is removed before setARPackage(null), so any call back into this package
            // finds no entry.
            m_systems.remove(system.getShortName());
            system.setARPackage(null);
            dbUnsetSystem(system);
            clearShortNameCache();
        }
    }

    /**
     * Removes the specified system from this package without updating the
     * system's reference back to its package.
     *
     * @param system
     * @exception TresosDBException
     */
    public void nonRecursiveRemoveSystem(ISystem system)
            throws TresosDBException {
        Assert.assertNotNull("system", system);
        Assert.assertNotEmpty("system.getShortName()", system.getShortName());

        dbLoadSystem(false);
        if (m_systems.containsKey(system.getShortName())) {
            m_systems.remove(system.getShortName());
            dbUnsetSystem(system);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameSystem(ISystem system, String newShortName)
            throws TresosDBException {
        Assert.assertNotNull("system", system);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadSystem(false);

        if (m_systems.get(system.getShortName()) != system) {
            throw new TresosDBException(7,
                    "unknown child");
        }

        if (m_systems.containsKey(newShortName)) {
            throw new TresosDBException(1,
                    "A child with this short name already exists");
        }

        // The map is rebuilt to keep the order while one key changes. Nothing is written to the
        // database.
        LinkedHashMap<String, ISystem> newSystems = new LinkedHashMap<String, ISystem>(
                m_systems.size());
        for (ISystem child : m_systems.values()) {
            String shortname = child == system ? newShortName : child.getShortName();
            newSystems.put(shortname, child);
        }

        m_systems = newSystems;

        clearShortNameCache();
    }

    protected void unsetAllSystem()
            throws TresosDBException {
        dbLoadSystem(false);
        
        if (m_systems == null) {
            return;
        }

        // This iterates over a copy, because setARPackage(null) may modify m_systems.
        for (ISystem system : new ArrayList<ISystem>(m_systems.values())) {
            system.setARPackage(null);
            dbUnsetSystem(system);
        }

        m_systems.clear();
        clearShortNameCache();
    }
    
    /**
     * @see IARPackage#getSystems()
     */
    @Override
    public Map<String, ? extends ISystem> getSystems() throws TresosDBException {
        dbLoadSystem(false);
        // This is a read-only view. After renameSystem, older views keep the replaced map.
        return Collections.unmodifiableMap(m_systems);
    }

    /**
     * @see IARPackage#isSystemOptional()
     */
    @Override
    public boolean isSystemOptional() {
        return true;
    }
    /**
     * Assigns given system at this ARPackage.
     *
     * @param system
     * @throws TresosDBException
     */
    private void dbSetSystem(ISystem system) throws TresosDBException {
        // With this save mode, a system that is already persistent is not saved again before
        // linking.
        dbSetSystem(system, 3);
    }



    /**
     * This holds the systems whose database row already points at this package. The same rule
     * applies as for swAddrMethods.
     */
    private HashSet<ISystem> m_dbIsSetSystems = new HashSet<ISystem>(4);

}
