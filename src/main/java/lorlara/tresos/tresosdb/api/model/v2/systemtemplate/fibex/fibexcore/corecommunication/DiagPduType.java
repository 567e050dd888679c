package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum DiagPduType. Representation of an enumeration of the
 * 'DIAG-PDU-TYPE'.
 */
public enum DiagPduType implements IEnumValue {
  DIAGRESPONSE("DIAG-RESPONSE"),
  DIAGREQUEST("DIAG-REQUEST");

  /**
   * The arxmlStringValue of the corresponding 'DIAG-PDU-TYPE'
   */
  private final String arxmlStringValue;

  /**
   * Constructor.
   * 
   * @param xmlStringValue Recognized string value inside the
   *          'DIAG-PDU-TYPE' element.
   */
  private DiagPduType(String xmlStringValue) {
    arxmlStringValue = xmlStringValue;
  }

  /**
   * Get the arxmlStringValue of the corresponding
   * 'DIAG-PDU-TYPE'.
   * 
   * @return arxmlStringValue
   */
  public String getStringValue() {
    return arxmlStringValue;
  }

  /**
   * Map of the name of the DiagPduType to the DiagPduType
   */
  static private final Map<String, DiagPduType> fromString;
  static {
    // Capacity 2 matches the two constants. A new constant without a put here cannot be parsed.
    fromString = new HashMap<String, DiagPduType>(2);
    fromString.put(DIAGRESPONSE.arxmlStringValue, DIAGRESPONSE);
    fromString.put(DIAGREQUEST.arxmlStringValue, DIAGREQUEST);
  }

  /**
   * Get the DiagPduType related to the given String
   * 
   * @param string
   *          the string value, e.g. "DIAG-RESPONSE" or "DIAG-REQUEST"
   * @return the corresponding DiagPduType value.
   */
  static public DiagPduType fromStringValue(String string) {
    // "DIAG-REQUEST" yields DIAGREQUEST. The constant name itself, another case or null throws
    // instead.
    DiagPduType ret = fromString.get(string);
    if (ret != null) return ret;
    throw new IllegalArgumentException("No enum const DiagPduType." + string);
  }
}
