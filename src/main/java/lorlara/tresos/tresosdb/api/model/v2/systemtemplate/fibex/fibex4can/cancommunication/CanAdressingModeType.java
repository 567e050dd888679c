package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * <!-- begin-user-doc -->
 * <p>
 * The following table shows the possible values of this enumeration:
 * <table>
 * <caption>Enumeration Description <b>CAN-ADRESSING-MODE-TYPE</b></caption>
 * <thead><tr><tr></tr> <th>ENUM LITERAL</th> <th>DESCRIPTION</th> </tr></thead> <tbody>
 * <tr> <td style="vertical-aligh:top"><b>STANDARD</b></td> <td></td></tr><tr> <td style="vertical-aligh:top"><b>EXTENDED</b></td> <td></td></tr>
 * </tbody> </table>
 * </p>
 * <!-- end-user-doc -->
 */
public enum CanAdressingModeType
      implements
         IEnumValue {
   /**
    * Each arxml string must be unique, because fromString keys on it and a duplicate would
    * overwrite the earlier entry.
    */
   STANDARD("STANDARD"), EXTENDED("EXTENDED");
   
   /**
    * The arxml string value
    */
   private final String arxmlStringValue;
   
   /**
    * Initialize enum from the arxml string value.
    *
    * @param xmlStringValue arxml string value
    */
   CanAdressingModeType(final String xmlStringValue) {
      this.arxmlStringValue = xmlStringValue;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public String getStringValue() {
      return this.arxmlStringValue;
   }
   
   /**
    * The static mapping from arxml string value &rarr; enum value
    */
   private static final Map<String, CanAdressingModeType> fromString;
   
   static {
      // This runs after the constants are built, so their strings are already set. Every constant
      // must be put here, or fromStringValue rejects its string.
      fromString = new HashMap<>(2);
      fromString.put(STANDARD.arxmlStringValue, STANDARD);
      fromString.put(EXTENDED.arxmlStringValue, EXTENDED);
   }
   
   /**
    * Initialize enum from arxml string value.
    *
    * @param value value as arxml string
    *
    * @return equivalent enum entry
    *
    * @throws IllegalArgumentException when the given string value has no equivalent enum value
    */
   public static CanAdressingModeType fromStringValue(final String value) {
      // The lookup is exact and case-sensitive. Null finds no entry and so also throws.
      final CanAdressingModeType ret = fromString.get(value);
      if (ret != null) {
         return ret;
      }
      throw new IllegalArgumentException("No enum const CanAdressingModeType." + value);
   }
   
}
