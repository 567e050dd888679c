package lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration for ArxmlChoice 'ArraySizeSemantics'.
 */
public enum ArraySizeSemanticsEnum implements IEnumValue {

	/**
	 * FIXED-SIZE.
	 */
	FIXEDSIZE("FIXED-SIZE"),

	/**
	 * VARIABLE-SIZE.
	 */
	VARIABLESIZE("VARIABLE-SIZE");

	/**
	 * The value in the ARXML.
	 */
	private final String arxmlStringValue;

	/**
	 * Map for retrieving enums from arxml-string.
	 */
	private static final Map<String, ArraySizeSemanticsEnum> fromString = new HashMap<>(2);
	static {
		// Constants are constructed before static fields are assigned, so the map cannot be filled
		// from the constructor. A constant without an entry here cannot be parsed.
		fromString.put(FIXEDSIZE.arxmlStringValue, FIXEDSIZE);
		fromString.put(VARIABLESIZE.arxmlStringValue, VARIABLESIZE);
	}

	/**
	 * Constructor to set the arxmlStringValue.
	 * @param xmlStringValue
	 *		The arxml-string value.
	 */
	ArraySizeSemanticsEnum(final String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	/**
	 * Converts the given String into the enum.
	 * @param value
	 *		The String to convert.
	 * @return the enum value belonging to the given String.
	 *		If no enum value can be calculated an IllegalArgumentException is thrown.
	 */
	public static ArraySizeSemanticsEnum fromStringValue(final String value) {
		// Only the hyphenated ARXML text matches, case-sensitively. "VARIABLE-SIZE" gives
		// VARIABLESIZE, while "VARIABLESIZE" or null throws.
		final ArraySizeSemanticsEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const ArraySizeSemanticsEnum." + value);
	}

}
