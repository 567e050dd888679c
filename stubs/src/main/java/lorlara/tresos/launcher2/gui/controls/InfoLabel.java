// Stand-in for the host studio's class of this name, holding only what this plug-in calls.
package lorlara.tresos.launcher2.gui.controls;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * A wrapping label with an explanatory text for a group of controls.
 */
public class InfoLabel extends Composite {

  private final Label label;

  public InfoLabel(Composite parent, int style) {
    super(parent, style);
    setLayout(new FillLayout());
    label = new Label(this, SWT.WRAP);
  }

  public static boolean isShowInfoLabels() {
    return true;
  }

  public void setText(String text) {
    label.setText(text);
  }
}
