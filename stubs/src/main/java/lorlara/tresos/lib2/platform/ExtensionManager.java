// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.platform;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/** Reads the Eclipse extension registry. */
public class ExtensionManager {

  /** The elements contributed to the extension point; none without a registry. */
  public static IConfigurationElement[] getConfigurationElementsForPoint(String extensionPointId) {
    IExtensionRegistry registry = Platform.getExtensionRegistry();
    return registry != null ? registry.getConfigurationElementsFor(extensionPointId) : new IConfigurationElement[0];
  }

  /** The attribute's value, or def if the element has no such attribute. */
  public static String getAttributeWithDef(IConfigurationElement element, String name, String def) {
    String value = element.getAttribute(name);
    return value != null ? value : def;
  }

  /**
   * Whether the class named by the attribute cannot be loaded from the contributing bundle, as
   * when it needs an optional plug-in that is not there.
   */
  public static boolean executableExtensionRequiresMissingOptionalPlugin(IConfigurationElement element, String attributeName) {
    String className = element.getAttribute(attributeName);
    if (className == null) {
      return false;
    }
    if (className.indexOf(':') >= 0) {
      className = className.substring(0, className.indexOf(':'));
    }
    Bundle bundle = Platform.getBundle(element.getContributor().getName());
    try {
      return bundle == null || bundle.loadClass(className) == null;
    } catch (ClassNotFoundException | LinkageError e) {
      return true;
    }
  }
}
