/*
 * Links the two byte orders to their ARXML text forms in both directions. It uses a two-entry
 * lookup table that is built once when the class loads and shared by all callers of
 * fromStringValue.
 */
package lorlara.tresos.tresosdb.api.model.v1.genericstructure.commonpatterns.enumerations;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum ByteOrderEnum implements IEnumValue {
    MOSTSIGNIFICANTBYTEFIRST("MOST-SIGNIFICANT-BYTE-FIRST"), MOSTSIGNIFICANTBYTELAST("MOST-SIGNIFICANT-BYTE-LAST"),

    ; // end of enum values

    private final String                                             arxmlStringValue;

    private static final Map<String, ByteOrderEnum> fromString = new HashMap<String, ByteOrderEnum>(2);

    static {
        fromString.put(MOSTSIGNIFICANTBYTEFIRST.arxmlStringValue, MOSTSIGNIFICANTBYTEFIRST);
        fromString.put(MOSTSIGNIFICANTBYTELAST.arxmlStringValue, MOSTSIGNIFICANTBYTELAST);
    }

    private ByteOrderEnum(String xmlStringValue) {
        arxmlStringValue = xmlStringValue;
    }

    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * Looks up by exact text, so "MOST-SIGNIFICANT-BYTE-FIRST" yields MOSTSIGNIFICANTBYTEFIRST.
     * The constant name itself, or null, throws IllegalArgumentException with the unknown value
     * appended to the message.
     */
    public static ByteOrderEnum fromStringValue(String value) {
        ByteOrderEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const ByteOrderEnum." + value);
        }
    }
}
