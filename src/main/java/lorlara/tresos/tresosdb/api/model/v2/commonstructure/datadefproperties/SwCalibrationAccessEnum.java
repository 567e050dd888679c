/*
 * Maps three calibration access kinds to their hyphenated ARXML strings and back, using a static
 * lookup map that is filled once when the enum class initialises.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum SwCalibrationAccessEnum implements IEnumValue {

   READONLY("READ-ONLY"),
   NOTACCESSIBLE("NOT-ACCESSIBLE"),
   READWRITE("READ-WRITE");

   private final String arxmlStringValue;

   SwCalibrationAccessEnum(String xmlStringValue) {
      this.arxmlStringValue = xmlStringValue;
   }

   public String getStringValue() {
      return arxmlStringValue;
   }

   private static final Map<String, SwCalibrationAccessEnum> fromString = new HashMap<String, SwCalibrationAccessEnum>(3);
   static {
      fromString.put(READONLY.arxmlStringValue, READONLY);
      fromString.put(NOTACCESSIBLE.arxmlStringValue, NOTACCESSIBLE);
      fromString.put(READWRITE.arxmlStringValue, READWRITE);
   }

   /**
    * The lookup is an exact, case-sensitive match: "READ-ONLY" gives READONLY, while "READONLY" or
    * null finds no entry and raises IllegalArgumentException.
    */
   public static SwCalibrationAccessEnum fromStringValue(String value) {
      SwCalibrationAccessEnum ret = fromString.get(value);
      if (ret != null)
         return ret;
      throw new IllegalArgumentException("No enum const SwCalibrationAccessEnum." + value);
   }
}
