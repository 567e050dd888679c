/*
 * Maps each of three reliability constants to a hyphenated string and back. The constructor stores
 * the string, the static block indexes it in a lookup map, getStringValue returns it, and
 * fromStringValue resolves it.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum NvBlockNeedsReliabilityEnum implements IEnumValue {

	NOPROTECTION ("NO-PROTECTION"),
	ERRORDETECTION ("ERROR-DETECTION"),
	ERRORCORRECTION ("ERROR-CORRECTION");

	private final String arxmlStringValue;
	private final static Map<String, NvBlockNeedsReliabilityEnum> fromString;

	static {
		// Runs only after all three constants exist, so their strings are already set. A new
		// constant needs its own put here, or lookup of its string fails.
		fromString = new HashMap<>(3);
		fromString.put(NOPROTECTION.arxmlStringValue, NOPROTECTION);
		fromString.put(ERRORDETECTION.arxmlStringValue, ERRORDETECTION);
		fromString.put(ERRORCORRECTION.arxmlStringValue, ERRORCORRECTION);
	}

	private NvBlockNeedsReliabilityEnum(final String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return this.arxmlStringValue;
	}

	/**
	 * Matching is exact and case-sensitive, so null or "error-detection" throws
	 * IllegalArgumentException.
	 */
	public static NvBlockNeedsReliabilityEnum fromStringValue(final String value) {
		NvBlockNeedsReliabilityEnum ret = fromString.get(value);
		if (ret != null)
			return ret;
		throw new IllegalArgumentException("No enum const NvBlockNeedsReliabilityEnum." + value);
	}
}
