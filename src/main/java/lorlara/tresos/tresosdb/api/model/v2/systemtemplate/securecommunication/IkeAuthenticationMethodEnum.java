package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum IkeAuthenticationMethodEnum implements IEnumValue {
    PSK("PSK"),
    DSA("DSA")
    ;
    /**
     * The string value, that is used in the AUTOSAR-ARXML for this enum.
     */
    private final String arxmlStringValue;

    /**
     * Constants are constructed before the static map exists, so each one is registered in the
     * static block rather than here.
     */
    IkeAuthenticationMethodEnum(String xmlStringValue) {
        arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * Map to store conversion info from String values to enums.
     */
    private static final Map<String, IkeAuthenticationMethodEnum> fromString
            = new HashMap<>(2);

    static {
        // initialize maps for string to enum conversion
        fromString.put(PSK.arxmlStringValue, PSK);
        fromString.put(DSA.arxmlStringValue, DSA);
    }

    /**
     * This method converts the string value, as used in the AUTOSAR-ARXML, to the enum value.
     * @param value the string value from the AUTOSAR-ARXML
     * @return the respective enum value
     */
    public static IkeAuthenticationMethodEnum fromStringValue(String value) {
        // The match is exact and case-sensitive. "psk", null or any other value throws
        // IllegalArgumentException.
        IkeAuthenticationMethodEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const " + IkeAuthenticationMethodEnum.class.getSimpleName() + "." + value);
        }
    }
}
