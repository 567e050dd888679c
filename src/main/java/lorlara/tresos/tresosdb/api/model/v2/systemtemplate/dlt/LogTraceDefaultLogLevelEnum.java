/*
 * Converts between the seven log-level constants and their text form. Each constant stores its
 * string, getStringValue returns it, and fromStringValue resolves a string through a map built
 * once in the static block.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum LogTraceDefaultLogLevelEnum implements IEnumValue {

	FATAL("FATAL"),
	ERROR("ERROR"),
	WARN("WARN"),
	INFO("INFO"),
	DEBUG("DEBUG"),
	VERBOSE("VERBOSE"),
	OFF("OFF"),
	;

	private final String arxmlStringValue;
	private final static Map<String, LogTraceDefaultLogLevelEnum> fromString;

	static {
		// Every constant must also be put here; a constant that is missing from the map can't be
		// reached through fromStringValue.
		fromString = new HashMap<>(7);

		fromString.put(FATAL.arxmlStringValue, FATAL);
		fromString.put(ERROR.arxmlStringValue, ERROR);
		fromString.put(WARN.arxmlStringValue, WARN);
		fromString.put(INFO.arxmlStringValue, INFO);
		fromString.put(DEBUG.arxmlStringValue, DEBUG);
		fromString.put(VERBOSE.arxmlStringValue, VERBOSE);
		fromString.put(OFF.arxmlStringValue, OFF);

	}

	private LogTraceDefaultLogLevelEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	/**
	 * Matching is exact, so "WARN" returns WARN while "warn" or null throws
	 * IllegalArgumentException.
	 */
	public static LogTraceDefaultLogLevelEnum fromStringValue(String value) {
		LogTraceDefaultLogLevelEnum ret = fromString.get(value);
		if(ret!=null) {
			return ret;
		} else {
			throw new IllegalArgumentException("No enum const LogTraceDefaultLogLevelEnum."+value);
		}
	}

}
