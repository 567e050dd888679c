package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * The Enum LinChecksumType.
 */
public enum LinChecksumType implements IEnumValue {
    
    /** The classic. */
    CLASSIC("CLASSIC"),
    
    /** The enhanced. */
    ENHANCED("ENHANCED");

    /** The arxml string value. */
    private final String arxmlStringValue;

    /**
     * Instantiates a new lin checksum type.
     * 
     * @param xmlStringValue
     *            the arxml string value
     */
    private LinChecksumType(String xmlStringValue) {
        // Stores the ARXML form, which getStringValue returns and the lookup map uses as its key.
        this.arxmlStringValue = xmlStringValue;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * lorlara.tresos.tresosdb.api.model.IEnumValue#getStringValue()
     */
    @Override
    public String getStringValue() {
        return arxmlStringValue;
    }

    /** The from string. */
    private static final Map<String, LinChecksumType> fromString = new HashMap<String, LinChecksumType>(2);
    static {
        // Keys are the ARXML strings, so fromStringValue matches them exactly and
        // case-sensitively.
        fromString.put(CLASSIC.arxmlStringValue, CLASSIC);
        fromString.put(ENHANCED.arxmlStringValue, ENHANCED);
    }

    /**
     * From string value.
     * 
     * @param value
     *            the value
     * @return the lin checksum type
     */
    public static LinChecksumType fromStringValue(String value) {
        // HashMap.get returns null both for unknown strings and for null input, so both end in
        // IllegalArgumentException.
        LinChecksumType ret = fromString.get(value);
        if (ret == null) {
            throw new IllegalArgumentException("No enum const LinChecksumType." + value);
        }
        return ret;
    }
}
