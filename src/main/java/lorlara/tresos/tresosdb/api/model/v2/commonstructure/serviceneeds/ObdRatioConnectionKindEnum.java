/*
 * Pairs two connection-kind constants with hyphenated strings and indexes them in a static map, so
 * fromStringValue inverts getStringValue.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum ObdRatioConnectionKindEnum implements IEnumValue {

	APIUSE ("API-USE"),
	OBSERVER ("OBSERVER");

	private final String arxmlStringValue;
	private final static Map<String, ObdRatioConnectionKindEnum> fromString;

	static {
		fromString = new HashMap<>(2);
		fromString.put(APIUSE.arxmlStringValue, APIUSE);
		fromString.put(OBSERVER.arxmlStringValue, OBSERVER);
	}

	private ObdRatioConnectionKindEnum(final String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return this.arxmlStringValue;
	}

	/**
	 * Keys carry hyphens, so "API-USE" returns APIUSE. The constant name "APIUSE", or null, finds
	 * no entry and throws IllegalArgumentException.
	 */
	public static ObdRatioConnectionKindEnum fromStringValue(final String value) {
		ObdRatioConnectionKindEnum ret = fromString.get(value);
		if (ret != null)
			return ret;
		throw new IllegalArgumentException("No enum const ObdRatioConnectionKindEnum." + value);
	}
}
