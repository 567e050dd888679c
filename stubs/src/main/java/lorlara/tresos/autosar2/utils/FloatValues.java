// Stand-in for the host studio's class of this name, holding only what this plug-in calls.
package lorlara.tresos.autosar2.utils;

import java.util.Set;

/**
 * Recognises the special spellings of float values: INF, -INF and NaN, and Java's Infinity.
 */
public final class FloatValues {

  private static final Set<String> POSITIVE_INFINITY = Set.of("INF", "+INF", "Infinity", "+Infinity");

  private static final Set<String> NEGATIVE_INFINITY = Set.of("-INF", "-Infinity");

  private FloatValues() {
  }

  public static boolean isPositiveInfinity(String value) {
    return value != null && POSITIVE_INFINITY.contains(value);
  }

  public static boolean isNegativeInfinity(String value) {
    return value != null && NEGATIVE_INFINITY.contains(value);
  }

  public static boolean isNotANumber(String value) {
    return "NaN".equals(value);
  }
}
