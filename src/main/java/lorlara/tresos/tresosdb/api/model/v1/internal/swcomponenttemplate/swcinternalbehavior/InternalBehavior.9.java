package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcimplementation.SwcImplementation;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.LocalParameterInitValueAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.ILocalParameterInitValueAssignment;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent internal behavior. Each reference list is loaded lazily from the database for all
 * behaviors of the type at once and is kept non-null after any load attempt.
 */
public class InternalBehavior
        extends AbstractIdentifiable
        implements IPersistentEntity, IIdentifiableClassEntity, IInternalBehavior, IConstants, IModelElementNames {
    /**
     * Keyed by short name in insertion order; null until the first load or save.
     */
    private LinkedHashMap<String, ICalprmElementPrototype> m_sharedCalprms = null;
    private IARPackage m_aRPackage = null;
    private LinkedHashSet<ISwcImplementation> m_implementations = null;
    private LinkedHashSet<ILocalParameterInitValueAssignment> m_initValues = null;

    /**
     * Holds every prototype placed into a shared calprm map by a database load, whether into this
     * behavior or another.
     */
    private HashSet<ICalprmElementPrototype> m_dbIsSetSharedCalprms = new HashSet<>(4);

    /**
     * Loads the referenced sharedCalprms from the database and distributes them to their owning behaviors.
     */
    protected void dbLoadSharedCalprm(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor	= m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // Once this type is marked loaded, a non-recursive call only makes sure the map
                // exists. A recursive call drops the current map so it is rebuilt purely from the
                // rows read below.
                if (cache.isLoaded(dbGetType(), 9)) {
                    if (!recurse) {
                        if (m_sharedCalprms == null) {
                            m_sharedCalprms = new LinkedHashMap<>();
                        }
                        return;
                    } else {
                        m_sharedCalprms = null;
                    }
                }

                // The same attribute list both builds the select and tells the loader which
                // columns to read, so the two always match.
                List<String> dbLoadAttributesSharedCalprm = Arrays.asList(new String[] { "category", "shortName", "uuid" });
                PreparedStatement query = accessor.getPreparedStatement("InternalBehavior_dbLoadSharedCalprm"
                        );
                try {
                    // The prepared statement is kept by the accessor under this name and created
                    // only on first use.
                    if (query == null) {
                        query = accessor.createPreparedStatement("InternalBehavior_dbLoadSharedCalprm"
                                , accessor.createSelectRow("SWC_CalprmElementPrototype", "ID", null, "InternalBehavior_SharedCalprm_ID"
                                , dbLoadAttributesSharedCalprm.toArray(new String[dbLoadAttributesSharedCalprm.size()])
                                ));
                    }
                    List<Pair<Long, ICalprmElementPrototype>> referencedIds = new ArrayList<>();
                    CalprmElementPrototype.dbClassLoadIdentifiableCalprmElementPrototype(m_tresosDB, query, dbLoadAttributesSharedCalprm, recurse, referencedIds);
                    boolean isDbClassLoadInternalBehavior = false;
                    // One query returns the rows for every behavior of this type, each paired with
                    // its owner's id. Rows for other behaviors go straight into those instances,
                    // which is why the loaded flag below can be set for the whole type at once.
                    for (Pair<Long, ICalprmElementPrototype> entry : referencedIds) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {
                            if (m_sharedCalprms == null) {
                                m_sharedCalprms = new LinkedHashMap<>();
                            }
                            // The map is keyed by short name, so a later prototype with the same
                            // short name replaces the earlier one. The set of loaded prototypes
                            // keeps both.
                            m_sharedCalprms.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetSharedCalprms.add(entry.getLast());
                        } else { // add from another parent
                            IInternalBehavior other = (IInternalBehavior)cache.getEntity((Class<IPersistentEntity>)dbGetType(), id);
                            // The class load runs at most once per call, however many owners are
                            // missing. An id still absent from the cache afterwards gives null,
                            // and the instanceof check skips that row.
                            if (other == null && !isDbClassLoadInternalBehavior) {
                                dbClassLoadInternalBehavior(m_tresosDB, false);
                                isDbClassLoadInternalBehavior = true;
                                other = (IInternalBehavior)cache.getEntity((Class<IPersistentEntity>)dbGetType(), id);
                            }
                            if (other instanceof InternalBehavior) { // just to be sure...
                                if (((InternalBehavior) other).m_sharedCalprms == null) {
                                   ((InternalBehavior) other).m_sharedCalprms = new LinkedHashMap<>();
                                }
                                ((InternalBehavior) other).m_sharedCalprms.put(entry.getLast().getShortName(), entry.getLast());
                               ((InternalBehavior) other).m_dbIsSetSharedCalprms.add(entry.getLast());
                            }
                        }
                    }
                    // The flag is set only after every row has been handed out. When a
                    // TresosDBException is caught it is never set, so the next call runs the query
                    // again.
                    cache.setLoaded((Class<IPersistentEntity>)dbGetType(), 9);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  }
            }
        }
        // Runs on every path, including non-persistent entities and a failed load, so callers
        // always get a non-null map.
        synchronized(this) {
            if (m_sharedCalprms == null) {
                m_sharedCalprms = new LinkedHashMap<>();
            }
        }
    }

    /**
     * A persistent behavior whose map was never loaded gets an empty map and writes nothing.
     */
    protected void dbSaveSharedCalprm(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_sharedCalprms != null) {
                for (ICalprmElementPrototype o : m_sharedCalprms.values()) {
                    dbSetSharedCalprm(o, ref);
                }
            } else {
                m_sharedCalprms = new LinkedHashMap<>();
            }
        }
    }

    protected void setARPackage_(IARPackage aRPackage) {
        setARPackage(aRPackage);
    }

    /**
     * The cast throws ClassCastException when the package is an IARPackage that is not an
     * ARPackage.
     */
    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        return (ARPackage)m_aRPackage;
    }

    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);

        // Identity comparison. Setting the current package again does nothing and skips the
        // checks.
        if (m_aRPackage == aRPackage) {
            return;
        }
        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * The steps run in this order: leave the old package's list, then, if there is no new package,
     * delete from the database and drop the TresosDB, then join the new package and adopt its
     * TresosDB.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }

        IARPackage old = m_aRPackage;

        if (old instanceof ARPackage) {   // remove from InternalBehavior list
             ((ARPackage)old).nonRecursiveRemoveInternalBehavior(this);
        }

        if (aRPackage == null) {
            m_aRPackage = null;
            // Losing the package deletes this entity from the database before it is detached from
            // its TresosDB.
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }

        m_aRPackage = aRPackage;

        if (m_aRPackage != null) {
            if (m_aRPackage instanceof ARPackage) { // add to InternalBehavior list...
                 ((ARPackage)m_aRPackage).nonRecursiveAddInternalBehavior(this);
            }
            // The behavior always takes over the TresosDB of its new package before the package
            // link is written.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    /**
     * A null package is always allowed. A root entity that already belongs to a TresosDB cannot
     * get a parent. Two different TresosDBs are rejected only when both sides have one.
     */
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        if (aRPackage == null) {
            return;
        }
        // can't set parent of root entity
        if (dbGetTresosDB() != null && modelHasParent() == false) {
            throw new TresosDBException(3, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * This goes through setARPackage(null), so a persistent behavior is deleted from the database.
     */
    protected void unsetAllARPackage() throws TresosDBException {
        setARPackage(null);
    }

    @Override
    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    @Override
    public boolean isARPackageValid() throws TresosDBException {
        // Asking triggers a package load first.
        return (getARPackage() != null);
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

    /**
     * Deletes this entity from the database once it loses its package.
     */
    private void dbUnsetARPackage(IARPackage aRPackage) {
        dbDelete();
    }

    /**
     * Loads the owning packages of the behaviors from the database and assigns them to the cached behaviors.
     */
    protected void dbLoadARPackage(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            // A recursive call ignores the loaded flag but keeps the current package until the
            // rows have been read.
            if (!recurse && cache.isLoaded(dbGetType(), 10)) return;

            List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "category", "shortName", "uuid" });
            PreparedStatement query = accessor.getPreparedStatement(
                    "InternalBehavior_dbLoadARPackage");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("InternalBehavior_dbLoadARPackage"
                            , accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "SWC_InternalBehavior", "ID", "ARPackage_InternalBehavior_ID"
                            , dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])
                            )
                        );
                }
                List<Pair<Long, IARPackage>> referencedIds = new ArrayList<>();
                ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
                // Only this instance's package is cleared here. Other behaviors keep their package
                // unless a row names them.
                m_aRPackage = null; // reset to load new ARPackage
                boolean isDbClassLoadInternalBehavior = false;
                for (Pair<Long, IARPackage> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    // This instance gets no special case; its own package arrives through the
                    // cache lookup like every other owner's.
                    IInternalBehavior other = (IInternalBehavior)cache.getEntity((Class<IPersistentEntity>)dbGetType(), id);
                    if (other == null && !isDbClassLoadInternalBehavior) {
                        dbClassLoadInternalBehavior(m_tresosDB, false);
                        isDbClassLoadInternalBehavior = true;
                        other = (IInternalBehavior)cache.getEntity((Class<IPersistentEntity>)dbGetType(), id);
                    }
                    if (other instanceof InternalBehavior) { // just to be sure...
                        ((InternalBehavior)other).m_aRPackage = referencedId.getLast();
                    }
                }
                cache.setLoaded((Class<IPersistentEntity>)dbGetType(), 10);
                clearShortNameCache();
            } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              }
        }
    }

    protected void dbSaveARPackage(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_aRPackage != null) {
            dbSetARPackage(m_aRPackage, ref);
        }
    }

    protected void setImplementations_(Set<ISwcImplementation> implementations) {
        Set<? extends ISwcImplementation> entities = getImplementations();
        if (entities != null) {
            for (ISwcImplementation entity : entities) {
                 removeImplementation(entity);
            }
        }
        if (implementations != null) {
            for (ISwcImplementation entity : implementations) {
                 addImplementation(entity);
            }
        }
    }

    protected LinkedHashSet<SwcImplementation> getImplementations_() {
        dbLoadImplementation(false);
        checkImplementation();
        return (LinkedHashSet)m_implementations;
    }

    @Override
    public void addImplementation(ISwcImplementation implementation) throws TresosDBException {
        Assert.assertNotNull("implementation", implementation); //$NON-NLS-1$
        dbLoadImplementation(false);
        // dbLoadImplementation always leaves the set non-null, so no null check is needed before
        // contains.
        if (m_implementations.contains(implementation)) {
            return;
        }
        checkAddImplementation(implementation);
        m_implementations.add(implementation);
        // The back-reference is set after the implementation joins the set.
        implementation.setBehavior( this);
        dbSetImplementation(implementation);
    }

    private void checkAddImplementation(ISwcImplementation implementation) throws TresosDBException {
        if (dbGetTresosDB() != null && implementation.dbGetTresosDB() != null && dbGetTresosDB() != implementation.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeImplementation(ISwcImplementation implementation) throws TresosDBException {
        Assert.assertNotNull("implementation", implementation); //$NON-NLS-1$
        dbLoadImplementation(false);
        if (!m_implementations.contains(implementation)) {
            return;
        }
        m_implementations.remove(implementation);
        implementation.setBehavior( null);
        dbUnsetImplementation(implementation);
    }

    protected void unsetAllImplementation() throws TresosDBException {
        dbLoadImplementation(false);
        if (m_implementations == null) {
            return;
        }
        // The field gets a fresh empty set first, and the loop walks a copy of the old set. The
        // loop is therefore unaffected by anything that changes either set while back-references
        // are cleared.
        Set<? extends ISwcImplementation> implementations = m_implementations;
        m_implementations = new LinkedHashSet<ISwcImplementation>();
        for (ISwcImplementation implementation : new ArrayList<ISwcImplementation>(implementations)) {
            implementation.setBehavior(null);
        }
        dbUnsetImplementation(implementations);
    }

    @Override
    public Set<? extends ISwcImplementation> getImplementations() throws TresosDBException {
        dbLoadImplementation(false);
        checkImplementation();
        // Callers get a read-only view of the live set, so later additions and removals show
        // through it.
        return Collections.unmodifiableSet(m_implementations);
    }

    /**
     * Only a persistent behavior is checked. Links to implementations that are no longer
     * persistent are dropped and their back-reference is cleared.
     */
    private void checkImplementation() throws TresosDBException {
        if (dbIsPersistent()) {
            // remove dangling links
            Set<ISwcImplementation> dangling = null;
            // Dangling entries are collected first and removed afterwards, because removing while
            // iterating the set would throw ConcurrentModificationException.
            for (ISwcImplementation implementation : m_implementations) {
                if (!implementation.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<ISwcImplementation>();
                    }
                    dangling.add(implementation);
                }
            }
            if (dangling != null) {
                m_implementations.removeAll(dangling);
                for (ISwcImplementation implementation : dangling) { // unset other side of references
                    implementation.setBehavior(null);
                    dbUnsetImplementation(implementation);
                }
            }
        }
    }

    @Override
    public boolean isImplementationOptional() {
        return true;
    }

    private void dbSetImplementation(ISwcImplementation implementation) throws TresosDBException {
        dbSetImplementation(implementation, 3);
    }

    private void dbSetImplementation(ISwcImplementation implementation, int ref) throws TresosDBException {
    }

    private void dbUnsetImplementation(ISwcImplementation implementation) {
    }

    private void dbUnsetImplementation(Set<? extends ISwcImplementation> implementations) {
    }

    /**
     * Loads the referenced implementations from the database and distributes them to their owning behaviors.
     */
    protected void dbLoadImplementation(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor	= m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // Same pattern as the shared calprms: when already loaded, a non-recursive call
                // only guarantees a set, and a recursive call rebuilds it.
                if (cache.isLoaded(dbGetType(), 11)) {
                    if (!recurse) {
                        if (m_implementations == null) {
                            m_implementations = new LinkedHashSet<ISwcImplementation>();
                        }
                        return;
                    } else {
                        m_implementations = null;
                    }
                }

                List<String> dbLoadAttributesImplementation = Arrays.asList(new String[] { "codeGenerator", "programmingLanguage", "swMajorVersion", "swMinorVersion", "swPatchVersion", "vendorId", "category", "shortName", "uuid", "requiredRTEVendor" });
                PreparedStatement query = accessor.getPreparedStatement(
                        "InternalBehavior_dbLoadImplementation"
                        );
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("InternalBehavior_dbLoadImplementation"
                                , accessor.createSelectIdsFromJoin("CMN_Implementation", "ID", "Implementation_Type", "REF_InternalBehavior_implementation", "ID", "InternalBehavior_Implementation_ID"
                                , dbLoadAttributesImplementation.toArray(new String[dbLoadAttributesImplementation.size()])
                                ));
                    }
                    List<Pair<Long, ISwcImplementation>> referencedIds = new ArrayList<>();
                    SwcImplementation.dbClassLoadSwcImplementation(m_tresosDB, query, dbLoadAttributesImplementation, recurse, referencedIds);
                    boolean isDbClassLoadInternalBehavior = false;
                    for (Pair<Long, ISwcImplementation> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IInternalBehavior other = (IInternalBehavior)cache.getEntity((Class<IPersistentEntity>)dbGetType(), id);
                        if (other == null && !isDbClassLoadInternalBehavior) {
                            dbClassLoadInternalBehavior(m_tresosDB, false);
                            isDbClassLoadInternalBehavior = true;
                            other = (IInternalBehavior)cache.getEntity((Class<IPersistentEntity>)dbGetType(), id);
                        }
                        if (other instanceof InternalBehavior) { // just to be sure...
                            if (((InternalBehavior) other).m_implementations == null) {
                               ((InternalBehavior) other).m_implementations = new LinkedHashSet<ISwcImplementation>();
                            }
                           ((InternalBehavior) other).m_implementations.add(referencedId.getLast()
                        );
                        }
                    }
                    // This behavior may have no rows, so its set is created here before the type
                    // is marked loaded.
                    if (m_implementations == null) {
                        m_implementations = new LinkedHashSet<ISwcImplementation>();
                    }
                    cache.setLoaded((Class<IPersistentEntity>)dbGetType(), 11);
                } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  }
            }
        }
        synchronized(this) {
            if (m_implementations == null) {
                m_implementations = new LinkedHashSet<ISwcImplementation>();
            }
        }
    }

    protected void dbSaveImplementation(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_implementations == null) {
                m_implementations = new LinkedHashSet<ISwcImplementation>();
            }
        }
    }

    protected void setInitValues_(Set<ILocalParameterInitValueAssignment> initValues) {
        Set<? extends ILocalParameterInitValueAssignment> entities = getInitValues();
        if (entities != null) {
            for (ILocalParameterInitValueAssignment entity : entities) {
                removeInitValue(entity);
            }
        }
        if (initValues != null) {
            for (ILocalParameterInitValueAssignment entity : initValues) {
                addInitValue(entity);
            }
        }
    }

    /**
     * Unlike getImplementations_, no dangling links are removed here.
     */
    protected LinkedHashSet<LocalParameterInitValueAssignment> getInitValues_() {
        dbLoadInitValue(false);
        return (LinkedHashSet)m_initValues;
    }

    @Override
    public void addInitValue(ILocalParameterInitValueAssignment initValue) throws TresosDBException {
        Assert.assertNotNull("initValue", initValue); //$NON-NLS-1$
        dbLoadInitValue(false);
        if (m_initValues.contains(initValue)) {
            return;
        }
        checkAddInitValue(initValue);
        // the init value registers itself here via nonRecursiveAddInitValue
        ( (LocalParameterInitValueAssignment) initValue).nonRecursiveSetInternalBehavior(this);
    }

    /**
     * No validation or duplicate check happens here; the set silently ignores a duplicate. The
     * short-name cache is cleared because the set of children has changed.
     */
    public void nonRecursiveAddInitValue(ILocalParameterInitValueAssignment initValue) throws TresosDBException {
        dbLoadInitValue(false);
        m_initValues.add(initValue);
        dbSetInitValue(initValue);
        clearShortNameCache();
    }

    /**
     * A null value passes. An init value that belongs to a TresosDB but has no parent is a root
     * and is rejected. Identifiable values must also pass the short-name check among siblings.
     */
    private void checkAddInitValue(ILocalParameterInitValueAssignment initValue) throws TresosDBException {
        if (initValue == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) initValue).modelGetParent();
        if (initValue.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && initValue.dbGetTresosDB() != null && dbGetTresosDB() != initValue.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        if (initValue instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) initValue);
        }
    }
}
