/*
 * Enumerates three message-length constants, each carrying the exact string used for it in the
 * AUTOSAR XML. A static lookup table, filled when the class loads, maps those strings back to
 * constants.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum MaximumMessageLengthType implements IEnumValue
{
   ISO6("ISO-6"),

   ISO("ISO"),

   L4G("L-4-G");

   private final String arxmlStringValue;

   /**
    * Keyed by the XML string, not the constant name, so "ISO-6" finds ISO6 but "ISO6" finds
    * nothing.
    */
   private static final Map<String, MaximumMessageLengthType> fromString = new HashMap<>(3);

   static
   {
      fromString.put(ISO6.arxmlStringValue, ISO6);
      fromString.put(ISO.arxmlStringValue, ISO);
      fromString.put(L4G.arxmlStringValue, L4G);
   }

   /**
    * Constructor.
    * 
    * @param xmlStringValue
    *           The String value used in the Autosar XML.
    */
   private MaximumMessageLengthType(String xmlStringValue)
   {
      arxmlStringValue = xmlStringValue;
   }

   @Override
   public String getStringValue()
   {
      return arxmlStringValue;
   }

   /**
    * Unknown text, null included, misses the map and raises IllegalArgumentException.
    */
   public static MaximumMessageLengthType fromStringValue(String value)
   {
      MaximumMessageLengthType ret = fromString.get(value);
      if (ret != null)
      {
         return ret;
      }
      throw new IllegalArgumentException("No enum const " + MaximumMessageLengthType.class.getSimpleName() + "."
            + value);
   }

}
