package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum IPsecDpdActionEnum implements IEnumValue {
    CLEAR("CLEAR"),
    TRAP("TRAP"),
    RESTART("RESTART")
    ;
    /**
     * The string value, that is used in the AUTOSAR-ARXML for this enum.
     */
    private final String arxmlStringValue;

    /**
     * Constants cannot register themselves here. Enum constants are constructed before the static
     * map exists, so registration is done in the static block.
     */
    IPsecDpdActionEnum(String xmlStringValue) {
        arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * Map to store conversion info from String values to enums.
     */
    private static final Map<String, IPsecDpdActionEnum> fromString
            = new HashMap<>(3);

    static {
        // initialize maps for string to enum conversion
        fromString.put(CLEAR.arxmlStringValue, CLEAR);
        fromString.put(TRAP.arxmlStringValue, TRAP);
        fromString.put(RESTART.arxmlStringValue, RESTART);
    }

    /**
     * This method converts the string value, as used in the AUTOSAR-ARXML, to the enum value.
     * @param value the string value from the AUTOSAR-ARXML
     * @return the respective enum value
     */
    public static IPsecDpdActionEnum fromStringValue(String value) {
        // Matching is exact and case-sensitive. A null or unknown value finds no entry and raises
        // IllegalArgumentException.
        IPsecDpdActionEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const " + IPsecDpdActionEnum.class.getSimpleName() + "." + value);
        }
    }
}
