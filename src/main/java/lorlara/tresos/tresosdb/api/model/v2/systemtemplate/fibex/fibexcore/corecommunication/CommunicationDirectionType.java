package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum CommunicationDirectionType. Representation of an enumeration of the
 * 'COMMUNICATION-DIRECTION-TYPE'.
 */
public enum CommunicationDirectionType implements IEnumValue {
  IN("IN"), // receive
  OUT("OUT"); // transmit

  /**
   * The arxmlStringValue of the corresponding 'COMMUNICATION-DIRECTION-TYPE'
   */
  private final String arxmlStringValue;

  /**
   * Constructor.
   * 
   * @param xmlStringValue Recognized string value inside the
   *          'COMMUNICATION-DIRECTION-TYPE' element.
   */
  private CommunicationDirectionType(String xmlStringValue) {
    arxmlStringValue = xmlStringValue;
  }

  /**
   * Get the arxmlStringValue of the corresponding
   * 'COMMUNICATION-DIRECTION-TYPE'.
   * 
   * @return arxmlStringValue
   */
  public String getStringValue() {
    return arxmlStringValue;
  }

  /**
   * Map of the name of the CommunicationDirectionType to the
   * CommunicationDirectionType
   */
  static private final Map<String, CommunicationDirectionType> fromString;
  static {
    // Initial capacity matches the two constants. Each new constant needs its own put here, or
    // fromStringValue rejects its string.
    fromString = new HashMap<String, CommunicationDirectionType>(2);
    // The static block runs after the constants are built, so their string values are already set
    // here.
    fromString.put(IN.arxmlStringValue, IN);
    fromString.put(OUT.arxmlStringValue, OUT);
  }

  /**
   * Get the CommunicationDirectionType related to the given String
   * 
   * @param string
   *          the string value, e.g. "IN" or "OUT"
   * @return the corresponding CommunicationDirectionType value.
   */
  static public CommunicationDirectionType fromStringValue(String string) {
    // The match is exact and case-sensitive. "in" finds nothing, and so does null, which ends in
    // the exception below rather than a NullPointerException.
    CommunicationDirectionType ret = fromString.get(string);
    if (ret != null) return ret;
    throw new IllegalArgumentException("No enum const CommunicationDirectionType." + string);
  }
}
