/*
 * Enumerates six out-of-range handling modes, each paired with its string form. A static table,
 * filled in the static initializer, maps a string back to its constant.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum HandleOutOfRangeEnum implements IEnumValue
{
	NONE ("NONE")
	, IGNORE ("IGNORE")
	, SATURATE ("SATURATE")
	, DEFAULT ("DEFAULT")
	, INVALID ("INVALID")
	, EXTERNALREPLACEMENT ("EXTERNAL-REPLACEMENT");

	@Override
	public String getStringValue() { return arxmlStringValue; }

	private final String arxmlStringValue;

	private static final Map<String, HandleOutOfRangeEnum> fromString = new HashMap<>(6);
	/**
	 * Enum constants are created first and static members follow in textual order, so by the time
	 * this block runs every constant and the map already exist.
	 */
	static
	{
		fromString.put(NONE.arxmlStringValue, NONE);
		fromString.put(IGNORE.arxmlStringValue, IGNORE);
		fromString.put(SATURATE.arxmlStringValue, SATURATE);
		fromString.put(DEFAULT.arxmlStringValue, DEFAULT);
		fromString.put(INVALID.arxmlStringValue, INVALID);
		fromString.put(EXTERNALREPLACEMENT.arxmlStringValue, EXTERNALREPLACEMENT);
	}


	private HandleOutOfRangeEnum(final String xmlStringValue)
	{
		this.arxmlStringValue = xmlStringValue;
	}

	/**
	 * Only EXTERNALREPLACEMENT has a constant name that differs from its string.
	 * "EXTERNAL-REPLACEMENT" resolves, while "EXTERNALREPLACEMENT" throws
	 * IllegalArgumentException.
	 */
	public static HandleOutOfRangeEnum fromStringValue(final String value)
	{
		HandleOutOfRangeEnum ret = fromString.get(value);
		if(ret != null)
		{
			return ret;
		} else
		{
			throw new IllegalArgumentException("No enum const HandleOutOfRangeEnum." + value);
		}
	}
}
