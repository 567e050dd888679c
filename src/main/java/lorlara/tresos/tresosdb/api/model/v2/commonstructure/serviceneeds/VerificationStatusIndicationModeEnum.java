/*
 * Converts two verification-status-indication-mode constants to hyphenated strings and back
 * through a static map built when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum VerificationStatusIndicationModeEnum implements IEnumValue {

	FAILUREONLY ("FAILURE-ONLY"),
	FAILUREANDSUCCESS ("FAILURE-AND-SUCCESS");

	private final String arxmlStringValue;
	private final static Map<String, VerificationStatusIndicationModeEnum> fromString;

	static {
		// Built after both constants are constructed. A constant added without a put here would
		// still return its string from getStringValue, but fromStringValue would reject that
		// string.
		fromString = new HashMap<>(2);
		fromString.put(FAILUREONLY.arxmlStringValue, FAILUREONLY);
		fromString.put(FAILUREANDSUCCESS.arxmlStringValue, FAILUREANDSUCCESS);
	}

	private VerificationStatusIndicationModeEnum(final String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return this.arxmlStringValue;
	}

	/**
	 * Matching is exact, so "FAILURE-ONLY" returns FAILUREONLY, while "FAILURE_ONLY" or
	 * "FailureOnly" throws IllegalArgumentException.
	 */
	public static VerificationStatusIndicationModeEnum fromStringValue(final String value) {
		VerificationStatusIndicationModeEnum ret = fromString.get(value);
		if (ret != null)
			return ret;
		throw new IllegalArgumentException("No enum const VerificationStatusIndicationModeEnum." + value);
	}
}
