/*
 * Converts between each diagnostic indicator type and its hyphenated ARXML string. The constructor
 * stores the string and getStringValue returns it. fromStringValue looks the string up in a static
 * map filled once when the class loads, and throws IllegalArgumentException for any string that is
 * not an exact key.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticindicator;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticIndicatorTypeEnum implements IEnumValue {

   WARNING("WARNING"),
   MALFUNCTION("MALFUNCTION"),
   AMBERWARNING("AMBER-WARNING"),
   PROTECTLAMP("PROTECT-LAMP"),
   REDSTOPLAMP("RED-STOP-LAMP");
   
   private final String arxmlStringValue;
      
   private DiagnosticIndicatorTypeEnum(String xmlStringValue) {
   
      this.arxmlStringValue = xmlStringValue;
   }

   public String getStringValue() {
   
      return this.arxmlStringValue;
   }
   
   /**
    * Has five entries, one for each constant, and all keys differ, so no put overwrites another.
    */
   private static final Map<String, DiagnosticIndicatorTypeEnum> fromString= new HashMap<String, DiagnosticIndicatorTypeEnum>(5);
   static {
      fromString.put(WARNING.arxmlStringValue, WARNING);
      fromString.put(MALFUNCTION.arxmlStringValue, MALFUNCTION);
      fromString.put(AMBERWARNING.arxmlStringValue, AMBERWARNING);
      fromString.put(PROTECTLAMP.arxmlStringValue, PROTECTLAMP);
      fromString.put(REDSTOPLAMP.arxmlStringValue, REDSTOPLAMP);
   }

   public static DiagnosticIndicatorTypeEnum fromStringValue(String value) {
   
      DiagnosticIndicatorTypeEnum ret= fromString.get(value);
      if (ret != null) {
         return ret; 
      } 
      // Thrown for null, for a differently cased string, or for the constant name itself. For
      // example, "REDSTOPLAMP" fails while "RED-STOP-LAMP" succeeds.
      throw new IllegalArgumentException("No enum const DiagnosticIndicatorTypeEnum." + value);   
   }
}
