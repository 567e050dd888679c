/*
 * Lists the two CAN TP channel modes with their hyphenated string forms, and maps those strings
 * back to constants through a static map filled once at class initialization.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum CanTpChannelModeType implements IEnumValue {
    /**
     * Constant names drop the hyphens. fromStringValue("HALF-DUPLEX-MODE") returns HALFDUPLEXMODE,
     * while fromStringValue("HALFDUPLEXMODE") throws, and valueOf behaves the other way round.
     */
    HALFDUPLEXMODE("HALF-DUPLEX-MODE"),
    FULLDUPLEXMODE("FULL-DUPLEX-MODE");

    private final String arxmlStringValue;
    private static final Map<String,CanTpChannelModeType> fromString;

    static {
        fromString = new HashMap<>(2);
        fromString.put(HALFDUPLEXMODE.arxmlStringValue, HALFDUPLEXMODE);
        fromString.put(FULLDUPLEXMODE.arxmlStringValue, FULLDUPLEXMODE);
    }

    CanTpChannelModeType(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * Any string not equal to one of the two forms, including null, ends in
     * IllegalArgumentException.
     */
    public static CanTpChannelModeType fromStringValue(String value) {
        CanTpChannelModeType ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const CanTpChannelModeType."+value);
        }
    }
}
