/*
 * Maps the two version-acceptance kinds to and from their hyphenated model text: each constant
 * stores its text, getStringValue returns it, and fromStringValue looks the text up in a static
 * map filled once when the enum loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum ServiceVersionAcceptanceKindEnum implements IEnumValue
{
  MINIMUMMINORVERSION("MINIMUM-MINOR-VERSION"),
  EXACTORANYMINORVERSION("EXACT-OR-ANY-MINOR-VERSION");
  
  private final String arxmlStringValue;
  
  ServiceVersionAcceptanceKindEnum(String xmlStringValue) {
    this.arxmlStringValue = xmlStringValue;
  }
  
  @Override
  public String getStringValue() {
    return arxmlStringValue;
  }
  
  private static final Map<String, ServiceVersionAcceptanceKindEnum> fromString = new HashMap<String, ServiceVersionAcceptanceKindEnum>(2);
  static {
    fromString.put(MINIMUMMINORVERSION.arxmlStringValue, MINIMUMMINORVERSION);
    fromString.put(EXACTORANYMINORVERSION.arxmlStringValue, EXACTORANYMINORVERSION);
  }
  
  /**
   * The lookup is exact, so "EXACT-OR-ANY-MINOR-VERSION" gives EXACTORANYMINORVERSION, but the
   * constant's own name, unknown text or null throws IllegalArgumentException.
   */
  public static ServiceVersionAcceptanceKindEnum fromStringValue(String value) {
    final ServiceVersionAcceptanceKindEnum ret;
    if ((ret = fromString.get(value)) != null) {
      return ret;
    } else {
      throw new IllegalArgumentException("No enum const ServiceVersionAcceptanceKindEnum."+value);
    }
  }
}
