/*
 * Maps the two connection kinds to and from their string form, where the text can differ from the
 * constant name: APIUSE is written as "API-USE".
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum ObdRatioConnectionKind implements IEnumValue
{
	/**
	 * A hyphen cannot appear in a Java identifier, so the text form is held in the field, and
	 * getStringValue returns "API-USE", not the name.
	 */
	APIUSE("API-USE"),
	OBSERVER("OBSERVER");
	/* @formatter:on */

	private final String arxmlStringValue;

	private ObdRatioConnectionKind(final String xmlStringValue)
	{
		this.arxmlStringValue = xmlStringValue;
	}

	public String getStringValue()
	{
		return this.arxmlStringValue;
	}

	private static final Map<String, ObdRatioConnectionKind> fromString;
	static {
		fromString = new HashMap<>(2);
		fromString.put(APIUSE.arxmlStringValue, APIUSE);
		fromString.put(OBSERVER.arxmlStringValue, OBSERVER);
	}

	public static ObdRatioConnectionKind fromStringValue(final String value)
	{
		// Only the text form matches: "API-USE" yields APIUSE, while "APIUSE" is not a key and
		// throws.
		final ObdRatioConnectionKind ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const " + ObdRatioConnectionKind.class.getSimpleName() + "." + value);
	}
}
