// Stand-in for the host studio's class of this name, holding only what this plug-in calls.
package lorlara.tresos.launcher2.project;

import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.lib2.util.InvalidOperationException;
import lorlara.tresos.lib2.util.OperationStatus;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A project of the studio: a workspace project with its data model, its System and ECU instance
 * settings and the model extenders (by ID) that put models into the data model.
 */
public class TresosProject {

  private final IProject project;

  private final DataModel dataModel = new DataModel();

  private final Map<String, IModelExtender> modelExtenders = new LinkedHashMap<>();

  private String systemPath;

  private String ecuInstancePath;

  private boolean loaded;

  public TresosProject(IProject project) {
    this.project = project;
  }

  public String getName() {
    return project.getName();
  }

  public IProject getProject() {
    return project;
  }

  /**
   * @param path a path relative to the project's folder
   */
  public File getPathInProject(String path) throws InvalidOperationException {
    return new File(project.getLocation().toFile(), path);
  }

  public DataModel getDataModel() {
    return dataModel;
  }

  /**
   * The extenders by ID; the host puts them here before it opens the project.
   */
  public Map<String, IModelExtender> getModelExtenders() {
    return modelExtenders;
  }

  public IModelExtender getModelExtender(String id) {
    return modelExtenders.get(id);
  }

  public String getSystemPath() {
    return systemPath;
  }

  public String getEcuInstancePath() {
    return ecuInstancePath;
  }

  public boolean isLoaded() {
    return loaded;
  }

  /**
   * @return a new template holding the project's current settings
   */
  public TresosProjectTemplate getTemplate(OperationStatus status) {
    TresosProjectTemplate template = new TresosProjectTemplate();
    template.setSystemPath(systemPath);
    template.setEcuInstancePath(ecuInstancePath);
    template.setLoaded(true);
    return template;
  }

  /**
   * Takes over the settings of the template.
   */
  public void update(TresosProjectTemplate template, IProgressMonitor monitor, OperationStatus status) throws InvalidOperationException {
    systemPath = template.getSystemPath();
    ecuInstancePath = template.getEcuInstancePath();
  }

  /**
   * Initialises the extenders, then creates them from the template (a new project) or, without
   * one, opens them.
   */
  void open(TresosProjectTemplate template, IProgressMonitor monitor) throws InvalidOperationException {
    for (IModelExtender extender : modelExtenders.values()) {
      extender.init(this, monitor);
    }
    for (IModelExtender extender : modelExtenders.values()) {
      if (template != null) {
        extender.create(template, monitor);
      } else {
        extender.open(monitor);
      }
    }
    if (template != null) {
      update(template, monitor, OperationStatus.getOkStatus());
    }
  }

  void load(IProgressMonitor monitor) throws InvalidOperationException {
    for (IModelExtender extender : modelExtenders.values()) {
      extender.load(monitor);
    }
    loaded = true;
  }
}
