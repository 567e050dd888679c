package lorlara.tresos.tresosdb.api.internal.dblayer;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.errorlog.ErrorLog;
import lorlara.tresos.lib2.platform.ExtensionManager;
import lorlara.tresos.lib2.util.Files;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.DBModelUpgrade;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Register model upgrades
 *
 */
public class DBModelUpgradeRegistry {

  /** extension-point for upgrades */
  public static final String  EXTENSION_POINT   = "lorlara.tresos.tresosdb.api.plugin.upgrade";

  /** tags and attributes */
  public static final String  TAG_UPGRADE                    = "upgrade";
  public static final String  ATTR_MODEL_TYPE                = "modelType";
  public static final String  ATTR_MODEL_TYPE_NEW            = "modelTypeNew";
  public static final String  ATTR_VERSION_META_MODEL_OLD    = "versionMetaModelOld";
  public static final String  ATTR_VERSION_META_MODEL_NEW    = "versionMetaModelNew";
  public static final String  TAG_UPGRADE_CLASS              = "upgradeClass";

  /**
   * valid and active registrations - upgrades depending on a missing optional plugin are left out
   */
  private static Set<DBModelUpgradeRegistry> s_registrations = null;

  /** The model type, to be checked. */
  private String m_modelType = null;

  /** The new model type. */
  private String m_modelTypeNew = null;

  /** The old version meta model. */
  private int m_versionMetaModelOld = -1;

  /** The new version meta model. */
  private int m_versionMetaModelNew = -1;

  /**
   * upgrade class XML element
   */
  private IConfigurationElement m_element = null;

  /**
   * This method checks, if the given tresosDB instance needs a database upgrade.
   * 
   * @param tresosDB
   *          The tresosDB instance.
   * @return The boolean result of the check.
   */
  public static boolean needsUpgrade( TresosDB tresosDB ) {
    // A database needs an upgrade only while its stored meta model version is below the version
    // its factory supports; an equal or higher stored version counts as up to date.
    final int databaseVersionMetaModel = tresosDB.getDatabaseMetaModelVersion();
    return databaseVersionMetaModel < tresosDB.getFactory().getVersionMetaModel();
  }

  /**
   * Upgrades this DB instance. Upgrades are applied repeatedly until it is either ok or no more
   * upgrades are found.
   * 
   * @param tresosDB
   *          tresosDB the db to be upgraded
   * @return true, if the upgrade was successful.
   */
  public static boolean upgrade( TresosDB tresosDB  ) {

    // check whether upgrade is needed
    if (!needsUpgrade(tresosDB)) {
      return true;
    }

    // Registrations are read from the extension point once and cached in a static set, so later
    // calls reuse the first result.
    loadRegistrations();
    int modelVersionBefore;
    // Upgrades are chained: each pass applies one registration, for example 3 to 4, then 4 to 6.
    // The loop continues only while a pass changed the stored version, so an unchanged version
    // ends it.
    do {
      // TODO: optimize for update-scenarios: do not reload factory when we already know the correct factory
      modelVersionBefore = tresosDB.getDatabaseMetaModelVersion();
      // The first matching registration in the set's iteration order is applied. HashSet order is
      // not fixed, so if two registrations match the same version, which one runs is not defined
      // here.
      for (DBModelUpgradeRegistry reg : s_registrations ) {
        if (reg.matches(tresosDB)) {
          // The same instance is passed as both source and target, so this path upgrades the
          // database in place.
          reg.runUpgrade( tresosDB, tresosDB );
          break;
        }
      }

      // check whether upgrade is successfull
      if (!needsUpgrade(tresosDB)) {
        return true;
      }
      
    } while (modelVersionBefore != tresosDB.getDatabaseMetaModelVersion() );
    
    // The last pass left the version unchanged, so no registration could advance it further.
    return false; // no more upgrades possible
  }

