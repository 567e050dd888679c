package lorlara.tresos.tresosdb.api.internal.util;

import lorlara.tresos.datamodel2.asc.utility.internal.AutosarNodeInternal;
import lorlara.tresos.datamodel2.data.events.ModelChangeWithoutEventsNotifier;
import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.launcher2.project.AbstractModelExtender;
import lorlara.tresos.launcher2.project.IModelExtender;
import lorlara.tresos.launcher2.project.TresosProject;
import lorlara.tresos.launcher2.project.TresosProjectTemplate;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.errorlog.ErrorLog;
import lorlara.tresos.lib2.job.AbstractWorkerJob;
import lorlara.tresos.lib2.job.WorkerThread;
import lorlara.tresos.lib2.platform.ResourceUtils;
import lorlara.tresos.lib2.util.Files;
import lorlara.tresos.lib2.util.InvalidOperationException;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.lib2.util.SystemProperties;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.merge.ModelMergeManager;
import lorlara.tresos.tresosdb.api.internal.merge.TDBModelMergeFactory;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IMergeOptions;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;

/**
 * Abstract base class for system model extenders.
 */
public abstract class AbstractSystemModelExtender extends AbstractModelExtender implements IModelExtender
{
  // -------------------------------------------------------------------------
  // Statics.
  // -------------------------------------------------------------------------
  /**
   * Legacy path for the DB file in the project.
   */
  protected final static String SYSTEM_MODEL_FILE_LEGACY = "config/SystemModel.db";
  
  /** File name prefix for temporary system model. */
  public final static String TEMP_SYSTEM_MODEL_PREFIX = "tempSystemModel";
  
  /**
   * System property {@value #DISABLE_TDB_BACKUP_ATTR} which allows to prevent the creation of backup TDBs.
   */
  public static final String DISABLE_TDB_BACKUP_ATTR = "disableTDBBackup";

  // -------------------------------------------------------------------------
  // Members / Accessors.
  // -------------------------------------------------------------------------
  protected abstract String getSystemModelExtenderID();
  
  public abstract ITresosDBFactory getTresosDBFactory();
  
  /**
   * Returns null after logging if the project cannot resolve the path; callers must handle that.
   */
  public File getSystemModelDBFile(TresosProject project) {
    try {
      return project.getPathInProject(getSystemModelDBFilePathInProject());
    } catch (InvalidOperationException ex) {
      ErrorLog.INSTANCE.log(ex);
      return null;
    }
  }
  
  // =========================================================================
  // Implementation.
  // -------------------------------------------------------------------------
  
  private TresosDB m_tresosDB = null;
  
  /** Core database accessor. */
  private DatabaseAccessor m_tresosDBAccessor = null;

  /** The AUTOSAR root entity representing the system model. */
  private IEntity m_autosar = null;
  
  /** The project this model extender is managing data for. */
  private TresosProject m_project = null;

  /** Hook run after a commit. */
  private Runnable postCommitHook = null;

  // =========================================================================
  // Main Methods.
  // -------------------------------------------------------------------------

  private String getSystemModelDBFilePathInProject() {
    // For an extender ID of X this gives config/X.tdb, relative to the project.
    return "config/" + getSystemModelExtenderID() + ".tdb";
  }
  
  public TresosDB getTresosDB() {
    return m_tresosDB;
  }

  @Override
  public void init(TresosProject project, IProgressMonitor monitor) throws InvalidOperationException {
    monitor.setTaskName(TresosDBNLS.TXT_INIT_MODEL(project.getName()));
    m_project = project;
    super.init(project, monitor);
    monitor.worked(1);
  }

  @Override
  public void create(TresosProjectTemplate template, IProgressMonitor monitor) throws InvalidOperationException {
    // m_project is set only in init(), so init() must have run before create().
    monitor.setTaskName(TresosDBNLS.TXT_CREATE_MODEL(m_project.getName()));
    OperationStatus status = OperationStatus.getOkStatus();
    
    // determine DB file to import..
    File importedDBFile = null;
    if (template.getImportedProject() != null)
    {
      // The imported project's extender under the same ID is assumed to be an
      // AbstractSystemModelExtender. A different type makes this cast throw.
      AbstractSystemModelExtender otherExtender = (AbstractSystemModelExtender) template.getImportedProject().getModelExtender(getSystemModelExtenderID());
      if (otherExtender != null)
      {
        importedDBFile = otherExtender.getSystemModelDBFile(template.getImportedProject());
      }
    }
    
    // copy imported DB file or create a new file
    if (importedDBFile != null && importedDBFile.exists())
    {
      try {
        Files.copyFile(importedDBFile, getSystemModelDBFile(m_project));
      } catch (IOException e) {
        throw new InvalidOperationException(TresosDBOperationStatus.COPY_DB_FILE_FAILED(importedDBFile), e);
      }
      
      loadModel(LoadOption.LOAD, status);
    } else
    {
      loadModel(LoadOption.CREATE, status);
    }
    
    // Check for errors..
    if (!status.isOk()) {
      throw new InvalidOperationException(status);
    }

    super.create(template, monitor);
    monitor.worked(1);
  }

