package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ServiceProviderEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract class for class 'PortInterface'
 */
public abstract class AbstractPortInterface extends AbstractIdentifiable
        implements IPersistentEntity, IIdentifiableClassEntity, 
        IPortInterface, IConstants, IModelElementNames {

    /**
     * mask to mark attributes as invalid
     */
    private long m_validMask = 0x01;

    /**
     * get class for internal use
     */
    @Override
    public Class<?> dbGetType() { return AbstractPortInterface.class; }

    /**
     * set TresosDB for this class
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Setting the same TresosDB again is a no-op and does not reach the superclass.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * load instances of AbstractPortInterface from database
     * 
     * @param tresosDB the TresosDB instance
     * @param recurse recursively load instances?
     * @throws TresosDBException
     * @return returns the loaded class instances (not including depending classes)
     */
    public static LinkedHashSet<IPortInterface> dbClassLoadAbstractPortInterface(
            TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // TODO where and order by with caching
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // create query statement
        PreparedStatement statement = accessor
                .getPreparedStatement("AbstractPortInterface_selectIds");
        // The statement is created once and then reused under its name for later calls.
        if (statement == null) {
            statement = accessor
                    .createPreparedStatement("AbstractPortInterface_selectIds",
                            accessor.createSelectIds(
                                    "SWC2_PortInterface", "ID", "PortInterface_Type", null));
        }

        // execute statement
        return dbClassLoadAbstractPortInterface(tresosDB,
                statement, null, recurse);
    }

    /**
     * load AbstractPortInterface instance by id from database
     * 
     * @param tresosDB the TresosDB instance
     * @param recurse recursively load instances?
     * @throws TresosDBException
     * @return returns the loaded class instance or null if none was found (does not load depending instances)
     */
    @SuppressWarnings("unchecked")
    public static IPortInterface dbClassLoadAbstractPortInterface(TresosDB tresosDB, long id,
            boolean recurse) throws TresosDBException {
        // TODO order by
        
        // create query statement
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement statement = accessor
                .createPreparedStatement("AbstractPortInterface_selectClassById",
                        accessor.createSelectRowById("SWC2_PortInterface", "ID", "PortInterface_Type", null));
        try {
            statement.setLong(1, id);
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // A failed parameter bind is queued and reported as null, the same result as an id
            // with no row.
            return null;
        }
        
        // execute statement
        LinkedHashSet<IPortInterface> loadedClasses = dbClassLoadAbstractPortInterface(tresosDB, statement, null, recurse);
        // Only the first loaded instance is returned. Rows the discriminator rejects do not count.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * load instances of AbstractPortInterface from database by given statement
     * 
     * @param tresosDB the TresosDB instance
     * @param statement the prepared statement
     * @param attributes the list of attribute values, these are prefetched into the created/loaded instances;
     *                   if null the constructor used only the id
     * @param recurse recursively load instances?
     * @return returns the loaded class instances (not including depending classes)
     */
    public static LinkedHashSet<IPortInterface> dbClassLoadAbstractPortInterface(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadAbstractPortInterface(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * load instances of AbstractPortInterface from database
     * 
     * @param tresosDB the TresosDB instance
     * @param statement the prepared statement
     * @param attributes the list of attribute values, these are prefetched into the created/loaded instances,
     *                   if null the constructor used only the id;
     *                   for creating/loading instances, database table columns have to match attributes
     * @param recurse recursively load instances?
     * @param referingIds receives pairs of the last result column value and the loaded instance (may be null)
     * @return returns the loaded class instances (not including depending classes)
     */
    @SuppressWarnings("unchecked")
    public static LinkedHashSet<IPortInterface> dbClassLoadAbstractPortInterface(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IPortInterface>> referingIds) {
        // An empty set is returned on every failure. Errors are queued on tresosDB, never thrown.
        LinkedHashSet<IPortInterface> classes = new LinkedHashSet<IPortInterface>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query execution and row reading run under the accessor lock. Referenced loading
            // below runs after the lock is released and the result is closed.
            synchronized (accessor) { // TODO could ensure unique access within first phase of datamodel initialization only
                
                // execute statement
                ResultSet result = null;

                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                            .getMessage()));
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                // load instances from result
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IPortInterface o = dbClassLoadCreateClassAbstractPortInterface(tresosDB,
                            result, attributes);
                    if (o == null) {
                        continue;
                    }

                    // Because instances come from the cache, repeated rows for one id add a single
                    // entry. Insertion order follows row order.
                    classes.add(o);
                    
                    if (referingIds != null) {
                        // The referring id is always read from the last column of the row.
                        referingIds.add(new Pair<Long, IPortInterface>(
                                new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // load referenced objects
            if (recurse) {
                // References are loaded only after all rows are read, so every instance from this
                // query is already in the cache.
                for (IPortInterface o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
            return classes;
        }
    }

    /**
     * load instances of AbstractPortInterface from database by given statement
     * Note: LinkedHashMap<> will not load instances with equal shortName
     * 
     * @param tresosDB the TresosDB instance
     * @param statement the prepared statement
     * @param attributes the list of attribute values, these are prefetched into the created/loaded instances;
     *                   if null the constructor used only the id
     * @param recurse recursively load instances?
     * @return returns the loaded class instances (not including depending classes)
     */
    public static LinkedHashMap<String, IPortInterface> dbClassLoadIdentifiableAbstractPortInterface(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableAbstractPortInterface(
                tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * load instances of AbstractPortInterface from database
     * Note: LinkedHashMap<> will not load instances with equal shortName
     * 
     * @param tresosDB the TresosDB instance
     * @param statement the prepared statement
     * @param attributes the list of attribute values, these are prefetched into the created/loaded instances,
     *                   if null the constructor used only the id;
     *                   for creating/loading instances, database table columns have to match attributes
     * @param recurse recursively load instances?
     * @param referingIds receives pairs of the last result column value and the loaded instance (may be null)
     * @return returns the loaded class instances (not including depending classes)
     */
    public static LinkedHashMap<String, IPortInterface> dbClassLoadIdentifiableAbstractPortInterface(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IPortInterface>> referingIds) {
        LinkedHashMap<String, IPortInterface> classes = new LinkedHashMap<String, IPortInterface>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) { // TODO could ensure unique access within first phase of datamodel initialization only
                
                // execute statement
                ResultSet result = null;

                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                // load instances from result
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IPortInterface o = dbClassLoadCreateClassAbstractPortInterface(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }

                    // A later row with the same shortName replaces the earlier map entry. The
                    // replaced instance stays in the cache, and referingIds still gets a pair for
                    // both rows.
                    classes.put(o.getShortName(), o);
                    
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IPortInterface>(
                                new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // load referenced objects
            if (recurse) {
                for (IPortInterface o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
            return classes;
        }
    }

    /**
     * create (if not already existing) a new instance for a given result row 
     * 
     * @param tresosDB the TresosDB instance
     * @param result the current result row
     * @param attributes the list of attribute values, these are prefetched into the created/loaded instances;
     *                   if null the constructor used only the id;
     *                   for creating/loading instances, database table columns have to match attributes
     * @throws TresosDBException
     * @return returns the loaded class instance (not including depending classes)
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static IPortInterface dbClassLoadCreateClassAbstractPortInterface(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // get id
            long id = result.getLong(1); // DATABASE implicit
            
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            // determine class from discriminator
            String discriminator = result.getString(2);
            // The discriminator column selects the concrete class through the factory. A row whose
            // class is unknown or is no port interface yields null, and the callers skip it.
            Class type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IPortInterface.class.isAssignableFrom(type)) {
                return null;
            }

            // reuse instance if already loaded
            IPortInterface o = (IPortInterface) accessor.getPersistentEntityCache()
                    .getEntity(AbstractPortInterface.class, id);
            // The cache is keyed by AbstractPortInterface.class and the row id. Any row already
            // loaded returns the same instance, and constructor prefetching is skipped for it.
            if (o == null) {
                // create new instance
                try {
                    // Without attributes, the (TresosDB, long) constructor is used. With
                    // attributes, the constructor reads the prefetched values from the current
                    // result row, so the columns must match the list.
                    if (attributes == null) {
                        // use key only constructor
                        Constructor c = type.getConstructor(
                                new Class[] { TresosDB.class, long.class });
                        o = (IPortInterface) c
                                .newInstance(new Object[] { tresosDB, id });
                    } else {
                        // use prefetching constructor
                        Constructor c = type
                                .getConstructor(new Class[] {
                                        TresosDB.class, long.class, ResultSet.class,
                                        List.class });
                        o = (IPortInterface) c.newInstance(new Object[] {
                                tresosDB, id, result, attributes });
                    }
                    // Registering the new instance makes later rows and later loads with the same
                    // id reuse it.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Reflection failures, such as a missing constructor, are raised unchecked
                    // instead of being queued as errors.
                    throw new IllegalStateException("Cannot access class "
                            + type.getName() + ": " + e.getMessage(), e);
                }
            }
            
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    /**
     * Loads references from depending classes.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadARPackage(false);
    }

    /**
     * deletes object and reference to this object from database; implicitly
     * resets a stub
     * 
     * @throws TresosDBException
     */
    public void dbDelete() throws TresosDBException {

        // Deleting an entity that was never persisted, or is already a stub, does nothing.
        if (dbIsPersistent() == false) {
            return;
        }

        // remove all 1:n references
        {
            // The entity is detached from its parent before its own row is deleted.
            unsetAllARPackage();
            // Unsetting the parent may already have deleted this entity.
            if (dbIsPersistent() == false) {
                return;
            }
        }

        // delete custom attributes
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Only a transaction begun here is committed or rolled back here. When the caller already
        // holds one, the delete joins it and the caller decides.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            // multiple deletes
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // remove row for single attributes
            {
                try {
                    PreparedStatement statement;
                    statement = accessor.getPreparedStatement(
                            "AbstractPortInterface_removeSingleAttributes");
                    if (statement == null) {
                        statement = accessor
                                .createPreparedStatement("AbstractPortInterface_removeSingleAttributes",
                                        accessor.deleteRowById("SWC2_PortInterface", "ID"));
                    }

                    // set attribute for query
                    {
                        // Parameter 1 is the row id of this entity.
                        statement.setLong(1, m_dbId);
                    }

                    // perform remove
                    accessor.executeUpdate(statement);
                } catch (TresosDBException e) {
                    // A failed row delete is queued rather than thrown, so the commit below still
                    // runs.
                    m_tresosDB.queueError(TresosDBOperationStatus
                            .FAILED_UPDATE(e.getMessage()));
                }
            }
            
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_UPDATE(e.getMessage()));
        } finally {
            // rollback if transaction could not be committed
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // stub instance
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * get the factory used for instances within this TresosDB
     */
    public ITresosDBFactory dbGetFactory() {
        // The factory is always the shared singleton, whatever TresosDB this entity belongs to.
        return TresosDBFactory.getInstance();
    }

    // single attributes
    protected boolean m_isService = false;

    protected ServiceProviderEnum m_serviceKind;

    // 1:n references
    private IARPackage m_aRPackage = null;

    // single attributes

    public synchronized void setIsService(boolean isService)
            throws TresosDBException {
        m_isService = isService;
        // Bit 0x01 marks IsService as valid. The mask starts at 0x01, so a new instance reports
        // false as a valid value.
        m_validMask |= 0x01;
        dbSave();
    }

    public synchronized boolean getIsService() {
        return m_isService;
    }

    public synchronized boolean getValidIsService() throws TresosDBException {
        if (!isIsServiceValid()) {
            throw newInvalidQueryException("IsService");
        }

        // return attribute value
        return getIsService();
    }

    public synchronized boolean isIsServiceValid() {
        return (m_validMask & 0x01) == 0x01;
    }

    /**
     * IsService is never optional, unlike ServiceKind and ARPackage.
     */
    public synchronized boolean isIsServiceOptional() {
        return false;
    }

    public synchronized void setIsServiceInvalid() throws TresosDBException {
        // Only the valid bit is cleared. The stored value is kept and getIsService still returns
        // it.
        m_validMask &= ~0x01;
        dbSave();
    }

    public synchronized void setServiceKind(ServiceProviderEnum serviceKind)
            throws TresosDBException {
        m_serviceKind = serviceKind;
        dbSave();
    }

    public synchronized ServiceProviderEnum getServiceKind() {
        return m_serviceKind;
    }

    public synchronized ServiceProviderEnum getValidServiceKind()
            throws TresosDBException {
        if (!isServiceKindValid()) {
            throw newInvalidQueryException("ServiceKind");
        }

        // return attribute value
        return getServiceKind();
    }

    public synchronized boolean isServiceKindValid() {
        // ServiceKind has no mask bit. It is valid exactly when non-null, so setServiceKindInvalid
        // discards the value.
        return m_serviceKind != null;
    }

    public synchronized boolean isServiceKindOptional() {
        return true;
    }

    public synchronized void setServiceKindInvalid() throws TresosDBException {
        m_serviceKind = null;
        dbSave();
    }

    // 1:n references

    // direct access
    /**
     * set for use by containing objects implementing bidirectional relations;
     * delegates to setARPackage.
     */
    protected void setARPackage_(IARPackage aRPackage) {
        setARPackage(aRPackage);
    }

    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        return (ARPackage) m_aRPackage;
    }

    // indirect access
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);

        if (m_aRPackage == aRPackage) { // avoid recursion
            return;
        }

        // Checks run only for a real change, after the equality test above.
        checkSetARPackage(aRPackage);

        nonRecursiveSetARPackage(aRPackage);
    }

    public void nonRecursiveSetARPackage(IARPackage aRPackage)
            throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }
        IARPackage old = m_aRPackage;

        // unset old
        if (old instanceof ARPackage) {
            ((ARPackage) old).nonRecursiveRemovePortInterface(this);
        }

        if (aRPackage == null) {
            // The field is cleared before dbUnsetARPackage runs. That call deletes this entity,
            // and the delete path calls setARPackage(null) again; with the field already null,
            // that inner call returns at its equality check instead of looping back here.
            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }

        // do change
        m_aRPackage = aRPackage;

        // set new
        if (m_aRPackage != null) {
            // Only ARPackage implementations receive the inverse link. Any other IARPackage is
            // referenced in one direction only.
            if (m_aRPackage instanceof ARPackage) {
                ((ARPackage) m_aRPackage).nonRecursiveAddPortInterface(this);
            }
            // The entity takes over the TresosDB of its new parent. dbSetTresosDB returns early
            // when it is unchanged.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    /**
     * check if given parameter aRPackage can be set as relation
     * 
     * @param aRPackage the object to set
     * @throws TresosDBException
     */
    private void checkSetARPackage(IARPackage aRPackage)
            throws TresosDBException {
        // Null always passes, because it only detaches from the parent.
        if (aRPackage == null) {
            return;
        }

        // check tresosDB
        if (dbGetTresosDB() != null
                && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }
        // Entities from different TresosDB instances cannot be linked. If either side has no
        // TresosDB yet, the link is allowed.
        if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null
                && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllARPackage() throws TresosDBException {
        setARPackage(null);
    }

    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage(false);
        return m_aRPackage;
    }
    
    public IARPackage getValidARPackage() throws TresosDBException {
        if (!isARPackageValid()) {
            throw newInvalidQueryException("ARPackage");
        }
        return getARPackage();
    }

    public boolean isARPackageValid() throws TresosDBException {
        return getARPackage() != null;
    }

    public boolean isARPackageOptional() {
        return true;
    }
    
    private void dbSetARPackage(IARPackage aRPackage)
            throws TresosDBException {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    private void dbSetARPackage(IARPackage aRPackage, int ref)
            throws TresosDBException {
    }

    private void dbUnsetARPackage(IARPackage aRPackage) {
        // parent removed: delete this entity
        dbDelete();
    }

    protected void dbLoadARPackage(boolean recurse) {
        if (dbIsPersistent() == false) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        // already loaded?
        synchronized (accessor) { // TODO could ensure unique access within first
                                  // phase of datamodel initialization only
            if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                // The loaded flag is kept per type under key 0, not per instance. Once any port
                // interface has run this query, no other instance queries again unless recurse is
                // true.
                return;
            }

            // define attributes prefetched by default
            List<String> dbLoadAttributesARPackage = 
                    Arrays.asList("category", "uuid", "shortName");

            // create query statement
            PreparedStatement query = accessor
                    .getPreparedStatement("AbstractPortInterface_dbLoadARPackage");
            try {
                // The join statement is created once and reused by name, so the attribute list is
                // fixed by the first call.
                if (query == null) {
                    query = accessor
                            .createPreparedStatement(
                                    "AbstractPortInterface_dbLoadARPackage",
                                    accessor.createSelectIdsFromJoin(
                                            "CMN2_ARPackage", "ID",
                                            null,
                                            "SWC2_PortInterface", "ID", "ARPackage_PortInterface_ID",
                                            dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                }

                // execute
                List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                // Each entry pairs the last result column of a row, used below as a port interface
                // id, with the loaded package.
                ARPackage.dbClassLoadARPackage(m_tresosDB, query,
                        dbLoadAttributesARPackage, recurse,
                        referencedIds);

                // The own reference is reset before the loop. A port interface with no package row
                // in the join result ends up with a null parent rather than a stale one.
                m_aRPackage = null;
                boolean isDbClassLoadAbstractPortInterface = false;
                for (Pair<Long, IARPackage> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();
                    // look up the referring port interface; load all of them once if missing
                    IPortInterface other = (IPortInterface) cache.getEntity(dbGetType(), id);
                    // Referring port interfaces missing from the cache trigger one full load of
                    // all port interfaces, at most once per call. An id still missing after that
                    // load is skipped by the instanceof check below.
                    if (other == null && !isDbClassLoadAbstractPortInterface) {
                        dbClassLoadAbstractPortInterface(m_tresosDB, false);
                        isDbClassLoadAbstractPortInterface = true;
                        other = (IPortInterface) cache.getEntity(dbGetType(), id);
                    }
                    // One join query fills the parent of every cached port interface, not only
                    // this one. The type-wide loaded flag set below then holds for all of them.
                    if ( other instanceof AbstractPortInterface) {
                        ((AbstractPortInterface) other).m_aRPackage = referencedId.getLast();
                    }
                }

                // Marks the type as loaded so later non-recursive calls skip the query. The flag
                // is not set when a TresosDBException is queued.
                cache.setLoaded(dbGetType(), 0);
                clearShortNameCache(); // parent or identifier changed
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                        .getMessage()));
            }
        }
    }

    /* internal */
    protected void dbSaveARPackage(int ref) throws TresosDBException {
        // Nothing is written for a stub or for an entity that has no parent.
        if (dbIsPersistent()) {
            if (m_aRPackage != null) {
                dbSetARPackage(m_aRPackage, ref);
            }
        }
    }

    /**
     * @return the list of potential parents of this object
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // A port interface may sit under an ARPackage or under the AUTOSAR root. modelGetParent
        // looks only at the package reference.
        return Arrays.asList((Class)IARPackage.class, (Class)IAUTOSAR.class);
    }
    
    /**
     * @return the parent of this object
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * @return true if this ModelNode is a subnode in another node
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    public void verify(IVerifier verifier, boolean recursive,
            APIOperationStatus status) {
        // An AbstractVerifier runs the inherited checks first, then the port interface checks. A
        // null or foreign verifier is only reported, and only when a status object is given.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyPortInterface(
                    this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                        .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.AbstractPortInterface"));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.AbstractPortInterface"));
        }
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable#setShortName(java.lang.String)
     */
    public void setShortName(String shortName) throws TresosDBException {
        // The identity test also covers both names being null. The equals test below covers equal
        // strings held in distinct objects.
        if (m_shortName == shortName) {
            return;
        }
        else if (m_shortName != null && m_shortName.equals(shortName)) {
            return;
        }
        else if (m_dbLoop) {
            // skip renaming via parent
            super.setShortName(shortName);
            return;
        }
        else {
            IEntity parent = this.getARPackage();
            if (parent != null) {
                // A parent that is not an ARPackage cannot rename its children, so error code 2 is
                // raised before any state changes.
                if (!(parent instanceof ARPackage)) 
                    throw new TresosDBException(
                            TresosDBException.CODE_INVALID_TYPE,
                            "parent is not derived from " + ARPackage.class.getSimpleName());
                // The parent is locked so that its rename and this entity's own name change happen
                // as one step for other threads synchronizing on the parent.
                synchronized(parent) { // lock parent while renaming
                    ((ARPackage)parent).renamePortInterface(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // With no parent there is no sibling name to update, so only the entity's own name
        // changes.
        super.setShortName(shortName);
    }
    
}
