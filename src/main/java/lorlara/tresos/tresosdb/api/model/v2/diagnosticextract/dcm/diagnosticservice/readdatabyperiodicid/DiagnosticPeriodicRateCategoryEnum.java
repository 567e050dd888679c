/*
 * Maps each periodic rate category constant to the exact string it has in the model's XML, and
 * back again. getStringValue returns the string stored by the constructor. fromStringValue looks
 * the string up in a static map that is filled once when the enum class is initialised.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticPeriodicRateCategoryEnum implements IEnumValue {
  PERIODICRATESLOW("PERIODIC-RATE-SLOW"),
  PERIODICRATEMEDIUM("PERIODIC-RATE-MEDIUM"),
  PERIODICRATEFAST("PERIODIC-RATE-FAST");

  private final String arxmlStringValue;

  DiagnosticPeriodicRateCategoryEnum(final String xmlStringValue) {
    this.arxmlStringValue = xmlStringValue;
  }

  @Override
  public String getStringValue() {
    return this.arxmlStringValue;
  }

  private static final Map<String, DiagnosticPeriodicRateCategoryEnum> fromString;
  static {
    // This block runs after all three constants are constructed, so each arxmlStringValue is
    // already set. A new constant must also be put here, or fromStringValue will reject its
    // string.
    fromString = new HashMap<>(3);
    fromString.put(PERIODICRATESLOW.arxmlStringValue, PERIODICRATESLOW);
    fromString.put(PERIODICRATEMEDIUM.arxmlStringValue, PERIODICRATEMEDIUM);
    fromString.put(PERIODICRATEFAST.arxmlStringValue, PERIODICRATEFAST);
  }

  /**
   * The lookup is exact, so case and hyphens matter. For example, "PERIODIC-RATE-FAST" gives
   * PERIODICRATEFAST, while "PERIODICRATEFAST" or null finds no entry and throws
   * IllegalArgumentException instead of returning null.
   */
  public static DiagnosticPeriodicRateCategoryEnum fromStringValue(String value) {
    final DiagnosticPeriodicRateCategoryEnum ret = fromString.get(value);
    if (ret != null) { return ret; }
    throw new IllegalArgumentException("No enum const " + DiagnosticPeriodicRateCategoryEnum.class.getSimpleName() + "." + value);
  }
}
