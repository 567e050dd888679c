/*
 * Lists the four transformer classes with their string forms and converts strings back to
 * constants through a map filled once at class initialization.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
* Possible classes of transformers.
*/
public enum TransformerClassEnum implements IEnumValue {

  SERIALIZER("SERIALIZER"),
  SAFETY("SAFETY"),
  SECURITY("SECURITY"),
  CUSTOM("CUSTOM");

  /**
   * For every constant here the string equals the constant name, so fromStringValue and
   * Enum.valueOf accept the same strings. A null input, though, gives IllegalArgumentException
   * here but NullPointerException from valueOf.
   */
  private final String arxmlStringValue;

  private TransformerClassEnum(String xmlStringValue) {
    this.arxmlStringValue = xmlStringValue;
  }

  @Override
  public String getStringValue() {
    return arxmlStringValue;
  }

  private static final Map<String, TransformerClassEnum> fromString;

  static {
    fromString = new HashMap<String, TransformerClassEnum>(4);
    fromString.put(SERIALIZER.arxmlStringValue, SERIALIZER);
    fromString.put(SAFETY.arxmlStringValue, SAFETY);
    fromString.put(SECURITY.arxmlStringValue, SECURITY);
    fromString.put(CUSTOM.arxmlStringValue, CUSTOM);
  }

  /**
   * Case-sensitive lookup: SAFETY returns SAFETY, while Safety throws IllegalArgumentException
   * with the message No enum const TransformerClassEnum.Safety.
   */
  public static TransformerClassEnum fromStringValue(String value) {
    TransformerClassEnum ret = fromString.get(value);
    if (ret != null) {
      return ret;
    }
    throw new IllegalArgumentException("No enum const TransformerClassEnum." + value);
  }

}
