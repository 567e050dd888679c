/*
 * Converts writing-priority levels to and from their string form in the same way: a text field on
 * each constant and a static map from text to constant.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum NvBlockNeedsWritingPriorityEnum implements IEnumValue
{
	LOW("LOW"),
	MEDIUM("MEDIUM"),
	HIGH("HIGH");
	/* @formatter:on */

	private final String arxmlStringValue;

	private NvBlockNeedsWritingPriorityEnum(final String xmlStringValue)
	{
		this.arxmlStringValue = xmlStringValue;
	}

	public String getStringValue()
	{
		return this.arxmlStringValue;
	}

	private static final Map<String, NvBlockNeedsWritingPriorityEnum> fromString;
	static {
		// Sized for the three entries put below. A newly added constant also needs a put here, or
		// fromStringValue will reject its text.
		fromString = new HashMap<>(3);
		fromString.put(LOW.arxmlStringValue, LOW);
		fromString.put(MEDIUM.arxmlStringValue, MEDIUM);
		fromString.put(HIGH.arxmlStringValue, HIGH);
	}

	public static NvBlockNeedsWritingPriorityEnum fromStringValue(final String value)
	{
		// HashMap.get returns null both for a missing key and for a null argument, so both cases
		// end in the exception below rather than returning null.
		final NvBlockNeedsWritingPriorityEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const " + NvBlockNeedsWritingPriorityEnum.class.getSimpleName() + "." + value);
	}
}
