/*
 * Translates implementation-policy values to and from their string form. fromStringValue resolves
 * text through a four-entry map filled in the static block, and getStringValue returns the stored
 * text.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum SwServiceImplPolicyEnum implements IEnumValue
{
	/**
	 * INLINECONDITIONAL stores "INLINE-CONDITIONAL", so its text differs from its name, while the
	 * other three match their names.
	 */
	STANDARD("STANDARD"), INLINE("INLINE"), MACRO("MACRO"), INLINECONDITIONAL("INLINE-CONDITIONAL");
	/* @formatter:on */

	private final String arxmlStringValue;

	private SwServiceImplPolicyEnum(final String xmlStringValue)
	{
		this.arxmlStringValue = xmlStringValue;
	}

	public String getStringValue()
	{
		return this.arxmlStringValue;
	}

	private static final Map<String, SwServiceImplPolicyEnum> fromString;
	static {
		fromString = new HashMap<>(4);
		fromString.put(STANDARD.arxmlStringValue, STANDARD);
		fromString.put(INLINE.arxmlStringValue, INLINE);
		fromString.put(MACRO.arxmlStringValue, MACRO);
		fromString.put(INLINECONDITIONAL.arxmlStringValue, INLINECONDITIONAL);
	}

	public static SwServiceImplPolicyEnum fromStringValue(final String value)
	{
		// Lookup uses the exact stored text: "INLINE-CONDITIONAL" returns INLINECONDITIONAL, while
		// the constant name or any other spelling throws IllegalArgumentException.
		final SwServiceImplPolicyEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const " + SwServiceImplPolicyEnum.class.getSimpleName() + "." + value);
	}
}
