package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum SwServiceReentranceEnum implements IEnumValue {
    REENTRANCE("REENTRANCE");
	
	private final String arxmlStringValue;

    private SwServiceReentranceEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	/**
	 * Lookup by ARXML text; only "REENTRANCE" resolves.
	 */
	private static final Map<String, SwServiceReentranceEnum> fromString = new HashMap<String, SwServiceReentranceEnum>(1);
	static {
		// Every constant needs a put here, or fromStringValue throws for its text.
		fromString.put(REENTRANCE.arxmlStringValue, REENTRANCE);
	}
	
	/**
	 * Get the enum constant from its string value
	 * 
	 * @param value - the string value
	 * @return the according enum type
	 * @throws IllegalArgumentException if no constant has this string value
	 */
	public static SwServiceReentranceEnum fromStringValue(String value) {
		// A null or unknown value throws IllegalArgumentException instead of returning null, so
		// callers never receive a null constant.
		SwServiceReentranceEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		} else {
			throw new IllegalArgumentException("No enum const SwServiceReentranceEnum." + value);
		}
		
	}
}
