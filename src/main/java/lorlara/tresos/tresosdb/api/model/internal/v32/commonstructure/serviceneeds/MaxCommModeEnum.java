/*
 * Maps each communication-mode constant to its string form and back. getStringValue returns the
 * text stored with a constant. fromStringValue finds the constant for a text through a static
 * lookup table, filled once when the enum class initializes.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum MaxCommModeEnum implements IEnumValue
{
	NONE("NONE"),
	SILENT("SILENT"),
	FULL("FULL");
	/* @formatter:on */

	private final String arxmlStringValue;

	private MaxCommModeEnum(final String xmlStringValue)
	{
		this.arxmlStringValue = xmlStringValue;
	}

	public String getStringValue()
	{
		return this.arxmlStringValue;
	}

	/**
	 * Keyed by each constant's string form. The static block below runs after all constants exist,
	 * so each put sees an initialized constant.
	 */
	private static final Map<String, MaxCommModeEnum> fromString;
	static {
		fromString = new HashMap<>(3);
		fromString.put(NONE.arxmlStringValue, NONE);
		fromString.put(SILENT.arxmlStringValue, SILENT);
		fromString.put(FULL.arxmlStringValue, FULL);
	}

	public static MaxCommModeEnum fromStringValue(final String value)
	{
		// Lookup is exact and case-sensitive: "SILENT" gives SILENT, while "silent" or null find
		// nothing and fall through to the exception.
		final MaxCommModeEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const " + MaxCommModeEnum.class.getSimpleName() + "." + value);
	}
}
