/*
 * Converts the three writing-priority constants to their string form and back through a map built
 * once at class load, so getStringValue and fromStringValue invert each other.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum NvBlockNeedsWritingPriorityEnum implements IEnumValue {

	LOW ("LOW"),
	MEDIUM ("MEDIUM"),
	HIGH ("HIGH");

	private final String arxmlStringValue;
	private final static Map<String, NvBlockNeedsWritingPriorityEnum> fromString;

	static {
		fromString = new HashMap<>(3);
		fromString.put(LOW.arxmlStringValue, LOW);
		fromString.put(MEDIUM.arxmlStringValue, MEDIUM);
		fromString.put(HIGH.arxmlStringValue, HIGH);
	}

	private NvBlockNeedsWritingPriorityEnum(final String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return this.arxmlStringValue;
	}

	/**
	 * Keys are the stored strings, which here equal the names, so "HIGH" resolves but "high" or
	 * null throws IllegalArgumentException with the value in the message.
	 */
	public static NvBlockNeedsWritingPriorityEnum fromStringValue(final String value) {
		NvBlockNeedsWritingPriorityEnum ret = fromString.get(value);
		if (ret != null)
			return ret;
		throw new IllegalArgumentException("No enum const NvBlockNeedsWritingPriorityEnum." + value);
	}
}
