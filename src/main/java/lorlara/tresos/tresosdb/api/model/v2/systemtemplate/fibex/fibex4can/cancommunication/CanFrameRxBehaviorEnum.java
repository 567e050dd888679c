package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * <!-- begin-user-doc -->
 * <p>
 * The following table shows the possible values of this enumeration:
 * <table>
 * <caption>Enumeration Description <b>CAN-FRAME-RX-BEHAVIOR-ENUM</b></caption>
 * <thead><tr><tr></tr> <th>ENUM LITERAL</th> <th>DESCRIPTION</th> </tr></thead> <tbody>
 * <tr> <td style="vertical-aligh:top"><b>ANY</b></td> <td></td></tr><tr> <td style="vertical-aligh:top"><b>CANFD</b></td> <td></td></tr><tr> <td style="vertical-aligh:top"><b>CAN20</b></td> <td></td></tr>
 * </tbody> </table>
 * </p>
 * <!-- end-user-doc -->
 */
public enum CanFrameRxBehaviorEnum
      implements
         IEnumValue {
   /**
    * The arxml strings differ from the constant names, for example CANFD maps to "CAN-FD". Parse
    * arxml text with fromStringValue, not valueOf.
    */
   ANY("ANY"), CANFD("CAN-FD"), CAN20("CAN-20");
   
   /**
    * The arxml string value
    */
   private final String arxmlStringValue;
   
   /**
    * Initialize enum from the arxml string value.
    *
    * @param xmlStringValue arxml string value
    */
   CanFrameRxBehaviorEnum(final String xmlStringValue) {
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
   private static final Map<String, CanFrameRxBehaviorEnum> fromString;
   
   static {
      // This runs after the constants are built, so their strings are set. A constant left out
      // here cannot be parsed from arxml.
      fromString = new HashMap<>(3);
      fromString.put(ANY.arxmlStringValue, ANY);
      fromString.put(CANFD.arxmlStringValue, CANFD);
      fromString.put(CAN20.arxmlStringValue, CAN20);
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
   public static CanFrameRxBehaviorEnum fromStringValue(final String value) {
      // Matching is exact: "CAN-FD" resolves, but "CANFD" or null throws.
      final CanFrameRxBehaviorEnum ret = fromString.get(value);
      if (ret != null) {
         return ret;
      }
      throw new IllegalArgumentException("No enum const CanFrameRxBehaviorEnum." + value);
   }
   
}
