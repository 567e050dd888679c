/*
 * Maps five implementation policies to their ARXML strings and back: getStringValue gives the text
 * for a constant, and fromStringValue turns that text back into the constant through a static map.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum SwImplPolicyEnum implements IEnumValue {

   /**
    * Value is not going to change  (read only)
    */
   CONST("CONST"),
   FIXED("FIXED"),
   /**
    * measurement point
    */
   MEASUREMENTPOINT("MEASUREMENT-POINT"),
   /**
    * measurement point that gets the queue behaviour like in the VFB
    */
   QUEUED("QUEUED"),
   STANDARD("STANDARD");

   private final String arxmlStringValue;

   SwImplPolicyEnum(String xmlStringValue) {
      this.arxmlStringValue = xmlStringValue;
   }

   public String getStringValue() {
      return arxmlStringValue;
   }

   /**
    * Filled in the static block below, which runs after every constant exists; a constant added to
    * the enum without its own put line would be missed by fromStringValue and rejected with
    * IllegalArgumentException.
    */
   private static final Map<String, SwImplPolicyEnum> fromString = new HashMap<String, SwImplPolicyEnum>(5);
   static {
      fromString.put(CONST.arxmlStringValue, CONST);
      fromString.put(FIXED.arxmlStringValue, FIXED);
      fromString.put(MEASUREMENTPOINT.arxmlStringValue, MEASUREMENTPOINT);
      fromString.put(QUEUED.arxmlStringValue, QUEUED);
      fromString.put(STANDARD.arxmlStringValue, STANDARD);
   }

   public static SwImplPolicyEnum fromStringValue(String value) {
      SwImplPolicyEnum ret = fromString.get(value);
      if (ret != null)
         return ret;
      throw new IllegalArgumentException("No enum const SwImplPolicyEnum." + value);
   }
}
