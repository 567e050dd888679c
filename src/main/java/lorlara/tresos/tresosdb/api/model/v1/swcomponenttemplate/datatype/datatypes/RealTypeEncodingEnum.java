/*
 * Maps the two real encodings to their ARXML strings and back: getStringValue returns the stored
 * string, and fromStringValue looks a string up in a static map.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Encoding of a real type, mapped to its ARXML string value.
 */
public enum RealTypeEncodingEnum implements IEnumValue {

    SINGLE("SINGLE"),
    DOUBLE("DOUBLE");

    private final String arxmlStringValue;
    private static final Map<String, RealTypeEncodingEnum> fromString = new HashMap<>(2);

    static {
        // The map is filled in a static block because an enum constructor may not touch the
        // class's static fields, and by this point both constants exist with their strings set.
        fromString.put(SINGLE.arxmlStringValue, SINGLE);
        fromString.put(DOUBLE.arxmlStringValue, DOUBLE);
    }

    RealTypeEncodingEnum(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return this.arxmlStringValue;
    }

    /**
     * The lookup is exact and case-sensitive: "SINGLE" returns SINGLE, while "single", an unknown
     * string or null finds nothing and throws an IllegalArgumentException.
     */
    public static RealTypeEncodingEnum fromStringValue(String value) {
        RealTypeEncodingEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        }
        throw new IllegalArgumentException("No enum const RealTypeEncodingEnum." + value);
    }

}
