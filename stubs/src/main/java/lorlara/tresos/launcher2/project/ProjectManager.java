// Stand-in for the host studio's class of this name, holding only what this plug-in calls.
package lorlara.tresos.launcher2.project;

import lorlara.tresos.lib2.util.InvalidOperationException;
import lorlara.tresos.lib2.util.OperationStatus;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * The open projects of the studio, by name.
 */
public final class ProjectManager {

  private static final Map<String, TresosProject> PROJECTS = new ConcurrentHashMap<>();

  private ProjectManager() {
  }

  /**
   * Opens the folder as a workspace project named after it, opens its model extenders and
   * registers it. With a template the project is new and is created from it.
   * @param extenders the model extenders by ID
   */
  public static ConfigurationProject openProject(File folder, String ecuId, Map<String, ? extends IModelExtender> extenders,
      TresosProjectTemplate template, IProgressMonitor monitor)
      throws CoreException, InvalidOperationException {
    IWorkspace workspace = ResourcesPlugin.getWorkspace();
    IProject iProject = workspace.getRoot().getProject(folder.getName());
    if (!iProject.exists()) {
      IProjectDescription description = workspace.newProjectDescription(folder.getName());
      IPath location = IPath.fromOSString(folder.getAbsolutePath());
      if (!location.removeLastSegments(1).equals(workspace.getRoot().getLocation())) {
        description.setLocation(location);
      }
      iProject.create(description, monitor);
    }
    iProject.open(monitor);

    ConfigurationProject project = new ConfigurationProject(iProject, ecuId);
    project.getModelExtenders().putAll(extenders);
    project.open(template, monitor);
    PROJECTS.put(project.getName(), project);
    return project;
  }

  public static TresosProject getTresosProject(String name) {
    return PROJECTS.get(name);
  }

  public static ConfigurationProject getConfigurationProject(String name) {
    TresosProject project = PROJECTS.get(name);
    return (project instanceof ConfigurationProject) ? (ConfigurationProject) project : null;
  }

  /**
   * Loads the models of the project; failures go to the status.
   */
  public static void loadProject(TresosProject project, OperationStatus status) {
    try {
      project.load(new NullProgressMonitor());
    } catch (InvalidOperationException ex) {
      status.addStatus(ex.getStatus());
    }
  }
}