  /**
   * Load the registrations from existing extensions.
   */
  private static void loadRegistrations() {
    if (s_registrations != null) {
      return;
    }

    // lazy loading of existing registrations
    s_registrations = new HashSet<DBModelUpgradeRegistry>();

    // collect registrations from existing extension point
    final IConfigurationElement[] elements = ExtensionManager.getConfigurationElementsForPoint( EXTENSION_POINT );
    for (IConfigurationElement element : elements) {
      // extract from extension point
      DBModelUpgradeRegistry registration;
      try {
        registration = new DBModelUpgradeRegistry( element );
      } catch (TresosDBException ex) {
        ErrorLog.INSTANCE.log( ex );
        continue;
      }

      // only active registation is relevant
      if (registration.hasUnresolvedOptionalDependency()) {
        continue;
      }

      s_registrations.add( registration );
    }

  }

  /**
   * Constructor
   * 
   * @param element
   *          extension point element
   * @throws TresosDBException
   *           if element cannot be parsed
   */
  private DBModelUpgradeRegistry( IConfigurationElement element ) throws TresosDBException {

    // get model type
    m_modelType = ExtensionManager.getAttributeWithDef( element, ATTR_MODEL_TYPE, null );
    if (m_modelType == null) {
      throw new TresosDBException( TresosDBException.CODE_STATE,
          "Cannot parse upgrade extension: Missing attribute " + ATTR_MODEL_TYPE );
    }

    // get new model type
    m_modelTypeNew = ExtensionManager.getAttributeWithDef( element, ATTR_MODEL_TYPE_NEW, m_modelType );

    // get old version model
    String value = ExtensionManager.getAttributeWithDef( element, ATTR_VERSION_META_MODEL_OLD, null );
    try {
      // A missing or non-numeric value becomes -1, which the check below rejects. An old version
      // of 0 is accepted.
      m_versionMetaModelOld = value != null ? Integer.parseInt( value ) : -1;
    } catch (NumberFormatException ex) {
      m_versionMetaModelOld = -1;
    }
    if (m_versionMetaModelOld < 0) {
      throw new TresosDBException( TresosDBException.CODE_STATE,
          "Cannot parse upgrade extension: " + "invalid attribute " + ATTR_VERSION_META_MODEL_OLD );
    }

    // get new version model
    value = ExtensionManager.getAttributeWithDef( element, ATTR_VERSION_META_MODEL_NEW, null );
    try {
      m_versionMetaModelNew = value != null ? Integer.parseInt( value ) : -1;
    } catch (NumberFormatException ex) {
      m_versionMetaModelNew = -1;
    }
    // The new version must be at least 1. Unlike the old version, 0 is rejected here.
    if (m_versionMetaModelNew <= 0) {
      throw new TresosDBException( TresosDBException.CODE_STATE,
          "Cannot parse upgrade extension : " + "invalid attribute " + ATTR_VERSION_META_MODEL_NEW );
    }

    m_element = element;
  }

  /**
   * @return Returns the modelType.
   */
  public String getModelType() {
    return m_modelType;
  }

  /**
   * @return Returns the modelTypeNew.
   */
  public String getModelTypeNew() {
    return m_modelTypeNew;
  }

  /**
   * @return Returns the versionMetaModelOld.
   */
  public int getVersionMetaModelOld() {
    return m_versionMetaModelOld;
  }

  /**
   * @return Returns the versionMetaModelNew.
   */
  public int getVersionMetaModelNew() {
    return m_versionMetaModelNew;
  }

  /**
   * Checks if this DBModelUpgrade instance matches the given TresosDB instance.
   * 
   * @param tresosDB
   *          The current TresosDB instance.
   * @return The result of the matching process.
   */

  public boolean matches( TresosDB tresosDB ) {
    // The target type is the database's own type, which selects the same-model rules in the
    // overload below.
    return matches(tresosDB, tresosDB.getFactory().getModelType() /*we are upgrading inside the same model*/);
  }
  
