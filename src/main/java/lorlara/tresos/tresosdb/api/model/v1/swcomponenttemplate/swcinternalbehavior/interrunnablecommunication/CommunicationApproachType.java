/*
 * Converts between the two communication approaches and their ARXML strings: each constant keeps
 * its string, and a static map built once at class load turns a string back into its constant.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/** CommunicationApproachType - 'communicationApproach'
 * <br/>Enum 2 Const mapping:
 * <li>IMPLICIT -> IMPLICIT
 * <li>EXPLICIT -> EXPLICIT */
public enum CommunicationApproachType implements IEnumValue {
    IMPLICIT("IMPLICIT"), EXPLICIT("EXPLICIT");

    private final String arxmlStringValue;
    /**
     * Keyed by each constant's ARXML string; new constants must also be added in the static block
     * or they cannot be looked up.
     */
    private static final Map<String, CommunicationApproachType> fromString;
    static {
        fromString = new HashMap<String, CommunicationApproachType>(2);
        fromString.put(IMPLICIT.arxmlStringValue, IMPLICIT);
        fromString.put(EXPLICIT.arxmlStringValue, EXPLICIT);
    }
    private CommunicationApproachType(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    /**@return the arxml string value for this enum entry*/
    @Override
    public String getStringValue() {
        return arxmlStringValue;
    }

    public static CommunicationApproachType fromStringValue(String value) {
        CommunicationApproachType ret = fromString.get(value);
        // The lookup is exact and case-sensitive: "EXPLICIT" returns EXPLICIT, while "explicit",
        // an unknown string or null finds nothing and throws.
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const CommunicationApproachType." + value);
        }
    }
}
