/*
 * Converts real-type encodings to and from their string forms: each constant keeps its string, a
 * static map built at class load indexes constants by that string, and fromStringValue looks them
 * up.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Possible encodings of a real type.
 */
public enum RealTypeEncodingEnum implements IEnumValue {

	SINGLE("SINGLE"), DOUBLE("DOUBLE");

	private final String arxmlStringValue;

	/**
	 * Filled by hand in the static block, so a new constant must also be put here or
	 * fromStringValue rejects its string.
	 */
	private final static Map<String, RealTypeEncodingEnum> fromString;
	static {
		fromString = new HashMap<String, RealTypeEncodingEnum>(2);
		fromString.put(SINGLE.arxmlStringValue, SINGLE);
		fromString.put(DOUBLE.arxmlStringValue, DOUBLE);
	}

	private RealTypeEncodingEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	public String getStringValue() {
		return this.arxmlStringValue;
	}

	/**
	 * Lookup is exact and case-sensitive, so "single" fails; unknown or null input throws
	 * IllegalArgumentException instead of returning null.
	 */
	public static RealTypeEncodingEnum fromStringValue(String value) {
		RealTypeEncodingEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const RealTypeEncodingEnum." + value);

	}
}
