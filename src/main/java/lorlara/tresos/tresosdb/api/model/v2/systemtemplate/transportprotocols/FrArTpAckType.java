/*
 * Pairs each FrArTp acknowledgement type constant with its ARXML text. getStringValue returns that
 * text, and fromStringValue maps it back through a static map built when the enum loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum FrArTpAckType implements IEnumValue {
    
    NOACK("NO-ACK"),
    ACKWITHRT("ACK-WITH-RT"),
    ACKWITHOUTRT("ACK-WITHOUT-RT"),;
    
    private final String arxmlStringValue;
    FrArTpAckType(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }
    
    public String getStringValue() {
        return arxmlStringValue;
    }
    
    private static final Map<String, FrArTpAckType> fromString = new HashMap<String, FrArTpAckType>(3);
    static {
        fromString.put(NOACK.arxmlStringValue, NOACK);
        fromString.put(ACKWITHRT.arxmlStringValue, ACKWITHRT);
        fromString.put(ACKWITHOUTRT.arxmlStringValue, ACKWITHOUTRT);
    }
    /**
     * Only the exact hyphenated text matches: "ACK-WITH-RT" gives ACKWITHRT, while "ACKWITHRT",
     * "ack-with-rt" or null throws IllegalArgumentException.
     */
    public static FrArTpAckType fromStringValue(String value) {
        final FrArTpAckType ret = fromString.get(value);
        if( ret != null )
            return ret;
        throw new IllegalArgumentException("No enum const FrArTpAckType." + value);
    }
}
