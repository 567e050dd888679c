/*
 * Converts between the two byte-order constants and their hyphenated text form: each constant
 * stores its text, getStringValue returns it, and fromStringValue looks text up in a static map
 * filled once when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.commonpatterns.enumerations;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum ByteOrderEnum implements IEnumValue {

	MOSTSIGNIFICANTBYTEFIRST("MOST-SIGNIFICANT-BYTE-FIRST"), 
	
	MOSTSIGNIFICANTBYTELAST("MOST-SIGNIFICANT-BYTE-LAST");
	
	private final String arxmlStringValue;

	private ByteOrderEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	public String getStringValue() {
		return this.arxmlStringValue;
	}

	/**
	 * The map is filled in the static block after all constants exist, so any new constant also
	 * needs its own put line, or fromStringValue throws for its text.
	 */
	private static final Map<String, ByteOrderEnum> fromString = new HashMap<>(2);
	static {
		fromString.put(MOSTSIGNIFICANTBYTEFIRST.arxmlStringValue, MOSTSIGNIFICANTBYTEFIRST);
		fromString.put(MOSTSIGNIFICANTBYTELAST.arxmlStringValue, MOSTSIGNIFICANTBYTELAST);
	}
	
	/**
	 * Lookup is an exact, case-sensitive match on the hyphenated text:
	 * "MOST-SIGNIFICANT-BYTE-LAST" yields MOSTSIGNIFICANTBYTELAST, while "MOSTSIGNIFICANTBYTELAST"
	 * or null finds nothing and throws IllegalArgumentException.
	 */
	public static ByteOrderEnum fromStringValue(String value) {
		ByteOrderEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		} else {
			throw new IllegalArgumentException("No enum const " + ByteOrderEnum.class.getSimpleName() + "." + value);
		}
	}

};
