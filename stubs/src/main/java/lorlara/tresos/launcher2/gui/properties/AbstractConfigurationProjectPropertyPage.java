// Stand-in for the host studio's class of this name, holding only what this plug-in calls.
package lorlara.tresos.launcher2.gui.properties;

import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.launcher2.project.ProjectManager;
import lorlara.tresos.launcher2.project.TresosProjectTemplate;
import lorlara.tresos.lib2.util.InvalidOperationException;
import lorlara.tresos.lib2.util.OperationStatus;

import java.util.Date;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Adapters;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.dialogs.PropertyPage;

/**
 * Property page of a configuration project. Subclasses add their sections and read their values;
 * the page edits a template of the project's settings and hands it to the project on OK.
 */
public abstract class AbstractConfigurationProjectPropertyPage extends PropertyPage {

  private TresosProjectTemplate template;

  protected abstract void addSections(Composite parent);

  protected abstract void readValues(OperationStatus status);

  protected abstract void readDefaultValues(OperationStatus status);

  @Override
  protected Control createContents(Composite parent) {
    Composite composite = new Composite(parent, SWT.NONE);
    composite.setLayout(new GridLayout());
    addSections(composite);
    OperationStatus status = OperationStatus.getOkStatus();
    readValues(status);
    if (!status.isOk()) {
      setErrorMessage(status.getErrorMessage(true));
    }
    return composite;
  }

  @Override
  protected void performDefaults() {
    OperationStatus status = OperationStatus.getOkStatus();
    readDefaultValues(status);
    if (!status.isOk()) {
      setErrorMessage(status.getErrorMessage(true));
    }
    super.performDefaults();
  }

  @Override
  public boolean performOk() {
    OperationStatus status = OperationStatus.getOkStatus();
    ConfigurationProject project = getConfigurationProject(status);
    try {
      if (project != null) {
        project.update(getTemplate(), null, status);
      }
    } catch (InvalidOperationException ex) {
      status.addStatus(ex.getStatus());
    }
    if (!status.isOk()) {
      setErrorMessage(status.getErrorMessage(true));
      return false;
    }
    return true;
  }

  /**
   * @return the open configuration project the page is shown for, or null (with an error in the status)
   */
  protected ConfigurationProject getConfigurationProject(OperationStatus status) {
    IProject element = Adapters.adapt(getElement(), IProject.class);
    ConfigurationProject project = (element == null) ? null : ProjectManager.getConfigurationProject(element.getName());
    if (project == null) {
      status.addStatus(new OperationStatus("PROJECT_NOT_FOUND", IStatus.ERROR,
          new Object[] {(element == null) ? null : element.getName()}, false, new Date()));
    }
    return project;
  }

  /**
   * @return the settings edited on this page, read from the project when first asked for
   */
  protected TresosProjectTemplate getTemplate() {
    if (template == null) {
      OperationStatus status = OperationStatus.getOkStatus();
      ConfigurationProject project = getConfigurationProject(status);
      template = (project != null) ? project.getTemplate(status) : new TresosProjectTemplate();
    }
    return template;
  }
}
