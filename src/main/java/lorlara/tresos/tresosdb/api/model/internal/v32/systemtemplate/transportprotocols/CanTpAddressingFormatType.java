/*
 * Lists the three CAN TP addressing formats, each paired with its string form, and converts that
 * string back to a constant through a static map built once when the class initializes.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum CanTpAddressingFormatType implements IEnumValue {
    STANDARD("STANDARD"),
    EXTENDED("EXTENDED"),
    MIXED("MIXED");

    private final String arxmlStringValue;
    private static final Map<String,CanTpAddressingFormatType> fromString;

    static {
        // Filled in a static block because an enum constructor cannot read a non-constant static
        // field such as this map. By now every constant exists, so each arxmlStringValue is set.
        fromString = new HashMap<>(3);
        fromString.put(STANDARD.arxmlStringValue, STANDARD);
        fromString.put(EXTENDED.arxmlStringValue, EXTENDED);
        fromString.put(MIXED.arxmlStringValue, MIXED);
    }

    CanTpAddressingFormatType(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * Exact, case-sensitive lookup: "MIXED" returns MIXED. "mixed", an unknown string or null
     * (HashMap returns null for a missing null key) all throw IllegalArgumentException naming the
     * input.
     */
    public static CanTpAddressingFormatType fromStringValue(String value) {
        CanTpAddressingFormatType ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const CanTpAddressingFormatType."+value);
        }
    }
}
