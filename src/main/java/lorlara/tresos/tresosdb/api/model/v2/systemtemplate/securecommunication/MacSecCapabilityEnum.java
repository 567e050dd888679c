/*
 * Converts two capability constants to and from their exact XML strings. getStringValue returns
 * the string that was passed to the constructor. fromStringValue looks that string up in a static
 * map, which is built once when the enum class initializes.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum MacSecCapabilityEnum implements IEnumValue
{
    INTERGRITYWITHOUTCONFIDENTIALITY ("INTERGRITY-WITHOUT-CONFIDENTIALITY"),
    INTERGRITYANDCONFIDENTIALITY ("INTERGRITY-AND-CONFIDENTIALITY");

    MacSecCapabilityEnum(String xmlStringValue) {
        arxmlStringValue = xmlStringValue;
    }
    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * The match is exact and case-sensitive. fromStringValue("INTERGRITY-AND-CONFIDENTIALITY")
     * returns INTERGRITYANDCONFIDENTIALITY. Any other text, including null, finds no entry and
     * throws IllegalArgumentException.
     */
    public static MacSecCapabilityEnum fromStringValue(String value) {
        MacSecCapabilityEnum ret = fromString.get(value);
        if(null != ret) return ret;
        throw new IllegalArgumentException("No enum const MacSecCapabilityEnum." + value);
    }

    private final String arxmlStringValue;

    private static final Map<String, MacSecCapabilityEnum> fromString;

    static {
        // This block runs after both constants are constructed, so their strings are already set.
        // A constant added above needs its own put here, or fromStringValue will throw for its
        // string.
        fromString = new HashMap<String, MacSecCapabilityEnum>(2);
        fromString.put(INTERGRITYWITHOUTCONFIDENTIALITY.arxmlStringValue, INTERGRITYWITHOUTCONFIDENTIALITY);
        fromString.put(INTERGRITYANDCONFIDENTIALITY.arxmlStringValue, INTERGRITYANDCONFIDENTIALITY);
    }
}
