/*
 * Maps the jump-to-bootloader choices to and from the exact strings used in the ARXML model. Each
 * constant keeps its hyphenated text. A static lookup table, filled once when the class loads,
 * turns text back into a constant, and unknown text fails fast.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticJumpToBootLoaderEnum implements IEnumValue {
  NOBOOT("NO-BOOT"),
  OEMBOOT("OEM-BOOT"),
  SYSTEMSUPPLIERBOOT("SYSTEM-SUPPLIER-BOOT"),
  OEMBOOTRESPAPP("OEM-BOOT-RESP-APP"),
  SYSTEMSUPPLIERBOOTRESPAPP("SYSTEM-SUPPLIER-BOOT-RESP-APP");

  private final String arxmlStringValue;

  /**
   * Holds the reverse index from ARXML text to constant, for example "OEM-BOOT" to OEMBOOT.
   */
  private static final Map<String, DiagnosticJumpToBootLoaderEnum> fromString;

  static {
    // Initial capacity 5 rounds up to 8 buckets with a resize threshold of 6, so the five entries
    // below never trigger a rehash.
    fromString = new HashMap<String, DiagnosticJumpToBootLoaderEnum>(5);

    fromString.put(NOBOOT.arxmlStringValue, NOBOOT);
    fromString.put(OEMBOOT.arxmlStringValue, OEMBOOT);
    fromString.put(SYSTEMSUPPLIERBOOT.arxmlStringValue, SYSTEMSUPPLIERBOOT);
    fromString.put(OEMBOOTRESPAPP.arxmlStringValue, OEMBOOTRESPAPP);
    fromString.put(SYSTEMSUPPLIERBOOTRESPAPP.arxmlStringValue, SYSTEMSUPPLIERBOOTRESPAPP);
  }

  private DiagnosticJumpToBootLoaderEnum(String xmlStringValue) {
    arxmlStringValue = xmlStringValue;
  }

  @Override
  public String getStringValue() {
    return arxmlStringValue;
  }

  /**
   * The match is exact and case-sensitive: "OEM-BOOT" gives OEMBOOT, while "OEMBOOT" or "oem-boot"
   * misses the map. A null value also misses, because HashMap.get(null) finds no key, so every
   * miss ends in IllegalArgumentException.
   */
  public static DiagnosticJumpToBootLoaderEnum fromStringValue(String value) {
    DiagnosticJumpToBootLoaderEnum ret = fromString.get(value);
    if (ret != null) {
      return ret;
    }
    throw new IllegalArgumentException("No enum const DiagnosticJumpToBootLoaderEnum." + value);
  }

}
