package lorlara.tresos.tresosdb.api.internal.model;

import lorlara.tresos.launcher2.project.ITemplateChangeListener;
import lorlara.tresos.launcher2.project.TresosProjectTemplate;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ProjectAccess;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;

/**
 * Implements a combo box to choose the appropriate ECU instance.
 */
class EcuInstanceCombo implements ITemplateChangeListener {

    private Combo combo;

    private TresosProjectTemplate template;

    /**
     * The template's path as last read. changed() selects it again if the current system still
     * offers it.
     */
    private String lastEcuInstance;

    private IEntity autosarRoot;

    /**
     * Creates a new combo for the specified composite and template.
     * 
     * @param parent Parent composite.
     * @param projectTemplate Template holding the selected ECU instance.
     * @param autosarRoot AUTOSAR root used to look up the available ECU instances.
     */
    EcuInstanceCombo(Composite parent, TresosProjectTemplate projectTemplate, IEntity autosarRoot) {
        this.template = projectTemplate;
        // Registered here, so dispose() must be called to remove the listener.
        this.template.addTemplateChangeListener(this);
        this.lastEcuInstance = this.template.getEcuInstancePath();
        this.autosarRoot = autosarRoot;
        createControl(parent);
    }

    /**
     * Sets the enablement of the combo box.
     * 
     * @param enabled True, if the combo box is enabled, false otherwise.
     */
    void setEnabled(boolean enabled) {
        combo.setEnabled(enabled);
    }

    /**
     * Creates the controls of this editor.
     * 
     * @param composite Composite where to add the controls.
     */
    private void createControl(Composite composite) {
        // Read-only, so the text is always one of the items or empty.
        combo = new Combo(composite, SWT.READ_ONLY);
        combo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        combo.addSelectionListener(new SelectionListener() {

            public void widgetSelected(SelectionEvent event) {
                handleSelectionChanged();
            }

            public void widgetDefaultSelected(SelectionEvent event) {
                handleSelectionChanged();
            }
        });
        // Fills the items right away from the template's current system.
        changed();
    }

    private void handleSelectionChanged() {
        String oldEcuInstance = template.getEcuInstancePath();
        String newEcuInstance = combo.getText();

        // The template is written only on a real change.
        if (!hasChanged(oldEcuInstance, newEcuInstance)) {
            return;
        }

        template.setEcuInstancePath(newEcuInstance);
    }

    /**
     * Checks if the two ECU instance paths differ.
     * 
     * @param oldEcuInstance Previous ECU instance path.
     * @param newEcuInstance New ECU instance path.
     * @return True, if the ECU instance paths differ, false otherwise.
     */
    private boolean hasChanged(String oldEcuInstance, String newEcuInstance) {
        // Null-safe comparison: two nulls are equal, and null differs from any path.
        if (oldEcuInstance == null) {
            if (newEcuInstance == null) {
                return false;
            }
        } else if (oldEcuInstance.equals(newEcuInstance)) {
            return false;
        }

        return true;
    }

    public void templateChanged() {
        lastEcuInstance = template.getEcuInstancePath();
        changed();
    }

    /**
     * Updates the combo after changes in the template.
     */
    private void changed() {
        List<String> ecuInstancePaths = ProjectAccess.getAvailableEcuInstancePaths(autosarRoot,
                template.getSystemPath());

        // Replacing the items clears the selection, which the loop below restores.
        combo.setItems(ecuInstancePaths.toArray(new String[0]));

        for (String ecuInstance : ecuInstancePaths) {
            if (ecuInstance.equals(lastEcuInstance)) {
                combo.setText(lastEcuInstance);
                return;
            }
        }

        // The previous instance does not belong to the current system, so the template's choice is
        // cleared and the combo stays empty.
        template.setEcuInstancePath(null);
    }

    /**
     * Disposes of this combo box.
     */
    void dispose() {
        // Removed before disposing, so later template changes do not reach the disposed widget.
        template.removeTemplateChangeListener(this);
        combo.dispose();
    }
}
