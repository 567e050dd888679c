/*
 * Maps the two buffer locking support choices to their hyphenated text forms and back, using a
 * lookup table built once during class initialization.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum SupportBufferLockingEnum implements IEnumValue
{
  SUPPORTSBUFFERLOCKING ("SUPPORTS-BUFFER-LOCKING"),
  DOESNOTSUPPORTBUFFERLOCKING ("DOES-NOT-SUPPORT-BUFFER-LOCKING"),
  ;

  private final String arxmlStringValue;
  private static final Map<String, SupportBufferLockingEnum> fromString;

  /**
   * Runs after both constants are constructed, so each stored text is already available as a map
   * key.
   */
  static
  {
    fromString = new HashMap<String, SupportBufferLockingEnum>(2);
    fromString.put(SUPPORTSBUFFERLOCKING.arxmlStringValue, SUPPORTSBUFFERLOCKING);
    fromString.put(DOESNOTSUPPORTBUFFERLOCKING.arxmlStringValue, DOESNOTSUPPORTBUFFERLOCKING);
  }

  private SupportBufferLockingEnum (String xmlStringValue)
  {
    this.arxmlStringValue = xmlStringValue;
  }

  @Override
  public String getStringValue()
  {
    return arxmlStringValue;
  }

  /**
   * For example, "SUPPORTS-BUFFER-LOCKING" returns SUPPORTSBUFFERLOCKING. Unknown text,
   * differently cased text or null throws IllegalArgumentException rather than returning null.
   */
  public static SupportBufferLockingEnum fromStringValue (String value)
  {
    SupportBufferLockingEnum ret = fromString.get(value);
    if (ret != null)
      return ret;
    throw new IllegalArgumentException("No enum const SupportBufferLockingEnum."+value);
    
  }
}
