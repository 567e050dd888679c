/*
 * Defines two constants, each bound to the string written for it in ARXML, and converts between
 * the two forms in both directions.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum RamBlockStatusControlEnum implements IEnumValue{
  
  API("API"),
  NVRAMMANAGER("NV-RAM-MANAGER"),
    ;

    private final String arxmlStringValue;

  private static final Map<String, RamBlockStatusControlEnum> fromString;
  static {
    fromString = new HashMap<String, RamBlockStatusControlEnum>(2);
    fromString.put(API.arxmlStringValue, API);
    fromString.put(NVRAMMANAGER.arxmlStringValue, NVRAMMANAGER);

  }

  RamBlockStatusControlEnum(final String xmlStringValue) {
    arxmlStringValue = xmlStringValue;
  }

  @Override
  public String getStringValue() {
    return arxmlStringValue;
  }

  public static RamBlockStatusControlEnum fromStringValue(final String value) {
    // The lookup is exact: "NV-RAM-MANAGER" gives NVRAMMANAGER, but the constant name
    // "NVRAMMANAGER" or null finds nothing and throws.
    RamBlockStatusControlEnum ret = fromString.get(value);
    if (ret != null) {
      return ret;
    } else {
      throw new IllegalArgumentException("No enum const RamBlockStatusControlEnum." + value);
    }
  }
}