  /**
   * Checks if this DBModelUpgrade instance matches the given TresosDB instance.
   * 
   * @param tresosDB
   *          The current TresosDB instance.
   * @return The result of the matching process.
   */
  public boolean matches( TresosDB tresosDB, String modelTypeNew ) {

    // check for same old model type
    if (!tresosDB.getFactory().getModelType().equals( getModelType() )) {
      return false;
    }

    // check for same new model type
    if (!getModelTypeNew().equals( modelTypeNew )) {
      return false;
    }

    // check for matching version meta model
    if (tresosDB.getDatabaseMetaModelVersion() != getVersionMetaModelOld()) {
      return false;
    }

    // upgrade inside the same model: the new version must be newer and supported by the current factory
    if (tresosDB.getFactory().getModelType().equals(modelTypeNew)) {
      return getVersionMetaModelNew() > tresosDB.getDatabaseMetaModelVersion()
          && tresosDB.getFactory().getVersionMetaModel() >= getVersionMetaModelNew();
    }

    return true;
  }

  /**
   * @param tresosDB
   *          the tresosDB to be upgraded
   * @throws TresosDBException
   *           when upgrade is not possible
   */
  private void runUpgrade( TresosDB tresosDB, TresosDB tresosDBNew ) throws TresosDBException {

    // does the actual upgrade
    final DBModelUpgrade upgrade = createUpgradeInstance();
    upgrade.init( tresosDB, tresosDBNew, getVersionMetaModelOld(), getVersionMetaModelNew(), getModelTypeNew() );
    upgrade.upgrade();
  }

  /**
   * @param tresosDB
   *          the tresosDB to be upgraded
   * @throws TresosDBException
   *           when upgrade is not possible
   */
  private void runUpgradeType( TresosDB tresosDB, File tresosDBNewFile, APIOperationStatus upgradeStatus ) throws TresosDBException {

    // does the actual upgrade
    final DBModelUpgrade upgrade = createUpgradeInstance();
    upgrade.initForUpgradeType( tresosDB, tresosDBNewFile, getVersionMetaModelOld(), getVersionMetaModelNew(), getModelTypeNew(), upgradeStatus );
    upgrade.upgrade();
  }

  /**
   * @return true if the upgrade depends on an optional plugin, which is not available
   */
  private boolean hasUnresolvedOptionalDependency() {

    return ExtensionManager.executableExtensionRequiresMissingOptionalPlugin( m_element, TAG_UPGRADE_CLASS );    
  }

  /**
   * create instance of DBModelUpgrade according to <code>m_element</code> form extension point
   * 
   * @return DBModelUpgrade instance
   */
  private DBModelUpgrade createUpgradeInstance() {

    // Any failure here is rethrown as a TresosDBException that keeps the cause. This includes a
    // null result or a class not implementing DBModelUpgrade, because those IllegalStateExceptions
    // are caught by the handler below.
    Object o;
    try {
      o = m_element.createExecutableExtension( TAG_UPGRADE_CLASS );
      if (o == null) {
        throw new IllegalStateException( "Cannot find upgrade class" );
      }
      if (!(o instanceof DBModelUpgrade)) {
        throw new IllegalStateException( o.getClass().getSimpleName() + " does not implement DBModelUpgrade" );
      }
    } catch (Exception ex) {
      throw new TresosDBException( TresosDBException.CODE_STATE, "Cannot run model upgrade: " + ex.getMessage(), ex );
    }
    return (DBModelUpgrade) o;
  }

