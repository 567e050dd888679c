/*
 * Enumerates the multiplexed-PDU trigger modes, each bound to its hyphenated ARXML spelling.
 * getStringValue and fromStringValue convert in opposite directions through one static map, so a
 * constant survives a round trip through its text.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum TriggerMode implements IEnumValue {

	NONE("NONE"),
	STATICPARTTRIGGER("STATIC-PART-TRIGGER"),
	DYNAMICPARTTRIGGER("DYNAMIC-PART-TRIGGER"),
	STATICORDYNAMICPARTTRIGGER("STATIC-OR-DYNAMIC-PART-TRIGGER");

	private final String arxmlStringValue;

	private static final Map<String, TriggerMode> fromString;
	static {
		// Each constant is added under its ARXML text. For example,
		// "STATIC-OR-DYNAMIC-PART-TRIGGER" yields STATICORDYNAMICPARTTRIGGER, because the constant
		// names drop the hyphens.
		fromString = new HashMap<String, TriggerMode>(4);
		fromString.put(NONE.arxmlStringValue, NONE);
		fromString.put(STATICPARTTRIGGER.arxmlStringValue, STATICPARTTRIGGER);
		fromString.put(DYNAMICPARTTRIGGER.arxmlStringValue, DYNAMICPARTTRIGGER);
		fromString.put(STATICORDYNAMICPARTTRIGGER.arxmlStringValue, STATICORDYNAMICPARTTRIGGER);
	}

	private TriggerMode(final String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	public String getStringValue() {
		return this.arxmlStringValue;
	}

	/**
	 * The lookup is case-sensitive and exact, so "none" or "STATIC_PART_TRIGGER" falls through to
	 * the exception below.
	 */
	public static TriggerMode fromStringValue(final String value) {
		final TriggerMode ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const TriggerMode."+value);
	}

}
