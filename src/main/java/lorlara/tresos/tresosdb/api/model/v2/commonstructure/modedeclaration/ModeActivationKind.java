/*
 * Converts the three mode activation kinds to and from their ARXML strings. A static table built
 * after the constants serves the reverse lookup in fromStringValue.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Kinds of mode activation (on entry, on exit, on transition), each mapped to
 * its ARXML string value.
 */
public enum ModeActivationKind implements IEnumValue {

   /* ON-ENTRY */
   ONENTRY("ON-ENTRY"),

   /* ON-EXIT */
   ONEXIT("ON-EXIT"),

   /* ON-TRANSITION */
   ONTRANSITION("ON-TRANSITION");

   // constructor
   ModeActivationKind(String xmlStringValue) {
      this.arxmlStringValue = xmlStringValue;
   }

   /**
    * Holds the hyphenated XML text, for example "ON-TRANSITION" for ONTRANSITION. It is both the
    * value getStringValue returns and the key under which the static block stores the constant, so
    * changing it changes which input string fromStringValue accepts.
    */
   private final String arxmlStringValue;

   @Override
   public String getStringValue() {
      return arxmlStringValue;
   }

   public static ModeActivationKind fromStringValue(String value) {
      ModeActivationKind ret = fromString.get(value);
      if (ret != null) {
         return ret;
      }
      throw new IllegalArgumentException("No enum const ModeActivationKind." + value);
   }

   private static final Map<String, ModeActivationKind> fromString;
   static {
      fromString = new HashMap<String, ModeActivationKind>(3);
      fromString.put(ONENTRY.arxmlStringValue, ONENTRY);
      fromString.put(ONEXIT.arxmlStringValue, ONEXIT);
      fromString.put(ONTRANSITION.arxmlStringValue, ONTRANSITION);
   }
}
