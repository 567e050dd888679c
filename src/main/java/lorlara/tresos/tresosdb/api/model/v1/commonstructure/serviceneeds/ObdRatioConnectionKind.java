/*
 * Maps each of the two OBD ratio connection kinds to its ARXML text form and back. A static lookup
 * table, filled once when the class loads, lets fromStringValue turn text into a constant, while
 * getStringValue returns the text for a constant.
 */
package lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum ObdRatioConnectionKind implements IEnumValue {
    APIUSE("API-USE"), OBSERVER("OBSERVER"),

    ; // end of enum values

    private final String                                             arxmlStringValue;

    private static final Map<String, ObdRatioConnectionKind> fromString = new HashMap<>(2);

    static {
        fromString.put(APIUSE.arxmlStringValue, APIUSE);
        fromString.put(OBSERVER.arxmlStringValue, OBSERVER);
    }

    ObdRatioConnectionKind(String xmlStringValue) {
        arxmlStringValue = xmlStringValue;
    }

    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * The lookup is exact and case-sensitive: "API-USE" gives APIUSE, but "APIUSE" or null finds
     * nothing and throws IllegalArgumentException.
     */
    public static ObdRatioConnectionKind fromStringValue(String value) {
        ObdRatioConnectionKind ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const ObdRatioConnectionKind." + value);
        }
    }
}
