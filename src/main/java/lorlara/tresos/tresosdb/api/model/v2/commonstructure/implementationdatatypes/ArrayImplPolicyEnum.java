package lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration for ArxmlChoice 'ArrayImplPolicy'.
 */
public enum ArrayImplPolicyEnum implements IEnumValue {

	/**
	 * PAYLOAD-AS-ARRAY.
	 */
	PAYLOADASARRAY("PAYLOAD-AS-ARRAY"),

	/**
	 * PAYLOAD-AS-POINTER-TO-ARRAY.
	 */
	PAYLOADASPOINTERTOARRAY("PAYLOAD-AS-POINTER-TO-ARRAY");

	/**
	 * The value in the ARXML.
	 */
	private final String arxmlStringValue;

	/**
	 * Map for retrieving enums from arxml-string.
	 */
	private static final Map<String, ArrayImplPolicyEnum> fromString = new HashMap<>(2);
	static {
		// Filled here rather than in the constructor, because the constants are built before this
		// static map is assigned. Every constant needs its own entry, or fromStringValue rejects
		// its value.
		fromString.put(PAYLOADASARRAY.arxmlStringValue, PAYLOADASARRAY);
		fromString.put(PAYLOADASPOINTERTOARRAY.arxmlStringValue, PAYLOADASPOINTERTOARRAY);
	}

	/**
	 * Constructor to set the arxmlStringValue.
	 * @param xmlStringValue
	 *		The arxml-string value.
	 */
	ArrayImplPolicyEnum(final String xmlStringValue) {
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
	public static ArrayImplPolicyEnum fromStringValue(final String value) {
		// Lookup uses the exact ARXML spelling. "PAYLOAD-AS-ARRAY" gives PAYLOADASARRAY, while
		// "PAYLOADASARRAY" or null throws.
		final ArrayImplPolicyEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const ArrayImplPolicyEnum." + value);
	}

}
