package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java enum definition for the 'MaxCommMode' AUTOSAR element.</p>
 *
 */
public enum MaxCommModeEnum implements IEnumValue {
	NONE ("NONE"),
	SILENT ("SILENT"),
	FULL ("FULL");

    private final String arxmlStringValue;
    private static final Map<String, MaxCommModeEnum> fromString;

    static {
        // Every constant needs its own put here, or fromStringValue rejects its string; the
        // constants are already built when this block runs.
        fromString = new HashMap<String, MaxCommModeEnum>(3);
        fromString.put(NONE.arxmlStringValue, NONE);
        fromString.put(SILENT.arxmlStringValue, SILENT);
        fromString.put(FULL.arxmlStringValue, FULL);
    }

    MaxCommModeEnum(String xmlStringValue){
    	this.arxmlStringValue = xmlStringValue;
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.IEnumValue#getStringValue()
     */
    @Override
    public String getStringValue() {
    	return this.arxmlStringValue;
    }

    /**
     * Get the enumeration value based on the given string.
     *
     * @param value
     *     the string associated to the enumeration value
     *
     * @return the enumeration value
     *
     * @throws IllegalArgumentException
     *     if the given string does not match any value of the enumeration
     */
    public static MaxCommModeEnum fromStringValue(String value) {
        // Lookup is exact and case-sensitive; a null or unknown string finds no entry and ends in
        // the IllegalArgumentException below, never a null return.
        MaxCommModeEnum ret = fromString.get(value);
        if(ret != null) {
            return ret;
        }
    	throw new IllegalArgumentException("No enum const MaxCommModeEnum." + value);
    }
}