  @Override
  public void open(IProgressMonitor monitor) throws InvalidOperationException {
    monitor.setTaskName(TresosDBNLS.TXT_OPEN_MODEL(m_project.getName()));
    super.open(monitor);
    monitor.worked(1);
  }

  @Override
  public void load(IProgressMonitor monitor) throws InvalidOperationException {
    monitor.setTaskName(TresosDBNLS.TXT_LOAD_MODEL(m_project.getName()));

    // Load model from tresosDB..
    OperationStatus status = OperationStatus.getOkStatus();
    loadModel(LoadOption.LOAD, status);
    // Check for errors..
    if (!status.isOk()) {
      throw new InvalidOperationException(status);
    }

    // This should not happen..
    if (m_autosar == null) {
      throw new InvalidOperationException(TresosDBOperationStatus.FAILED_CREATE_MODEL(m_project.getName()));
    }

    super.load(monitor);
    monitor.worked(1);
  }

  /**
   * @param monitor the progress monitor needed for long running operations
   * @throws InvalidOperationException thrown if opening the system model database failed
   */
  public void reload(IProgressMonitor monitor) throws InvalidOperationException {
    monitor.setTaskName(TresosDBNLS.TXT_RELOAD_MODEL(m_project.getName()));
    
    // Reset, detach and reload model..
    OperationStatus status = OperationStatus.getOkStatus();
    reload(null, monitor, status);
    // Check for errors..
    if (!status.isOk()) {
      throw new InvalidOperationException(status);
    }

    // This should not happen..
    if (m_autosar == null) {
      throw new InvalidOperationException(TresosDBOperationStatus.FAILED_CREATE_MODEL(m_project.getName()));
    }
    monitor.worked(1);
  }

  /**
   * Reload the DB model. Shortcut that reloads the model from a given file
   * without re-running the complete merge and substitute routines. If a new
   * file is given, it shall be copied into the {@link #getSystemModelDBFile(TresosProject)
   * system model DB file} (while overwriting/replacing a potential existing
   * file of same name).
   * @param newDBFile Optional new DB file to copy into system model DB file. If
   *        <code>null</code>, use existing database file.
   * @param monitor monitor for long running operations
   * @param status operation status
   */
  public void reload(File newDBFile, IProgressMonitor monitor, OperationStatus status) {
    // && binds tighter than ||, so this runs when a model and database are both loaded, or
    // whenever a new file is given, even if nothing is loaded yet.
    if ( (m_autosar != null) && (m_tresosDB != null)|| (newDBFile != null)) {
      // Detach old system model..
      detachSystemModelFromDataModel(status);
      // Check for errors..
      if (!status.isOk()) {
        return;
      }

      if (newDBFile != null) {
        // The copy replaces any existing file at the project's DB path.
        try {
          Files.copyFile(newDBFile, getSystemModelDBFile(m_project));
          //File copying is outside of db connectivity, so we refresh this DB resource manually
          refreshTDBFileResource(); 
        } catch (IOException e) {
          status.addStatus(TresosDBOperationStatus.COPY_DB_FILE_FAILED(newDBFile), e);
          return;
        }
      }
      
      loadModel(LoadOption.RELOAD, status);
    }
  }