  /**
   * This method upgrades a DB to a DB of another type.
   * 
   * @param tresosDB
   *          The old DB that should be upgraded.
   * @param targetFactory
   *          The factory for the target type.
   * @param targetFile
   *          The file to put the new database into.
   * @param status
   *          The status object take the informations..
   * @return The new DB, or null, if errors occurred.
   */
  public static TresosDB upgradeType( TresosDB tresosDB, ITresosDBFactory targetFactory, File targetFile,
      OperationStatus status ) {

    // An in-memory database first has its root entity saved to a temp file. If the save fails, the
    // file is reported in the status and null is returned.
    if (tresosDB.getMode() == TresosDB.Mode.MEMORY) {
      IEntity root = tresosDB.load( tresosDB.getFactory().getRootEntityType() );
      String tmpFileName = "dbTmpFile.tdb";
      try {
        tresosDB.save( Files.getTempFile( tmpFileName ), root );
      } catch (IOException ex) {
        status.addStatus( TresosDBOperationStatus.CANNOT_CREATE_DB_FILE( new File( Files.getBaseTempDirectory(),
            tmpFileName ), ex.getLocalizedMessage() ) );
        return null;
      }
    }

    // Find the appropriate upgrader for the selected database-version
    DBModelUpgradeRegistry upgrader = getTypeUpgrader( tresosDB, targetFactory, status );
    // This is checked before the null test, so a multiple-upgrader error is not also reported as
    // "no upgrader found". Any earlier error already in the caller's status also aborts here.
    if (!status.isOk()) {
      return null;
    } else if (upgrader == null) {
      status.addStatus( TresosDBOperationStatus.NO_UPGRADER_FOUND( tresosDB.getFactory().getVersionAutosar().toString(),
          targetFactory.getVersionAutosar().toString() ) );
      return null;
    }

    // This is the file for the new database, if no FileName is given.
    String tmpFileName = "upgradeTdb.tdb";
    boolean deleteOnClose = false;
    try {
      // With no target file given, a temp file is used, and the new database deletes it when
      // closed.
      if (targetFile == null) {
        targetFile = Files.getTempFile( tmpFileName );
        deleteOnClose = true;
      }
    } catch (IOException ex) {
      status.addStatus( TresosDBOperationStatus.CANNOT_CREATE_DB_FILE( new File( Files.getBaseTempDirectory(),
          tmpFileName ), ex.getLocalizedMessage() ) );
      return null;
    }

    // Do the upgrade
    try {
      APIOperationStatus upgradeStatus = APIOperationStatus.getOkStatus();
      upgrader.runUpgradeType( tresosDB, targetFile, upgradeStatus );
      status.addStatus( upgradeStatus );
      if (!status.isOk()) {
        return null;
      }
    } finally {
      // The source transaction is committed whether the upgrade succeeds, fails or throws.
      tresosDB.commitTransaction();
    }

    // return new database
    TresosDB newTresosDB = TresosDB.newTresosDB( targetFactory, targetFile, TresosDB.Mode.OPEN );
    newTresosDB.setDeleteOnClose( deleteOnClose );
    return newTresosDB;
  }

  /**
   * Gets the appropriate upgrader for the selected database-version.
   * 
   * @param tresosDB
   *          the DB to be upgraded
   * @param targetFactory
   *          the factory for the target type
   * @param status
   *          receives an error if more than one upgrader matches
   * @return the matching upgrader, or null if none or more than one was found
   */
  private static DBModelUpgradeRegistry getTypeUpgrader( TresosDB tresosDB, ITresosDBFactory targetFactory, OperationStatus status ) {

    loadRegistrations();
    DBModelUpgradeRegistry upgrader = null;
    for (DBModelUpgradeRegistry reg : s_registrations) {
      if (reg.matches( tresosDB,  targetFactory.getModelType() )) {
        // A second match reports both contributors and returns null, so an ambiguous upgrade is
        // never run.
        if (upgrader != null) {
          status.addStatus( TresosDBOperationStatus.MULTIPLE_UPGRADER_FOUND( upgrader.m_element.getContributor()
              .getName(), reg.m_element.getContributor().getName(), tresosDB.getDatabaseAutosarVersion().toString(),
              targetFactory.getVersionAutosar().toString() ) );
          return null;
        }
        upgrader = reg;
      }
    }
    return upgrader;
  }

  /**
   * @param sourceFactory
   *          the factory of the source type
   * @param targetFactory
   *          the factory of the target type
   * @return true if an upgrade from the source model type to the target model type is registered
   */
  public static boolean canUpgrade( ITresosDBFactory sourceFactory, ITresosDBFactory targetFactory ) {
    loadRegistrations();
    for (DBModelUpgradeRegistry reg : s_registrations) {
      // Only model types are compared, not versions. A true result does not guarantee that
      // upgradeType will find a registration matching the database's version.
      if (sourceFactory.getModelType().equals( reg.getModelType() ) &&
          targetFactory.getModelType().equals( reg.getModelTypeNew() )) {
        return true;
      }
    }
    return false;
  }
}
