package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum ContainedIPduCollectionSemanticsEnum. Representation of an enumeration
 * of the 'CONTAINED-I-PDU-COLLECTION-SEMANTICS-ENUM'.
 */
public enum ContainedIPduCollectionSemanticsEnum implements IEnumValue {
  /**
   * If a Contained I-PDU is updated multiple times, only the last value is sent.
   */
  LASTISBEST("LAST-IS-BEST"),

  /**
   * If a Contained I-PDU is updated multiple times, each value is sent, i.e. a queue is used.
   */
  QUEUED("QUEUED");

  /**
   * The arxmlStringValue of the corresponding 'CONTAINED-I-PDU-COLLECTION-SEMANTICS-ENUM'
   */
  private final String arxmlStringValue;

  /**
   * Constructor.
   * 
   * @param xmlStringValue Recognized string value inside the
   *          'CONTAINED-I-PDU-COLLECTION-SEMANTICS-ENUM' element.
   */
  private ContainedIPduCollectionSemanticsEnum(String xmlStringValue) {
    arxmlStringValue = xmlStringValue;
  }

  /**
   * Get the arxmlStringValue of the corresponding
   * 'CONTAINED-I-PDU-COLLECTION-SEMANTICS-ENUM'.
   * 
   * @return arxmlStringValue
   */
  public String getStringValue() {
    return arxmlStringValue;
  }

  /**
   * Map of the name of the ContainedIPduCollectionSemanticsEnum to the
   * ContainedIPduCollectionSemanticsEnum
   */
  static private final Map<String, ContainedIPduCollectionSemanticsEnum> fromString;
  static {
    // Capacity 2 matches the constants. A new constant needs its own put, or its string is
    // rejected.
    fromString = new HashMap<String, ContainedIPduCollectionSemanticsEnum>(2);
    // Keys are the ARXML spellings, so "LAST-IS-BEST" maps to LASTISBEST. Enum.valueOf would
    // reject the hyphenated form.
    fromString.put(LASTISBEST.arxmlStringValue, LASTISBEST);
    fromString.put(QUEUED.arxmlStringValue, QUEUED);
  }

  /**
   * Get the ContainedIPduCollectionSemanticsEnum related to the given String
   * 
   * @param string
   *          the string value, e.g. "LAST-IS-BEST" or "QUEUED"
   * @return the corresponding ContainedIPduCollectionSemanticsEnum value.
   */
  static public ContainedIPduCollectionSemanticsEnum fromStringValue(String string) {
    // Only the exact ARXML string matches. "last-is-best", "LASTISBEST" and null all reach the
    // exception.
    ContainedIPduCollectionSemanticsEnum ret = fromString.get(string);
    if (ret != null) return ret;
    throw new IllegalArgumentException("No enum const ContainedIPduCollectionSemanticsEnum." + string);
  }
}
