/*
 * Enum of the two communication directions, IN and OUT, each holding the string written for it in
 * ARXML; a static map built once at class load turns such a string back into its constant for
 * fromStringValue.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum CommunicationDirectionType implements IEnumValue {
    IN("IN"), 
    OUT("OUT");
    
    /**
     * Reverse lookup from ARXML string to constant, sized for the two entries and filled by the
     * static block below.
     */
    private static final Map<String, CommunicationDirectionType> fromString;
    static {
        fromString = new HashMap<String, CommunicationDirectionType>(2);
        fromString.put(IN.arxmlStringValue, IN);
        fromString.put(OUT.arxmlStringValue, OUT);
    }
    
    private final String arxmlStringValue;
    
    private CommunicationDirectionType(final String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }
    
    @Override
    public String getStringValue() {
        return arxmlStringValue;
    }
    
    /**
     * Exact, case-sensitive match: "OUT" gives OUT, while "out", an unknown string or null finds
     * no entry and throws IllegalArgumentException.
     */
    public static CommunicationDirectionType fromStringValue(final String value) {
        final CommunicationDirectionType ret = fromString.get(value);
        if (ret != null) {
            return ret;
        }
        throw new IllegalArgumentException("No enum const CommunicationDirectionType." + value);
    }
}
