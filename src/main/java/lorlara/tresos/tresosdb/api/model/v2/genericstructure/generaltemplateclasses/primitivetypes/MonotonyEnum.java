/*
 * Converts between seven monotony strings and enum constants in both directions. The constructor
 * stores each string, getStringValue returns it, and fromStringValue finds the constant through a
 * static map filled once when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes;

import java.util.HashMap;
import java.util.Map;

public enum MonotonyEnum implements lorlara.tresos.tresosdb.api.model.IEnumValue {
    INCREASING("INCREASING"),
    DECREASING("DECREASING"),
    STRICTLYINCREASING("STRICTLY-INCREASING"),
    STRICTLYDECREASING("STRICTLY-DECREASING"),
    NOMONOTONY("NO-MONOTONY"),
    MONOTONOUS("MONOTONOUS"),
    STRICTMONOTONOUS("STRICT-MONOTONOUS");

    private final String arxmlStringValue;
    /**
     * Keys are exact and case-sensitive, so "STRICTLY-INCREASING" maps to STRICTLYINCREASING while
     * "strictly-increasing" finds nothing.
     */
    private static final Map<String, MonotonyEnum> fromString = new HashMap<String, MonotonyEnum>(7);

    static {
        fromString.put(INCREASING.arxmlStringValue, INCREASING);
        fromString.put(DECREASING.arxmlStringValue, DECREASING);
        fromString.put(STRICTLYINCREASING.arxmlStringValue, STRICTLYINCREASING);
        fromString.put(STRICTLYDECREASING.arxmlStringValue, STRICTLYDECREASING);
        fromString.put(NOMONOTONY.arxmlStringValue, NOMONOTONY);
        fromString.put(MONOTONOUS.arxmlStringValue, MONOTONOUS);
        fromString.put(STRICTMONOTONOUS.arxmlStringValue, STRICTMONOTONOUS);
    }

    private MonotonyEnum(final String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * An unknown or null value misses the map and ends in IllegalArgumentException. For example,
     * "NO-MONOTONY" succeeds, but "NOMONOTONY" fails with the message "No enum const
     * MonotonyEnum.NOMONOTONY".
     */
    public static MonotonyEnum fromStringValue(final String value) {
        MonotonyEnum ret = fromString.get(value);
        if (null != ret) {
            return ret;
        }
        throw new IllegalArgumentException("No enum const MonotonyEnum." + value);
    }

}
