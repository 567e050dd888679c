/*
 * Enumerates the two network target address kinds, each holding the string written for it in
 * AUTOSAR XML. A static map built at class load resolves such strings back to constants.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum NetworkTargetAddressType implements IEnumValue
{
   PHYSICAL("PHYSICAL"),

   FUNCTIONAL("FUNCTIONAL");

   private final String arxmlStringValue;

   /**
    * Here the XML strings equal the constant names, yet lookups still go through this map rather
    * than valueOf.
    */
   private static final Map<String, NetworkTargetAddressType> fromString = new HashMap<>(2);

   static
   {
      fromString.put(PHYSICAL.arxmlStringValue, PHYSICAL);
      fromString.put(FUNCTIONAL.arxmlStringValue, FUNCTIONAL);
   }

   /**
    * Constructor.
    * 
    * @param xmlStringValue
    *           The String value used in the Autosar XML.
    */
   private NetworkTargetAddressType(String xmlStringValue)
   {
      arxmlStringValue = xmlStringValue;
   }

   @Override
   public String getStringValue()
   {
      return arxmlStringValue;
   }

   /**
    * Matching is exact and case-sensitive; any other input, null included, throws
    * IllegalArgumentException.
    */
   public static NetworkTargetAddressType fromStringValue(String value)
   {
      NetworkTargetAddressType ret = fromString.get(value);
      if (ret != null)
      {
         return ret;
      }
      throw new IllegalArgumentException("No enum const " + NetworkTargetAddressType.class.getSimpleName() + "." + value);
   }

}
