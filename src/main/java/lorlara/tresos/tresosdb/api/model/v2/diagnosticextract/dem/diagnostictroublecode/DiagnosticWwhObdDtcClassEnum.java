/*
 * Maps the five WWH-OBD DTC class constants to and from their text forms. Each constant stores its
 * text, which getStringValue returns. fromStringValue resolves text through a static map built
 * once at class load and throws for anything unlisted.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Declaration order is not alphabetical, so ordinal() gives DEMDTCWWHOBDCLASSB1 zero and
 * DEMDTCWWHOBDCLASSA one. compareTo and EnumSet iteration follow this sequence, not the text.
 */
public enum DiagnosticWwhObdDtcClassEnum implements IEnumValue {

   /**
    * DEM-DTC-WWH-OBD-CLASS-B-1
    */
   DEMDTCWWHOBDCLASSB1("DEM-DTC-WWH-OBD-CLASS-B-1"),

   /**
    * DEM-DTC-WWH-OBD-CLASS-A
    */
   DEMDTCWWHOBDCLASSA("DEM-DTC-WWH-OBD-CLASS-A"),

   /**
    * DEM-DTC-WWH-OBD-CLASS-B-2
    */
   DEMDTCWWHOBDCLASSB2("DEM-DTC-WWH-OBD-CLASS-B-2"),

   /**
    * DEM-DTC-WWH-OBD-CLASS-C
    */
   DEMDTCWWHOBDCLASSC("DEM-DTC-WWH-OBD-CLASS-C"),

   /**
    * DEM-DTC-WWH-OBD-CLASS-NO-INFORMATION
    */
   DEMDTCWWHOBDCLASSNOINFORMATION("DEM-DTC-WWH-OBD-CLASS-NO-INFORMATION");

   private final String arxmlStringValue;
   private static final Map<String, DiagnosticWwhObdDtcClassEnum> fromString;

   static {
      fromString = new HashMap<String, DiagnosticWwhObdDtcClassEnum>(5);

      fromString.put(DEMDTCWWHOBDCLASSB1.arxmlStringValue, DEMDTCWWHOBDCLASSB1);
      fromString.put(DEMDTCWWHOBDCLASSA.arxmlStringValue, DEMDTCWWHOBDCLASSA);
      fromString.put(DEMDTCWWHOBDCLASSB2.arxmlStringValue, DEMDTCWWHOBDCLASSB2);
      fromString.put(DEMDTCWWHOBDCLASSC.arxmlStringValue, DEMDTCWWHOBDCLASSC);
      fromString.put(DEMDTCWWHOBDCLASSNOINFORMATION.arxmlStringValue, DEMDTCWWHOBDCLASSNOINFORMATION);
   }

   private DiagnosticWwhObdDtcClassEnum(String xmlStringValue) {
      arxmlStringValue = xmlStringValue;
   }

   public String getStringValue() {
      return arxmlStringValue;
   }

   /**
    * For example, "DEM-DTC-WWH-OBD-CLASS-A" returns DEMDTCWWHOBDCLASSA, while the constant name
    * itself, or the text in a different case, throws IllegalArgumentException.
    */
   public static DiagnosticWwhObdDtcClassEnum fromStringValue(String value) {
      DiagnosticWwhObdDtcClassEnum ret = fromString.get(value);

      if (null != ret) {
         return ret;
      }

      throw new IllegalArgumentException("No enum const DiagnosticWwhObdDtcClassEnum." + value);
   }

}
