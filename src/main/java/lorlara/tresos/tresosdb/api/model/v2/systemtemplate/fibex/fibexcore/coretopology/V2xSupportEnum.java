/*
 * Converts between the two V2X support constants and their ARXML strings, which differ from the
 * constant names. The constructor stores each string, getStringValue returns it, and
 * fromStringValue resolves it through a static map filled when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum V2xSupportEnum implements IEnumValue {

  V2XACTIVESUPPORTED("V-2-X-ACTIVE-SUPPORTED"),
  V2XNOTSUPPORTED("V-2-X-NOT-SUPPORTED");

  private final String arxmlStringValue;

  V2xSupportEnum(String xmlStringValue) {
    this.arxmlStringValue = xmlStringValue;
  }

  @Override
  public String getStringValue() {
    return arxmlStringValue;
  }

  private static final Map<String, V2xSupportEnum> fromString = new HashMap<String, V2xSupportEnum>(2);

  static {
    fromString.put(V2XACTIVESUPPORTED.arxmlStringValue, V2XACTIVESUPPORTED);
    fromString.put(V2XNOTSUPPORTED.arxmlStringValue, V2XNOTSUPPORTED);
  }

  /**
   * Only the stored strings match, so "V-2-X-NOT-SUPPORTED" yields V2XNOTSUPPORTED, but the
   * constant name "V2XNOTSUPPORTED" throws IllegalArgumentException.
   */
  public static V2xSupportEnum fromStringValue(String value) {
    V2xSupportEnum ret = fromString.get(value);
    if(ret != null) {
      return ret;
    }

    throw new IllegalArgumentException("No enum const V2xSupportEnum." + value);
  }

}
