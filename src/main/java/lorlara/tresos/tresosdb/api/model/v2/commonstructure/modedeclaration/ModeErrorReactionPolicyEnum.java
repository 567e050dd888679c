/*
 * Maps the two mode error reaction policies, LAST-MODE and DEFAULT-MODE, to their ARXML strings
 * and back. IModeErrorBehavior's policy getters and setter take and return this type.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum ModeErrorReactionPolicyEnum implements IEnumValue {

   /* LAST-MODE */
   LASTMODE("LAST-MODE"),

   /* DEFAULT-MODE */
   DEFAULTMODE("DEFAULT-MODE");

   // constructor
   ModeErrorReactionPolicyEnum(String xmlStringValue) {
      this.arxmlStringValue = xmlStringValue;
   }

   private final String arxmlStringValue;

   @Override
   public String getStringValue() {
      return arxmlStringValue;
   }

   /**
    * Returns DEFAULTMODE for "DEFAULT-MODE". The constant name "DEFAULTMODE" itself is not a key
    * and throws IllegalArgumentException, as does null, since the map lookup then yields no entry.
    */
   public static ModeErrorReactionPolicyEnum fromStringValue(String value) {
      ModeErrorReactionPolicyEnum ret = fromString.get(value);
      if (ret != null) {
         return ret;
      }
      throw new IllegalArgumentException("No enum const ModeErrorReactionPolicyEnum." + value);
   }

   private static final Map<String, ModeErrorReactionPolicyEnum> fromString;
   static {
      fromString = new HashMap<String, ModeErrorReactionPolicyEnum>(2);
      fromString.put(LASTMODE.arxmlStringValue, LASTMODE);
      fromString.put(DEFAULTMODE.arxmlStringValue, DEFAULTMODE);
   }
}
