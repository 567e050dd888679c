package lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DataFilterTypeEnum implements IEnumValue {

   /**
    * Data filter always passes
    */
   ALWAYS("ALWAYS"),
   /**
    * Data filter passes if the masked new value equals the value of parameter x
    */
   MASKEDNEWEQUALSX("MASKED-NEW-EQUALS-X"),
   /**
    * Data filter passes if the masked new value differs from the masked old value
    */
   MASKEDNEWDIFFERSMASKEDOLD("MASKED-NEW-DIFFERS-MASKED-OLD"),
   /**
    * Data filter passes if the masked new value differs from the value of parameter x
    */
   MASKEDNEWDIFFERSX("MASKED-NEW-DIFFERS-X"),
   /**
    * Data filter always blocks
    */
   NEVER("NEVER"),
   /**
    * Data filter passes if the new value is within the min and max interval
    */
   NEWISWITHIN("NEW-IS-WITHIN"),
   /**
    * Data filter passes if the new value is NOT within the min and max interval
    */
   NEWISOUTSIDE("NEW-IS-OUTSIDE"),
   /**
    * Data filter passes one value in every N
    */
   ONEEVERYN("ONE-EVERY-N");

   /**
    * This holds the hyphenated ARXML spelling, whereas name() drops the hyphens. Use
    * getStringValue when writing and fromStringValue when reading, never name() or valueOf.
    */
   private final String arxmlStringValue;

   DataFilterTypeEnum(String xmlStringValue) {
      this.arxmlStringValue = xmlStringValue;
   }

   public String getStringValue() {
      return arxmlStringValue;
   }

   /**
    * All eight constants are registered. The map is filled once during class initialisation and is
    * only read afterwards.
    */
   private static final Map<String, DataFilterTypeEnum> fromString = new HashMap<String, DataFilterTypeEnum>(8);
   static {
      fromString.put(ALWAYS.arxmlStringValue, ALWAYS);
      fromString.put(MASKEDNEWEQUALSX.arxmlStringValue, MASKEDNEWEQUALSX);
      fromString.put(MASKEDNEWDIFFERSMASKEDOLD.arxmlStringValue, MASKEDNEWDIFFERSMASKEDOLD);
      fromString.put(MASKEDNEWDIFFERSX.arxmlStringValue, MASKEDNEWDIFFERSX);
      fromString.put(NEVER.arxmlStringValue, NEVER);
      fromString.put(NEWISWITHIN.arxmlStringValue, NEWISWITHIN);
      fromString.put(NEWISOUTSIDE.arxmlStringValue, NEWISOUTSIDE);
      fromString.put(ONEEVERYN.arxmlStringValue, ONEEVERYN);
   }

   /**
    * Exact, case-sensitive match. "NEW-IS-WITHIN" yields NEWISWITHIN, while "NEWISWITHIN" or null
    * throws IllegalArgumentException.
    */
   public static DataFilterTypeEnum fromStringValue(String value) {
      DataFilterTypeEnum ret = fromString.get(value);
      if (ret != null)
         return ret;
      throw new IllegalArgumentException("No enum const DataFilterTypeEnum." + value);
   }
}
