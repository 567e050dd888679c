/*
 * Converts the five service control values of a signal service translation between enum constants
 * and their hyphenated ARXML strings. getStringValue reads each constant's own string, and
 * fromStringValue looks up a static map filled once at class load.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum SignalServiceTranslationControlEnum implements IEnumValue {
	TRANSLATIONSTART("TRANSLATION-START"),
	PARTIALNETWORK("PARTIAL-NETWORK"),
	SERVICEDISCOVERY("SERVICE-DISCOVERY"),
	ALLPARTIALNETWORKSACTIVE("ALL-PARTIAL-NETWORKS-ACTIVE"),
	ANYPARTIALNETWORKACTIVE("ANY-PARTIAL-NETWORK-ACTIVE");

	
	private final String arxmlStringValue;

	private SignalServiceTranslationControlEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	/**
	 * Sized for the five constants; a new constant also needs its own put below, or
	 * fromStringValue rejects its string.
	 */
	private static final Map<String, SignalServiceTranslationControlEnum> fromString = new HashMap<String, SignalServiceTranslationControlEnum>(5);
	static {
		fromString.put(TRANSLATIONSTART.arxmlStringValue, TRANSLATIONSTART);
		fromString.put(PARTIALNETWORK.arxmlStringValue, PARTIALNETWORK);
		fromString.put(SERVICEDISCOVERY.arxmlStringValue, SERVICEDISCOVERY);
		fromString.put(ALLPARTIALNETWORKSACTIVE.arxmlStringValue, ALLPARTIALNETWORKSACTIVE);
		fromString.put(ANYPARTIALNETWORKACTIVE.arxmlStringValue, ANYPARTIALNETWORKACTIVE);
	}

	/**
	 * Get the enum constant from its string value
	 * 
	 * @param value
	 *            - the string value
	 * @return the according enum type
	 * @throws IllegalArgumentException
	 *             if no constant has this string value
	 */
	public static SignalServiceTranslationControlEnum fromStringValue(String value) {
		// Lookup is exact and case-sensitive: "TRANSLATION-START" gives TRANSLATIONSTART, while
		// "TRANSLATIONSTART" or null finds nothing and reaches the exception.
		SignalServiceTranslationControlEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		} else {
			throw new IllegalArgumentException("No enum const SignalServiceTranslationControlEnum." + value);
		}
	}
}
