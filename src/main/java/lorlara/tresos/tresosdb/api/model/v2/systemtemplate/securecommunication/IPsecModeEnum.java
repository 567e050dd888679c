package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum IPsecModeEnum implements IEnumValue {
    TUNNEL("TUNNEL"),
    TRANSPORT("TRANSPORT")
    ;
    /**
     * The string value, that is used in the AUTOSAR-ARXML for this enum.
     */
    private final String arxmlStringValue;

    /**
     * Registration in fromString happens in the static block because the map is not yet
     * initialized while the constants are constructed.
     */
    IPsecModeEnum(String xmlStringValue) {
        arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * Map to store conversion info from String values to enums.
     */
    private static final Map<String, IPsecModeEnum> fromString
            = new HashMap<>(2);

    static {
        // initialize maps for string to enum conversion
        fromString.put(TUNNEL.arxmlStringValue, TUNNEL);
        fromString.put(TRANSPORT.arxmlStringValue, TRANSPORT);
    }

    /**
     * This method converts the string value, as used in the AUTOSAR-ARXML, to the enum value.
     * @param value the string value from the AUTOSAR-ARXML
     * @return the respective enum value
     */
    public static IPsecModeEnum fromStringValue(String value) {
        IPsecModeEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            // Lookup is case-sensitive. For example, input "tunnel" fails with the message "No
            // enum const IPsecModeEnum.tunnel".
            throw new IllegalArgumentException("No enum const " + IPsecModeEnum.class.getSimpleName() + "." + value);
        }
    }
}
