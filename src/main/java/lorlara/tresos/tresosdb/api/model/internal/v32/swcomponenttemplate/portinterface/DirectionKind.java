/*
 * Maps the three argument directions to and from their ARXML text. getStringValue gives a
 * constant's text, and fromStringValue parses text back through a lookup map.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DirectionKind implements IEnumValue {
    
    IN("IN"),
    OUT("OUT"),
    INOUT("INOUT");
    
    private final String arxmlStringValue;
    
    private static final Map<String, DirectionKind> fromString;
    static {
        // The map is filled in a static block because enum constants are built before the enum's
        // other static fields are set.
        fromString = new HashMap<String, DirectionKind>(3);
        fromString.put(IN.arxmlStringValue, IN);
        fromString.put(OUT.arxmlStringValue, OUT);
        fromString.put(INOUT.arxmlStringValue, INOUT);
    }
    
    DirectionKind(final String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }
    
    @Override
    public String getStringValue() {
        return this.arxmlStringValue;
    }
    
    public static DirectionKind fromStringValue(final String value) {
        final DirectionKind ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            // The lookup is exact and case-sensitive: "INOUT" gives INOUT, while "inout" or null
            // finds no entry and ends here.
            throw new IllegalArgumentException("No enum const DirectionKind." + value);
        }
    }
    
}
