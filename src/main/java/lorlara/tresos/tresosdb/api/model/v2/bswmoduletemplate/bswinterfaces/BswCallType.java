/*
 * Lists the five call types a BSW module entry can have, pairs each with its exact ARXML string,
 * and converts in both directions.
 */
package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum BswCallType implements IEnumValue {

	REGULAR("REGULAR"),
	CALLBACK("CALLBACK"),
	INTERRUPT("INTERRUPT"),
	SCHEDULED("SCHEDULED"),
	CALLOUT("CALLOUT");

	/**
	 * Holds the ARXML spelling; it equals the constant name here, but lookups use this field, not
	 * name().
	 */
	private final String arxmlStringValue;
	BswCallType(final String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	public String getStringValue() {
		return arxmlStringValue;
	}

	private static final Map<String, BswCallType> fromString;
	static {
		// The capacity of 5 matches the five constants, and the map is filled once when the enum
		// class initializes.
		fromString = new HashMap<>(5);
		fromString.put(REGULAR.arxmlStringValue, REGULAR);
		fromString.put(CALLBACK.arxmlStringValue, CALLBACK);
		fromString.put(INTERRUPT.arxmlStringValue, INTERRUPT);
		fromString.put(SCHEDULED.arxmlStringValue, SCHEDULED);
		fromString.put(CALLOUT.arxmlStringValue, CALLOUT);
	}
	/**
	 * Uses an exact, case-sensitive lookup: "REGULAR" yields REGULAR, while "regular" or null
	 * throws IllegalArgumentException naming BswCallType and the value.
	 */
	public static BswCallType fromStringValue(final String value) {
		final BswCallType ret = fromString.get(value);
		if (ret != null) {
			return ret;
		} else {
			throw new IllegalArgumentException("No enum const " + BswCallType.class.getSimpleName() + "." + value);
		}
	}
}
