package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * <!-- begin-user-doc -->
 * <p>
 * The following table shows the possible values of this enumeration:
 * <table>
 * <caption>Enumeration Description <b>CAN-FRAME-TX-BEHAVIOR-ENUM</b></caption>
 * <thead><tr><tr></tr> <th>ENUM LITERAL</th> <th>DESCRIPTION</th> </tr></thead> <tbody>
 * <tr> <td style="vertical-aligh:top"><b>CAN20</b></td> <td></td></tr><tr> <td style="vertical-aligh:top"><b>CANFD</b></td> <td></td></tr>
 * </tbody> </table>
 * </p>
 * <!-- end-user-doc -->
 */
public enum CanFrameTxBehaviorEnum
      implements
         IEnumValue {
   /**
    * CANFD is stored as "CAN-FD" and CAN20 as "CAN-20". The constant names themselves are not
    * valid arxml input.
    */
   CAN20("CAN-20"), CANFD("CAN-FD");
   
   /**
    * The arxml string value
    */
   private final String arxmlStringValue;
   
   /**
    * Initialize enum from the arxml string value.
    *
    * @param xmlStringValue arxml string value
    */
   CanFrameTxBehaviorEnum(final String xmlStringValue) {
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
   private static final Map<String, CanFrameTxBehaviorEnum> fromString;
   
   static {
      // Every constant must be registered here, or fromStringValue rejects its arxml string.
      fromString = new HashMap<>(2);
      fromString.put(CAN20.arxmlStringValue, CAN20);
      fromString.put(CANFD.arxmlStringValue, CANFD);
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
   public static CanFrameTxBehaviorEnum fromStringValue(final String value) {
      // Matching is exact: "CAN-20" resolves, but "CAN20", "can-20" or null throws.
      final CanFrameTxBehaviorEnum ret = fromString.get(value);
      if (ret != null) {
         return ret;
      }
      throw new IllegalArgumentException("No enum const CanFrameTxBehaviorEnum." + value);
   }
   
}
