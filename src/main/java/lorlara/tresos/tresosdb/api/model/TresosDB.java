package lorlara.tresos.tresosdb.api.model;

import lorlara.tresos.datamodel2.data.node.classmodel.ClassDataModelFactory;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.errorlog.ErrorLog;
import lorlara.tresos.lib2.platform.ResourceUtils;
import lorlara.tresos.lib2.util.Files;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.lib2.util.TwinMap;
import lorlara.tresos.lib2.util.Version;
import lorlara.tresos.tresosdb.api.internal.dblayer.DBModelUpgradeRegistry;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.internal.model.ClassDataModelFactoryAdapter;
import lorlara.tresos.tresosdb.api.log.TresosDBException;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * A TresosDB has an underlying database whose content must follow the rules that
 * correspond to a particular model. In order to get access to the model, a ITresosDBFactory
 * implementation must be passed that allows for the creation of instances of the
 * various data model classes.
 * <p>
 * The TresosDB supports persistence interactions, like load, save, transactions, etc.,
 * but also handles model upgrades.
 * <p>
 * The EB tresos database file (*.tdb), is implemented as a Sqlite3 database instance. The
 * TresosDB provides access to the underlying transaction mechanism.
 */
public class TresosDB
        implements Closeable {

    /**
     * The file extension for a EB tresos project database.
     */
    public static final String FILE_EXTENSION = ".tdb";

    /**
     * The class name of the JDBC driver.
     */
    public static final String DRIVER_CLASS_JDBC = "org.sqlite.JDBC";

    /**
     * The path of the database model resource. Note, that it is within the bundle.
     */
    private static final String DB_TEMPLATE = "internal/resources/dbtemplate.tdb";

    /**
     * The modes possible for opening a TresosDB
     */
    public static enum Mode {
        /**
         * The TresosDB is opened using a file name.
         */
        OPEN,
        /**
         * A File instance is passed and a new database is created, any existing file <br/>
         * with same name as the file to create, is replaced
         */
        CREATE,
        /**
         * Open a TresosDB instance, that all data is in memory only
         */
        MEMORY,
    }

    /**
     * The State of a TresosDB object 
     */
    public static enum State {
        /**
         * The TresosDB is currently in opening / creation state
         */
        INITIALIZING,
        /**
         * The TresosDB is usable (fully initialized)
         */
        INITIALIZED,
        /**
         * The TresosDB is closed and not usable any more.
         */
        CLOSED,
    }

    // key is the absolute path and model
    private static TwinMap<String, ITresosDBFactory, TresosDB> s_tresosDBs = new TwinMap<String, ITresosDBFactory, TresosDB>(8,4);


    /**
     * This is a convenience method for shared access to a TresosDB file for load and update
     * operations without save using CREATE mode. If you use save, you must explicitly
     * instantiate a TresosDB instance.
     *
     * @param factory the factory returned by the model that uses the TresosDB
     * @return always a new TresosDB instance (even within the same Bundle).
     * @throws TresosDBException
     *           if the TresosDB cannot be created
     */
    public static TresosDB newTresosDB(ITresosDBFactory factory) throws TresosDBException {
        return new TresosDB(factory);
    }

    /**
     * This is a convenience method for shared access to a TresosDB file for load and update
     * operations without save using CREATE mode. If you use save, you must explicitly
     * instantiate a TresosDB instance.
     *
     * @param factory the factory returned by the model that uses the TresosDB
     * @param dbFile
     *            the tresosDB file. MEMORY-Mode always returns a new TresosDB
     * @param mode
     *            the mode that defines how to open the TresosDB
     * @return always a new TresosDB instance for MEMORY or a shared instance for
     *         OPEN / CREATE.
     * @throws TresosDBException
     *           if the TresosDB cannot be created
     */
    public static TresosDB newTresosDB(ITresosDBFactory factory, File dbFile, Mode mode)
            throws TresosDBException {
        TresosDB tresosDB;

        // OPEN and CREATE instances are shared per absolute path and factory. The lookup and the
        // insert happen under one lock, so two callers cannot both create an instance for the same
        // pair. MEMORY instances never enter the registry.
        if (mode != Mode.MEMORY) {
            synchronized (s_tresosDBs) {
                final String dbFilePath = dbFile.getAbsolutePath();
                tresosDB = s_tresosDBs.get(dbFilePath, factory);
                if (tresosDB == null) {
                    tresosDB = new TresosDB(factory, dbFile, mode);
                    s_tresosDBs.put(dbFilePath, factory, tresosDB);
                } else {
                    // An existing entry means the file is in use and CREATE would overwrite it, so
                    // only OPEN may reuse the shared instance.
                    if (mode == Mode.CREATE) {
                        throw new TresosDBException(
                                TresosDBException.CODE_INVALID_PARAMETER,
                                "Concurrent TresosDB calls with CREATE mode");
                    }
                }
            }
        } else {
            tresosDB = new TresosDB(factory, dbFile, mode);
        }
        return tresosDB;
    }

    private State m_state;
    private Mode m_mode;
    private File m_dbFile;
    private ITresosDBFactory m_factory;
    private String m_connectionString;
    private DatabaseAccessor m_databaseAccessor;
    private IEntity m_rootObject;
    private OpenReferences m_openReferences;
    private boolean m_deleteOnClose;
    
    private final RefreshDBFileResourceJob refreshDBFileResourceJob = new RefreshDBFileResourceJob();

    
    {
        // Instance initializers run in textual order before the constructor body.
        // refreshDBFileResourceJob already exists here, postCommitHook is assigned after this
        // block, and both are set before open() uses them.
        m_state = State.INITIALIZING;
        m_mode = Mode.MEMORY;
        m_dbFile = null;
        m_factory = null;
        m_connectionString = null;
        m_databaseAccessor = null;
        m_rootObject = null;
        m_openReferences = null;
        m_deleteOnClose = false;
    }
    
    private final Runnable postCommitHook = new Runnable() {
        
        @Override
        public void run() {
            // Each commit defers a workspace refresh of the database file by 500 ms.
            refreshDBFileResourceJob.schedule(500L);
        }
    };

    /**
     * Creates a TresosDB, that is empty and only exists in memory during the lifetime of this
     * TresosDB instance.
     */
    private TresosDB(ITresosDBFactory factory) throws TresosDBException {
        // While open() runs, the state is INITIALIZING. If open() throws, construction fails and
        // no instance is returned.
        m_state = State.INITIALIZING;
        registerFactory(factory);
        open(null, Mode.MEMORY);
        m_state = State.INITIALIZED;
    }

    /**
     * This creates or open a TresosDB instance, that either exists at the given dbFile, or
     * is created at the given File.
     */
    private TresosDB(ITresosDBFactory factory, File dbFile, Mode creationMode)
            throws TresosDBException {
        m_state = State.INITIALIZING;
        registerFactory(factory);
        open(dbFile, creationMode);
        m_state = State.INITIALIZED;
    }

    /**
     * The adapter is registered once for the whole ClassDataModelFactory, so only the first
     * factory passed here is wrapped. Later factories are stored in m_factory but do not replace
     * it.
     */
    private void registerFactory(ITresosDBFactory factory) {
        m_factory = factory;

        // ensure that ClassDataModelFactory has an adapter to the factory
        if (ClassDataModelFactory.INSTANCE.hasAdapter(ClassDataModelFactoryAdapter.class)) {
            return; // done, already registered
        }

        final ClassDataModelFactoryAdapter adapter = new ClassDataModelFactoryAdapter(factory);
        ClassDataModelFactory.INSTANCE.addAdapter(adapter);
    }

    /**
     * Opens the database of the given file, creating it from the template if needed, and
     * upgrades an existing database to the current model version.
     *
     * @param dbFile
     *            the database file, null for MEMORY mode
     * @param creationMode
     *            the mode that defines how to open the database
     * @throws TresosDBException
     *            if the database cannot be created, opened or upgraded
     */
    private void open(File dbFile, Mode creationMode)
            throws TresosDBException {
        m_mode = creationMode;
        setDbFile(dbFile);
        if (creationMode == Mode.MEMORY) {
            return;
        }

        // Both CREATE and a zero-length file lead to copying the template. File.length() is also 0
        // for a missing file, so OPEN on a nonexistent path creates a new database too.
        boolean created = false;

        // for a file, create the db if necessary
        if ((creationMode == Mode.CREATE) || (dbFile.length() == 0)) {
            try {
                // ensure the file's folder exists
                final File path = dbFile.getParentFile();
                // The result of mkdirs() is not checked. If the folder still does not exist, the
                // FileOutputStream constructor throws an IOException, which is wrapped below.
                if (path != null && !path.exists()) {
                    path.mkdirs();
                }

                // FileOutputStream truncates an existing file, which is how CREATE replaces its
                // content. copy() closes both streams.
                copy(m_factory.getResourceAsStream(m_factory.getModelResourcePath(DB_TEMPLATE)), new FileOutputStream(dbFile));

                created = true;
            } catch (IOException e) {
                throw new TresosDBException(
                        TresosDBException.CODE_DATABASE,
                        "Failed to create initial database: " + e.getMessage(), e);
            }
        }

        getConnection();

        // A database freshly copied from the template is taken as current and skips the version
        // check and upgrade.
        if (!created) {
            int databaseVersion = getDatabaseMetaModelVersion();
            // A negative version, or one newer than the factory supports, is rejected. An older
            // version goes on to the upgrade check.
            if ((databaseVersion < 0)
                    || (databaseVersion > getFactory().getVersionMetaModel())) {
                throw new TresosDBException(
                        TresosDBException.CODE_DATABASE,
                        "Database does not match this model");
            }

            if (DBModelUpgradeRegistry.needsUpgrade(this)) {
                try {
                    if (!DBModelUpgradeRegistry.upgrade(this)) {
                        throw new TresosDBException(
                                TresosDBException.CODE_DATABASE,
                                "Cannot upgrade database to current version");
                    }
                } catch (TresosDBException ex) {
                    // Closing here releases the connection before the failure propagates. The
                    // constructor then fails and the instance is never handed out.
                    close();
                    throw ex;
                }
            }
        }
    }

    /**
     * A null file puts the instance in memory form, with no connection string, no accessor and no
     * post-commit hook.
     */
    private void setDbFile(File dbFile) {
        // special case
        if (dbFile == null) {
            m_dbFile = null;
            m_connectionString = null;
            if (m_databaseAccessor != null) {
                m_databaseAccessor.unregisterPostCommitHook(postCommitHook);
            }
            m_databaseAccessor = null;
            return;
        }

        m_dbFile = dbFile;
        m_connectionString = getConnectionString(m_dbFile);
        
        // The refresh hook is registered only when the file lies in the workspace.
        // getDatabaseAccessor() opens the connection here as a side effect.
        IResource tdbFileResource = ResourceUtils.findResourceInWorkspace(dbFile.getAbsolutePath());
        
        if (tdbFileResource != null) {
            refreshDBFileResourceJob.setTdbFileResource(tdbFileResource);
            getDatabaseAccessor().registerPostCommitHook(postCommitHook);
        } else if (m_databaseAccessor != null) {
            m_databaseAccessor.unregisterPostCommitHook(postCommitHook);
        }
    }

    private static String getConnectionString(File file) {
    	return new StringBuilder("jdbc:sqlite://").append(file.getAbsolutePath().replace("\\", "/")).toString();
    }

    /**
     * Failures while reading or writing surface as IllegalStateException, not IOException, so the
     * IOException catch in open() only sees failures from closing. A null input stream fails on
     * read() and is reported the same way.
     */
    private void copy(InputStream is, OutputStream os)
            throws IOException {
        try {
            byte[] b = new byte[4096];
            int len = -1;

            while ((len = is.read(b)) != -1) {
                os.write(b, 0, len);
            }

            os.flush();
        } catch (Exception e) {
            throw new IllegalStateException(
                    "Corrupt database template: " + e.getMessage(), e);
        } finally {
            if (is != null) {
                is.close();
            }

            if (os != null) {
                os.close();
            }
        }
    }

    /**
     * Returns the DatabaseAccessor of this TresosDB. If the current
     * {@link DatabaseAccessor} is missing or closed, a new one is created first.
     * Therefore this method should only be called in places where the DatabaseAccessor
     * is used shortly afterwards.
     *
     * @return Returns the DatabaseAccessor.
     */
    @Deprecated
    public DatabaseAccessor getDatabaseAccessor() {
        // Throws IllegalStateException when no connection string is set, i.e. for a MEMORY
        // instance without a file.
        createDatabaseAccessor();
        return m_databaseAccessor;
    }

    /**
     * Moves this TresosDB to the given file: the registration in s_tresosDBs is
     * removed for the old file, the DatabaseAccessor is reconnected and the
     * registration is established for the new file.
     * @param dbFile the new database file
     */
    @Deprecated
    public void setTresosDBFile(File dbFile) {
        synchronized (s_tresosDBs) {
            // clean old registration
            if (m_dbFile != null) {
                final String dbFilePath = m_dbFile.getAbsolutePath();
                TresosDB tdb = s_tresosDBs.get(dbFilePath, m_factory);
                // The registry entry for the old path must be this instance. Anything else means
                // the registry and the instance disagree.
                if (tdb != this) {
                    // this should never happen unless something is wrong with the code
                    throw new IllegalStateException("Corrupt tresosDB databased registry");                    
                }
                s_tresosDBs.remove(dbFilePath, m_factory, true);
            }
            
            // set new dbFile, reConnect and register
            setDbFile(dbFile);
            if (m_dbFile != null) {
                m_databaseAccessor.reConnect(DRIVER_CLASS_JDBC, m_connectionString);
            }

            // dbFile must not be null here, since its path is the new registry key.
            s_tresosDBs.put(dbFile.getAbsolutePath(), m_factory, this);
        }
    }

    private synchronized void createDatabaseAccessor()
            throws TresosDBException {
        // An accessor that is still open is reused, and a closed one is replaced with a new
        // connection.
        if ((m_databaseAccessor != null) && !m_databaseAccessor.isClosed()) {
            return;
        }

        if (m_connectionString == null) {
            throw new IllegalStateException("No connection string");
        }

        m_databaseAccessor = new DatabaseAccessor(DRIVER_CLASS_JDBC, m_connectionString);
    }

    private Connection getConnection()
            throws TresosDBException {
        createDatabaseAccessor();
        return m_databaseAccessor.getConnection();
    }

    public State getState() {
        return m_state;
    }

    public boolean isClosed() {
        return m_state == State.CLOSED;
    }

    /**
     * Returns the mode.
     *
     * @return Returns the mode.
     */
    public Mode getMode() {
        return m_mode;
    }

    /**
     * Returns the factory that is used for the model.
     *
     * @return Returns the factory that is used for the model.
     */
    public ITresosDBFactory getFactory() {
        return m_factory;
    }

    /**
     * The file used with the TresosDB.
     *
     * @return Returns the dbFile or null if the mode is Mode.MEMORY.
     */
    public File getDbFile() {
        return m_dbFile;
    }

    /**
     * Closes this TresosDB.
     * Duplicate close calls are ignored.
     * <ul>
     * <li>if memory mode only the {@link #m_state} is set to {@link State#CLOSED}</li>.
     * <li>otherwise the database connection is closed, the registration is removed and
     * the file is deleted if deleteOnClose is set</li>.
     * </ul>
     */
    @Override
    public synchronized void close() {
        // Repeated calls return at once because the state is set to CLOSED before any cleanup. If
        // cleanup throws, the instance stays CLOSED and is not cleaned again.
        if (m_state == State.CLOSED)
            return;
        m_state = State.CLOSED;
        // A MEMORY instance holds no connection or registry entry. An instance saved to a file has
        // had its mode switched away from MEMORY, so it takes the full path.
        if (m_mode == Mode.MEMORY)
            return;

        try {
        	// A pending refresh is cancelled before the connection goes away.
        	refreshDBFileResourceJob.cancel();
            if ((m_databaseAccessor != null) && !m_databaseAccessor.isClosed()) {
                m_databaseAccessor.close();
            }

            m_databaseAccessor = null;
            m_rootObject = null;

            synchronized (s_tresosDBs) {
                s_tresosDBs.remove(m_dbFile.getAbsolutePath(), m_factory, true);
            }

            if (m_deleteOnClose) {
                // If the file cannot be deleted now, for example because it is still open,
                // deletion is retried at JVM exit.
                if (!m_dbFile.delete()) {
                    m_dbFile.deleteOnExit();
                }
            }
        } catch (Exception e) {
            throw new TresosDBException(
                    TresosDBException.CODE_DATABASE,
                    "Failed to flush and clear: " + e.getMessage(), e);
        }
    }


    /**
     * Tries to close all open TresosDBs.
     */
    @Deprecated
    public static void shutdown() {
        // Only registered instances are reached, so MEMORY instances that were never saved to a
        // file are not closed.
        for (TresosDB db :  s_tresosDBs.getAllValues()) {
            db.close();
        }
    }

    /**
     * Starts a transaction.
     */
    public void beginTransaction() {
        // Transactions are no-ops in MEMORY mode, since there is no database.
        if (m_mode == Mode.MEMORY)
            return;

        getDatabaseAccessor().beginTransaction();
    }

    /**
     * Commits a transaction.
     */
    public void commitTransaction() {
        if (m_mode == Mode.MEMORY)
            return;

        getDatabaseAccessor().commitTransaction();
    }

    /**
     * Rolls back a transaction.
     */
    public void rollbackTransaction() {
        if (m_mode == Mode.MEMORY)
            return;

        getDatabaseAccessor().rollbackTransaction();
    }

    /**
     * Logs the given status. This is a convenience call for the standard {@link ErrorLog}.
     *
     * @param status
     *            is the error status with details to be logged
     */
    @Deprecated
    public void queueError(TresosDBOperationStatus status) {
        ErrorLog.INSTANCE.log(status);
    }

    /**
     * Returns the AutosarVersion defined for the EB tresos database.
     *
     * @return Returns the AutosarVersion defined for the EB tresos database.
     */
    public Version getDatabaseAutosarVersion() {
        Version version;
        closedCheck();
        DatabaseAccessor accessor = getDatabaseAccessor();
        synchronized (accessor) {
            // This joins a transaction the caller already holds, or otherwise runs in its own
            // short one. The finally block rolls back only its own transaction if it is still
            // open, i.e. one whose commit was skipped by an exception.
            boolean needTransaction =  !accessor.hasTransaction();
            try {
                if (needTransaction) {
                    accessor.beginTransaction();
                }
                float autosarVersion = accessor.getVersionInfo(m_factory, "VersionAutosar");
                if (needTransaction) {
                    accessor.commitTransaction();
                }
                // A stored value of 0 or less means no version and gives null. Otherwise, e.g.,
                // 3.1f becomes the Version "3.1".
                version = (autosarVersion > 0) ? new Version (Float.toString(autosarVersion)) : null;
            } finally {
                if (needTransaction && accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
        return version;
    }


    /**
     * Returns the version of the EB tresos meta model used for the database.
     *
     * @return Returns the version of the EB tresos meta model used for the database.
     */
    public int getDatabaseMetaModelVersion() {
        closedCheck();
        DatabaseAccessor accessor = getDatabaseAccessor();
        synchronized (accessor) {
            boolean needTransaction =  !accessor.hasTransaction();
            try {
                if (needTransaction) {
                    accessor.beginTransaction();
                }
                float metaModelVersion = accessor.getVersionInfo(m_factory, "VersionMetaModel");
                if (needTransaction) {
                    accessor.commitTransaction();
                }
                // The stored float is truncated, e.g. 12.0 gives 12.
                return (int) metaModelVersion;
            } finally {
                if (needTransaction && accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }


    /**
     * Returns the version of the EB tresos mapping used for the database.
     *
     * @return Returns the version of the EB tresos mapping used for the database.
     */
    public int getDatabaseMappingVersion() {
        closedCheck();
        DatabaseAccessor accessor = getDatabaseAccessor();
        synchronized (accessor) {
            boolean needTransaction =  !accessor.hasTransaction();
            try {
                if (needTransaction) {
                    accessor.beginTransaction();
                }
                float mappingVersion = accessor.getVersionInfo(m_factory, "VersionMapping");
                if (needTransaction) {
                    accessor.commitTransaction();
                }
                return (int) mappingVersion; 
            } finally {
                if (needTransaction && accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }


    /**
     * Returns the root object of the TresosDB. If there are multiple root objects, only one
     * is returned. If there is no root element, a new element is created and added to the
     * database.
     *
     * @param rootEntityType
     *            is the entity type to retrieve if no root object exists.
     *
     * @return Returns the rootObject of the TresosDB.
     * @throws TresosDBException
     *             any exception is converted to a TDB_ class status code. The
     *             exception is never null.
     */
    public synchronized IEntity load(Class<? extends IEntity> rootEntityType)
            throws TresosDBException {
        Assert.assertNotNull("rootEntityType", rootEntityType);
        closedCheck();
        // The root is cached after the first load or save. A later request for a different type is
        // rejected instead of returning the cached root.
        if (m_rootObject != null) {
        	if (!rootEntityType.isInstance(m_rootObject)) {
        		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Loaded and requested root object are not of same type");
        	}
        	return m_rootObject;
        }
        if (m_mode == Mode.MEMORY) {
            // In MEMORY mode a fresh root is created and bound to this instance, and nothing is
            // read.
            m_rootObject = m_factory.create(rootEntityType);
            ((AbstractARObject) m_rootObject).dbSetTresosDB(this);
            return m_rootObject;
        }

        DatabaseAccessor accessor = getDatabaseAccessor();
        synchronized (accessor) {
            try {
                Class<? extends IEntity> entityClass;
                // An interface is resolved to its implementing class, since the loader is looked
                // up on the class.
                if (rootEntityType.isInterface()) {
                    entityClass = m_factory.getClassOfInterface(rootEntityType);
                } else {
                    m_factory.getType(rootEntityType);
                    entityClass = rootEntityType;
                }
                // The loader is a static method named after the class, e.g.
                // dbClassLoadFoo(TresosDB, boolean) for class Foo. It is invoked with a null
                // receiver, and FALSE requests a non-eager load.
                final java.lang.reflect.Method loadMethod = entityClass.getMethod("dbClassLoad" +  entityClass.getSimpleName(),
                                                                                  new Class[] {TresosDB.class, // tresosDB
                                                                                               Boolean.TYPE}); // eager load
                Set<?> rootObjects = null;
                boolean needTransaction =  !accessor.hasTransaction();
                try {
                    if (needTransaction) {
                        accessor.beginTransaction();
                    }
                    rootObjects = (Set<?>) loadMethod.invoke(null, new Object[]{this, Boolean.FALSE});
                    if (needTransaction) {
                        accessor.commitTransaction();
                    }
                } finally {
                    if (needTransaction && accessor.hasTransaction()) {
                        accessor.rollbackTransaction();
                    }
                }
                IEntity rootObject = null;
                // With several roots, the first one yielded by the set's iterator is used.
                if ((rootObjects != null) && (rootObjects.size() >= 1)) {
                    rootObject = (IEntity) rootObjects.iterator().next();
                }

                // An empty database gets a new root. save() accepts it because m_rootObject is
                // still null.
                if (rootObject == null) {
                    rootObject = m_factory.create(rootEntityType);
                    save(rootObject);
                }
                m_rootObject = rootObject;
            } catch (Exception e) {
                // Reflection failures and failures of the loader are all reported with the same
                // code.
                throw new TresosDBException(
                        TresosDBException.CODE_DATABASE,
                        "Failed to get root object: " + e.getMessage(), e);
            }
        }
        return m_rootObject;
    }


    /**
     * Returns the entity of the given type with the given id from the database.
     *
     * @param rootEntityType
     *            is the entity type to load.
     * @param id the id of the requested entity
     *
     * @return Returns the requested entity.
     * @throws TresosDBException
     *             any exception is converted to a TDB_ class status code. The
     *             exception is never null.
     */
    public synchronized IEntity load(Class<? extends IEntity> rootEntityType, long id)
            throws TresosDBException {
        Assert.assertNotNull("rootEntityType", rootEntityType);
        closedCheck();
        // In-memory data has no database ids.
        if (m_mode == Mode.MEMORY) {
            throw new TresosDBException(
                    TresosDBException.CODE_STATE,
                    "Cannot load entity with specific id from in-memory TresosDB.");
        }

        DatabaseAccessor accessor = getDatabaseAccessor();
        synchronized (accessor) {
            try {
                Class<? extends IEntity> entityClass;
                if (rootEntityType.isInterface()) {
                    entityClass = m_factory.getClassOfInterface(rootEntityType);
                } else {
                    m_factory.getType(rootEntityType);
                    entityClass = rootEntityType;
                }
                final java.lang.reflect.Method loadMethod = entityClass.getMethod("dbClassLoad" + entityClass.getSimpleName(),
                                                                                  new Class[] {TresosDB.class, // tresosDB
                                                                                               Long.TYPE, // id
                                                                                               Boolean.TYPE }); // eager load
                boolean needTransaction =  !accessor.hasTransaction();
                try {
                    if (needTransaction) {
                        accessor.beginTransaction();
                    }
                    // id is boxed to Long for the reflective call.
                    IEntity result = (IEntity) loadMethod.invoke(null, new Object[]{this, id, Boolean.FALSE});
                    if (needTransaction) {
                        accessor.commitTransaction();
                    }
                    return result;
                } finally {
                    if (needTransaction && accessor.hasTransaction()) {
                        accessor.rollbackTransaction();
                    }
                }
            } catch (Exception e) {
                throw new TresosDBException(
                        TresosDBException.CODE_DATABASE,
                        "Failed to get requested object: " + e.getMessage(), e);
            } 
        }
    }

    /**
     * Loads a given persistent entity and its referenced entities from the database.
     * If in MEMORY mode this just returns the given object.
     *
     * @param entity
     *            is the entity to load
     * @param recurse
     *            is not used.
     *
     * @return Returns the given entity.
     * @throws TresosDBException
     *             any exception is converted to a TDB_ class status code. The
     *             exception is never null.
     */
    public IEntity load(IEntity entity, boolean recurse)
            throws TresosDBException {
        // recurse is not used, and the entity and its referenced entities are always loaded.
        Assert.assertNotNull("entity", entity);
        closedCheck();
        if (m_mode == Mode.MEMORY)
            return entity;

        DatabaseAccessor accessor = getDatabaseAccessor();
        synchronized (accessor) {
            boolean needTransaction =  !accessor.hasTransaction();
            try {
                if (needTransaction) {
                    accessor.beginTransaction();
                }
                ((IPersistentEntity) entity).dbLoad();
                ((IPersistentEntity) entity).dbLoadReferenced();
                if (needTransaction) {
                    accessor.commitTransaction();
                }
            } finally {
                if (needTransaction && accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
        return entity;
    }

    /**
     * Ensures the given entry point is saved to the tresosDB file. An in-memory
     * TresosDB with a file set is created at that file first.
     *
     * @param entity
     *            is the Entity, which defined the model for the TresosDB.
     */
    public void save(IEntity entity)
            throws TresosDBException {
        Assert.assertNotNull("entity", entity);
        closedCheck();
        // Only the root may be saved, and the first entity saved becomes the root.
        if ((m_rootObject != null) && (m_rootObject != entity)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Given entity is not the root entity of this TresosDB");
        }

        // For an in-memory DB we need to force the creation, if a file is set.
        if (m_mode == Mode.MEMORY) {
            if (m_dbFile == null) {
                throw new TresosDBException(
                        TresosDBException.CODE_STATE,
                        "Cannot save in-memory TresosDB without dbFile set");
            }

            synchronized (s_tresosDBs) {
                final String dbFilePath = m_dbFile.getAbsolutePath();
                if (s_tresosDBs.get(dbFilePath, m_factory) != null) {
                    throw new TresosDBException(
                            TresosDBException.CODE_INVALID_PARAMETER,
                            "Concurrent TresosDB calls with CREATE mode");
                }
                // open() in CREATE mode replaces the file's content with the template before the
                // entity is written.
                m_state = State.INITIALIZING;
                open(m_dbFile, Mode.CREATE);
                m_state = State.INITIALIZED;
                s_tresosDBs.put(dbFilePath, m_factory, this);
            }
        }

        saveEntityNoCheck(entity);
    }

    /**
     * Closes this TresosDB and saves it as a new / existing database at the given dbFile,
     * leaving this TresosDB in the state, as if it were opened with the CREATE mode. In
     * other words, all changes are saved after this call.
     *
     * @param dbFile
     *            is the file to save the first entity to.
     * @param entity
     *            is the Entity, which defined the model for the TresosDB.
     *
     * @see #save(IEntity)
     */
    public void save(final File dbFile, final IEntity entity)
            throws TresosDBException {
        Assert.assertNotNull("entity", entity);
        Assert.assertNotNull("dbFile", dbFile);
        closedCheck();

        // Saving to the current file is an ordinary save.
        if (dbFile.equals(m_dbFile)) {
            save(entity);
            return;
        }

        if ((m_rootObject != null) && (m_rootObject != entity)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Given entity is not the root entity of this TresosDB");
        }

        synchronized (s_tresosDBs) {
            if (s_tresosDBs.get(dbFile.getAbsolutePath(), m_factory) != null) {
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_PARAMETER,
                        "Concurrent TresosDB calls with CREATE mode");
            }

            if (m_mode == Mode.MEMORY) {
                m_state = State.INITIALIZING;
                open(dbFile, Mode.CREATE);
                m_state = State.INITIALIZED;
            } else {
                // The old file must survive close() so it can be copied. The flag is cleared here
                // and restored after reopening, and because close() drops m_rootObject, the root
                // is kept in a local.
                boolean deleteOnClose = getDeleteOnClose();
                setDeleteOnClose(false);
                IEntity rootObject = m_rootObject;
                close();

                m_state = State.INITIALIZING;
                // A CREATE-mode database whose root was never loaded or saved holds nothing worth
                // copying, so the old file is discarded and the new file is built from the
                // template.
                if ((m_mode == Mode.CREATE) && (rootObject == null)) {
                    // simply create a new one
                    if (!m_dbFile.delete()) {
                        m_dbFile.deleteOnExit();
                    }
                    open(dbFile, Mode.CREATE);
                } else {
                    // copy the file, and open it using mode OPEN
                    try {
                        // Every other case copies the current file and reopens the copy with OPEN,
                        // so the copy goes through the version check and any needed upgrade in
                        // open(). The old file is deleted only if it had been marked
                        // deleteOnClose.
                        Files.copyFile(m_dbFile, dbFile);
                    } catch (IOException e) {
                        throw new TresosDBException(TresosDBException.CODE_DATABASE,
                                                    "Failed to copy file to new location: " + e.getMessage(), e);
                    }
                    if (deleteOnClose) {
                        if (!m_dbFile.delete()) {
                            m_dbFile.deleteOnExit();
                        }
                    }
                    open(dbFile, Mode.OPEN);
                }

                m_rootObject = rootObject;
                setDeleteOnClose(deleteOnClose);
                // Whatever the old mode was, the instance now behaves as if it had been created
                // with CREATE.
                m_mode = Mode.CREATE;
                m_state = State.INITIALIZED;
            }
            // close() removed the entry for the old path, and this registers the instance under
            // the new one. In the MEMORY branch, open() has switched m_mode to CREATE, so a later
            // close() does the full file shutdown.
            s_tresosDBs.put(m_dbFile.getAbsolutePath(), m_factory, this);
        }
        saveEntityNoCheck(entity);
    }

    /**
     * Upgrades the given source TresosDB to the model of the given target factory.
     * Any TresosDB already open on the target file is closed first.
     * <p>
     * If the model of the source TresosDB is same as the model which is target of the
     * TresosDB, the given TresosDB is returned unchanged.
     *
     * @param source
     *            is the TresosDB, which is possibly of an other model than the one of the
     *            target TresosDB.
     * @param targetFactory
     *            is the factory of the target TresosDB.
     * @param targetFile
     *            is the target tresosDB file.
     * @param status
     *            is the operation status collecting messages for the migration.
     *
     * @return the upgraded TresosDB.
     */
    @Deprecated
    @Internal
    public static TresosDB upgrade(TresosDB source, ITresosDBFactory targetFactory,
                                   File targetFile, OperationStatus status) {
        // With the same factory no upgrade is needed, and the source instance itself is returned.
        if (source.getFactory() == targetFactory) {
            return source;
        }

        if (targetFile != null) {
            final Map<ITresosDBFactory, TresosDB> existingTdbs;
            // Instances open on the target file are closed so the upgrade can write it. The map is
            // fetched under the lock, and the instances are closed after the lock is released.
            synchronized (s_tresosDBs) {
                existingTdbs = s_tresosDBs.get(targetFile.getAbsolutePath());
            }
            if (existingTdbs != null) {
                for (TresosDB existingTdb : existingTdbs.values()) {
                    existingTdb.close();
                }
            }
        }
        return DBModelUpgradeRegistry.upgradeType(source, targetFactory, targetFile, status);
    }

    private void saveEntityNoCheck(IEntity entity) {
        Files.assurePathExists(m_dbFile);
        DatabaseAccessor accessor = getDatabaseAccessor();
        synchronized (accessor) {

            boolean needTransaction =  !accessor.hasTransaction();
            try {
                if (needTransaction) {
                    accessor.beginTransaction();
                }
                ((IPersistentEntity) entity).dbSave(this);
                if (m_openReferences != null) {
                    m_openReferences.save();
                }
                if (needTransaction) {
                    accessor.commitTransaction();
                }
            } finally {
                if (needTransaction && accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
        // Saving fixes the saved entity as the root.
        m_rootObject = entity;
    }

    private synchronized void closedCheck()
            throws TresosDBException {
        if (m_state == State.CLOSED) {
            throw new TresosDBException(TresosDBException.CODE_DISPOSED,
                    "TresosDB is closed");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        if (m_dbFile != null) {
            return "tresosDB=file";
        }

        return "tresosDB=memory";
    }

    /**
     * Returns the OpenReferences coordinator for this TresosDB.
     *
     * @return Returns the OpenReferences.
     */
    public OpenReferences getOpenReferences() {
        if (m_openReferences == null) {
            m_openReferences = new OpenReferences(this);
            // OpenReferences is created on first use and is loaded from the database only in the
            // file modes.
            if ((m_mode == Mode.CREATE) || (m_mode == Mode.OPEN)) {
                m_openReferences.load();
            }
        }

        return m_openReferences;
    }

    /**
     * Returns the deleteOnClose.
     *
     * @return Returns the deleteOnClose.
     */
    public boolean getDeleteOnClose() {
        return m_deleteOnClose;
    }

    /**
     * Sets the deleteOnClose.
     *
     * @param deleteOnClose
     *            is the value to set.
     */
    public void setDeleteOnClose(boolean deleteOnClose) {
        m_deleteOnClose = deleteOnClose;
    }

    /**
     * Attempts to obtain what versions of autosar can be found in file
     * @param file the file to search for autosar versions
     * @return the list of autosar versions found in file
     */
    public static int[] getAutosarVersions(File file) {
        // A null, missing, non-file or unreadable file yields an empty array, as does any failure
        // while reading.
        if (file == null || !file.isFile() || !file.canRead()) return new int[0];
        
        DatabaseAccessor accessor = null;
        try {
            // This uses a temporary accessor of its own, independent of the registry, which is
            // closed in finally.
            accessor = new DatabaseAccessor(DRIVER_CLASS_JDBC, getConnectionString(file));
            return accessor.getAutosarVersions();
        } catch (Exception e) {
        } finally {
            if (accessor != null) {
                accessor.close();
            }
        }
        return new int[0];
    }
    
    @Deprecated
    @Internal
    public boolean canUpgradeTo(ITresosDBFactory targetFactory) {
        return DBModelUpgradeRegistry.canUpgrade(m_factory, targetFactory);
    }
    
    private final class RefreshDBFileResourceJob extends Job {
    	
    	/**
    	 * The resource is read by the job's worker thread, hence volatile.
    	 */
    	private volatile IResource tdbFileResource;

    	/**
    	 * Waits for a running refresh to finish before switching the resource. An interrupt only
    	 * cuts the wait short.
    	 */
    	private void setTdbFileResource(IResource tdbFileResource) {
    		try {
				join();
			} catch (InterruptedException e) {
			}
			this.tdbFileResource = tdbFileResource;
    	}
    	
		private RefreshDBFileResourceJob() {
			super("Refreshing EB tresos database resource file.");
			// Marks the refresh as a system job rather than one started by the user.
			setUser(false);
		}

    	
		@Override
		protected IStatus run(IProgressMonitor monitor) {
			// A job cancelled before it starts does not refresh.
			if (monitor.isCanceled()) {
				return Status.CANCEL_STATUS; // early exit for canceled jobs
			}
			
			ResourceUtils.refreshResource(tdbFileResource);
        	
			return Status.OK_STATUS;
		}
    }
}
