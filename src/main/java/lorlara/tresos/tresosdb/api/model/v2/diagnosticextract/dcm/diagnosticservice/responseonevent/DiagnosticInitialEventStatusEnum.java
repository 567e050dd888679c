/*
 * Maps the two initial event status constants to their hyphenated XML strings and back.
 * getStringValue returns the stored string, and fromStringValue resolves a string through a static
 * map that is filled once when the enum class initialises.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticInitialEventStatusEnum implements IEnumValue {
  RETURNONEVENTCLEARED("RETURN-ON-EVENT-CLEARED"),
  RETURNONEVENTSTOPPED("RETURN-ON-EVENT-STOPPED");

  private final String arxmlStringValue;

  DiagnosticInitialEventStatusEnum(final String xmlStringValue) {
    this.arxmlStringValue = xmlStringValue;
  }

  @Override
  public String getStringValue() {
    return this.arxmlStringValue;
  }

  private static final Map<String, DiagnosticInitialEventStatusEnum> fromString;
  static {
    // A capacity of 2 rounds up to a table of 2 with a threshold of 1. The second put therefore
    // resizes the table once, which is harmless for lookups.
    fromString = new HashMap<>(2);
    fromString.put(RETURNONEVENTCLEARED.arxmlStringValue, RETURNONEVENTCLEARED);
    fromString.put(RETURNONEVENTSTOPPED.arxmlStringValue, RETURNONEVENTSTOPPED);
  }

  /**
   * "RETURN-ON-EVENT-STOPPED" gives RETURNONEVENTSTOPPED. Any other string, including the
   * constant's own name or null, throws IllegalArgumentException.
   */
  public static DiagnosticInitialEventStatusEnum fromStringValue(String value) {
    final DiagnosticInitialEventStatusEnum ret = fromString.get(value);
    if (ret != null) { return ret; }
    throw new IllegalArgumentException("No enum const " + DiagnosticInitialEventStatusEnum.class.getSimpleName() + "." + value);
  }
}
