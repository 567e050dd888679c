/*
 * Converts the RPT execution control constants to and from their ARXML strings. The reverse table
 * is filled in a static block after both constants exist.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * RPT execution control kinds, each mapped to its ARXML string value.
 */

public enum RptExecutionControlEnum implements IEnumValue {

   /* NONE */
   NONE("NONE"),
   /* CONDITIONAL */
   CONDITIONAL("CONDITIONAL");

   // constructor
   RptExecutionControlEnum(String xmlStringValue) {
      this.arxmlStringValue = xmlStringValue;
   }

   private final String arxmlStringValue;

   @Override
   public String getStringValue() {
      return arxmlStringValue;
   }

   public static RptExecutionControlEnum fromStringValue(String value) {
      RptExecutionControlEnum ret = fromString.get(value);
      if (ret != null) {
         return ret;
      }
      throw new IllegalArgumentException("No enum const RptExecutionControlEnum." + value);
   }

   /**
    * Filled in the static block and not in the constructor, because enum constants are created
    * before this static field is assigned, so the map is still null inside the constructor. Each
    * string value must be unique, or a later put would replace an earlier constant.
    */
   private static final Map<String, RptExecutionControlEnum> fromString;
   static {
      fromString = new HashMap<String, RptExecutionControlEnum>(2);
      fromString.put(NONE.arxmlStringValue, NONE);
      fromString.put(CONDITIONAL.arxmlStringValue, CONDITIONAL);
   }
}
