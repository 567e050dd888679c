// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.util;

import java.util.List;
import java.util.Objects;

public class Lists {

  /**
   * Whether both lists hold equal elements: in the same order if ordered, else in any order. Two
   * null lists are equal.
   */
  public static boolean equals(List<?> a, List<?> b, boolean ordered) {
    if (a == null || b == null) {
      return a == b;
    }
    if (ordered) {
      return a.equals(b);
    }
    return a.size() == b.size() && a.containsAll(b) && b.containsAll(a);
  }
}
