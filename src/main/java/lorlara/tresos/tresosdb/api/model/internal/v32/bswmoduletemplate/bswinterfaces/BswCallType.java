/*
 * Maps the four call-type literals to their ARXML text and back. Here each text equals the
 * literal's name, but fromStringValue reads the static map built at class load rather than calling
 * valueOf, so it would still hold if a text differed from its name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum BswCallType implements IEnumValue {
	// ENUM LITERALS
	REGULAR("REGULAR"),
	CALLBACK("CALLBACK"),
	INTERRUPT("INTERRUPT"),
	SCHEDULED("SCHEDULED");

	private final String arxmlStringValue;

	BswCallType(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	private final static Map<String, BswCallType> fromString;

	static {
		// The capacity of 4 matches the literal count, and a new literal needs its own put below,
		// or fromStringValue will reject its text.
		fromString = new HashMap<String, BswCallType>(4);

		fromString.put(BswCallType.REGULAR.arxmlStringValue, BswCallType.REGULAR);
		fromString.put(BswCallType.CALLBACK.arxmlStringValue, BswCallType.CALLBACK);
		fromString.put(BswCallType.INTERRUPT.arxmlStringValue, BswCallType.INTERRUPT);
		fromString.put(BswCallType.SCHEDULED.arxmlStringValue, BswCallType.SCHEDULED);
	}

	public static BswCallType fromStringValue(String value) {
		BswCallType ret = fromString.get(value);

		if (ret != null) {
			return ret;
		}

		throw new IllegalArgumentException("No enum const " + BswCallType.class.getSimpleName() + "." + value);
	}
}
