/*
 * Links the two J1939 DTC kind constants to their text forms. A constant name cannot contain a
 * hyphen, so the text is held apart from the name, and a static map built at class load turns text
 * back into a constant.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticTroubleCodeJ1939DtcKindEnum implements IEnumValue {

   /**
    * STANDARD
    */
   STANDARD("STANDARD"),

   /**
    * SERVICE-ONLY
    */
   SERVICEONLY("SERVICE-ONLY");

   private final String arxmlStringValue;
   private static final Map<String, DiagnosticTroubleCodeJ1939DtcKindEnum> fromString;

   static {
      fromString = new HashMap<String, DiagnosticTroubleCodeJ1939DtcKindEnum>(2);

      fromString.put(STANDARD.arxmlStringValue, STANDARD);
      fromString.put(SERVICEONLY.arxmlStringValue, SERVICEONLY);
   }

   private DiagnosticTroubleCodeJ1939DtcKindEnum(String xmlStringValue) {
      arxmlStringValue = xmlStringValue;
   }

   public String getStringValue() {
      return arxmlStringValue;
   }

   /**
    * For example, "SERVICE-ONLY" resolves to SERVICEONLY, whereas "SERVICEONLY", which is only the
    * constant's name, has no map key and throws IllegalArgumentException.
    */
   public static DiagnosticTroubleCodeJ1939DtcKindEnum fromStringValue(String value) {
      DiagnosticTroubleCodeJ1939DtcKindEnum ret = fromString.get(value);

      if (null != ret) {
         return ret;
      }

      throw new IllegalArgumentException("No enum const DiagnosticTroubleCodeJ1939DtcKindEnum." + value);
   }

}
