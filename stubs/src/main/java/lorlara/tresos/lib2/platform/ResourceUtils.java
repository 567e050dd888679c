// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.platform;

import lorlara.tresos.lib2.errorlog.ErrorLog;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;

public class ResourceUtils {

  /** The workspace file at that file-system path; null outside the workspace or without one. */
  public static IResource findResourceInWorkspace(String path) {
    try {
      return ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(new Path(path));
    } catch (IllegalStateException e) {
      return null;
    }
  }

  /** Brings the workspace's view of the resource in line with the file system. */
  public static void refreshResource(IResource resource) {
    try {
      resource.refreshLocal(IResource.DEPTH_INFINITE, null);
    } catch (CoreException e) {
      ErrorLog.INSTANCE.log(e);
    }
  }
}
