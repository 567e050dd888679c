// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.util;

public class SystemProperties {

  /** The Java system property name as a boolean, or def when it is not set. */
  public static boolean getBoolean(String name, boolean def) {
    String value = System.getProperty(name);
    return value != null ? Boolean.parseBoolean(value.trim()) : def;
  }
}
