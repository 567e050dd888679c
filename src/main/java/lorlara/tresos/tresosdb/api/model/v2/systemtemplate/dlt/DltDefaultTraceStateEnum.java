/*
 * Converts between the two trace-state constants and their text form. Each constant keeps its
 * string, getStringValue returns it, and fromStringValue looks the string up in a static map that
 * is filled once when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DltDefaultTraceStateEnum implements IEnumValue {

	DEFAULTTRACESTATEENABLED("DEFAULT-TRACE-STATE-ENABLED"),
	DEFAULTTRACESTATEDISABLED("DEFAULT-TRACE-STATE-DISABLED"),
	;

	private final String arxmlStringValue;
	private final static Map<String, DltDefaultTraceStateEnum> fromString;

	static {
		fromString = new HashMap<>(2);

		fromString.put(DEFAULTTRACESTATEENABLED.arxmlStringValue, DEFAULTTRACESTATEENABLED);
		fromString.put(DEFAULTTRACESTATEDISABLED.arxmlStringValue, DEFAULTTRACESTATEDISABLED);

	}

	private DltDefaultTraceStateEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	/**
	 * The lookup is exact and case-sensitive, so "ENABLED" or null finds no entry and throws
	 * IllegalArgumentException.
	 */
	public static DltDefaultTraceStateEnum fromStringValue(String value) {
		DltDefaultTraceStateEnum ret = fromString.get(value);
		if(ret!=null) {
			return ret;
		} else {
			throw new IllegalArgumentException("No enum const DltDefaultTraceStateEnum."+value);
		}
	}

}
