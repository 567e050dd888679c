package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Each constant's ARXML string equals its name. fromStringValue and getStringValue convert between
 * the two forms.
 */
public enum IPsecPolicyEnum implements IEnumValue {
    IPSEC("IPSEC"),
    PASSTHROUGH("PASSTHROUGH"),
    DROP("DROP"),
    REJECT("REJECT")
    ;
    /**
     * The string value, that is used in the AUTOSAR-ARXML for this enum.
     */
    private final String arxmlStringValue;

    IPsecPolicyEnum(String xmlStringValue) {
        arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * Map to store conversion info from String values to enums.
     */
    private static final Map<String, IPsecPolicyEnum> fromString
            = new HashMap<>(4);

    static {
        // initialize maps for string to enum conversion
        fromString.put(IPSEC.arxmlStringValue, IPSEC);
        fromString.put(PASSTHROUGH.arxmlStringValue, PASSTHROUGH);
        fromString.put(DROP.arxmlStringValue, DROP);
        // The initial capacity of 4 matches the constant count. It is only a sizing hint, so
        // adding a constant needs just another put.
        fromString.put(REJECT.arxmlStringValue, REJECT);
    }

    /**
     * This method converts the string value, as used in the AUTOSAR-ARXML, to the enum value.
     * @param value the string value from the AUTOSAR-ARXML
     * @return the respective enum value
     */
    public static IPsecPolicyEnum fromStringValue(String value) {
        // Null or unknown input throws IllegalArgumentException.
        IPsecPolicyEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const " + IPsecPolicyEnum.class.getSimpleName() + "." + value);
        }
    }
}
