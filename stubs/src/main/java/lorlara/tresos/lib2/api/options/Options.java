// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.api.options;

/** Global API options: errors are logged, not thrown. */
public class Options {

  public static boolean getLogErrors() {
    return true;
  }

  public static boolean getThrowExceptions() {
    return false;
  }
}
