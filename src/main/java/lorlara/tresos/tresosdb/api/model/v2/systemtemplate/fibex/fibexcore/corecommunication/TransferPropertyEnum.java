/*
 * Maps five transfer-property literals to enum constants and back. getStringValue returns the
 * hyphenated literal kept in each constant, and fromStringValue reverses it through a static map
 * filled once at class load.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum TransferPropertyEnum implements IEnumValue {
	TRIGGERED("TRIGGERED"),
	PENDING("PENDING"),
	TRIGGEREDONCHANGE("TRIGGERED-ON-CHANGE"),
	TRIGGEREDWITHOUTREPETITION("TRIGGERED-WITHOUT-REPETITION"),
	TRIGGEREDONCHANGEWITHOUTREPETITION("TRIGGERED-ON-CHANGE-WITHOUT-REPETITION");

private final String arxmlStringValue;

private TransferPropertyEnum(final String xmlStringValue) {
		arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	/**
	 * Every constant is registered in the static block below. A constant left out would still work
	 * with getStringValue but could never be read back through fromStringValue.
	 */
	private static final Map<String, TransferPropertyEnum> fromString;
	static {
		fromString = new HashMap<String, TransferPropertyEnum>(5);
		fromString.put(TRIGGERED.arxmlStringValue, TRIGGERED);
		fromString.put(PENDING.arxmlStringValue, PENDING);
		fromString.put(TRIGGEREDONCHANGE.arxmlStringValue, TRIGGEREDONCHANGE);
		fromString.put(TRIGGEREDWITHOUTREPETITION.arxmlStringValue, TRIGGEREDWITHOUTREPETITION);
		fromString.put(TRIGGEREDONCHANGEWITHOUTREPETITION.arxmlStringValue, TRIGGEREDONCHANGEWITHOUTREPETITION);
	}

	/**
	 * Matching is exact: "TRIGGERED-ON-CHANGE" gives TRIGGEREDONCHANGE, while "triggered" throws
	 * IllegalArgumentException.
	 */
	public static TransferPropertyEnum fromStringValue(final String value) {
		final TransferPropertyEnum ret = fromString.get(value);
		if (null != ret) {
			return ret;
		} else {
			throw new IllegalArgumentException("No enum const TransferPropertyEnum." + value);
		}
	}
}
