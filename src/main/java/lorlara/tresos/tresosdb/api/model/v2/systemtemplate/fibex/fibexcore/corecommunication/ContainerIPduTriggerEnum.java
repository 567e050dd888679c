package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum ContainerIPduTriggerEnum. Representation of an enumeration of the
 * 'CONTAINER-I-PDU-TRIGGER-ENUM'.
 */
public enum ContainerIPduTriggerEnum implements IEnumValue {
  FIRSTCONTAINEDTRIGGER("FIRST-CONTAINED-TRIGGER"),
  DEFAULTTRIGGER("DEFAULT-TRIGGER");

  /**
   * The arxmlStringValue of the corresponding 'CONTAINER-I-PDU-TRIGGER-ENUM'
   */
  private final String arxmlStringValue;

  /**
   * Constructor.
   * 
   * @param xmlStringValue Recognized string value inside the
   *          'CONTAINER-I-PDU-TRIGGER-ENUM' element.
   */
  private ContainerIPduTriggerEnum(String xmlStringValue) {
    arxmlStringValue = xmlStringValue;
  }

  /**
   * Get the arxmlStringValue of the corresponding
   * 'CONTAINER-I-PDU-TRIGGER-ENUM'.
   * 
   * @return arxmlStringValue
   */
  public String getStringValue() {
    return arxmlStringValue;
  }

  /**
   * Map of the name of the ContainerIPduTriggerEnum to the
   * ContainerIPduTriggerEnum
   */
  static private final Map<String, ContainerIPduTriggerEnum> fromString;
  static {
    // Capacity 2 matches the two constants. Each new constant needs a matching put below.
    fromString = new HashMap<String, ContainerIPduTriggerEnum>(2);
    // Keyed by the ARXML spelling, e.g. "FIRST-CONTAINED-TRIGGER", not by the constant name.
    fromString.put(FIRSTCONTAINEDTRIGGER.arxmlStringValue, FIRSTCONTAINEDTRIGGER);
    fromString.put(DEFAULTTRIGGER.arxmlStringValue, DEFAULTTRIGGER);
  }

  /**
   * Get the ContainerIPduTriggerEnum related to the given String
   * 
   * @param string
   *          the string value, e.g. "FIRST-CONTAINED-TRIGGER" or "DEFAULT-TRIGGER"
   * @return the corresponding ContainerIPduTriggerEnum value.
   */
  static public ContainerIPduTriggerEnum fromStringValue(String string) {
    // There is no fallback value. An unknown, differently cased or null string throws
    // IllegalArgumentException.
    ContainerIPduTriggerEnum ret = fromString.get(string);
    if (ret != null) return ret;
    throw new IllegalArgumentException("No enum const ContainerIPduTriggerEnum." + string);
  }
}
