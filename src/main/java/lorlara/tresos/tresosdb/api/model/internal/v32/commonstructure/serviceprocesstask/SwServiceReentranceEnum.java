/*
 * Holds the single reentrance value and converts it to and from its string form through a stored
 * text field and a one-entry lookup map.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum SwServiceReentranceEnum implements IEnumValue
{
	REENTRANCE("REENTRANCE");
	/* @formatter:on */

	private final String arxmlStringValue;

	private SwServiceReentranceEnum(final String xmlStringValue)
	{
		this.arxmlStringValue = xmlStringValue;
	}

	public String getStringValue()
	{
		return this.arxmlStringValue;
	}

	private static final Map<String, SwServiceReentranceEnum> fromString;
	static {
		// The map holds only "REENTRANCE", so that exact text is the one input fromStringValue
		// accepts.
		fromString = new HashMap<>(1);
		fromString.put(REENTRANCE.arxmlStringValue, REENTRANCE);
	}

	public static SwServiceReentranceEnum fromStringValue(final String value)
	{
		final SwServiceReentranceEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		// Any other text, or null, ends here with an exception naming the enum and the rejected
		// value.
		throw new IllegalArgumentException("No enum const " + SwServiceReentranceEnum.class.getSimpleName() + "." + value);
	}
}
