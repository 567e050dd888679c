/*
 * Maps the three PNC gateway type constants to and from their ARXML strings. Each constant stores
 * its string, getStringValue returns it, and fromStringValue looks it up in a static map filled
 * once when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum PncGatewayTypeEnum implements IEnumValue {

  NONE("NONE"),
  ACTIVE("ACTIVE"),
  PASSIVE("PASSIVE");

  private final String arxmlStringValue;

  PncGatewayTypeEnum(String xmlStringValue) {
    this.arxmlStringValue = xmlStringValue;
  }

  @Override
  public String getStringValue() {
    return arxmlStringValue;
  }

  private static final Map<String, PncGatewayTypeEnum> fromString = new HashMap<String, PncGatewayTypeEnum>(3);

  static {
    fromString.put(NONE.arxmlStringValue, NONE);
    fromString.put(ACTIVE.arxmlStringValue, ACTIVE);
    fromString.put(PASSIVE.arxmlStringValue, PASSIVE);
  }

  /**
   * The lookup is exact and case-sensitive: "ACTIVE" yields ACTIVE, while "active", an unknown
   * string or null finds no entry and throws IllegalArgumentException.
   */
  public static PncGatewayTypeEnum fromStringValue(String value) {
    PncGatewayTypeEnum ret = fromString.get(value);
    if(ret != null) {
      return ret;
    }

    throw new IllegalArgumentException("No enum const PncGatewayTypeEnum." + value);
  }

}
