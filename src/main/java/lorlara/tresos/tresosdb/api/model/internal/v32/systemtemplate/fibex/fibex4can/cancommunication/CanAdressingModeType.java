/*
 * Enumerates the two CAN addressing modes and maps each one to and from its stored string value,
 * using a lookup that rejects any string it does not hold.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cancommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum CanAdressingModeType implements IEnumValue {
    STANDARD("STANDARD"),
    EXTENDED("EXTENDED");

    private final String arxmlStringValue;

    private CanAdressingModeType(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    public String getStringValue() {
        return this.arxmlStringValue;
    }

    /**
     * Enum constants are built before the other static fields exist, so a constructor cannot
     * register itself. The map is filled in the static block below, and a new constant needs its
     * own put line, or fromStringValue will reject it.
     */
    private static final Map<String, CanAdressingModeType> fromString = new HashMap<>(2);
    static {
        fromString.put(STANDARD.arxmlStringValue, STANDARD);
        fromString.put(EXTENDED.arxmlStringValue, EXTENDED);
    }

    /**
     * The lookup is exact and case-sensitive. For example, "EXTENDED" returns EXTENDED, while
     * "extended" or null finds no entry and throws IllegalArgumentException.
     */
    public static CanAdressingModeType fromStringValue(String value) {
        CanAdressingModeType ret = fromString.get(value);
        if (ret != null) {
            return ret;
        }
        throw new IllegalArgumentException("No enum const CanAdressingModeType." + value);
    }
}
