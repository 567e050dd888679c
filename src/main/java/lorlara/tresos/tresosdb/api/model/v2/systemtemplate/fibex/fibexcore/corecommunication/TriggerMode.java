/*
 * Maps four trigger-mode literals, NONE and three part-trigger variants, to enum constants and
 * back. Each constant keeps its hyphenated literal, and a static map built at class load inverts
 * that mapping.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum TriggerMode implements IEnumValue {
	NONE("NONE"),
	STATICPARTTRIGGER("STATIC-PART-TRIGGER"),
	DYNAMICPARTTRIGGER("DYNAMIC-PART-TRIGGER"),
	STATICORDYNAMICPARTTRIGGER("STATIC-OR-DYNAMIC-PART-TRIGGER");

private final String arxmlStringValue;

private TriggerMode(final String xmlStringValue) {
		arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	private static final Map<String, TriggerMode> fromString;
	static {
		fromString = new HashMap<String, TriggerMode>(4);
		fromString.put(NONE.arxmlStringValue, NONE);
		fromString.put(STATICPARTTRIGGER.arxmlStringValue, STATICPARTTRIGGER);
		fromString.put(DYNAMICPARTTRIGGER.arxmlStringValue, DYNAMICPARTTRIGGER);
		fromString.put(STATICORDYNAMICPARTTRIGGER.arxmlStringValue, STATICORDYNAMICPARTTRIGGER);
	}

	/**
	 * Example: "STATIC-OR-DYNAMIC-PART-TRIGGER" returns STATICORDYNAMICPARTTRIGGER, and an
	 * unmatched string or null throws IllegalArgumentException whose message ends with the input.
	 */
	public static TriggerMode fromStringValue(final String value) {
		final TriggerMode ret = fromString.get(value);
		if (null != ret) {
			return ret;
		} else {
			throw new IllegalArgumentException("No enum const TriggerMode." + value);
		}
	}
}
