/*
 * Converts between each freeze-frame record trigger constant and the hyphenated string that stands
 * for it in ARXML. The constructor stores that string and getStringValue returns it. A static map,
 * filled once when the class loads, turns a string back into its constant through fromStringValue.
 * Any string that is not an exact key makes fromStringValue throw.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticfreezeframe;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticRecordTriggerEnum implements IEnumValue {

   CONFIRMED("CONFIRMED"),
   FDCTHRESHOLD("FDC-THRESHOLD"),
   PENDING("PENDING"),
   TESTFAILED("TEST-FAILED"),
   CUSTOM("CUSTOM"),
   TESTFAILEDTHISOPERATIONCYCLE("TEST-FAILED-THIS-OPERATION-CYCLE"),
   TESTPASSED("TEST-PASSED");
   
   private final String arxmlStringValue;
      
   private DiagnosticRecordTriggerEnum(String xmlStringValue) {
   
      this.arxmlStringValue = xmlStringValue;
   }

   public String getStringValue() {
   
      return this.arxmlStringValue;
   }
   
   /**
    * Holds one entry for each of the seven constants, keyed by its exact string. Lookup is
    * case-sensitive, and a null key finds nothing because none was put in.
    */
   private static final Map<String, DiagnosticRecordTriggerEnum> fromString= new HashMap<String, DiagnosticRecordTriggerEnum>(7);
   static {
      fromString.put(CONFIRMED.arxmlStringValue, CONFIRMED);
      fromString.put(FDCTHRESHOLD.arxmlStringValue, FDCTHRESHOLD);
      fromString.put(PENDING.arxmlStringValue, PENDING);
      fromString.put(TESTFAILED.arxmlStringValue, TESTFAILED);
      fromString.put(CUSTOM.arxmlStringValue, CUSTOM);
      fromString.put(TESTFAILEDTHISOPERATIONCYCLE.arxmlStringValue, TESTFAILEDTHISOPERATIONCYCLE);
      fromString.put(TESTPASSED.arxmlStringValue, TESTPASSED);
   }

   public static DiagnosticRecordTriggerEnum fromStringValue(String value) {
   
      DiagnosticRecordTriggerEnum ret= fromString.get(value);
      if (ret != null) {
         return ret; 
      } 
      // Reached for unknown, differently cased or null input. For example, "FDCTHRESHOLD" fails
      // because only "FDC-THRESHOLD" is a key.
      throw new IllegalArgumentException("No enum const DiagnosticRecordTriggerEnum." + value);   
   }
}
