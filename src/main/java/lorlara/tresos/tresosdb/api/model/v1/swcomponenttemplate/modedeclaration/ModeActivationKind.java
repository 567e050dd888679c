/*
 * Converts between the two mode activation kinds and the strings stored in the model. Each
 * constant keeps its string, and a lookup table built once when the class loads turns a string
 * back into a constant.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum ModeActivationKind implements IEnumValue {

     ENTRY                ("ENTRY"),
     EXIT                 ("EXIT");

     private final String arxmlStringValue;

     private ModeActivationKind(final String xmlStringValue) {
          arxmlStringValue = xmlStringValue;
     }

     @Override
     public String getStringValue() {
          return arxmlStringValue;
     }

     /**
      * The lookup is exact and case-sensitive, so "Entry" finds nothing.
      */
     private static final Map<String, ModeActivationKind> fromString;
     static {
          fromString = new HashMap<String, ModeActivationKind>(2);
          fromString.put(ENTRY.arxmlStringValue, ENTRY);
          fromString.put(EXIT.arxmlStringValue, EXIT);
     }

     public static ModeActivationKind fromStringValue(final String value) {
          ModeActivationKind ret = fromString.get(value);
          if (ret != null) {
               return ret;
          } else {
               // Unknown input throws here instead of returning null. A null argument also ends
               // here, because the table holds no null key.
               throw new IllegalArgumentException("No enum const ModeActivationKind." + value);
          }
     }
}
