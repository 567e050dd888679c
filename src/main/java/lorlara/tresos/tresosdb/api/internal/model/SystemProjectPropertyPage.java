/*
 * Property page that shows system and ECU instance combos for a configuration project and reports
 * whether the template's system and ECU instance paths are valid. addSections resolves the
 * project, calls LockManager.tryUnlock, and loads the AUTOSAR root, trying the v2 model first and
 * then v1. It then builds both combos on that root. The page registers itself as a template
 * listener, so every template change re-runs validation, refreshes the ECU instance combo's
 * enablement and updates the page message. dispose unregisters the page and disposes both combos.
 */
package lorlara.tresos.tresosdb.api.internal.model;

import lorlara.tresos.launcher2.gui.controls.InfoLabel;
import lorlara.tresos.launcher2.gui.properties.AbstractConfigurationProjectPropertyPage;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.launcher2.project.IProjectValidationConstants;
import lorlara.tresos.launcher2.project.ITemplateChangeListener;
import lorlara.tresos.launcher2.project.ValidationResult;
import lorlara.tresos.launcher2.project.locking.LockManager;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.lib2.util.swt.IR;
import lorlara.tresos.lib2.util.swt.UI;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.util.ProjectSystemUtils;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ProjectAccess;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/**
 * Configuration project specific property page for the system and ecu instance.
 */
public class SystemProjectPropertyPage extends AbstractConfigurationProjectPropertyPage
		implements ITemplateChangeListener, IProjectValidationConstants {

	private SystemCombo systemCombo;

	private EcuInstanceCombo ecuInstanceCombo;

	private boolean locked = false;

	private IEntity autosarRoot;


	@Override
	protected void addSections(Composite parent) {
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		// If the project cannot be resolved, the method returns before any widget is created,
		// leaving systemCombo and ecuInstanceCombo null.
		ConfigurationProject project = getConfigurationProject(status);
		if (!status.isOk()) {
			setErrorMessage(status.getErrorMessage(true));
			return;
		}

		// Holds tryUnlock's result; when it is true, isEnabled() disables both combos.
		locked = LockManager.tryUnlock(project.getName());

		autosarRoot = ProjectAccess.getRootEntity(project.getName(), IAUTOSAR.class,
				status);
		// The v1 fallback runs only when the v2 lookup succeeded but returned no root; a failed v2
		// lookup just sets the error message.
		if (!status.isOk()) {
			setErrorMessage(status.getErrorMessage(true));
		} else if (autosarRoot == null) {
			// At least try whether a v1 model exists...
			autosarRoot = ProjectAccess.getRootEntity(project.getName(),
					lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class,
					status);
			if (!status.isOk()) {
				setErrorMessage(status.getErrorMessage(true));
			}
		}

		if (autosarRoot != null) {
			// A fresh status so that only this call's outcome is reported; its return value is
			// ignored, and only an error message can result.
			status = APIOperationStatus.getOkStatus();
			ProjectAccess.getSystemAndEcuInstance(project.getName(), autosarRoot.getClassType(), false,
					status);
			if (!status.isOk()) {
				setErrorMessage(status.getErrorMessage(true));
			}
		}

		// Built even when errors were set or no root was found, in which case both combos receive
		// a null root.
		createSystemEcuInstanceGroup(parent);
	}

	private boolean isEnabled() {
		return getTemplate().isLoaded() && !locked;
	}

	private void createSystemEcuInstanceGroup(Composite parent) {
		Group systemGroup = new Group(parent, SWT.NONE);
		systemGroup.setLayout(new GridLayout(2, false));
		systemGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		systemGroup.setFont(parent.getFont());
		systemGroup.setText(TresosDBNLS.LABEL_SYSTEM_CONFIG());

		if (InfoLabel.isShowInfoLabels()) {
			InfoLabel infoLabel = new InfoLabel(systemGroup, SWT.NONE);
			// Spans both grid columns; widthHint is set to the parent's client width, so the info
			// text is sized to the page instead of one long line.
			GridData gd = new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1);
			gd.widthHint = parent.getClientArea().width;
			infoLabel.setLayoutData(gd);
			infoLabel.setText(TresosDBNLS.LABEL_INFO_SYSTEM_ECUINSTANCE());
		}

		Label systemLabel = new Label(systemGroup, SWT.NONE);
		systemLabel.setText(TresosDBNLS.LABEL_SYSTEM());
		systemCombo = new SystemCombo(systemGroup, getTemplate(), autosarRoot);
		systemCombo.setEnabled(isEnabled());

		Label ecuInstanceLabel = new Label(systemGroup, SWT.NONE);
		ecuInstanceLabel.setText(TresosDBNLS.LABEL_ECUINSTANCE());
		ecuInstanceCombo = new EcuInstanceCombo(systemGroup, getTemplate(), autosarRoot);
		// The ECU instance combo is usable only when a non-empty system path is set;
		// templateChanged applies the same rule on later changes.
		ecuInstanceCombo
				.setEnabled(isEnabled() && getTemplate().getSystemPath() != null
						&& !"".equals(getTemplate().getSystemPath()));

		if (getTemplate().addTemplateChangeListener(this)) {
			// call templateChanged if not already called in addTemplateChangeListener.
			templateChanged();
		}
	}

	@Override
	protected void readValues(OperationStatus status) {
		// nothing to read since there's no persistent data used in this page
		// => just assign valid/error values.
		templateChanged();
	}

	@Override
	public void dispose() {
		// Null checks cover the early return in addSections, where neither combo was created.
		if (systemCombo != null) {
			systemCombo.dispose();
		}
		if (ecuInstanceCombo != null) {
			ecuInstanceCombo.dispose();
		}
		getTemplate().removeTemplateChangeListener(this);
		super.dispose();
	}

	@Override
	public void templateChanged() {
		ValidationResult validate = new ValidationResult();

		OperationStatus status = OperationStatus.getOkStatus();

		String systemPath = getTemplate().getSystemPath();
		String ecuInstancePath = getTemplate().getEcuInstancePath();
		// An invalid system/ECU instance pair only adds a warning, so updateMessage still marks
		// the page valid; with the warning-only validation used here, setValid(false) is never
		// reached.
		boolean isValid = ProjectSystemUtils
				.checkValidity(autosarRoot, systemPath, ecuInstancePath, status);
		if (!isValid) {
			validate.addWarning(status.getErrorMessage(true));
		}

		// Null when the group was never built, as after the early return in addSections.
		if (ecuInstanceCombo != null) {
			ecuInstanceCombo.setEnabled(isEnabled() && systemPath != null
					&& !"".equals(systemPath));
		}
		updateMessage(validate);
	}

	private void updateMessage(final ValidationResult validate) {
		// Errors take precedence over warnings, and only the first of each is shown; when neither
		// exists, both messages are cleared.
		UI.run(new IR() {
			@Override
			public void r() {
				if (!validate.hasErrors()) {
					setErrorMessage(null);
					if (validate.hasWarnings()) {
						setMessage(validate.getFirstWarning(), WARNING);
					} else {
						setMessage(null);
					}
					setValid(true);
				} else {
					setErrorMessage(validate.getFirstError());
					setValid(false);
				}
			}
		});
	}

	@Override
	protected void readDefaultValues(OperationStatus status) {
		// just empty, since there are no data to be persisted
	}
}
