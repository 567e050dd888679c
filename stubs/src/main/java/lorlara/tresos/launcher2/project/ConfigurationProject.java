// Stand-in for the host studio's class of this name, holding only what this plug-in calls.
package lorlara.tresos.launcher2.project;

import org.eclipse.core.resources.IProject;

/**
 * A project configuring one ECU.
 */
public class ConfigurationProject extends TresosProject {

  private final String ecuId;

  public ConfigurationProject(IProject project, String ecuId) {
    super(project);
    this.ecuId = ecuId;
  }

  public String getEcuId() {
    return ecuId;
  }
}
