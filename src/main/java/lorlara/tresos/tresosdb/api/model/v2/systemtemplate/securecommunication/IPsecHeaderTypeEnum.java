package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * The ARXML text is the constructor argument, not the constant name. Renaming a constant leaves
 * what is read and written unchanged as long as the argument stays.
 */
public enum IPsecHeaderTypeEnum implements IEnumValue {
    AH("AH"),
    ESP("ESP"),
    NONE("NONE")
    ;
    /**
     * The string value, that is used in the AUTOSAR-ARXML for this enum.
     */
    private final String arxmlStringValue;

    IPsecHeaderTypeEnum(String xmlStringValue) {
        arxmlStringValue = xmlStringValue;
    }

    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * Map to store conversion info from String values to enums.
     */
    private static final Map<String, IPsecHeaderTypeEnum> fromString
            = new HashMap<>(3);

    static {
        // initialize maps for string to enum conversion
        fromString.put(AH.arxmlStringValue, AH);
        fromString.put(ESP.arxmlStringValue, ESP);
        fromString.put(NONE.arxmlStringValue, NONE);
    }

    /**
     * This method converts the string value, as used in the AUTOSAR-ARXML, to the enum value.
     * @param value the string value from the AUTOSAR-ARXML
     * @return the respective enum value
     */
    public static IPsecHeaderTypeEnum fromStringValue(String value) {
        // Null or unrecognised input is rejected with IllegalArgumentException and is never mapped
        // to NONE.
        IPsecHeaderTypeEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const " + IPsecHeaderTypeEnum.class.getSimpleName() + "." + value);
        }
    }
}
