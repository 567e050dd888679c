/*
 * Lists the two LIN checksum types and maps each to its string value. fromStringValue does the
 * reverse lookup through a static map filled once when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum LinChecksumType implements IEnumValue {

	CLASSIC("CLASSIC"),
	ENHANCED("ENHANCED");

	private final String arxmlStringValue;

	private LinChecksumType(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return this.arxmlStringValue;
	}

	private static final Map<String, LinChecksumType> fromString;

	static {
		fromString = new HashMap<String, LinChecksumType>(2);
		fromString.put(CLASSIC.arxmlStringValue, CLASSIC);
		fromString.put(ENHANCED.arxmlStringValue, ENHANCED);
	}

	/**
	 * The lookup is an exact, case-sensitive HashMap match. "CLASSIC" returns CLASSIC, while
	 * "classic" or null finds nothing and throws IllegalArgumentException naming the enum and the
	 * value.
	 */
	public static LinChecksumType fromStringValue(String value) {
		LinChecksumType ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const " + LinChecksumType.class.getSimpleName() + "." + value);
	}

}
