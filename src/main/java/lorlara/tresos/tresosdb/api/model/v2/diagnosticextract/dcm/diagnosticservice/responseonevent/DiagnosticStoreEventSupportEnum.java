/*
 * Maps the three store event support constants to their XML strings and back. getStringValue
 * returns the stored string, and fromStringValue resolves a string through a static map that is
 * filled once when the enum class initialises.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticStoreEventSupportEnum implements IEnumValue {
  NOSTOREEVENT("NO-STORE-EVENT"),
  STOREEVENT("STORE-EVENT"),
  ALL("ALL");

  private final String arxmlStringValue;

  DiagnosticStoreEventSupportEnum(final String xmlStringValue) {
    this.arxmlStringValue = xmlStringValue;
  }

  @Override
  public String getStringValue() {
    return this.arxmlStringValue;
  }

  private static final Map<String, DiagnosticStoreEventSupportEnum> fromString;
  static {
    // Capacity 3 rounds up to a table of 4 with a threshold of 3, so the three puts need no
    // resize. Any added constant must be put here as well.
    fromString = new HashMap<>(3);
    fromString.put(NOSTOREEVENT.arxmlStringValue, NOSTOREEVENT);
    fromString.put(STOREEVENT.arxmlStringValue, STOREEVENT);
    fromString.put(ALL.arxmlStringValue, ALL);
  }

  /**
   * "NO-STORE-EVENT" gives NOSTOREEVENT. "NOSTOREEVENT" or null throws IllegalArgumentException,
   * and "ALL" matches because its string equals its name.
   */
  public static DiagnosticStoreEventSupportEnum fromStringValue(String value) {
    final DiagnosticStoreEventSupportEnum ret = fromString.get(value);
    if (ret != null) { return ret; }
    throw new IllegalArgumentException("No enum const " + DiagnosticStoreEventSupportEnum.class.getSimpleName() + "." + value);
  }
}
