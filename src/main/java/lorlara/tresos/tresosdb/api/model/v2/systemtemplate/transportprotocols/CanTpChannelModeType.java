/*
 * Pairs each CAN TP channel mode constant with its ARXML text. getStringValue returns that text,
 * and fromStringValue maps it back through a static map built when the enum loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum CanTpChannelModeType implements IEnumValue {
    
    FULLDUPLEXMODE("FULL-DUPLEX-MODE"),
    HALFDUPLEXMODE("HALF-DUPLEX-MODE"),;
    
    private final String arxmlStringValue;
    CanTpChannelModeType(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }
    
    public String getStringValue() {
        return arxmlStringValue;
    }
    
    private static final Map<String, CanTpChannelModeType> fromString = new HashMap<String, CanTpChannelModeType>(2);
    static {
        fromString.put(FULLDUPLEXMODE.arxmlStringValue, FULLDUPLEXMODE);
        fromString.put(HALFDUPLEXMODE.arxmlStringValue, HALFDUPLEXMODE);
    }
    /**
     * The key must carry the hyphens: "HALF-DUPLEX-MODE" gives HALFDUPLEXMODE, but
     * "HALFDUPLEXMODE" or null throws IllegalArgumentException.
     */
    public static CanTpChannelModeType fromStringValue(String value) {
        final CanTpChannelModeType ret = fromString.get(value);
        if( ret != null )
            return ret;
        throw new IllegalArgumentException("No enum const CanTpChannelModeType." + value);
    }
}
