/*
 * Maps the four UDS severity constants to and from their hyphenated text forms. Each text is held
 * on its constant, and text is resolved through a static map filled once at class load. name() and
 * getStringValue() differ for three of the four constants.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticUdsSeverityEnum implements IEnumValue {

   /**
    * NO-SEVERITY
    */
   NOSEVERITY("NO-SEVERITY"),

   /**
    * MAINTENANCE-ONLY
    */
   MAINTENANCEONLY("MAINTENANCE-ONLY"),

   /**
    * IMMEDIATELY
    */
   IMMEDIATELY("IMMEDIATELY"),

   /**
    * CHECK-AT-NEXT-HALT
    */
   CHECKATNEXTHALT("CHECK-AT-NEXT-HALT");

   private final String arxmlStringValue;
   private static final Map<String, DiagnosticUdsSeverityEnum> fromString;

   static {
      // Sized for the four entries. A new constant must also get a put here, or fromStringValue
      // will reject its text.
      fromString = new HashMap<String, DiagnosticUdsSeverityEnum>(4);

      fromString.put(NOSEVERITY.arxmlStringValue, NOSEVERITY);
      fromString.put(MAINTENANCEONLY.arxmlStringValue, MAINTENANCEONLY);
      fromString.put(IMMEDIATELY.arxmlStringValue, IMMEDIATELY);
      fromString.put(CHECKATNEXTHALT.arxmlStringValue, CHECKATNEXTHALT);
   }

   private DiagnosticUdsSeverityEnum(String xmlStringValue) {
      arxmlStringValue = xmlStringValue;
   }

   public String getStringValue() {
      return arxmlStringValue;
   }

   /**
    * "CHECK-AT-NEXT-HALT" returns CHECKATNEXTHALT, but "CHECKATNEXTHALT" or any other unlisted
    * string throws IllegalArgumentException.
    */
   public static DiagnosticUdsSeverityEnum fromStringValue(String value) {
      DiagnosticUdsSeverityEnum ret = fromString.get(value);

      if (null != ret) {
         return ret;
      }

      throw new IllegalArgumentException("No enum const DiagnosticUdsSeverityEnum." + value);
   }

}
