/*
 * Maps the two update-kind constants to their text forms and back. Each constant keeps its text,
 * which getStringValue returns. fromStringValue resolves text through a static lookup table that
 * is filled once when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticTestResultUpdateEnum implements IEnumValue {

   /**
    * ALWAYS
    */
   ALWAYS("ALWAYS"),

   /**
    * STEADY
    */
   STEADY("STEADY");

   private final String arxmlStringValue;
   /**
    * Written only in the static block. Its keys are the text forms, so lookup is exact and
    * case-sensitive: "always" finds no entry and makes fromStringValue throw.
    */
   private static final Map<String, DiagnosticTestResultUpdateEnum> fromString;

   static {
      fromString = new HashMap<String, DiagnosticTestResultUpdateEnum>(2);

      fromString.put(ALWAYS.arxmlStringValue, ALWAYS);
      fromString.put(STEADY.arxmlStringValue, STEADY);
   }

   private DiagnosticTestResultUpdateEnum(String xmlStringValue) {
      arxmlStringValue = xmlStringValue;
   }

   public String getStringValue() {
      return arxmlStringValue;
   }

   public static DiagnosticTestResultUpdateEnum fromStringValue(String value) {
      DiagnosticTestResultUpdateEnum ret = fromString.get(value);

      if (null != ret) {
         return ret;
      }

      throw new IllegalArgumentException("No enum const DiagnosticTestResultUpdateEnum." + value);
   }

}
