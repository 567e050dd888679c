/*
 * Maps the two LIN checksum kinds to their ARXML strings and back. getStringValue returns the
 * stored text, and fromStringValue looks it up in a static map filled once when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum LinChecksumType implements IEnumValue {
    CLASSIC("CLASSIC"),
    ENHANCED("ENHANCED");

    private final String arxmlStringValue;

    /**
     * Filled in the static block, which runs after both constants are constructed, so
     * arxmlStringValue is already set when it is read.
     */
    private static final Map<String, LinChecksumType> fromString = new HashMap<String, LinChecksumType>(2);
    static {
        fromString.put(CLASSIC.arxmlStringValue, CLASSIC);
        fromString.put(ENHANCED.arxmlStringValue, ENHANCED);
    }

    private LinChecksumType(final String xmlStringValue) {
        arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * Exact, case-sensitive match: "ENHANCED" gives ENHANCED, while "enhanced" or null finds no
     * entry and throws IllegalArgumentException.
     */
    public static LinChecksumType fromStringValue(String v) {
        LinChecksumType ret = fromString.get(v);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const LinChecksumType." + v);
        }
    }
}
