/*
 * Lists the timeout handling choices, each tied to a string form. getStringValue returns that
 * string, and fromStringValue resolves it back through a static map built once at class
 * initialisation.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum HandleTimeoutEnum implements IEnumValue
{
	/**
	 * The third constant's name drops the hyphens of its string. Only
	 * "REPLACE-BY-TIMEOUT-SUBSTITUTION-VALUE" resolves through fromStringValue.
	 */
	REPLACE ("REPLACE")
	, NONE ("NONE")
	, REPLACEBYTIMEOUTSUBSTITUTIONVALUE ("REPLACE-BY-TIMEOUT-SUBSTITUTION-VALUE");

	@Override
	public String getStringValue() { return arxmlStringValue; }

	private final String arxmlStringValue;

	private static final Map<String, HandleTimeoutEnum> fromString = new HashMap<>(3);
	static
	{
		fromString.put(REPLACE.arxmlStringValue, REPLACE);
		fromString.put(NONE.arxmlStringValue, NONE);
		fromString.put(REPLACEBYTIMEOUTSUBSTITUTIONVALUE.arxmlStringValue, REPLACEBYTIMEOUTSUBSTITUTIONVALUE);
	}


	private HandleTimeoutEnum(final String xmlStringValue)
	{
		this.arxmlStringValue = xmlStringValue;
	}

	/**
	 * Throws IllegalArgumentException for null or unmapped text rather than returning null, so a
	 * successful result never needs a null check.
	 */
	public static HandleTimeoutEnum fromStringValue(final String value)
	{
		HandleTimeoutEnum ret = fromString.get(value);
		if(ret != null)
		{
			return ret;
		} else
		{
			throw new IllegalArgumentException("No enum const HandleTimeoutEnum." + value);
		}
	}
}
