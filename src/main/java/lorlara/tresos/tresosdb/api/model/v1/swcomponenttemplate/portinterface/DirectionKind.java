/*
 * Converts between the argument directions IN, OUT and INOUT and their stored strings.
 * getStringValue gives a constant's string, and fromStringValue goes back through a table filled
 * once when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DirectionKind implements IEnumValue {

     IN                   ("IN"),
     OUT                  ("OUT"),
     INOUT                ("INOUT");

     private final String arxmlStringValue;

     private DirectionKind(final String xmlStringValue) {
          arxmlStringValue = xmlStringValue;
     }

     @Override
     public String getStringValue() {
          return arxmlStringValue;
     }

     private static final Map<String, DirectionKind> fromString;
     static {
          // The capacity of 3 matches the number of constants. A new constant also needs its own
          // put here, or fromStringValue will reject its string.
          fromString = new HashMap<String, DirectionKind>(3);
          fromString.put(IN.arxmlStringValue, IN);
          fromString.put(OUT.arxmlStringValue, OUT);
          fromString.put(INOUT.arxmlStringValue, INOUT);
     }

     /**
      * For example, "INOUT" returns INOUT, while "InOut" or null throws IllegalArgumentException.
      */
     public static DirectionKind fromStringValue(final String value) {
          DirectionKind ret = fromString.get(value);
          if (ret != null) {
               return ret;
          } else {
               throw new IllegalArgumentException("No enum const DirectionKind." + value);
          }
     }
}
