// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.platform;

import org.eclipse.ui.PlatformUI;

public class Startup {

  public static final Startup INSTANCE = new Startup();

  /** True when no workbench (user interface) is running. */
  public boolean isHeadless() {
    return !PlatformUI.isWorkbenchRunning();
  }
}
