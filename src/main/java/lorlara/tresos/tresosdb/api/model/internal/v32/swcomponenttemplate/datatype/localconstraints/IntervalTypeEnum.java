/*
 * Maps the three interval kinds to their ARXML text and back: each constant stores its string, a
 * static map built once at class load indexes the constants by that string, and fromStringValue
 * looks strings up in that map.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.localconstraints;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum IntervalTypeEnum implements IEnumValue {
	CLOSED("CLOSED"), INFINITE("INFINITE"), OPEN("OPEN");

	private static final Map<String, IntervalTypeEnum> fromString;
	static {
		fromString = new HashMap<String, IntervalTypeEnum>(3);
		fromString.put(CLOSED.arxmlStringValue, CLOSED);
		fromString.put(INFINITE.arxmlStringValue, INFINITE);
		fromString.put(OPEN.arxmlStringValue, OPEN);
	}
	private final String arxmlStringValue;

	private IntervalTypeEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return this.arxmlStringValue;
	}

	/**
	 * The lookup is exact and case-sensitive, so "OPEN" yields OPEN while "open" or null throws
	 * IllegalArgumentException instead of returning null.
	 */
	public static IntervalTypeEnum fromStringValue(String value) {

		IntervalTypeEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const IntervalTypeEnum." + value);
	}
}