  /**
   * Merge the given data model into this system model instance. This is a
   * potentially very long running operation and can lead to model inconsistency
   * if performed on an unloaded system model.
   * @param modelMergeID the ID of the model merge implementation to be used
   * @param sourceEntity the source model to be merged into this system model
   * @param options the merge mode
   * @param monitor progress monitor for long running operations
   * @param status operation status
   */
  public void merge(String modelMergeID, IEntity sourceEntity, IMergeOptions options, IProgressMonitor monitor, OperationStatus status) {
    // A wrong root type is a caller error and is thrown rather than reported through status.
    if (sourceEntity == null || !sourceEntity.instanceOf(getTresosDBFactory().getRootEntityType())) {
      throw new IllegalArgumentException("The given IEntity must be an IAUTOSAR entity.");
    }

    // Backs up the file before anything is loaded or changed. The result is null when backups are
    // disabled by the system property, when the file is missing, or when copying fails. A null
    // backup makes a rollback reload the current file.
    File backupFile = createBackupFile(getSystemModelDBFile(m_project), status);
    if (!status.isOk()) {
      return;
    }
    
    // Load system model..
    IEntity autosar = loadModel(LoadOption.LOAD, status);
    // Check for errors..
    if (!status.isOk()) {
      return;
    }

    // Merge with the given data model..
    SubMonitor progress = SubMonitor.convert(monitor, 100);
    try {
      ModelMergeManager.getInstance().startMerge(
        modelMergeID,
        Collections.singletonList((IClassEntity) sourceEntity),
        (IClassEntity) autosar,
        options, 
        progress.split(80),
        true, // do trigger postLoad() after commit
        status);
    } catch (Exception e) {
      OperationStatus s = TresosDBOperationStatus.MERGE_FAILED(getTresosDBFactory().getModelType(), e.getMessage());
      s.setStackTrace(e.getStackTrace());
      status.addStatus(s);
    }

    // Check for errors..
    if (!status.isOk()) {
      // Reload system model..
      OperationStatus reloadStatus = OperationStatus.getOkStatus();
      reload(backupFile, monitor, reloadStatus);
      status.addSubStati(reloadStatus);
      return;
    }

    // Verify system model..
    try {
      progress.subTask("verifying model");
      verifyModel(autosar, status);
      progress.worked(20);
    } catch (Exception e) {
      OperationStatus s = TresosDBOperationStatus.MERGE_FAILED(getTresosDBFactory().getModelType(), e.getMessage());
      s.setStackTrace(e.getStackTrace());
      status.addStatus(s);
    }
    
    // Check for errors..
    if (!status.isOk()) {
      // Reload system model..
      OperationStatus reloadStatus = OperationStatus.getOkStatus();
      reload(backupFile, monitor, reloadStatus);
      status.addSubStati(reloadStatus);
    }
    
    dropBackupFile(backupFile);
    //File copying is outside of db connectivity, so we refresh this DB resource manually
    refreshTDBFileResource(); 
  }

  /**
   * Substitute the current system model to be replaced by the given IEntity.
   * @param sourceEntity the autosar entity to be used as substitute
   * @param monitor progress monitor for long running operations
   * @param status operation status
   */
  public void substitute(IEntity sourceEntity, IProgressMonitor monitor, OperationStatus status) {
    if (sourceEntity == null || !sourceEntity.instanceOf(getTresosDBFactory().getRootEntityType()))
    {
      throw new IllegalArgumentException("The given IEntity must be an IAUTOSAR entity.");
    }
    
    File backupFile = createBackupFile(getSystemModelDBFile(m_project), status);
    if (!status.isOk()) {
      return;
    }

    // The backup was taken before the database is recreated. Every early return below still passes
    // through finally, so a failed detach, create or merge restores the original file.
    try {
      // Detach old system model..
      detachSystemModelFromDataModel(status);
      // Check for errors..
      if (!status.isOk()) {
        return;
      }
  
      // Create a new system model..
      loadModel(LoadOption.CREATE, status);
      // Check for errors..
      if (!status.isOk()) {
        return;
      }
      
      // merge() takes its own backup, of the new empty database. Its own rollback therefore cannot
      // bring back the original. The outer finally restores that from this method's backup.
      merge(TDBModelMergeFactory.ID, sourceEntity, IEntity.MergeFlags.ALWAYS_SUBSTITUTE_TARGET, monitor, status);
    }
    finally {
      // Check for errors; Revert merge if merge failed..
      if (!status.isOk()) {
        // Reload system model..
        OperationStatus reloadStatus = OperationStatus.getOkStatus();
        reload(backupFile, monitor, reloadStatus);
        status.addSubStati(reloadStatus);
      }
      dropBackupFile(backupFile);
      //File copying is outside of db connectivity, so we refresh this DB resource manually
      refreshTDBFileResource(); 
    }
  }

  private void refreshTDBFileResource() {
    // Uses the same project-relative path, so the workspace picks up changes made by direct file
    // copies.
    IFile tdbFile = m_project.getProject().getFile(getSystemModelDBFilePathInProject());
    ResourceUtils.refreshResource(tdbFile);
  }
  
