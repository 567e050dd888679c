package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum ContainerIPduHeaderTypeEnum. Representation of an enumeration of the
 * 'CONTAINER-I-PDU-HEADER-TYPE-ENUM'.
 */
public enum ContainerIPduHeaderTypeEnum implements IEnumValue {
  SHORTHEADER("SHORT-HEADER"),
  LONGHEADER("LONG-HEADER"),
  NOHEADER("NO-HEADER");

  /**
   * The arxmlStringValue of the corresponding 'CONTAINER-I-PDU-HEADER-TYPE-ENUM'
   */
  private final String arxmlStringValue;

  /**
   * Constructor.
   * 
   * @param xmlStringValue Recognized string value inside the
   *          'CONTAINER-I-PDU-HEADER-TYPE-ENUM' element.
   */
  private ContainerIPduHeaderTypeEnum(String xmlStringValue) {
    arxmlStringValue = xmlStringValue;
  }

  /**
   * Get the arxmlStringValue of the corresponding
   * 'CONTAINER-I-PDU-HEADER-TYPE-ENUM'.
   * 
   * @return arxmlStringValue
   */
  public String getStringValue() {
    return arxmlStringValue;
  }

  /**
   * Map of the name of the ContainerIPduHeaderTypeEnum to the
   * ContainerIPduHeaderTypeEnum
   */
  static private final Map<String, ContainerIPduHeaderTypeEnum> fromString;
  static {
    // Capacity 3 matches the three constants. Adding one without a put leaves its string
    // unparsable.
    fromString = new HashMap<String, ContainerIPduHeaderTypeEnum>(3);
    fromString.put(SHORTHEADER.arxmlStringValue, SHORTHEADER);
    fromString.put(LONGHEADER.arxmlStringValue, LONGHEADER);
    fromString.put(NOHEADER.arxmlStringValue, NOHEADER);
  }

  /**
   * Get the ContainerIPduHeaderTypeEnum related to the given String
   * 
   * @param string
   *          the string value, e.g. "SHORT-HEADER"
   * @return the corresponding ContainerIPduHeaderTypeEnum value.
   */
  static public ContainerIPduHeaderTypeEnum fromStringValue(String string) {
    // Only the hyphenated ARXML form matches: "NO-HEADER" yields NOHEADER, while "NOHEADER" or
    // null throws.
    ContainerIPduHeaderTypeEnum ret = fromString.get(string);
    if (ret != null) return ret;
    throw new IllegalArgumentException("No enum const ContainerIPduHeaderTypeEnum." + string);
  }
}
