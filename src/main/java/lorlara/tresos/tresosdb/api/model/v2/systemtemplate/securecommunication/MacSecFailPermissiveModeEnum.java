/*
 * Converts two fail permissive mode constants to and from XML strings that are spelled exactly
 * like the constant names. A static map serves the reverse lookup.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum MacSecFailPermissiveModeEnum implements IEnumValue
{
    NEVER ("NEVER"),
    TIMEOUT ("TIMEOUT");

    MacSecFailPermissiveModeEnum(String xmlStringValue) {
        arxmlStringValue = xmlStringValue;
    }
    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * Matching is case-sensitive. fromStringValue("TIMEOUT") returns TIMEOUT, but "timeout" or
     * null throws IllegalArgumentException, and the message ends with the rejected value.
     */
    public static MacSecFailPermissiveModeEnum fromStringValue(String value) {
        MacSecFailPermissiveModeEnum ret = fromString.get(value);
        if(null != ret) return ret;
        throw new IllegalArgumentException("No enum const MacSecFailPermissiveModeEnum." + value);
    }

    private final String arxmlStringValue;

    private static final Map<String, MacSecFailPermissiveModeEnum> fromString;

    static {
        // Each constant is registered under its own string once the constants exist. A constant
        // left out here cannot be looked up.
        fromString = new HashMap<String, MacSecFailPermissiveModeEnum>(2);
        fromString.put(NEVER.arxmlStringValue, NEVER);
        fromString.put(TIMEOUT.arxmlStringValue, TIMEOUT);
    }
}