  /**
   * Verify the given model with the verifier of its factory, if there is one.
   * @param autosar root entity of the model to verify
   * @param status operation status receiving verification errors and warnings
   */
  private void verifyModel(IEntity autosar, OperationStatus status) {
    ITresosDBFactory factory = autosar.dbGetFactory();
    // Factories without verification support, or with a null verifier, skip verification entirely.
    if (factory instanceof IVerifyTresosDBFactory) {
      IVerifier verifier = ((IVerifyTresosDBFactory)factory).getVerifier();
      if (verifier == null) {
        return; // no verifier available. Return.
      }
      
      APIOperationStatus apiStatus = APIOperationStatus.getOkStatus();
      autosar.verify(verifier, true, apiStatus);
      // A status that is ok but not absolutely ok holds only warnings. It is wrapped as a warning
      // parent; anything worse is wrapped as a verification failure.
      if (!apiStatus.isAbsolutelyOk()) {
        final OperationStatus parentStatus;
        if (!apiStatus.isOk()) {
          parentStatus = TresosDBOperationStatus.VERIFY_FAILED();
        } else {
          parentStatus = TresosDBOperationStatus.VERIFY_REPORTED_WARNINGS();
        }
        parentStatus.addSubStati(apiStatus);
        status.addStatus(parentStatus);
      }
    }
  }

  /**
   * Create backup file of the current TDB file.<br>
   * @param dbFile file to back up
   * @param status operation status in case of backup issues
   * @return created backup file, or <code>null</code> in case of problems
   */
  private File createBackupFile(File dbFile, OperationStatus status) {
    boolean disableTDBBackup = SystemProperties.getBoolean(DISABLE_TDB_BACKUP_ATTR, false);
    if (disableTDBBackup) {
      status.addStatus(TresosDBOperationStatus.NO_BACKUP_WARNING(m_project.getName()));
      return null;
    }
    
    // A missing or non-regular DB file yields null without adding any status.
    if ((dbFile != null) && dbFile.isFile()) {
      File backupFile = null;
      try {
        backupFile = Files.getTempFile(TEMP_SYSTEM_MODEL_PREFIX, ".tdb");
      } catch (IOException e) {
        status.addStatus(TresosDBOperationStatus.BACKUP_FAILED("Could not create temporary file"), e);
        return null;
      }
      try {
        Files.copyFile(dbFile, backupFile);
      } catch (IOException e) {
        status.addStatus(TresosDBOperationStatus.BACKUP_FAILED("Could not copy to temporary file " + backupFile.getAbsolutePath() + ":" + e.getMessage()), e);
        return null;
      }
      return backupFile;
    }
    return null;
  }

  /**
   * Delete the given tmp backup file once it is no longer needed.<br>
   * Must delete on exit if direct deletion fails.
   * @param backupFile backup file to clean up; may be <code>null</code>
   */
  private void dropBackupFile(File backupFile) {
    if ((backupFile != null) && backupFile.isFile()) {
      // Falls back to deleting at JVM exit if the temp file cannot be deleted now, for example
      // while it is still open.
      if (!backupFile.delete())
      {
        backupFile.deleteOnExit();
      }
    }
  }

  @Override
  public void unload(IProgressMonitor monitor) throws InvalidOperationException {
    monitor.setTaskName(TresosDBNLS.TXT_UNLOAD_MODEL(m_project.getName()));
    // Check if already unloaded..
    if (getState() == 0 || getState() == 1 || getState() == 2) {
      return;
    }

    // Detach old system model..
    OperationStatus status = OperationStatus.getOkStatus();
    detachSystemModelFromDataModel(status);

    // The base class is unloaded even if detaching failed. The failure is thrown only afterwards.
    super.unload(monitor);
    monitor.worked(1);

    // Check for errors..
    if (!status.isOk()) {
      throw new InvalidOperationException(status);
    }
  }

  public boolean save(IProgressMonitor monitor) throws InvalidOperationException {
    monitor.setTaskName(TresosDBNLS.TXT_SAVE_MODEL(m_project.getName()));
    // With no open database nothing is written, yet true is still returned.
    if (m_tresosDB != null) {
      m_tresosDB.save(m_autosar);
    }
    monitor.worked(1);
    return true;
  }

