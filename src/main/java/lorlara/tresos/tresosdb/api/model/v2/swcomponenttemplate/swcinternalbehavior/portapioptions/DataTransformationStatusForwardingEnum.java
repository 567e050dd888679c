/*
 * Converts between the two transformer status forwarding constants and their hyphenated text
 * forms. getStringValue reads each constant's stored text, and fromStringValue reverses it through
 * a static map.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DataTransformationStatusForwardingEnum implements IEnumValue
{
  NOTRANSFORMERSTATUSFORWARDING ("NO-TRANSFORMER-STATUS-FORWARDING"),
  TRANSFORMERSTATUSFORWARDING ("TRANSFORMER-STATUS-FORWARDING"),
  ;

  private final String arxmlStringValue;
  private static final Map<String, DataTransformationStatusForwardingEnum> fromString;

  /**
   * Both entries are put in after the constants exist, so the map keys match exactly what
   * getStringValue returns for each constant, and the two directions stay consistent.
   */
  static
  {
    fromString = new HashMap<String, DataTransformationStatusForwardingEnum>(2);
    fromString.put(NOTRANSFORMERSTATUSFORWARDING.arxmlStringValue, NOTRANSFORMERSTATUSFORWARDING);
    fromString.put(TRANSFORMERSTATUSFORWARDING.arxmlStringValue, TRANSFORMERSTATUSFORWARDING);
  }

  private DataTransformationStatusForwardingEnum (String xmlStringValue)
  {
    this.arxmlStringValue = xmlStringValue;
  }

  @Override
  public String getStringValue()
  {
    return arxmlStringValue;
  }

  /**
   * For example, "NO-TRANSFORMER-STATUS-FORWARDING" returns NOTRANSFORMERSTATUSFORWARDING. Any
   * text not in the map, including null, "" or the Java constant name, ends in
   * IllegalArgumentException that names the rejected value.
   */
  public static DataTransformationStatusForwardingEnum fromStringValue (String value)
  {
    DataTransformationStatusForwardingEnum ret = fromString.get(value);
    if (ret != null)
      return ret;
    throw new IllegalArgumentException("No enum const DataTransformationStatusForwardingEnum."+value);
    
  }
}
