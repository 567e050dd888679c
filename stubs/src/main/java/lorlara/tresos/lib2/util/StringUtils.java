// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.util;

import java.util.Collection;

public class StringUtils {

  public static String join(Collection<String> items, String separator) {
    return String.join(separator, items);
  }
}
