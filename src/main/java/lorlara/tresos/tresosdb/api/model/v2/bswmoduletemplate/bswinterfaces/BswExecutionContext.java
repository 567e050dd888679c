/*
 * Lists the five execution contexts of a module entry with their ARXML strings and provides a
 * reverse lookup from string to constant.
 */
package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum BswExecutionContext implements IEnumValue {

	TASK("TASK"),
	/**
	 * The two interrupt categories use hyphenated ARXML text, so INTERRUPTCAT1 is read and written
	 * as "INTERRUPT-CAT-1", and name() cannot stand in for getStringValue() here.
	 */
	INTERRUPTCAT1("INTERRUPT-CAT-1"),
	INTERRUPTCAT2("INTERRUPT-CAT-2"),
	HOOK("HOOK"),
	UNSPECIFIED("UNSPECIFIED");

	private final String arxmlStringValue;
	BswExecutionContext(final String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	public String getStringValue() {
		return arxmlStringValue;
	}

	private static final Map<String, BswExecutionContext> fromString;
	static {
		fromString = new HashMap<>(5);
		fromString.put(TASK.arxmlStringValue, TASK);
		fromString.put(INTERRUPTCAT1.arxmlStringValue, INTERRUPTCAT1);
		fromString.put(INTERRUPTCAT2.arxmlStringValue, INTERRUPTCAT2);
		fromString.put(HOOK.arxmlStringValue, HOOK);
		fromString.put(UNSPECIFIED.arxmlStringValue, UNSPECIFIED);
	}
	/**
	 * Accepts only the exact ARXML text: "INTERRUPT-CAT-2" gives INTERRUPTCAT2, while
	 * "INTERRUPTCAT2" or null throws IllegalArgumentException.
	 */
	public static BswExecutionContext fromStringValue(final String value) {
		final BswExecutionContext ret = fromString.get(value);
		if (ret != null) {
			return ret;
		} else {
			throw new IllegalArgumentException("No enum const " + BswExecutionContext.class.getSimpleName() + "." + value);
		}
	}
}
