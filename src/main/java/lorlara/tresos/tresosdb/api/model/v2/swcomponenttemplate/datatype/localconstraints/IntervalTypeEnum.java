/*
 * Maps three interval kinds to ARXML strings that equal the constant names. A static map lets
 * fromStringValue parse those strings back into constants.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.localconstraints;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * enum type IntervalTypeEnum
 */
public enum IntervalTypeEnum implements IEnumValue
{
	CLOSED("CLOSED"),
	INFINITE("INFINITE"),
	OPEN("OPEN");

	private final String arxmlStringValue;

	private static final Map<String, IntervalTypeEnum> fromString;

	static {
		// Filled after the constants exist, so each arxmlStringValue is set; a new constant needs
		// its own put here.
		fromString = new HashMap<String, IntervalTypeEnum>(3);
		fromString.put(CLOSED.arxmlStringValue, CLOSED);
		fromString.put(INFINITE.arxmlStringValue, INFINITE);
		fromString.put(OPEN.arxmlStringValue, OPEN);
	}

	private IntervalTypeEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return this.arxmlStringValue;
	}

	/**
	 * The lookup is exact: "OPEN" returns OPEN, but "open", null or any unknown string misses the
	 * map and throws IllegalArgumentException naming the value.
	 */
	public static IntervalTypeEnum fromStringValue(String value) {
		IntervalTypeEnum ret = IntervalTypeEnum.fromString.get(value);
		if (ret != null) {
			return ret;
		} else {
			throw new IllegalArgumentException("No enum const IntervalTypeEnum." + value);
		}
	}
}
