/*
 * Defines the two SOME/IP session-handling modes with their string forms, and maps strings back to
 * constants through a lookup table filled at class initialization.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
* Defines transformer session handling for SOME/IP.
*/
public enum SOMEIPTransformerSessionHandlingEnum implements IEnumValue {

  SESSIONHANDLINGACTIVE("SESSION-HANDLING-ACTIVE"),
  SESSIONHANDLINGINACTIVE("SESSION-HANDLING-INACTIVE");

  /**
   * Differs from the constant name by its hyphens, e.g. SESSIONHANDLINGACTIVE holds
   * SESSION-HANDLING-ACTIVE, so Enum.valueOf on the string form would fail.
   */
  private final String arxmlStringValue;

  private SOMEIPTransformerSessionHandlingEnum(String xmlStringValue) {
    this.arxmlStringValue = xmlStringValue;
  }

  @Override
  public String getStringValue() {
    return arxmlStringValue;
  }

  private static final Map<String, SOMEIPTransformerSessionHandlingEnum> fromString;

  static {
    fromString = new HashMap<String, SOMEIPTransformerSessionHandlingEnum>(2);
    fromString.put(SESSIONHANDLINGACTIVE.arxmlStringValue, SESSIONHANDLINGACTIVE);
    fromString.put(SESSIONHANDLINGINACTIVE.arxmlStringValue, SESSIONHANDLINGINACTIVE);
  }

  /**
   * Exact match only: SESSION-HANDLING-ACTIVE returns SESSIONHANDLINGACTIVE, while
   * session-handling-active, SESSIONHANDLINGACTIVE or null throw IllegalArgumentException naming
   * the value.
   */
  public static SOMEIPTransformerSessionHandlingEnum fromStringValue(String value) {
    SOMEIPTransformerSessionHandlingEnum ret = fromString.get(value);
    if (ret != null) {
      return ret;
    }
    throw new IllegalArgumentException("No enum const SOMEIPTransformerSessionHandlingEnum." + value);
  }

}
