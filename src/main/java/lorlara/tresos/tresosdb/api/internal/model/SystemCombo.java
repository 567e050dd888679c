/*
 * Keeps a read-only system combo and the template's system path in step in both directions. When
 * the user picks an entry, the combo text is written to the template only if it differs from the
 * current path. When the template reports a change, the new path is compared with the cached
 * lastSystem, so changes to other template values do not rebuild the list. On a real change, the
 * list is reloaded from the AUTOSAR root and the path is reselected, or cleared to null if it is
 * no longer listed.
 */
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

class SystemCombo implements ITemplateChangeListener {

	private Combo combo;
	private TresosProjectTemplate template;
	private String lastSystem;
	private IEntity autosarRoot;

	SystemCombo(Composite parent, TresosProjectTemplate projectTemplate, IEntity root) {
		template = projectTemplate;
		template.addTemplateChangeListener(this);
		// Seeded before createControl so that the first changed() call can preselect the
		// template's current path.
		lastSystem = template.getSystemPath();
		autosarRoot = root;
		createControl(parent);
	}

	void setEnabled(boolean enable) {
		combo.setEnabled(enable);
	}

	private void createControl(Composite parent) {
		combo = new Combo(parent, SWT.READ_ONLY);
		combo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		combo.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				handleSelectionChanged();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				handleSelectionChanged();
			}
		});
		// Fills the combo at creation time instead of waiting for the first template change.
		changed();
	}

	private void handleSelectionChanged() {
		String oldSystem = template.getSystemPath();
		String newSystem = combo.getText();
		if (hasChanged(oldSystem, newSystem)) {
			template.setSystemPath(newSystem);
		}
	}

	/**
	 * Null-safe inequality: null and null is unchanged; null and "A" is changed; "A" and null is
	 * changed, because equals(null) is false.
	 */
	private boolean hasChanged(String oldSystem, String newSystem) {
		if (oldSystem == null) {
			if (newSystem == null) {
				return false;
			}
		} else {
			if (oldSystem.equals(newSystem)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void templateChanged() {
		boolean hasChanged = hasChanged(lastSystem, template.getSystemPath());
		// The cache is updated even when nothing changed, so the next comparison is always against
		// the latest template value.
		lastSystem = template.getSystemPath();
		if (hasChanged) {
			changed();
		}
	}

	private void changed() {
		List<String> availableSystems = ProjectAccess.getAvailableSystemPaths(autosarRoot);
		combo.setItems(availableSystems.toArray(new String[0]));
		for (String availableSystem : availableSystems) {
			if (availableSystem.equals(lastSystem)) {
				combo.setText(lastSystem);
				return;
			}
		}
		// Reached when lastSystem is null or missing from the reloaded list (an empty list
		// included); the combo keeps the new items with no text selected.
		template.setSystemPath(null);
	}

	void dispose() {
		template.removeTemplateChangeListener(this);
		combo.dispose();
	}
}
