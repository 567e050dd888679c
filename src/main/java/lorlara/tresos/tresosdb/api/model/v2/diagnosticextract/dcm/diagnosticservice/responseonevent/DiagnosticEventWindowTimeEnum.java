/*
 * Maps the five event window time constants to their XML strings and back. getStringValue returns
 * the string held by the constant. fromStringValue resolves a string through a static map that is
 * filled once when the enum class initialises.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticEventWindowTimeEnum implements IEnumValue {
  INFINITETIMETORESPONSE("INFINITE-TIME-TO-RESPONSE"),
  POWERWINDOWTIME("POWER-WINDOW-TIME"),
  EVENTWINDOWINFINITE("EVENT-WINDOW-INFINITE"),
  EVENTWINDOWCURRENTANDFOLLOWINGCYCLE("EVENT-WINDOW-CURRENT-AND-FOLLOWING-CYCLE"),
  EVENTWINDOWCURRENTCYCLE("EVENT-WINDOW-CURRENT-CYCLE");

  private final String arxmlStringValue;

  DiagnosticEventWindowTimeEnum(final String xmlStringValue) {
    this.arxmlStringValue = xmlStringValue;
  }

  @Override
  public String getStringValue() {
    return this.arxmlStringValue;
  }

  private static final Map<String, DiagnosticEventWindowTimeEnum> fromString;
  static {
    // The map is filled only after the constants exist. A requested capacity of 5 rounds up to a
    // table of 8 with a resize threshold of 6, so the five puts never trigger a resize. A new
    // constant must also be put here, or its string will be rejected.
    fromString = new HashMap<>(5);
    fromString.put(INFINITETIMETORESPONSE.arxmlStringValue, INFINITETIMETORESPONSE);
    fromString.put(POWERWINDOWTIME.arxmlStringValue, POWERWINDOWTIME);
    fromString.put(EVENTWINDOWINFINITE.arxmlStringValue, EVENTWINDOWINFINITE);
    fromString.put(EVENTWINDOWCURRENTANDFOLLOWINGCYCLE.arxmlStringValue, EVENTWINDOWCURRENTANDFOLLOWINGCYCLE);
    fromString.put(EVENTWINDOWCURRENTCYCLE.arxmlStringValue, EVENTWINDOWCURRENTCYCLE);
  }

  /**
   * For example, "EVENT-WINDOW-CURRENT-CYCLE" yields EVENTWINDOWCURRENTCYCLE. The constant name
   * "EVENTWINDOWCURRENTCYCLE", or null, finds no entry and throws IllegalArgumentException.
   */
  public static DiagnosticEventWindowTimeEnum fromStringValue(String value) {
    final DiagnosticEventWindowTimeEnum ret = fromString.get(value);
    if (ret != null) { return ret; }
    throw new IllegalArgumentException("No enum const " + DiagnosticEventWindowTimeEnum.class.getSimpleName() + "." + value);
  }
}
