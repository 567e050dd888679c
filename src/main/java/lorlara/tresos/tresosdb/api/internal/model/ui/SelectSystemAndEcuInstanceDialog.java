/*
 * A modal JFace dialog lets the user pick a system path and then one of that system's ECU instance
 * paths, both taken from a map the caller supplies. The system combo lists the map's keys.
 * Choosing a system refills the ECU instance combo from that key's list. The project's current
 * system and ECU instance paths preselect both combos when set. validate() runs after the button
 * bar is built and after each selection, showing one error message and enabling OK only when both
 * combos show text; callers read the results through the getters.
 */
package lorlara.tresos.tresosdb.api.internal.model.ui;

import lorlara.tresos.launcher2.project.TresosProject;
import lorlara.tresos.lib2.util.swt.UI;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class SelectSystemAndEcuInstanceDialog extends TitleAreaDialog {

    private TresosProject project;
    /**
     * An empty string means nothing is chosen; listeners and the preselection in createDialogArea
     * keep both fields in step with the combos.
     */
    private String selectedSystem = "";
    private String selectedEcuInstance = "";
    
    private Combo systemCombo;
    private Combo ecuInstanceCombo;
    
    /**
     * Each key is a system path offered in the first combo, and its value holds the ECU instance
     * paths shown for it; a missing, null or empty list leaves the second combo without items.
     */
    private Map<String, List<String>> systemPathsToEcuInstancePaths;

    public SelectSystemAndEcuInstanceDialog(TresosProject project, Map<String, List<String>> availableValuesOrdered) {
        super(UI.getShell());
        setHelpAvailable(false);
        setShellStyle(getShellStyle() | SWT.RESIZE);
        this.project = project;
        this.systemPathsToEcuInstancePaths = availableValuesOrdered;
    }
    
    public String getSelectedSystem() {
        return selectedSystem;
    }
    
    public String getSelectedEcuInstance() {
        return selectedEcuInstance;
    }

    @Override
    protected void configureShell(Shell shell) {
        super.configureShell(shell);
        shell.setText(TresosDBNLS.TITLE_SELECT_SYSTEM_CONFIG());
    }

    /* (non-Javadoc)
     * @see org.eclipse.jface.dialogs.TitleAreaDialog#create()
     */
    @Override
    public void create() {
        super.create();
        setTitle(TresosDBNLS.TITLE_SELECT_SYSTEM_ECUINSTANCE());
        setMessage(TresosDBNLS.MSG_SYSTEM_ECUINSTANCE());
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        Composite container = new Composite(parent, SWT.NONE);
        GridLayout gridLayout = new GridLayout(2, false);
        gridLayout.marginHeight = 10;
        container.setLayout(gridLayout);
        container.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1));
        
        // create label
        Label systemChooserLabel = new Label(container, SWT.NONE);
        systemChooserLabel.setText(TresosDBNLS.LABEL_SYSTEM());
        
        // create combo box
        systemCombo = new Combo(container, SWT.READ_ONLY);
        systemCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // Items appear in whatever order the map's key set iterates, so the caller's map decides
        // the display order.
        List<String> availableSystems = new ArrayList<String>(systemPathsToEcuInstancePaths.keySet());
        systemCombo.setItems(availableSystems.toArray(new String[availableSystems.size()]));
        systemCombo.addSelectionListener(new SelectionListener() {
            
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Picking the already active system again returns early, leaving the ECU instance
                // items, its choice and the error message untouched.
                if (selectedSystem.equals(systemCombo.getText())) {
                    // we already have the chosen system as active one
                    return;
                }
                selectedSystem = systemCombo.getText();
                if (!"".equals(selectedSystem)) {
                    ecuInstanceCombo.setEnabled(true);
                    List<String> ecuInstances = systemPathsToEcuInstancePaths.get(selectedSystem);
                
                    if (ecuInstances != null && !ecuInstances.isEmpty()) {
                        ecuInstanceCombo.setItems(ecuInstances.toArray(new String[ecuInstances.size()]));
                        // setItems replaces the list and drops the shown choice, so the previous
                        // ECU instance is put back only when the new system also lists it. For
                        // example, going from system A to B, where B lists A's chosen instance,
                        // keeps it; otherwise the field is reset to empty.
                        if (ecuInstances.contains(selectedEcuInstance)) {
                            ecuInstanceCombo.setText(selectedEcuInstance);
                        } else {
                            selectedEcuInstance = "";
                        }
                    } else {
                        ecuInstanceCombo.removeAll();
                        selectedEcuInstance = "";
                    }
                } else {
                    // Clearing the system also disables and empties the ECU instance combo, so no
                    // instance can stay chosen without a system.
                    ecuInstanceCombo.setEnabled(false);
                    ecuInstanceCombo.removeAll();
                    selectedEcuInstance = "";
                }
                validate();
            }
            
            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                // do nothing
            }
        });
        
        Label ecuInstanceChooserLabel = new Label(container, SWT.NONE);
        ecuInstanceChooserLabel.setText(TresosDBNLS.LABEL_ECUINSTANCE());
        
        // create combo box
        ecuInstanceCombo = new Combo(container, SWT.READ_ONLY);
        ecuInstanceCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // Preselection fills the fields directly and fires no listener, so the ECU instance items
        // are loaded here rather than by the system listener.
        if (project.getSystemPath() != null) {
            systemCombo.setText(project.getSystemPath());
            selectedSystem = project.getSystemPath();
            List<String> ecuInstances = systemPathsToEcuInstancePaths.get(selectedSystem);
            if (ecuInstances != null && !ecuInstances.isEmpty()) {
                ecuInstanceCombo.setItems(ecuInstances.toArray(new String[ecuInstances.size()]));
            }
        }
        // The ECU instance combo is enabled only when a system was preselected; otherwise it waits
        // for the system listener to enable it.
        ecuInstanceCombo.setEnabled(!"".equals(selectedSystem));
        if (project.getEcuInstancePath() != null) {
            ecuInstanceCombo.setText(project.getEcuInstancePath());
            selectedEcuInstance = project.getEcuInstancePath(); 
        }
        ecuInstanceCombo.addSelectionListener(new SelectionListener() {
            
            @Override
            public void widgetSelected(SelectionEvent e) {
                selectedEcuInstance = ecuInstanceCombo.getText();
                validate();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                // A default selection is treated the same as an ordinary selection.
                selectedEcuInstance = ecuInstanceCombo.getText();
                validate();
            }
        });
        return container;
    }


    /* (non-Javadoc)
     * @see org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse.swt.widgets.Composite)
     */
    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        super.createButtonsForButtonBar(parent);
        // getButton only returns the OK button once the superclass has created it, so this is the
        // earliest point where validate() can run.
        validate();
    }
    
    private void validate() {
        // Clearing first means a valid state shows no message. A missing system takes priority
        // over a missing ECU instance. An empty item list reports that the system has no ECU
        // instances, while a non-empty list reports that none is chosen yet.
        setErrorMessage(null);
        boolean systemOk = true;
        boolean ecuInstanceOk = true;
        if ("".equals(systemCombo.getText())) {
            systemOk = false;
            setErrorMessage(TresosDBAPIOperationStatus.NO_SYSTEM_CONFIGURED().getErrorMessage(true, false));
        } else if ("".equals(ecuInstanceCombo.getText())) {
            ecuInstanceOk = false;
            if (ecuInstanceCombo.getItemCount() == 0) {
                setErrorMessage(TresosDBAPIOperationStatus.NO_ECUINSTANCES_FOR_SYSTEM().getErrorMessage(true, false));
            } else {
                setErrorMessage(TresosDBAPIOperationStatus.NO_ECUINSTANCE_CONFIGURED().getErrorMessage(true, false));
            }
        }
        
        // Both checks read the combos' text, not the selected fields, so OK is enabled only when
        // both combos visibly hold a value.
        boolean okStatus = systemOk && ecuInstanceOk;
        getButton(Window.OK).setEnabled(okStatus);
    }
}
