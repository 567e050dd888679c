/*
 * Converts reliability levels to and from their string forms. fromStringValue reads from a map
 * built once in the static block from the text stored with every constant.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum NvBlockNeedsReliabilityEnum implements IEnumValue
{
	LOW("LOW"),
	MEDIUM("MEDIUM"),
	HIGH("HIGH");
	/* @formatter:on */

	private final String arxmlStringValue;

	/**
	 * The text is kept apart from the constant name so the string form can differ from the Java
	 * identifier, though here both are spelled the same.
	 */
	private NvBlockNeedsReliabilityEnum(final String xmlStringValue)
	{
		this.arxmlStringValue = xmlStringValue;
	}

	public String getStringValue()
	{
		return this.arxmlStringValue;
	}

	private static final Map<String, NvBlockNeedsReliabilityEnum> fromString;
	static {
		fromString = new HashMap<>(3);
		fromString.put(LOW.arxmlStringValue, LOW);
		fromString.put(MEDIUM.arxmlStringValue, MEDIUM);
		fromString.put(HIGH.arxmlStringValue, HIGH);
	}

	public static NvBlockNeedsReliabilityEnum fromStringValue(final String value)
	{
		final NvBlockNeedsReliabilityEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		// A null or unknown value such as "Low" reaches this throw, and the message names the enum
		// and the rejected text: "No enum const NvBlockNeedsReliabilityEnum.Low".
		throw new IllegalArgumentException("No enum const " + NvBlockNeedsReliabilityEnum.class.getSimpleName() + "." + value);
	}
}
