/*
 * Maps the TCP roles CONNECT and LISTEN to and from their model text, which here equals each
 * constant's name; fromStringValue reads a static map built when the enum loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum TcpRoleEnum implements IEnumValue
{
  CONNECT("CONNECT"),
  LISTEN("LISTEN");
  
  private final String arxmlStringValue;
  
  TcpRoleEnum(String xmlStringValue) {
    this.arxmlStringValue = xmlStringValue;
  }
  
  @Override
  public String getStringValue() {
    return arxmlStringValue;
  }
  
  private static final Map<String, TcpRoleEnum> fromString = new HashMap<String, TcpRoleEnum>(2);
  static {
    fromString.put(CONNECT.arxmlStringValue, CONNECT);
    fromString.put(LISTEN.arxmlStringValue, LISTEN);
    
  }
  
  /**
   * Lowercase, unknown or null text finds no map entry and throws IllegalArgumentException instead
   * of returning null.
   */
  public static TcpRoleEnum fromStringValue(String value) {
    final TcpRoleEnum ret;
    if ((ret = fromString.get(value)) != null) {
      return ret;
    } else {
      throw new IllegalArgumentException("No enum const TcpRoleEnum."+value);
    }
  }
}
