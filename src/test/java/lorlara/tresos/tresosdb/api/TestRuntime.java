/*
 * Keeps one OSGi framework in static state for the whole test JVM, so every test that calls boot
 * or newProject shares the same running plug-ins. newProject calls boot first, then builds a
 * temporary project folder and runs the project manager's open and load steps in that order.
 * Project loading reports failure through a status object, and that status is turned into an
 * exception.
 */
package lorlara.tresos.tresosdb.api;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import lorlara.tresos.launcher2.StudioStartup;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.launcher2.project.IModelExtender;
import lorlara.tresos.launcher2.project.ProjectManager;
import lorlara.tresos.launcher2.project.TresosProjectTemplate;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.model.util.v1.internal.project.SystemModelExtender;
import lorlara.tresos.tresosdb.api.model.util.v2.internal.project.SystemModel2Extender;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.osgi.framework.launch.Framework;

/**
 * The Eclipse runtime booted once per test JVM as the host's start-up does it, with this plug-in
 * and the test bundle (whose plugin.xml contributes to the plug-in's extension points) started.
 */
public final class TestRuntime {

  /**
   * Null until the first boot; once set it is returned unchanged, so the framework is never
   * restarted or replaced within a JVM.
   */
  private static Framework s_framework;

  /**
   * Temporary directory the framework runs on; it is created once alongside the framework and is
   * not deleted here.
   */
  private static File s_area;

  private TestRuntime() {
  }

  /**
   * Synchronized so two threads calling boot for the first time cannot both see null and start two
   * frameworks.
   */
  public static synchronized Framework boot() throws Exception {
    if (s_framework == null) {
      s_area = Files.createTempDirectory("tresosdb-test").toFile();
      s_framework = StudioStartup.boot(s_area);
      // The framework is started first, then the test bundle, so the bundle's contributions are
      // only registered once the plug-in is running.
      StudioStartup.bundle(s_framework, "lorlara.tresos.tresosdb.api.tests").start();
    }
    return s_framework;
  }

  /** A new empty folder for one test. */
  public static File newFolder(String name) throws IOException {
    // The name is only a prefix; each call returns a distinct new directory, so calling it twice
    // with the same name never clashes.
    return Files.createTempDirectory(name).toFile();
  }

  /**
   * A new project folder opened as the studio opens a new project, with the plug-in's v1 and v2
   * system model extenders created, and loaded as the studio loads a project.
   */
  public static ConfigurationProject newProject(String name) throws Exception {
    boot();
    // The project sits inside a fresh temporary directory, so tests may reuse a project name
    // without touching each other's files.
    File folder = new File(newFolder("projects"), name);
    new File(folder, "config").mkdirs();
    // LinkedHashMap keeps the v1 extender ahead of the v2 extender in iteration order.
    Map<String, IModelExtender> extenders = new LinkedHashMap<>();
    extenders.put(SystemModelExtender.ID, new SystemModelExtender());
    extenders.put(SystemModel2Extender.ID, new SystemModel2Extender());
    ConfigurationProject project = ProjectManager.openProject(folder, "Ecu", extenders,
        new TresosProjectTemplate(), new NullProgressMonitor());
    // loadProject writes its problems into this status and does not throw, so a non-ok status is
    // raised here to fail the test during setup and not later on a half-loaded model.
    OperationStatus status = OperationStatus.getOkStatus();
    ProjectManager.loadProject(project, status);
    if (!status.isOk()) {
      throw new IllegalStateException(status.getErrorMessage(false));
    }
    return project;
  }
}
