/*
 * Maps the three execution-context literals to their ARXML text and back through a static map
 * filled at class load. fromStringValue throws IllegalArgumentException for any text without an
 * entry, including null.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum BswExecutionContext implements IEnumValue {
	// ENUM LITERALS
	TASK("TASK"),
	INTERRUPT("INTERRUPT"),
	UNSPECIFIED("UNSPECIFIED");

	private final String arxmlStringValue;

	BswExecutionContext(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	private final static Map<String, BswExecutionContext> fromString;

	static {
		fromString = new HashMap<String, BswExecutionContext>(3);

		fromString.put(BswExecutionContext.TASK.arxmlStringValue, BswExecutionContext.TASK);
		// The text "INTERRUPT" is also used by BswCallType, but the two maps are separate, so the
		// same string resolves to a different enum depending on which fromStringValue is called.
		fromString.put(BswExecutionContext.INTERRUPT.arxmlStringValue, BswExecutionContext.INTERRUPT);
		fromString.put(BswExecutionContext.UNSPECIFIED.arxmlStringValue, BswExecutionContext.UNSPECIFIED);
	}

	public static BswExecutionContext fromStringValue(String value) {
		BswExecutionContext ret = fromString.get(value);

		if (ret != null) {
			return ret;
		}

		throw new IllegalArgumentException("No enum const " + BswExecutionContext.class.getSimpleName() + "." + value);
	}
}
