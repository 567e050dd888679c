package lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration for ArxmlChoice 'ApiPrinciple'.
 */
public enum ApiPrincipleEnum implements IEnumValue {

	/**
	 * COMMON.
	 */
	COMMON("COMMON"),

	/**
	 * PER-EXECUTABLE.
	 */
	PEREXECUTABLE("PER-EXECUTABLE");

	/**
	 * The value in the ARXML.
	 */
	private final String arxmlStringValue;

	/**
	 * Map for retrieving enums from arxml-string.
	 */
	private static final Map<String, ApiPrincipleEnum> fromString = new HashMap<>(2);
	static {
		// Runs after all constants exist, so arxmlStringValue is already set. The constructor
		// cannot add itself, because fromString is not yet assigned while the constants are built.
		fromString.put(COMMON.arxmlStringValue, COMMON);
		fromString.put(PEREXECUTABLE.arxmlStringValue, PEREXECUTABLE);
	}

	/**
	 * Constructor to set the arxmlStringValue.
	 * @param xmlStringValue
	 *		The arxml-string value.
	 */
	ApiPrincipleEnum(final String xmlStringValue) {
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
	public static ApiPrincipleEnum fromStringValue(final String value) {
		// An unknown string or null finds no entry and throws. "PER-EXECUTABLE" gives
		// PEREXECUTABLE; the constant name itself does not.
		final ApiPrincipleEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const ApiPrincipleEnum." + value);
	}

}
