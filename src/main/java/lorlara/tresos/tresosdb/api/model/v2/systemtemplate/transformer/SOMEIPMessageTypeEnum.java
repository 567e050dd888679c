/*
 * Lists five SOME/IP message types, each paired with the string form that getStringValue returns.
 * Strings are converted back to constants through a map that is built once when the class is
 * initialized, making fromStringValue the inverse of getStringValue.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
* Types of SOME/IP messages.
*/
public enum SOMEIPMessageTypeEnum implements IEnumValue {

  REQUEST("REQUEST"),
  REQUESTNORETURN("REQUEST-NO-RETURN"),
  NOTIFICATION("NOTIFICATION"),
  RESPONSE("RESPONSE"),
  ERROR("ERROR");

  /**
   * Set once in the constructor; the string can differ from the constant's name, e.g.
   * REQUESTNORETURN holds REQUEST-NO-RETURN.
   */
  private final String arxmlStringValue;

  private SOMEIPMessageTypeEnum(String xmlStringValue) {
    this.arxmlStringValue = xmlStringValue;
  }

  @Override
  public String getStringValue() {
    return arxmlStringValue;
  }

  /**
   * Filled in the static block rather than in the constructor, because an enum constructor may not
   * read its class's non-constant static fields, which are still unset while the constants are
   * built.
   */
  private static final Map<String, SOMEIPMessageTypeEnum> fromString;

  static {
    fromString = new HashMap<String, SOMEIPMessageTypeEnum>(5);
    fromString.put(REQUEST.arxmlStringValue, REQUEST);
    fromString.put(REQUESTNORETURN.arxmlStringValue, REQUESTNORETURN);
    fromString.put(NOTIFICATION.arxmlStringValue, NOTIFICATION);
    fromString.put(RESPONSE.arxmlStringValue, RESPONSE);
    fromString.put(ERROR.arxmlStringValue, ERROR);
  }

  /**
   * Looks up an exact, case-sensitive string, so REQUEST-NO-RETURN gives REQUESTNORETURN, while
   * the constant name REQUESTNORETURN throws. A null value misses in the HashMap and also throws
   * IllegalArgumentException, whereas Enum.valueOf matches constant names instead.
   */
  public static SOMEIPMessageTypeEnum fromStringValue(String value) {
    SOMEIPMessageTypeEnum ret = fromString.get(value);
    if (ret != null) {
      return ret;
    }
    throw new IllegalArgumentException("No enum const SOMEIPMessageTypeEnum." + value);
  }

}
