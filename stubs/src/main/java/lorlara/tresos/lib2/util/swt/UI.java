// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.util.swt;

import lorlara.tresos.lib2.errorlog.ErrorLog;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/** Runs code on the workbench's SWT display thread, or directly where there is no workbench. */
public class UI {

  /** The workbench's display; null when no workbench runs (SWT is not touched then). */
  private static Display getDisplay() {
    if (!PlatformUI.isWorkbenchRunning()) {
      return null;
    }
    Display display = PlatformUI.getWorkbench().getDisplay();
    return display.isDisposed() ? null : display;
  }

  /** The active shell of the display, or null. */
  public static Shell getShell() {
    Display display = getDisplay();
    return display != null ? display.getActiveShell() : null;
  }

  public static void run(final IR runnable) {
    Display display = getDisplay();
    if (display != null) {
      display.syncExec(runnable::r);
    } else {
      runnable.r();
    }
  }

  /** The result of runnable.rr(); def if it throws (the exception is logged). */
  public static <T> T run(final RIR<T> runnable, final T def) {
    final Object[] result = { def };
    Runnable r = () -> {
      try {
        result[0] = runnable.rr();
      } catch (Exception e) {
        ErrorLog.INSTANCE.log(e);
      }
    };
    Display display = getDisplay();
    if (display != null) {
      display.syncExec(r);
    } else {
      r.run();
    }
    @SuppressWarnings("unchecked")
    T t = (T) result[0];
    return t;
  }
}
