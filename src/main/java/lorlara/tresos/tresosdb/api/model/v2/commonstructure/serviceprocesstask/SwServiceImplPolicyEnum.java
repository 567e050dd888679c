package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum SwServiceImplPolicyEnum implements IEnumValue {
    STANDARD("STANDARD"),
    INLINE("INLINE"),
    MACRO("MACRO"),
    INLINECONDITIONAL("INLINE-CONDITIONAL");
	
	private final String arxmlStringValue;

    private SwServiceImplPolicyEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	/**
	 * Keyed by the ARXML text, not the constant name: "INLINE-CONDITIONAL" maps to
	 * INLINECONDITIONAL, while "INLINECONDITIONAL" is unknown here.
	 */
	private static final Map<String, SwServiceImplPolicyEnum> fromString = new HashMap<String, SwServiceImplPolicyEnum>(4);
	static {
		// Filled here rather than in the constructor, because the constants are built before this
		// static map is assigned. Each new constant needs its own put.
		fromString.put(STANDARD.arxmlStringValue, STANDARD);
		fromString.put(INLINE.arxmlStringValue, INLINE);
		fromString.put(MACRO.arxmlStringValue, MACRO);
		fromString.put(INLINECONDITIONAL.arxmlStringValue, INLINECONDITIONAL);
	}
	
	/**
	 * Get the enum constant from its string value
	 * 
	 * @param value - the string value
	 * @return the according enum type
	 * @throws IllegalArgumentException if no constant has this string value
	 */
	public static SwServiceImplPolicyEnum fromStringValue(String value) {
		SwServiceImplPolicyEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		} else {
			throw new IllegalArgumentException("No enum const SwServiceImplPolicyEnum." + value);
		}
		
	}
}
