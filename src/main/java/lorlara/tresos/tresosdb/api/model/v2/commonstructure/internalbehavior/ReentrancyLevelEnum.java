package lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration for ArxmlChoice 'ReentrancyLevel'.
 */
public enum ReentrancyLevelEnum implements IEnumValue {

	/**
	 * MULTICORE-REENTRANT.
	 */
	MULTICOREREENTRANT("MULTICORE-REENTRANT"),

	/**
	 * SINGLE-CORE-REENTRANT.
	 */
	SINGLECOREREENTRANT("SINGLE-CORE-REENTRANT"),

	/**
	 * NON-REENTRANT.
	 */
	NONREENTRANT("NON-REENTRANT");

	/**
	 * The value in the ARXML.
	 */
	private final String arxmlStringValue;

	/**
	 * Map for retrieving enums from arxml-string.
	 */
	private static final Map<String, ReentrancyLevelEnum> fromString = new HashMap<>(3);
	static {
		// Each ARXML string maps to one constant. A new constant needs a matching put here, or
		// fromStringValue throws for its value. The map cannot be built in the constructor, since
		// fromString is not yet assigned there.
		fromString.put(MULTICOREREENTRANT.arxmlStringValue, MULTICOREREENTRANT);
		fromString.put(SINGLECOREREENTRANT.arxmlStringValue, SINGLECOREREENTRANT);
		fromString.put(NONREENTRANT.arxmlStringValue, NONREENTRANT);
	}

	/**
	 * Constructor to set the arxmlStringValue.
	 * @param xmlStringValue
	 *		The arxml-string value.
	 */
	ReentrancyLevelEnum(final String xmlStringValue) {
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
	public static ReentrancyLevelEnum fromStringValue(final String value) {
		// For example, "NON-REENTRANT" gives NONREENTRANT, while "NONREENTRANT", "non-reentrant"
		// or null throws.
		final ReentrancyLevelEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const ReentrancyLevelEnum." + value);
	}

}
