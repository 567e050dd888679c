// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.util.eclipse;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lorlara.tresos.lib2.util.OperationStatus;

/** Keeps the severity registered for each status class and code. */
public class OperationStatusRegistry {

  private static final Map<String, Integer> s_severities = new ConcurrentHashMap<String, Integer>();

  /** Registers code (named name) of statusClass with its severity, and returns the code. */
  public static String register(Class<? extends OperationStatus> statusClass, String name, String code, int severity) {
    s_severities.put(statusClass.getName() + '\u0000' + code, severity);
    return code;
  }

  /** The severity registered for code of statusClass. */
  public static int getSeverity(Class<? extends OperationStatus> statusClass, String code) {
    return s_severities.get(statusClass.getName() + '\u0000' + code);
  }
}
