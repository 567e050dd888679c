package lorlara.tresos.tresosdb.api.internal.model.ui;

import lorlara.tresos.datamodel2.data.node.NodeUtils;
import lorlara.tresos.lib2.util.swt.UI;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;

import java.util.List;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Dialog to select a tresos386 system configuration. The dialog is presented, with a combo box where the user can
 * select the tresos386 system configuration which shall be configured. The list contains a all system configurations,
 * for which a predefined setup is available.
 *
 */
public class CreateSystemAndEcuInstanceFromTLCDialog extends TitleAreaDialog {

	/** Default package */
	public static final String DEFAULT_PACKAGE = "EB";

	/** Default System mapping */
	public static final String DEFAULT_SYSTEM_MAPPING = "DefaultSystemMapping";

	/** Default root composition prototype */
	public static final String DEFAULT_ROOT_COMPOSITION_PROTOTYPE = "DefaultRootCompositionPrototype";
	
	/** The name for a new system to be created. */
	private String newSystemName = "";

	/** The name for a new ecuinstance to be created. */
	private String newEcuInstanceName = "";

	/** The selected tlc containing configuration templates. This is <em>not</em> the native tlc path to be used. */
	private String selectedTLC = "";

	/** The combo widget for selecting the system configuration. */
	private Combo tlcCombo;

	/** The available system configurations. */
	private String[] availableTLCs;

	/** Text widget for the new system config */
	private Text systemText;

	/** Text widget for the new ecuinstance config */
	private Text ecuInstanceText;

	/**
	 * Create a system/ecu configuration dialog.
	 * 
	 * @param availableTLCs
	 *            The available system configurations.
	 */
	public CreateSystemAndEcuInstanceFromTLCDialog(List<String> availableTLCs) {
		super(UI.getShell());
		setHelpAvailable(false);
		setShellStyle(getShellStyle() | SWT.RESIZE);
		// The list is copied into an array here, so later changes to the caller's list do not
		// reach the combo.
		this.availableTLCs = availableTLCs.toArray(new String[0]);
	}

	/**
	 * @return The new system name.
	 */
	public String getNewSystemName() {
		return newSystemName;
	}

	/**
	 * @return The new ecu instance name.
	 */
	public String getNewEcuInstanceName() {
		return newEcuInstanceName;
	}

	/**
	 * @return The tlc to be used for setup.
	 */
	public String getSelectedTLC() {
		return selectedTLC;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(TresosDBNLS.TITLE_SELECT_SYSTEM_CONFIG());
	}

	@Override
	public void create() {
		super.create();
		setTitle(TresosDBNLS.TITLE_CREATE_SYSTEM_ECUINSTANCE());
		setMessage(TresosDBNLS.MSG_SYSTEM_ECUINSTANCE());
	}

	@Override
	protected Control createDialogArea(Composite parent) {

		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(2, false);
		composite.setLayout(gridLayout);
		gridLayout.marginHeight = 10;
		composite.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1));

		// TLC
		Label tlcLabel = new Label(composite, SWT.NONE);
		tlcLabel.setText(TresosDBNLS.LABEL_TLC());
		tlcCombo = new Combo(composite, SWT.READ_ONLY);
		tlcCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// No item is preselected, so selectedTLC stays "" until the user picks one, and OK starts
		// out disabled.
		tlcCombo.setItems(availableTLCs);
		tlcCombo.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Both selection events update the selection the same way and then revalidate.
				selectedTLC = tlcCombo.getText();
				validate();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				selectedTLC = tlcCombo.getText();
				validate();
			}
		});

		// System
		Label systemLabel = new Label(composite, SWT.NONE);
		systemLabel.setText(TresosDBNLS.LABEL_SYSTEM());
		systemText = new Text(composite, SWT.NONE);
		systemText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		systemText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// Every text change revalidates, so the message and the OK button always match the
				// current input.
				newSystemName = systemText.getText();
				validate();
			}

		});

		// EcuInstance
		Label ecuInstanceLabel = new Label(composite, SWT.NONE);
		ecuInstanceLabel.setText(TresosDBNLS.LABEL_ECUINSTANCE());
		ecuInstanceText = new Text(composite, SWT.NONE);
		ecuInstanceText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		ecuInstanceText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				newEcuInstanceName = ecuInstanceText.getText();
				validate();
			}
		});
		return composite;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);
		// validate() needs the OK button, and getButton returns it only after super has created
		// the buttons. Calling validate() earlier would fail.
		validate();
	}

	/**
	 * Validates the user input and sets either an error message or enables/disables the ok button.
	 */
	private void validate() {
		// The previous message is cleared first. The checks run in priority order and only the
		// first failing one sets a message; the later checks are then skipped.
		setErrorMessage(null);
		boolean tlcOk = true;
		boolean systemOk = true;
		boolean ecuInstanceOk = true;

		if ("".equals(selectedTLC)) {
			tlcOk = false;
			setErrorMessage(TresosDBNLS.MSG_NO_TLC_SELECTED());
		} else if ("".equals(newSystemName)) {
			systemOk = false;
			setErrorMessage(TresosDBNLS.MSG_INSERT_SYSTEM_NAME());
		} else if (!NodeUtils.checkNodeName(newSystemName, true, 128)) {
			systemOk = false;
			setErrorMessage(TresosDBNLS.MSG_INVALID_SYSTEM_NAME());
		} else if ("".equals(newEcuInstanceName)) {
			ecuInstanceOk = false;
			setErrorMessage(TresosDBNLS.MSG_INSERT_ECUINSTANCE_NAME());
		} else if (!NodeUtils.checkNodeName(newEcuInstanceName, true, 128)) {
			ecuInstanceOk = false;
			setErrorMessage(TresosDBNLS.MSG_INVALID_ECUINSTANCE_NAME());
		} else if (newEcuInstanceName.equalsIgnoreCase(newSystemName)) {
			ecuInstanceOk = false;
			systemOk = false;
			setErrorMessage(TresosDBNLS.MSG_SYSTEM_ECUINSTANCE_EQUAL());
		}
		
		// OK is enabled only when every check passed.
		getButton(Window.OK).setEnabled(tlcOk && systemOk && ecuInstanceOk);
	}

}
