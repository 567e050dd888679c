// Stand-in for the host studio's class of this name, holding only what this plug-in calls.
package lorlara.tresos.launcher2.project;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Editable settings of a project (System and ECU instance paths), used to create a project or to
 * change one through {@link TresosProject#update}. Listeners hear of every change.
 */
public class TresosProjectTemplate {

  private String systemPath;

  private String ecuInstancePath;

  private TresosProject importedProject;

  private boolean loaded;

  private final List<ITemplateChangeListener> listeners = new ArrayList<>();

  public String getSystemPath() {
    return systemPath;
  }

  public void setSystemPath(String path) {
    if (!Objects.equals(systemPath, path)) {
      systemPath = path;
      fireTemplateChanged();
    }
  }

  public String getEcuInstancePath() {
    return ecuInstancePath;
  }

  public void setEcuInstancePath(String path) {
    if (!Objects.equals(ecuInstancePath, path)) {
      ecuInstancePath = path;
      fireTemplateChanged();
    }
  }

  /**
   * @return the project a new project is created from, or null
   */
  public TresosProject getImportedProject() {
    return importedProject;
  }

  public void setImportedProject(TresosProject project) {
    importedProject = project;
  }

  /**
   * @return whether the values were read from an existing project
   */
  public boolean isLoaded() {
    return loaded;
  }

  void setLoaded(boolean loaded) {
    this.loaded = loaded;
  }

  /**
   * @return true if the listener was added, false if it was already registered
   */
  public boolean addTemplateChangeListener(ITemplateChangeListener listener) {
    if (listeners.contains(listener)) {
      return false;
    }
    return listeners.add(listener);
  }

  public void removeTemplateChangeListener(ITemplateChangeListener listener) {
    listeners.remove(listener);
  }

  private void fireTemplateChanged() {
    // A copy, since listeners change the template (and so the list) while being told.
    for (ITemplateChangeListener listener : new ArrayList<>(listeners)) {
      listener.templateChanged();
    }
  }
}
