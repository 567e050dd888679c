/*
 * Enumerates three acknowledgement modes, each tied to its hyphenated AUTOSAR XML string. A static
 * map, filled once when the class loads, converts those strings back to constants.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum TpAckType implements IEnumValue
{
   NOACK("NO-ACK"),

   ACKWITHOUTRT("ACK-WITHOUT-RT"),

   ACKWITHRT("ACK-WITH-RT");

   private final String arxmlStringValue;

   private static final Map<String, TpAckType> fromString = new HashMap<>(3);

   static
   {
      fromString.put(NOACK.arxmlStringValue, NOACK);
      fromString.put(ACKWITHOUTRT.arxmlStringValue, ACKWITHOUTRT);
      fromString.put(ACKWITHRT.arxmlStringValue, ACKWITHRT);
   }

   /**
    * Constructor.
    * 
    * @param xmlStringValue
    *           The String value used in the Autosar XML.
    */
   private TpAckType(String xmlStringValue)
   {
      arxmlStringValue = xmlStringValue;
   }

   @Override
   public String getStringValue()
   {
      return arxmlStringValue;
   }

   /**
    * Looks up the hyphenated form, so "ACK-WITH-RT" returns ACKWITHRT, while the constant name
    * "ACKWITHRT" is rejected with IllegalArgumentException, as is null.
    */
   public static TpAckType fromStringValue(String value)
   {
      TpAckType ret = fromString.get(value);
      if (ret != null)
      {
         return ret;
      }
      throw new IllegalArgumentException("No enum const " + TpAckType.class.getSimpleName() + "." + value);
   }

}
