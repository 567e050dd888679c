package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum HandleInvalidType implements IEnumValue {

    KEEP("KEEP"),
    REPLACE("REPLACE"),
    /**
     * The ARXML string "DONT-INVALIDATE" differs from the constant name, so parse through
     * fromStringValue. valueOf would reject it.
     */
    DONTINVALIDATE("DONT-INVALIDATE");
    
    private final String arxmlStringValue;
    
    // Maps each ARXML string value to its enum constant
    private static final Map<String, HandleInvalidType> fromString;
    static {
        final HandleInvalidType[] values = HandleInvalidType.values();
        // Filled once during class initialisation and never changed afterwards. Each constant's
        // string must stay distinct, or a later put silently replaces an earlier one.
        fromString = new HashMap<String, HandleInvalidType>(values.length);
        for (final HandleInvalidType value : values) {
            fromString.put(value.arxmlStringValue, value);
        }
    }
    
    private HandleInvalidType(final String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public String getStringValue() {
        return arxmlStringValue;
    }
    
    /**
     * Gets the unique enum value for a given String
     * @param value the string value, that is converted to an enum value
     * @return the identified value
     * @throws IllegalArgumentException if the string cannot be mapped to an enum value
     * 
     */
    public static HandleInvalidType fromStringValue(final String value) {
        // The match is exact and case-sensitive. No key is null, so a null argument also ends in
        // the exception below.
        final HandleInvalidType ret = fromString.get(value);
        if (ret != null) {
            return ret;
        }
        throw new IllegalArgumentException("No enum const " + HandleInvalidType.class.getSimpleName() + '.' + value);
    }
}
