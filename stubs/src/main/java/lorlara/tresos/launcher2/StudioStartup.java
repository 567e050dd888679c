// Stands in for the host studio's start-up: boots the Eclipse runtime, starts this plug-in and opens one project folder.
package lorlara.tresos.launcher2;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.launcher2.project.IModelExtender;
import lorlara.tresos.launcher2.project.ProjectManager;
import lorlara.tresos.launcher2.project.TresosProject;
import lorlara.tresos.launcher2.project.TresosProjectTemplate;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.util.v1.internal.project.SystemModelExtender;
import lorlara.tresos.tresosdb.api.model.util.v2.internal.project.SystemModel2Extender;

import org.apache.felix.atomos.Atomos;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.osgi.framework.Bundle;
import org.osgi.framework.launch.Framework;

/**
 * Usage: StudioStartup PROJECT_FOLDER. Opens the folder as a project with the plug-in's system
 * model extenders (created when new, opened otherwise), loads, saves and closes it.
 */
public final class StudioStartup {

  public static final String PLUGIN_BUNDLE = "lorlara.tresos.tresosdb.api.plugin";

  private static final List<String> RUNTIME_BUNDLES = Arrays.asList("org.apache.felix.scr",
      "org.eclipse.equinox.common", "org.eclipse.equinox.registry", "org.eclipse.equinox.preferences",
      "org.eclipse.core.jobs", "org.eclipse.core.contenttype", "org.eclipse.equinox.app",
      "org.eclipse.core.runtime", "org.eclipse.core.resources");

  private StudioStartup() {
  }

  /**
   * Boots the Eclipse runtime from the class path with its configuration and workspace under
   * area, and starts the runtime bundles and the plug-in.
   */
  public static Framework boot(File area) throws Exception {
    Map<String, String> cfg = new HashMap<>();
    cfg.put("osgi.configuration.area", new File(area, "configuration").getAbsolutePath());
    cfg.put("osgi.instance.area", new File(area, "workspace").getAbsolutePath());
    cfg.put(Atomos.ATOMOS_CONTENT_START, "false");
    Framework framework = Atomos.newAtomos().newFramework(cfg);
    framework.start();
    for (String name : RUNTIME_BUNDLES) {
      bundle(framework, name).start();
    }
    bundle(framework, PLUGIN_BUNDLE).start();
    return framework;
  }

  public static Bundle bundle(Framework framework, String symbolicName) {
    for (Bundle bundle : framework.getBundleContext().getBundles()) {
      if (symbolicName.equals(bundle.getSymbolicName())) {
        return bundle;
      }
    }
    throw new IllegalStateException("No bundle " + symbolicName);
  }

  public static void main(String[] args) throws Exception {
    File folder = new File(args[0]).getAbsoluteFile();
    boolean isNew = !new File(folder, "config").isDirectory();
    // A new project of the studio comes with its config folder.
    new File(folder, "config").mkdirs();
    File area = Files.createTempDirectory("studio").toFile();
    Framework framework = boot(area);
    try {
      NullProgressMonitor monitor = new NullProgressMonitor();
      Map<String, IModelExtender> extenders = new LinkedHashMap<>();
      extenders.put(SystemModelExtender.ID, new SystemModelExtender());
      extenders.put(SystemModel2Extender.ID, new SystemModel2Extender());
      TresosProject project = ProjectManager.openProject(folder, "Ecu", extenders,
          isNew ? new TresosProjectTemplate() : null, monitor);
      System.out.println((isNew ? "Created" : "Opened") + " project " + project.getName() + " in " + folder);
      OperationStatus status = OperationStatus.getOkStatus();
      ProjectManager.loadProject(project, status);
      System.out.println("Loaded: " + (status.isOk() ? "OK" : status.getErrorMessage(false)));
      for (String file : new File(folder, "config").list()) {
        System.out.println("System model file: config/" + file);
      }
      for (IEntity root : DataModelAccess.getRootsFromAutosarModel(new DCtxt(project.getDataModel()))) {
        System.out.println("Root under /AUTOSAR: " + root.getClassType().getName());
      }
      for (IModelExtender extender : extenders.values()) {
        extender.save(monitor);
        extender.close(monitor);
      }
    } finally {
      bundle(framework, PLUGIN_BUNDLE).stop();
      framework.stop();
      framework.waitForStop(10000);
    }
  }
}