  @Override
  public void close(IProgressMonitor monitor) throws InvalidOperationException {
    monitor.setTaskName(TresosDBNLS.TXT_CLOSE_MODEL(m_project.getName()));
    // Check if already closed..
    if (getState() == 0 || getState() == 1) {
      return;
    }

    // Detach old system model..
    OperationStatus status = OperationStatus.getOkStatus();
    detachSystemModelFromDataModel(status);

    super.close(monitor);
    monitor.worked(1);

    // Check for errors..
    if (!status.isOk()) {
      throw new InvalidOperationException(status);
    }
  }

  @Override
  public void shutdown(IProgressMonitor monitor) throws InvalidOperationException
  {
    monitor.setTaskName(TresosDBNLS.TXT_SHUTDOWN_MODEL(m_project.getName()));
    // Check if already unloaded..
    if (getState() == 0 || getState() == 1 || getState() == 2) {
      // In early states only the base shutdown runs; no detach is attempted.
      super.shutdown(monitor);
      return;
    }
    
    OperationStatus status = OperationStatus.getOkStatus();
    detachSystemModelFromDataModel(status);
    
    super.shutdown(monitor);
    monitor.worked(1);

    // Check for errors..
    if (!status.isOk()) {
      throw new InvalidOperationException(status);
    }
  }

  @Override
  public void preDelete(IProgressMonitor monitor) throws InvalidOperationException {
    // Check if unloaded..
    if (getState() == 0 || getState() == 1 || getState() == 2) {
      return;
    }
    
    // Detach old system model..
    OperationStatus status = OperationStatus.getOkStatus();
    detachSystemModelFromDataModel(status);
    
    super.preDelete(monitor);
    
    // Check for errors..
    if (!status.isOk()) {
      throw new InvalidOperationException(status);
    }
  }

  @Override
  public void delete(IProgressMonitor monitor) throws InvalidOperationException {
    monitor.setTaskName(TresosDBNLS.TXT_DELETE_MODEL(m_project.getName()));
    if (getState() == 0) {
      return;
    }

    // Detach old system model..
    OperationStatus status = OperationStatus.getOkStatus();
    detachSystemModelFromDataModel(status);
    
    super.delete(monitor);
    monitor.worked(1);

    // Check for errors..
    if (!status.isOk()) {
      throw new InvalidOperationException(status);
    }
  }

  public boolean isDirty() {
    // Dirty only while a root entity is loaded and its changes are not yet persisted.
    return (m_autosar != null && !m_autosar.dbIsPersistent());
  }

  public boolean isReloadNeeded() {
    return false;
  }
  
  public boolean updatePreferences(OperationStatus status) {
    return false;
  }
  
  // =========================================================================
  // Helper methods.
  // -------------------------------------------------------------------------
  /**
   * Get or create the 'AUTOSAR' root node in the data model.
   * @param status status of the operation
   * @return autosar root node (can be <code>null</code> if its creation fails)
   */
  private INode getAutosarRootNode(OperationStatus status)
  {
    return AutosarNodeInternal.get(m_project.getDataModel(), true, status);
  }
  
  // =========================================================================
  // API-Object loading appropriate methods.
  // -------------------------------------------------------------------------
  /**
   * Options on how to load the model.
   */
  private static enum LoadOption
  {
    /** Load the model unless it is already loaded. */
    LOAD,
    
    /** Reload the model from the database, even if it is already loaded. */
    RELOAD,
    
    /** The model shall be newly created thereby overwriting any existing databases. */
    CREATE,
  }

