/*
 * Persists and rebuilds communication controllers from the SYS2_CommunicationController table and
 * keeps each one linked to its owning EcuInstance. The static load methods run a prepared query
 * and pick the concrete subclass for each row from a discriminator column through the factory.
 * They reuse instances already held in the PersistentEntityCache and otherwise construct and cache
 * new ones by reflection. The EcuInstance reference is loaded lazily: the reference getters and
 * setters first call dbLoadEcuInstance, which fills the reference for all cached controllers in
 * one joined query and then marks it loaded in the cache. Setting the reference to null detaches
 * the controller and deletes it persistently, while a non-null value moves it between EcuInstance
 * controller lists. The one boolean attribute records whether it has been set through a bit in
 * m_validMask, and every change to it is written through dbSave.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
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
 * Abstract class CommunicationController
 */
public abstract class AbstractCommunicationController extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ICommunicationController, IConstants, IModelElementNames {
    // Valid-Bitmask
    private long m_validMask = 0;

    /**
     * Value of the optional WakeUpByControllerSupported attribute; it counts as set only while bit
     * 1 of m_validMask is on, and it keeps its old value after
     * setWakeUpByControllerSupportedInvalid clears that bit.
     */
    protected boolean m_wakeUpByControllerSupported;

    /**
     * Returns the runtime class object of AbstractCommunicationController.
     *
     * @return the runtime class object of AbstractCommunicationController
     */
    @Override
    public Class<?> dbGetType() {
        // Every subclass inherits this, so all communication controllers share one cache key and
        // one loaded flag; the cache lookups in
        // dbClassLoadCreateClassAbstractCommunicationController and dbLoadEcuInstance rely on
        // that.
        return AbstractCommunicationController.class;
    }

