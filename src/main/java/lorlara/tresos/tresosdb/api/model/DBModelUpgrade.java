package lorlara.tresos.tresosdb.api.model;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.api.util.AbstractExecutableExtension;
import lorlara.tresos.lib2.errorlog.ErrorLog;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.log.TresosDBException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * 
 * Implements a model upgrade. To implement a model upgrade, extension must extend
 * this class. In the extension you can override method {@link #doUpgrade()} with the
 * upgrade implementation. The upgrade DDL must be set in the parameter
 * {@value #PARAMETER_UPGRADE_DDL}
 * 
 * <pre>
 * <code>
   {@literal <}tresosDBupgrade<br>
        class="..."<br>
        ...<br>
        {@literal <}parameter<br>
            name="upgradeDDL"<br>
            description="Tresos-DB file for this creator"<br>
            value="/resources/test-upgrade.ddl"<br>
            /{@literal >}<br>
  {@literal </}tresosDBupgrade{@literal >}
 * </code>
 * </pre>
 * 
 * 
 */
public class DBModelUpgrade extends AbstractExecutableExtension {

  /**
   * Parameter name for DDL resource file for model upgrade in extension for Tresos-DB
   * provider
   */
  public static final String    PARAMETER_UPGRADE_DDL = "upgradeDDL";

  private TresosDB              m_tresosDB            = null;
  private TresosDB              m_tresosDBNew         = null;
  private File                  m_tresosDBNewFile     = null;
  private DatabaseAccessor      m_databaseAccessor    = null;
  /**
   * Both versions stay -1 until one of the init methods is called.
   */
  private int                   m_versionMetaModelOld = -1;
  private int                   m_versionMetaModelNew = -1;
  private String                m_modelTypeNew        = null;
  private APIOperationStatus    m_upgradeStatus;

  @Deprecated
  public void init(TresosDB tresosDbOld,
            TresosDB tresosDbNew,
            int versionMetaModelOld,
            int versionMetaModelNew,
            String modelTypeNew) {

    m_tresosDB = tresosDbOld;
    // tresosDbNew is null if upgrade is done in old model
    m_tresosDBNew = (tresosDbNew != null) ? tresosDbNew : m_tresosDB;
    // The accessor comes from the new database, or from the old one when no new database is given.
    m_databaseAccessor = m_tresosDBNew.getDatabaseAccessor();
    m_versionMetaModelOld = versionMetaModelOld;
    m_versionMetaModelNew = versionMetaModelNew;
    m_modelTypeNew = modelTypeNew;
  }

  @Deprecated
  public void initForUpgradeType(TresosDB tresosDbOld,
                          File tresosDBNewFile,
                          int versionMetaModelOld,
                          int versionMetaModelNew,
                          String modelTypeNew,
                          APIOperationStatus upgradeStatus) {

    // This leaves the new database and the accessor unset. The DDL and version info steps in
    // upgrade only run when the accessor is set.
    m_tresosDB = tresosDbOld;
    m_tresosDBNewFile = tresosDBNewFile;
    m_versionMetaModelOld = versionMetaModelOld;
    m_versionMetaModelNew = versionMetaModelNew;
    m_modelTypeNew = modelTypeNew;
    m_upgradeStatus = upgradeStatus;
  }

  /**
   * <p>upgrade.</p>
   *
   * @throws lorlara.tresos.tresosdb.api.log.TresosDBException if any.
   */
  public void upgrade() throws TresosDBException {

    // The steps run in a fixed order: DDL first, then the subclass step, then the version info. An
    // exception from either earlier step stops upgrade before the version is written.
    upgradeDDL();
    doUpgrade();
    if (m_databaseAccessor != null) {
      m_databaseAccessor.setVersionInfo(getTresosDBNew(),
                                        getVersionMetaModelNew(),
                                        getTresosDBNew().getFactory().getVersionMapping(),
                                        getTresosDBNew().getFactory().getVersionAutosar());
    }
  }

  /**
   * method is called to implement the upgrade.
   * 
   * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
   */
  protected void doUpgrade() throws TresosDBException {

  }

  /**
   * <p>getTresosDB.</p>
   *
   * @return a {@link lorlara.tresos.tresosdb.api.model.TresosDB} object.
   */
  protected TresosDB getTresosDB() {

    return m_tresosDB;
  }

  protected TresosDB getTresosDBNew() {

    return m_tresosDBNew;
  }

  protected File getTresosDBNewFile() {

    return this.m_tresosDBNewFile;
  }

  /**
   * <p>getFactory.</p>
   *
   * @return a {@link lorlara.tresos.tresosdb.api.model.ITresosDBFactory} object.
   */
  protected ITresosDBFactory getFactory() {

    return getTresosDB().getFactory();
  }

  protected ITresosDBFactory getFactoryNew() {

    return getTresosDBNew().getFactory();
  }

  /**
   * <p>getVersionMetaModelOld.</p>
   *
   * @return a int.
   */
  protected int getVersionMetaModelOld() {

    return m_versionMetaModelOld;
  }

  /**
   * <p>getVersionMetaModelNew.</p>
   *
   * @return a int.
   */
  protected int getVersionMetaModelNew() {

    return m_versionMetaModelNew;
  }

  protected String getModelTypeNew() {

    return m_modelTypeNew;
  }
  
  protected APIOperationStatus getUpgradeStatus() {

    return m_upgradeStatus;
  }

  /**
   * Runs the DDL resource one statement at a time. Lines are joined with spaces, and a statement
   * ends at a line ending in ";", or in "end;" inside a block. For example, "begin", "x := 1;",
   * "end;" become "begin x := 1; end;".
   */
  private void upgradeDDL(){

    InputStream isUpgradeDDL = (m_databaseAccessor != null) ? getUpgradeDDLFile() : null;
    if (isUpgradeDDL == null)
      return;
    LineNumberReader reader = null;
    String line = null;
    StringBuilder buf = new StringBuilder();
    boolean inComment = false;
    String ddlEnd = ";";

    reader = new LineNumberReader(new InputStreamReader(isUpgradeDDL));
    Connection conn = m_databaseAccessor.getConnection();
    try {
      // Auto-commit is switched back on after every statement succeeds, or after a rollback on
      // failure.
      conn.setAutoCommit(false);
      while ((line = reader.readLine()) != null) {
        // Any "--" cuts the rest of the line, even inside a quoted literal. It is removed before
        // block comments are looked at.
        int commentStart = line.indexOf("--");
        if (commentStart >= 0) {
          line = line.substring(0, commentStart);
        }
        line = line.trim();
        if (inComment) {
          commentStart = line.indexOf("*/");
          if (commentStart < 0)
            continue;
          line = line.substring(commentStart + 2);
          inComment = false;
        }
        else {
          commentStart = line.indexOf("/*");
          if (commentStart >= 0) {
            int commentEnd = line.indexOf("*/", commentStart);
            if (commentEnd < 0) {
              line = line.substring(0, commentStart);
              inComment = true;
            }
            else {
              line = line.substring(0, commentStart) + line.substring(commentEnd + 2);
            }
          }
        }
        if (line.isEmpty())
          continue;
        buf.append(line);
        // A line starting with lowercase "begin" without "end;" switches the terminator to "end;",
        // so the semicolons inside the block do not split it.
        if (line.startsWith("begin") && !line.contains("end;")) {
          ddlEnd = "end;";
        }
        buf.append(" ");
        if (line.endsWith(ddlEnd)) {
          line = buf.toString().trim();
          buf.setLength(0);
          if ("".equals(line)) {
            continue;
          }
          Statement stmt = conn.createStatement();
          stmt.execute(line); // execute runs without parameter binding
          // The terminator goes back to ";" after each executed statement.
          ddlEnd = ";";
        }
      }
      conn.setAutoCommit(true);
    }
    catch (SQLException e) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
                                  "Failed to upgrade database: " + e.getMessage(),
                                  e);
    }
    catch (IOException e) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
                                  "Failed to upgrade database: " + e.getMessage(),
                                  e);
    }
    finally {
      try {
        if (!conn.getAutoCommit()) {
          conn.rollback();
          conn.setAutoCommit(true);
        }
      }
      catch (SQLException e) {
        ErrorLog.INSTANCE.log(e);
      }
    }
  }

  /**
   * Throws if no init method has set the old database, or if opening the resource fails. Returns
   * null when the parameter is absent or empty, or the resource is not found.
   */
  protected InputStream getUpgradeDDLFile() {

    if (m_tresosDB == null) {
      throw new IllegalStateException("DBModelUpgrade is not initialized");
    }
    String upgradeResource = getParameterValue(PARAMETER_UPGRADE_DDL);
    if (upgradeResource == null || "".equals(upgradeResource))
      return null;
    // remove slash --> start from bundle
    if (upgradeResource.startsWith("/")) {
      // A leading slash is dropped so the path is resolved relative to the contributing bundle.
      upgradeResource = upgradeResource.substring(1);
    }
    Bundle b = Platform.getBundle(getContributor());
    URL url = b.getResource(upgradeResource);
    if (url == null) {
      // This fallback lookup runs when the bundle's own getResource finds nothing.
      url = FileLocator.find(b, new Path(upgradeResource), null);
    }
    try {
      return (url != null) ? url.openStream() : null;
    }
    catch (IOException e) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
                                  "Failed to upgrade database: " + e.getMessage(),
                                  e);
    }

  }
}
