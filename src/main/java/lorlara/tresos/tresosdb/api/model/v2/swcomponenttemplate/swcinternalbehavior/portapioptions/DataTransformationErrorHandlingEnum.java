/*
 * Maps the two data transformation error handling choices to their hyphenated text forms and back,
 * through a lookup table that is filled once when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DataTransformationErrorHandlingEnum implements IEnumValue
{
  NOTRANSFORMERERRORHANDLING ("NO-TRANSFORMER-ERROR-HANDLING"),
  TRANSFORMERERRORHANDLING ("TRANSFORMER-ERROR-HANDLING"),
  ;

  private final String arxmlStringValue;
  private static final Map<String, DataTransformationErrorHandlingEnum> fromString;

  /**
   * Enum constants are initialized before this block runs, so each constant's arxmlStringValue is
   * already set when it is used as a key.
   */
  static
  {
    fromString = new HashMap<String, DataTransformationErrorHandlingEnum>(2);
    fromString.put(NOTRANSFORMERERRORHANDLING.arxmlStringValue, NOTRANSFORMERERRORHANDLING);
    fromString.put(TRANSFORMERERRORHANDLING.arxmlStringValue, TRANSFORMERERRORHANDLING);
  }

  private DataTransformationErrorHandlingEnum (String xmlStringValue)
  {
    this.arxmlStringValue = xmlStringValue;
  }

  @Override
  public String getStringValue()
  {
    return arxmlStringValue;
  }

  /**
   * The lookup is exact and case-sensitive. "TRANSFORMER-ERROR-HANDLING" gives
   * TRANSFORMERERRORHANDLING, but the constant name or lowercase text throws
   * IllegalArgumentException. Null also throws, because the map holds no null key.
   */
  public static DataTransformationErrorHandlingEnum fromStringValue (String value)
  {
    DataTransformationErrorHandlingEnum ret = fromString.get(value);
    if (ret != null)
      return ret;
    throw new IllegalArgumentException("No enum const DataTransformationErrorHandlingEnum."+value);
    
  }
}
