/*
 * Converts RPT preparation levels to and from their ARXML strings. getStringValue gives the stored
 * text, and fromStringValue reverses it through a static table with one entry per constant.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * RPT preparation levels, each mapped to its ARXML string value.
 */
public enum RptPreparationEnum implements IEnumValue {

   /* NONE */
   NONE("NONE"),
   /* RPT-LEVEL-1 */
   RPTLEVEL1("RPT-LEVEL-1"),
   /* RPT-LEVEL-2 */
   RPTLEVEL2("RPT-LEVEL-2"),
   /* RPT-LEVEL-3 */
   RPTLEVEL3("RPT-LEVEL-3");

   // constructor
   RptPreparationEnum(String xmlStringValue) {
      this.arxmlStringValue = xmlStringValue;
   }

   private final String arxmlStringValue;

   @Override
   public String getStringValue() {
      return arxmlStringValue;
   }

   public static RptPreparationEnum fromStringValue(String value) {
      RptPreparationEnum ret = fromString.get(value);
      if (ret != null) {
         return ret;
      }
      // Reached for any string outside the four stored values, including null. For example,
      // "RPT-LEVEL-4" produces the message "No enum const RptPreparationEnum.RPT-LEVEL-4".
      throw new IllegalArgumentException("No enum const RptPreparationEnum." + value);
   }

   private static final Map<String, RptPreparationEnum> fromString;
   static {
      fromString = new HashMap<String, RptPreparationEnum>(4);
      fromString.put(NONE.arxmlStringValue, NONE);
      fromString.put(RPTLEVEL1.arxmlStringValue, RPTLEVEL1);
      fromString.put(RPTLEVEL2.arxmlStringValue, RPTLEVEL2);
      fromString.put(RPTLEVEL3.arxmlStringValue, RPTLEVEL3);
   }
}
