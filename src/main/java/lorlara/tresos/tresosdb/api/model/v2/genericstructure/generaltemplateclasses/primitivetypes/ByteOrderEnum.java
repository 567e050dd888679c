/*
 * Maps between three byte-order strings and the enum constants. Each constant stores its
 * hyphenated string, a static map indexes the constants by that string, getStringValue returns the
 * string, and fromStringValue looks it back up.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes;

import java.util.HashMap;
import java.util.Map;

public enum ByteOrderEnum implements lorlara.tresos.tresosdb.api.model.IEnumValue {
    MOSTSIGNIFICANTBYTEFIRST("MOST-SIGNIFICANT-BYTE-FIRST"),
    MOSTSIGNIFICANTBYTELAST("MOST-SIGNIFICANT-BYTE-LAST"),
    OPAQUE("OPAQUE");

    private final String arxmlStringValue;
    /**
     * Filled by the static block below, which runs after all constants exist. Enum.valueOf cannot
     * do this lookup, because the constant names drop the hyphens.
     */
    private static final Map<String, ByteOrderEnum> fromString = new HashMap<String, ByteOrderEnum>(3);

    static {
        fromString.put(MOSTSIGNIFICANTBYTEFIRST.arxmlStringValue, MOSTSIGNIFICANTBYTEFIRST);
        fromString.put(MOSTSIGNIFICANTBYTELAST.arxmlStringValue, MOSTSIGNIFICANTBYTELAST);
        fromString.put(OPAQUE.arxmlStringValue, OPAQUE);
    }

    private ByteOrderEnum(final String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return arxmlStringValue;
    }

    public static ByteOrderEnum fromStringValue(final String value) {
        ByteOrderEnum ret = fromString.get(value);
        if (null != ret) {
            return ret;
        }
        throw new IllegalArgumentException("No enum const ByteOrderEnum." + value);
    }

}