  /**
   * Load the system model of the current project.
   * @param options how to load the model.
   * @param status operation status in case of errors
   * @return loaded IEntity (e.g. the AUTOSAR entity) or null if not loaded.
   */
  private IEntity loadModel(LoadOption options, OperationStatus status) {
    // Check if already loaded..
    if (options == LoadOption.CREATE || options == LoadOption.RELOAD) {
      m_autosar = null;
    }

    if (m_autosar != null) {
      return m_autosar;
    }

    INode autosarRootNode = getAutosarRootNode(status);
    // Check for errors..
    if (!status.isOk()) {
      return null;
    }

    File tresosDBFile = getSystemModelDBFile(m_project);
    
    // Create or open DB.. (retry with create option if opening fails)
    while (true)
    {
      TresosDB tresosDB;
      try 
      {
        tresosDB = TresosDB.newTresosDB(
          getTresosDBFactory(),
          tresosDBFile,
          (options == LoadOption.CREATE) ? TresosDB.Mode.CREATE : TresosDB.Mode.OPEN);
      } catch (TresosDBException e)
      {
        if (options != LoadOption.CREATE)
        {
          ErrorLog.INSTANCE.log(e);
          TresosDBOperationStatus errStatus = TresosDBOperationStatus.CORRUPT_SYSTEM_MODEL(tresosDBFile, m_project.getName());
          errStatus.setStackTrace(e.getStackTrace());
          ErrorLog.INSTANCE.log(errStatus);
          options = LoadOption.CREATE;
          continue;
        } else
        {
          status.addStatus(TresosDBOperationStatus.FAILED_CREATE_MODEL(m_project.getName()), e);
          return null;
        }
      }
      
      // LOAD the autosar root entity..
      IEntity autosar;
      try {
        autosar = tresosDB.load(getTresosDBFactory().getRootEntityType());
      }
      catch (TresosDBException e) {
        status.addStatus(TresosDBOperationStatus.FAILED_CREATE_MODEL(m_project.getName()), e);
        return null;
      }

      // if an AUTOSAR root node is given, attach the model..
      if (autosarRootNode != null)
      {
        // Set the system node name..
        ((IClassEntity) autosar).modelSetName(DataModelAccess.getSystemNodeName(getTresosDBFactory()));
  
        // attach the system model wrapper node to the AUTOSAR node
        autosarRootNode.addChild(((IClassEntity) autosar).modelGetNode(), status);
  
        // Check for errors..
        if (status.isOk()) {
          doSetTresosDB(tresosDB);
          m_autosar = autosar;
        }
      }
      
      refreshTDBFileResource(); //File copying is outside of db connectivity, so we refresh this DB resource manually
      return autosar;
    }
  }
  
  /**
   * Set/unset the TresosDB instance. Delta logic to only do operations if necessary.
   * @param tresosDB new TresosDB to set
   */
  private void doSetTresosDB(TresosDB tresosDB)
  {
    // Returning early on the same instance keeps the live database from being closed and its hook
    // from being registered twice.
    if (m_tresosDB == tresosDB)
    {
      return;
    }
    
    if (m_tresosDB != null)
    {
      // The hook is unregistered before the old database is closed, so no commit on a closing
      // accessor schedules a notification.
      m_tresosDBAccessor.unregisterPostCommitHook(postCommitHook);
      m_tresosDB.close();
    }
    
    m_tresosDB = tresosDB;
    m_tresosDBAccessor = m_tresosDB != null ? m_tresosDB.getDatabaseAccessor() : null;

    if (m_tresosDB != null)
    {
      // One job instance serves every commit on this database. Each commit schedules it as an
      // async writer, and it runs after the 200 ms start delay.
      NotifyUpdateJob notifyUpdateJob = new NotifyUpdateJob();
      postCommitHook = () -> WorkerThread.scheduleAsyncWriter(notifyUpdateJob);
      m_tresosDBAccessor.registerPostCommitHook(postCommitHook);
    }
  }
  
  /**
   * Notify about changes in the AUTOSAR system model.
   * Job wrapping such notification, started with a delay of 200ms.
   */
  private final class NotifyUpdateJob extends AbstractWorkerJob
  {
    private NotifyUpdateJob()
    {
      super("Notifying listeners about system model changes.", false);
    }

    public OperationStatus doRun()
    {
      ModelChangeWithoutEventsNotifier.INSTANCE.notifyUpdate(m_project.getDataModel());
      return OperationStatus.getOkStatus();
    }

    /**
     * Delays the notification by 200 ms after a commit schedules it.
     */
    public long getStartDelay()
    {
      return 200L;
    }
  }
  
  /**
   * Detach the memory representation of the system model (i.e. the node) from the data model.
   * @param status operation status
   */
  private void detachSystemModelFromDataModel(OperationStatus status) {
    // With no loaded root there is nothing to detach, and the database reference is left as it is.
    if (m_autosar == null) {
      return;
    }

    INode autosarRootNode = getAutosarRootNode(status);
    // If the root node cannot be obtained, the model stays attached and the database stays open.
    if (autosarRootNode == null || !status.isOk()) {
      return;
    }

    // detach the system model node
    autosarRootNode.removeChild(((IClassEntity) m_autosar).modelGetNode(), status);

    // The database is closed even if removeChild reported an error into status.
    doSetTresosDB(null);
    m_autosar = null;
  }

  //=========================================================================
  // NLS / OperationStatus
  //-------------------------------------------------------------------------
  public String getModelType() {
    return getTresosDBFactory().getModelType();
  }
}
