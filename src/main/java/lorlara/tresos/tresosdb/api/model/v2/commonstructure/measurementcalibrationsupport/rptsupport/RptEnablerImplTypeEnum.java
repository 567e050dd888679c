/*
 * Maps each RPT enabler implementation type to the exact hyphenated string used in ARXML, and back
 * again. getStringValue returns the string stored by the constructor, and fromStringValue reverses
 * it through a lookup table built once when the enum class initializes, so the hyphen-free
 * constant names never have to match the XML text.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementation types of the RPT enabler, each mapped to its ARXML string value.
 */
public enum RptEnablerImplTypeEnum implements IEnumValue {

   /* NONE */
   NONE("NONE"),
   /* RPT-ENABLER-RAM */
   RPTENABLERRAM("RPT-ENABLER-RAM"),
   /* RPT-ENABLER-ROM */
   RPTENABLERROM("RPT-ENABLER-ROM"),
   /* RPT-ENABLER-RAM-AND-ROM */
   RPTENABLERRAMANDROM("RPT-ENABLER-RAM-AND-ROM");

   // constructor
   RptEnablerImplTypeEnum(String xmlStringValue) {
      this.arxmlStringValue = xmlStringValue;
   }

   private final String arxmlStringValue;

   @Override
   public String getStringValue() {
      return arxmlStringValue;
   }

   /**
    * Lookup is exact and case-sensitive: "RPT-ENABLER-ROM" yields RPTENABLERROM, but the constant
    * name "RPTENABLERROM", a lower-case spelling or null finds no entry and ends in the exception
    * below.
    */
   public static RptEnablerImplTypeEnum fromStringValue(String value) {
      RptEnablerImplTypeEnum ret = fromString.get(value);
      if (ret != null) {
         return ret;
      }
      throw new IllegalArgumentException("No enum const RptEnablerImplTypeEnum." + value);
   }

   private static final Map<String, RptEnablerImplTypeEnum> fromString;
   static {
      fromString = new HashMap<String, RptEnablerImplTypeEnum>(4);
      fromString.put(NONE.arxmlStringValue, NONE);
      fromString.put(RPTENABLERRAM.arxmlStringValue, RPTENABLERRAM);
      fromString.put(RPTENABLERROM.arxmlStringValue, RPTENABLERROM);
      fromString.put(RPTENABLERRAMANDROM.arxmlStringValue, RPTENABLERRAMANDROM);
   }
}
