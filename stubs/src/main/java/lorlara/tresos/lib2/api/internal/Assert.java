// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.api.internal;

/** Argument checks; a failed one throws IllegalArgumentException naming the argument. */
public class Assert {

  public static void assertNotNull(String name, Object value) {
    org.eclipse.core.runtime.Assert.isLegal(value != null, name);
  }

  public static void assertNotEmpty(String name, String value) {
    org.eclipse.core.runtime.Assert.isLegal(value != null && !value.isEmpty(), name);
  }

  public static void assertTrue(String message, boolean condition) {
    org.eclipse.core.runtime.Assert.isLegal(condition, message);
  }

  public static void assertType(String name, Object value, Class<?> type) {
    org.eclipse.core.runtime.Assert.isLegal(type.isInstance(value), name);
  }
}
