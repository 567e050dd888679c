/*
 * Maps the two IPdu signal processing modes to and from their string form. A static map handles
 * lookup by string.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum IPduSignalProcessingEnum implements IEnumValue {
	DEFERRED("DEFERRED"),
	IMMEDIATE("IMMEDIATE");

	private final String arxmlStringValue;
	private static final Map<String, IPduSignalProcessingEnum> fromString;
	static {
		fromString = new HashMap<String, IPduSignalProcessingEnum>(2);
		fromString.put(DEFERRED.arxmlStringValue, DEFERRED);
		fromString.put(IMMEDIATE.arxmlStringValue, IMMEDIATE);
	}

	private IPduSignalProcessingEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	/**
	 * Matching is exact and case-sensitive. "DEFERRED" returns DEFERRED, while "deferred", null or
	 * any other string misses the map and throws IllegalArgumentException.
	 */
	public static IPduSignalProcessingEnum fromStringValue(String value) {
		IPduSignalProcessingEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		} else {
			throw new IllegalArgumentException(
					"No enum const IPduSignalProcessingEnum." + value);
		}
	}

}
