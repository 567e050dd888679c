/*
 * Converts between the five monotony constants and their hyphenated text form: each constant
 * stores its text, getStringValue returns it, and fromStringValue resolves text through a static
 * map built once at class load.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.commonpatterns.enumerations;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum MonotonyEnum implements IEnumValue {

	INCREASING("INCREASING"), 
	
	DECREASING("DECREASING"), 
	
	STRICTLYINCREASING("STRICTLY-INCREASING"), 
	
	STRICTLYDECREASING("STRICTLY-DECREASING"), 
	
	NOMONOTONY("NO-MONOTONY");
	
	private final String arxmlStringValue;

	private MonotonyEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	public String getStringValue() {
		return this.arxmlStringValue;
	}
	
	/**
	 * The map is filled by the static block below, after every constant has been built, so a
	 * constant added without a matching put line cannot be parsed.
	 */
	private static final Map<String, MonotonyEnum> fromString = new HashMap<>(5);
	static {
		fromString.put(INCREASING.arxmlStringValue, INCREASING);
		fromString.put(DECREASING.arxmlStringValue, DECREASING);
		fromString.put(STRICTLYINCREASING.arxmlStringValue, STRICTLYINCREASING);
		fromString.put(STRICTLYDECREASING.arxmlStringValue, STRICTLYDECREASING);
		fromString.put(NOMONOTONY.arxmlStringValue, NOMONOTONY);
	}
	
	/**
	 * Matching is exact on the stored text: "STRICTLY-INCREASING" returns STRICTLYINCREASING, but
	 * "STRICTLYINCREASING" throws IllegalArgumentException with the message "No enum const
	 * MonotonyEnum.STRICTLYINCREASING", and null also throws.
	 */
	public static MonotonyEnum fromStringValue(String value) {
		MonotonyEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		} else {
			throw new IllegalArgumentException("No enum const " + MonotonyEnum.class.getSimpleName() + "." + value);
		}
	}

};
