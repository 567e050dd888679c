/*
 * Translates between the two environment-capture constants and their text forms. The text lives in
 * each constant, and a static map from text to constant, filled once at class load, serves
 * fromStringValue, which refuses any unlisted string.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum EnvironmentCaptureToReportingEnum implements IEnumValue {

   /**
    * CAPTURE-SYNCHRONOUS-TO-REPORTING
    */
   CAPTURESYNCHRONOUSTOREPORTING("CAPTURE-SYNCHRONOUS-TO-REPORTING"),

   /**
    * CAPTURE-ASYNCHRONOUS-TO-REPORTING
    */
   CAPTUREASYNCHRONOUSTOREPORTING("CAPTURE-ASYNCHRONOUS-TO-REPORTING");

   private final String arxmlStringValue;
   private static final Map<String, EnvironmentCaptureToReportingEnum> fromString;

   static {
      // Runs after both constants are constructed, so their text fields are already set here. The
      // two texts are distinct, so neither entry overwrites the other.
      fromString = new HashMap<String, EnvironmentCaptureToReportingEnum>(2);

      fromString.put(CAPTURESYNCHRONOUSTOREPORTING.arxmlStringValue, CAPTURESYNCHRONOUSTOREPORTING);
      fromString.put(CAPTUREASYNCHRONOUSTOREPORTING.arxmlStringValue, CAPTUREASYNCHRONOUSTOREPORTING);
   }

   private EnvironmentCaptureToReportingEnum(String xmlStringValue) {
      arxmlStringValue = xmlStringValue;
   }

   public String getStringValue() {
      return arxmlStringValue;
   }

   /**
    * "CAPTURE-SYNCHRONOUS-TO-REPORTING" returns CAPTURESYNCHRONOUSTOREPORTING, while null finds no
    * entry and throws.
    */
   public static EnvironmentCaptureToReportingEnum fromStringValue(String value) {
      EnvironmentCaptureToReportingEnum ret = fromString.get(value);

      if (null != ret) {
         return ret;
      }

      throw new IllegalArgumentException("No enum const EnvironmentCaptureToReportingEnum." + value);
   }

}