    /**
     * Skips the superclass call when the database is unchanged, so a repeated attach to the same
     * TresosDB, as in nonRecursiveSetEcuInstance, does no further work here.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }


    /* load all instances of subclasses */
    public static LinkedHashSet<ICommunicationController> dbClassLoadAbstractCommunicationController(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is built once under a fixed name and then taken from the accessor on later
        // calls.
        PreparedStatement selectIds = accessor.getPreparedStatement("AbstractCommunicationController_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("AbstractCommunicationController_selectIds",
                    accessor.createSelectIds("SYS2_CommunicationController", "ID", "CommunicationController_Type", null));
        }
        // Passing null attributes makes each row be built with the two-argument constructor, so
        // only id and type are read from the rows.
        return dbClassLoadAbstractCommunicationController(tresosDB, selectIds, null, recurse);
    }

    /* load a single instance of this or a subclass by its id */
    public static ICommunicationController dbClassLoadAbstractCommunicationController(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractCommunicationController_selectClassById",
                accessor.createSelectRowById("SYS2_CommunicationController", "ID", "CommunicationController_Type", null));
        try {
            // A failure binding the id is queued as a select error and yields null rather than an
            // exception.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ICommunicationController> loadedClasses = dbClassLoadAbstractCommunicationController(tresosDB, selectClassById, null, recurse);
        // The query selects by primary key, so at most one controller is expected; an empty result
        // or an unknown discriminator gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /* Load the classes in the PreparedStatement. Perform recursive load when needed. */
    public static LinkedHashSet<ICommunicationController> dbClassLoadAbstractCommunicationController(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse) {
        // Delegates with no referring-id list, so the last result column is never read.
        return dbClassLoadAbstractCommunicationController(tresosDB, statement, attributes, recurse, null);
    }

    /* Load the classes in the PreparedStatement. Perform recursive load when needed. */
    public static LinkedHashSet<ICommunicationController> dbClassLoadAbstractCommunicationController(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, ICommunicationController>> referingIds) {
        // JDBC and query failures are queued on the TresosDB and the set built so far is returned,
        // possibly empty; reflection failures while creating an instance escape as
        // IllegalStateException.
        LinkedHashSet<ICommunicationController> classes = new LinkedHashSet<ICommunicationController>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The result set is read under the accessor's lock; the recursive reference loading
            // below runs after the lock is released.
            synchronized (accessor) {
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
                // When referring ids are wanted, the last column of each row holds the id of the
                // referring entity; for a five-column result, column 5 is read on every row.
                // Without the list the metadata is never queried.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ICommunicationController o = dbClassLoadCreateClassAbstractCommunicationController(tresosDB, result, attributes);
                    // A row whose discriminator maps to no ICommunicationController class, or
                    // whose id or type cannot be read, is skipped.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ICommunicationController>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // With recurse, each loaded controller then loads its own references through
            // dbLoadReferenced, which in this class loads the EcuInstance reference.
            if (recurse) {
                for (ICommunicationController o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /* load the instances in the PreparedStatement, keyed by short name */
    public static LinkedHashMap<String, ICommunicationController> dbClassLoadIdentifiableAbstractCommunicationController(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableAbstractCommunicationController(tresosDB, statement, attributes, recurse, null);
    }

    /* load the instances in the PreparedStatement, keyed by short name */
    public static LinkedHashMap<String, ICommunicationController> dbClassLoadIdentifiableAbstractCommunicationController(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, ICommunicationController>> referingIds) {
        LinkedHashMap<String, ICommunicationController> classes = new LinkedHashMap<String, ICommunicationController>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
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
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ICommunicationController o = dbClassLoadCreateClassAbstractCommunicationController(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // Same flow as the set-returning loader, but keyed by short name; a later row
                    // with an equal short name replaces the earlier map entry, while both rows
                    // still go into referingIds.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ICommunicationController>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (ICommunicationController o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /* Method that supports creating instances of this or subclasses. It determines the specific subclass from the result set. */
    private static ICommunicationController dbClassLoadCreateClassAbstractCommunicationController(TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException {
        try {
            // Column 1 must hold the id and column 2 the discriminator that the factory maps to a
            // class.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // An unknown discriminator or a class outside ICommunicationController gives null, and
            // the callers skip that row.
            if (type == null || !ICommunicationController.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is searched under AbstractCommunicationController.class whatever the
            // concrete subclass, matching dbGetType, so an instance loaded through any subclass is
            // reused here.
            ICommunicationController o = (ICommunicationController)accessor.getPersistentEntityCache() .getEntity(AbstractCommunicationController.class, id);
            if (o == null) {
                try {
                    // Without an attribute list only TresosDB and id are passed; with one, the
                    // subclass constructor reads the listed attributes from the current row, so
                    // the result set must not be advanced before this call.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
                        o = (ICommunicationController) c.newInstance(new Object[] { tresosDB, id });
                    } else {
                        Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
                        o = (ICommunicationController) c.newInstance(new Object[] { tresosDB, id, result, attributes });
                    }

                    // Caching right after construction makes later rows and lookups with the same
                    // id return this object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflective failure, such as a subclass lacking the required constructor,
                    // is rethrown unchecked and is not caught by the load methods.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads without recursion; once the reference is marked loaded in the cache, this returns
        // without a query.
        dbLoadEcuInstance(false);
    }

    /**
     * Order matters: the EcuInstance link is dropped first, then custom attributes, then the table
     * row, and only then the cache entry and the database handle.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        // unset all reference-properties
        unsetAllEcuInstance();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // remove custom attributes - delete or disassociate from entity
        dbDeleteCustomAttributes();
        // remove single-properties
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // An enclosing transaction is reused and left to its owner; otherwise a local one is
        // opened and committed here.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractCommunicationController_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("AbstractCommunicationController_removeSingleAttributes",
                            accessor.deleteRowById("SYS2_CommunicationController", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failing delete is only queued, and a local transaction is still committed
                // afterwards.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // A local transaction is still open here only when the commit did not run, for example
            // after an SQLException, so it is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // Runs even if the row delete failed, since errors above are only queued; afterwards the
        // object has no TresosDB and an id of -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Cached reference to the owning EcuInstance; read it only after dbLoadEcuInstance, which may
     * overwrite it from the database.
     */
    private IEcuInstance m_ecuInstance = null; /* initially unset! */

    /* Attribute WakeUpByControllerSupported */
    @Override
    public synchronized void setWakeUpByControllerSupported(boolean wakeUpByControllerSupported) throws TresosDBException {
        m_wakeUpByControllerSupported = wakeUpByControllerSupported;
        // Bit 1 of m_validMask marks this attribute as set; for example, a mask of 0 becomes 1
        // here, and isWakeUpByControllerSupportedValid then returns true.
        m_validMask |= 1;
        // Each change is persisted immediately rather than batched.
        dbSave();
    }

    /* Attribute WakeUpByControllerSupported */
    @Override
    public synchronized boolean getWakeUpByControllerSupported() {
        return m_wakeUpByControllerSupported;
    }

    /* Attribute WakeUpByControllerSupported */
    @Override
    public synchronized boolean getValidWakeUpByControllerSupported() throws TresosDBException {
        // Unlike the plain getter, this refuses to return the default false for an attribute that
        // was never set.
        if (!isWakeUpByControllerSupportedValid()) {
            throw newInvalidQueryException("WakeUpByControllerSupported");
        }
        return getWakeUpByControllerSupported();
    }

    /* Attribute WakeUpByControllerSupported */
    @Override
    public synchronized boolean isWakeUpByControllerSupportedValid() {
        return (m_validMask & 1) == 1;
    }

    /* Attribute WakeUpByControllerSupported */
    @Override
    public synchronized boolean isWakeUpByControllerSupportedOptional() {
        return true;
    }

    /* Attribute WakeUpByControllerSupported */
    @Override
    public synchronized void setWakeUpByControllerSupportedInvalid() throws TresosDBException {
        // Clears only bit 1, so a mask of 1 becomes 0; the stored boolean stays unchanged and the
        // plain getter still returns it.
        m_validMask &= ~1;
        dbSave();
    }

    /* Reference EcuInstance */

    protected void setEcuInstance_(IEcuInstance ecuInstance) {
        setEcuInstance(ecuInstance);
    }

	protected EcuInstance getEcuInstance_() {
		// The cast assumes the stored reference is an EcuInstance of this package.
		dbLoadEcuInstance(false);
		return (EcuInstance) m_ecuInstance;
	}

    @Override
    public void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        // Loaded first, so the comparison below sees the persisted reference and not a
        // not-yet-loaded null.
        dbLoadEcuInstance(false);
        if (m_ecuInstance == ecuInstance) {
            return;
        }
        // Validation runs before any state changes, so a rejected value leaves the old link
        // intact.
        checkSetEcuInstance(ecuInstance);
        nonRecursiveSetEcuInstance(ecuInstance);
    }

    /**
     * Skips checkSetEcuInstance and updates the link directly: it leaves the old EcuInstance's
     * controller list, then either deletes this controller for null or joins the new parent and
     * adopts its TresosDB.
     */
    public void nonRecursiveSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        dbLoadEcuInstance(false);
        if (m_ecuInstance == ecuInstance) {
            return;
        }
        IEcuInstance old = m_ecuInstance;
        // Only EcuInstance objects have their controller list updated here; other IEcuInstance
        // implementations are simply replaced.
        if (old instanceof EcuInstance) {
            ((EcuInstance)old).nonRecursiveRemoveCommController(this);
        }
        // A null parent means detaching, which deletes this controller persistently and drops its
        // TresosDB; the field is cleared before the delete, so dbDelete already sees no parent.
        if (ecuInstance == null) {
            m_ecuInstance = null;
            dbUnsetEcuInstance(old);
            dbSetTresosDB(null);
        }
        m_ecuInstance = ecuInstance;
        if (m_ecuInstance != null) {
            if (m_ecuInstance instanceof EcuInstance) {
                ((EcuInstance)m_ecuInstance).nonRecursiveAddCommController(this);
            }
            // The controller joins the parent's TresosDB before its reference is saved.
            dbSetTresosDB(m_ecuInstance.dbGetTresosDB());
            dbSetEcuInstance(m_ecuInstance);
        }
    }

    private void checkSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        // check invalid set-operations raising an exception
        if (ecuInstance == null) {
            // Null is always accepted, since it means detaching.
            return;
        }
        // A controller that is already in a database but has no parent is treated as a root and
        // cannot be given one.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            // cannot set parent of parent-less entity
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // Both sides must share the TresosDB when both have one; a side without a database is
        // accepted, and nonRecursiveSetEcuInstance then moves this controller into the parent's
        // database.
        if (dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null && dbGetTresosDB() != ecuInstance.dbGetTresosDB()) {
            // cannot set parent of entity from another TresosDB
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllEcuInstance() throws TresosDBException {
        // When a parent is set, this detaches and so also deletes the controller, which is why
        // dbDelete checks persistence again after calling it.
        setEcuInstance((IEcuInstance) null);
    }

    @Override
    public IEcuInstance getEcuInstance() throws TresosDBException {
    	dbLoadEcuInstance(false);
        return m_ecuInstance;
    }

    @Override
    public IEcuInstance getValidEcuInstance() throws TresosDBException {
        if (!isEcuInstanceValid()) {
            throw newInvalidQueryException("EcuInstance");
        }
        return getEcuInstance();
    }

    @Override
    public boolean isEcuInstanceValid() throws TresosDBException {
        // For this reference, being valid and being non-null are the same test.
        return getEcuInstance() != null;
    }

    @Override
    public boolean isEcuInstanceOptional() {
        return true;
    }

    private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        // DB_SAVE_BOTH is the save mode used whenever the reference is set through
        // nonRecursiveSetEcuInstance.
        dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
    }

	private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException {
    }

    private void dbUnsetEcuInstance(IEcuInstance ecuInstance) {
    	// an entity detached from its parent is deleted persistently
        dbDelete();
    }

    /**
     * Fills m_ecuInstance of every cached controller from one join, not just this one, and records
     * that in the cache under flag 4 for the controller type.
     */
    protected void dbLoadEcuInstance(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Proceeds only when recurse is requested or the flag is not yet set; for example, a
            // second getEcuInstance call on any controller returns here without a query.
            if (!(recurse || !cache.isLoaded(dbGetType(), 4))) {
            	return;
            }
            // attributes of the referenced EcuInstance loaded along with the reference
            List<String> dbLoadAttributesEcuInstance = Arrays.asList("category", "uuid", "shortName", "wakeUpOverBusSupported", "diagnosticAddress", "sleepModeSupported", "comConfigurationTxTimeBase", "comConfigurationRxTimeBase", "comConfigurationGwTimeBase", "comEnableMDTForCyclicTransmission", "pncPrepareSleepTimer", "pnResetTime", "ethSwitchPortGroupDerivation", "v2xSupported", "pncSynchronousWakeup", "pncNmRequest");
            PreparedStatement query = accessor.getPreparedStatement("AbstractCommunicationController_dbLoadEcuInstance");
            try {
            	if (query == null) {
            		// Each pair the loader returns carries a controller id first and the loaded
            		// EcuInstance last, as the loop below uses them.
            		query = accessor.createPreparedStatement("AbstractCommunicationController_dbLoadEcuInstance",
            				accessor.createSelectIdsFromJoin("SYS2_EcuInstance", "ID", null,
        							"SYS2_CommunicationController", "ID", "EcuInstance_CommController_ID", dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
            	}
        		/* instantiate classes and load attributes */
        		List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<Pair<Long, IEcuInstance>>();
	        	EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, referencedIds);
	            // Cleared so that a controller with no joined row ends up without a parent instead
	            // of keeping an old one.
	            m_ecuInstance = null;
	            boolean abstractLoaded = false;
	            for (Pair<Long, IEcuInstance> referencedId : referencedIds) {
	            	long id = referencedId.getFirst();
	            	ICommunicationController other = (ICommunicationController)cache.getEntity(dbGetType(), id);
	        		// A referring controller missing from the cache triggers one load of all
	        		// controllers, and abstractLoaded keeps that to a single query however many
	        		// ids are missing.
	        		if (other == null && !abstractLoaded) {
	        			dbClassLoadAbstractCommunicationController(m_tresosDB, false);
	        			abstractLoaded = true;
	                    other = (ICommunicationController)cache.getEntity(dbGetType(), id);
	        		}
	            	// Writes the field directly, bypassing setEcuInstance, so loading never
	            	// triggers saves, deletes or controller-list changes.
	            	if (other instanceof AbstractCommunicationController) {
	            		((AbstractCommunicationController)other).m_ecuInstance = referencedId.getLast();
	            	}
	            }
                // Reached only when no TresosDBException was thrown above; otherwise the flag
                // stays unset and a later call queries again.
                cache.setLoaded(dbGetType(), 4);
                // clear short-name-cache as reference have been changed
                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    protected void dbSaveEcuInstance(int ref) throws TresosDBException {
        // Nothing is written for a controller that is not persistent or has no parent.
        if (!dbIsPersistent() || m_ecuInstance == null) {
            return;
        }
        dbSetEcuInstance(m_ecuInstance, ref);
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEcuInstance.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // The EcuInstance is the only parent consulted, so a detached controller reports no
        // parent, and checkSetEcuInstance treats it as a root once it has a database.
        parent = (IClassEntity) getEcuInstance();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier can check this type: it runs the inherited checks and then the
        // controller-specific ones, while a null or other verifier only adds a status entry, or
        // nothing when status is null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyCommunicationController((ICommunicationController) this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(AbstractCommunicationController.class.getName()));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), AbstractCommunicationController.class.getName()));
            }
        }
    }

    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // The == test covers two null names and equals covers the rest; an unchanged name does
        // nothing.
        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
            return;
        }
        // When m_dbLoop is set, the parent is bypassed and only this controller's name is changed.
        if (!m_dbLoop) {
            IEntity parent = getEcuInstance();
            if (!(parent == null)) {
                    // A parent that is not an EcuInstance cannot rename its controllers, so the
                    // change is rejected with an invalid-type error.
                    if (!(parent instanceof EcuInstance)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + EcuInstance.class.getSimpleName());
                    }
                    // Holding the parent's lock keeps renameCommController and this name change
                    // together with respect to other code locking the same parent.
                    synchronized (parent) {
                        ((EcuInstance)parent).renameCommController(this, shortName);
                        super.setShortName(shortName);
                    }
                return;
            }
        }
        // Without a parent there is no one to notify, so only this controller's name changes.
        super.setShortName(shortName);
    }

}
