// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the message bundles (java.util.ResourceBundle base names) registered under a name. */
public class ResourceHandler {

  private static final Map<String, String> s_baseNames = new ConcurrentHashMap<String, String>();
  private static final Map<String, ClassLoader> s_loaders = new ConcurrentHashMap<String, ClassLoader>();

  public static void registerResourceBundle(String name, String baseName, ClassLoader loader) {
    s_baseNames.put(name, baseName);
    s_loaders.put(name, loader);
  }

  /**
   * The entry key of the bundle registered under name, formatted with args by MessageFormat; null
   * when no bundle is registered under name, it cannot be found or has no such key.
   */
  public static String getString(String name, String key, Object[] args, boolean localized) {
    if (name == null || key == null || !s_baseNames.containsKey(name)) {
      return null;
    }
    try {
      ResourceBundle bundle = ResourceBundle.getBundle(s_baseNames.get(name),
          localized ? Locale.getDefault() : Locale.ROOT, s_loaders.get(name));
      return MessageFormat.format(bundle.getString(key), args != null ? args : new Object[0]);
    } catch (MissingResourceException e) {
      return null;
    }
  }

  /** The arguments as text, separated by ", ". */
  public static String join(Object[] args) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; args != null && i < args.length; i++) {
      sb.append(i > 0 ? ", " : "").append(args[i]);
    }
    return sb.toString();
  }
}
