package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum IPsecIpProtocolEnum implements IEnumValue {
    UDP("UDP"),
    TCP("TCP"),
    ANY("ANY"),
    ICMP("ICMP")
    ;
    /**
     * The string value, that is used in the AUTOSAR-ARXML for this enum.
     */
    private final String arxmlStringValue;

    IPsecIpProtocolEnum(String xmlStringValue) {
        arxmlStringValue = xmlStringValue;
    }

    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * Map to store conversion info from String values to enums.
     */
    private static final Map<String, IPsecIpProtocolEnum> fromString
            = new HashMap<>(4);

    static {
        // initialize maps for string to enum conversion
        fromString.put(UDP.arxmlStringValue, UDP);
        fromString.put(TCP.arxmlStringValue, TCP);
        fromString.put(ANY.arxmlStringValue, ANY);
        // Every constant needs its own put. A constant left out would still report its string
        // through getStringValue, yet fromStringValue would reject that string.
        fromString.put(ICMP.arxmlStringValue, ICMP);
    }

    /**
     * This method converts the string value, as used in the AUTOSAR-ARXML, to the enum value.
     * @param value the string value from the AUTOSAR-ARXML
     * @return the respective enum value
     */
    public static IPsecIpProtocolEnum fromStringValue(String value) {
        // ANY is returned only for the exact string "ANY". Null or any other input throws
        // IllegalArgumentException.
        IPsecIpProtocolEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const " + IPsecIpProtocolEnum.class.getSimpleName() + "." + value);
        }
    }
}
