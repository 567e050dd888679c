/*
 * Converts between the two significance constants and their text forms. Each constant stores its
 * text, and fromStringValue looks text up in a map built once at class load, rejecting anything
 * not listed.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticSignificanceEnum implements IEnumValue {

   /**
    * FAULT
    */
   FAULT("FAULT"),

   /**
    * OCCURENCE
    */
   OCCURENCE("OCCURENCE");

   private final String arxmlStringValue;
   private static final Map<String, DiagnosticSignificanceEnum> fromString;

   static {
      fromString = new HashMap<String, DiagnosticSignificanceEnum>(2);

      fromString.put(FAULT.arxmlStringValue, FAULT);
      fromString.put(OCCURENCE.arxmlStringValue, OCCURENCE);
   }

   private DiagnosticSignificanceEnum(String xmlStringValue) {
      arxmlStringValue = xmlStringValue;
   }

   public String getStringValue() {
      return arxmlStringValue;
   }

   /**
    * Lookup is exact: "FAULT" yields FAULT, while "Fault" or null finds no entry and throws
    * IllegalArgumentException naming the value.
    */
   public static DiagnosticSignificanceEnum fromStringValue(String value) {
      DiagnosticSignificanceEnum ret = fromString.get(value);

      if (null != ret) {
         return ret;
      }

      throw new IllegalArgumentException("No enum const DiagnosticSignificanceEnum." + value);
   }

}
