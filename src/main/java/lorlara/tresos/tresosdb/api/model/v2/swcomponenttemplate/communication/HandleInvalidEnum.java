/*
 * Enumerates the four ways an invalid value can be handled, each bound to its string form. It
 * converts in both directions: getStringValue returns the string stored on the constant, and
 * fromStringValue looks it up in a static map filled once when the enum class initialises.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum HandleInvalidEnum implements IEnumValue
{
	KEEP ("KEEP")
	, REPLACE ("REPLACE")
	, DONTINVALIDATE ("DONT-INVALIDATE")
	, EXTERNALREPLACEMENT ("EXTERNAL-REPLACEMENT");

	@Override
	public String getStringValue() { return arxmlStringValue; }

	private final String arxmlStringValue;

	/**
	 * Sized for the four constants. The keys are the string forms, so a lookup matches only the
	 * exact, case-sensitive text.
	 */
	private static final Map<String, HandleInvalidEnum> fromString = new HashMap<>(4);
	static
	{
		fromString.put(KEEP.arxmlStringValue, KEEP);
		fromString.put(REPLACE.arxmlStringValue, REPLACE);
		fromString.put(DONTINVALIDATE.arxmlStringValue, DONTINVALIDATE);
		fromString.put(EXTERNALREPLACEMENT.arxmlStringValue, EXTERNALREPLACEMENT);
	}


	private HandleInvalidEnum(final String xmlStringValue)
	{
		this.arxmlStringValue = xmlStringValue;
	}

	/**
	 * Null or any unknown text, such as "DONT_INVALIDATE" or "KEEP " with a trailing space, misses
	 * the map and raises IllegalArgumentException instead of returning null.
	 */
	public static HandleInvalidEnum fromStringValue(final String value)
	{
		HandleInvalidEnum ret = fromString.get(value);
		if(ret != null)
		{
			return ret;
		} else
		{
			throw new IllegalArgumentException("No enum const HandleInvalidEnum." + value);
		}
	}
}
