/*
 * Converts the two argument direction constants used by ISwcToSwcOperationArguments to and from
 * XML strings spelled like their names. A static map is built at class initialization for the
 * reverse lookup.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum SwcToSwcOperationArgumentsDirectionEnum implements IEnumValue
{
    IN ("IN"),
    OUT ("OUT");

    SwcToSwcOperationArgumentsDirectionEnum(String xmlStringValue) {
        arxmlStringValue = xmlStringValue;
    }
    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * Matching is exact and case-sensitive. fromStringValue("OUT") returns OUT, while "out" or
     * null finds no map entry and throws IllegalArgumentException.
     */
    public static SwcToSwcOperationArgumentsDirectionEnum fromStringValue(String value) {
        SwcToSwcOperationArgumentsDirectionEnum ret = fromString.get(value);
        if(null != ret) return ret;
        throw new IllegalArgumentException("No enum const SwcToSwcOperationArgumentsDirectionEnum." + value);
    }

    private final String arxmlStringValue;

    private static final Map<String, SwcToSwcOperationArgumentsDirectionEnum> fromString;

    static {
        // Both constants exist before this block runs, so their strings are set. A constant added
        // above must be registered here too, or fromStringValue will reject its string.
        fromString = new HashMap<String, SwcToSwcOperationArgumentsDirectionEnum>(2);
        fromString.put(IN.arxmlStringValue, IN);
        fromString.put(OUT.arxmlStringValue, OUT);
    }
}
