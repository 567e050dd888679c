// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.nls;

import lorlara.tresos.lib2.util.ResourceHandler;

/** Base of message accessor classes: texts from a bundle registered with ResourceHandler. */
public class NLS {

  /** The text of id in the bundle registered under bundleName for the default locale. */
  public static String getLocalizedMessage(String bundleName, ClassLoader loader, String id, Object[] args) {
    return getText(bundleName, id, args, true);
  }

  /** The text of id in the base (not localised) bundle registered under bundleName. */
  public static String getMessage(String bundleName, ClassLoader loader, String id, Object[] args) {
    return getText(bundleName, id, args, false);
  }

  /** Without a bundle text: the id, followed by the arguments if there are any. */
  private static String getText(String bundleName, String id, Object[] args, boolean localized) {
    String text = ResourceHandler.getString(bundleName, id, args, localized);
    if (text != null) {
      return text;
    }
    String params = ResourceHandler.join(args);
    return params.isEmpty() ? id : id + ": " + params;
  }
}
