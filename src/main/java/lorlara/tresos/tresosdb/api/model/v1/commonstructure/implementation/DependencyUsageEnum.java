/*
 * Converts between four usage constants and the text each one has in the XML form. getStringValue
 * gives a constant's text. fromStringValue reads a static map that is filled once, after all
 * constants exist, and rejects any text that is not in it.
 */
package lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * The Enum DependencyUsageEnum.
 */
public enum DependencyUsageEnum implements IEnumValue {
	COMPILE ("COMPILE"),
	LINK ("LINK"),
	BUILD ("BUILD"),
	EXECUTE ("EXECUTE");


	/** The arxml string value. */
	private final String arxmlStringValue;
	private static final Map<String,DependencyUsageEnum> fromString;
	static {
		// The capacity of 4 matches the number of constants. A new constant also needs its own put
		// here, or fromStringValue will reject its text.
		fromString = new HashMap<>(4);
		fromString.put(COMPILE.arxmlStringValue, COMPILE);
		fromString.put(LINK.arxmlStringValue, LINK);
		fromString.put(BUILD.arxmlStringValue, BUILD);
		fromString.put(EXECUTE.arxmlStringValue, EXECUTE);
	}
	DependencyUsageEnum(String xmlStringValue){ arxmlStringValue = xmlStringValue; }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.IEnumValue#getStringValue()
     */
    @Override
    public String getStringValue() { return arxmlStringValue; }

    /**
     * From string value.
     *
     * @param xmlStringValue the xml string value
     * @return the dependency usage enum
     */
    public static DependencyUsageEnum fromStringValue( final String xmlStringValue ) {
        // The lookup is exact and case-sensitive, so "compile" fails. A null argument also finds
        // no entry and ends in the exception.
        final DependencyUsageEnum ret = fromString.get( xmlStringValue );
        if (ret != null) return ret;
        throw new IllegalArgumentException("No enum const DependencyUsageEnum." + xmlStringValue);
    }

}
