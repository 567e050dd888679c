/*
 * Converts maximum-message-length values between enum constants and their ARXML strings. The
 * strings differ from the constant names by hyphens: for example, ISO6 is written "ISO-6" and L4G
 * is written "L-4-G".
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum MaximumMessageLengthType implements IEnumValue
{

	ISO6("ISO-6"),
	ISO("ISO"),
	L4G("L-4-G");

	private final String arxmlStringValue;

	private MaximumMessageLengthType(String arxmlStringValue)
	{
		this.arxmlStringValue = arxmlStringValue;
	}

	@Override
    public String getStringValue()
	{
		return this.arxmlStringValue;
	}

	/**
	 * The static block below fills this map once. A newly added constant must also be put here, or
	 * fromStringValue will reject its string.
	 */
	private static final Map<String, MaximumMessageLengthType> fromString = new HashMap<String, MaximumMessageLengthType>(3);
	static
	{
		fromString.put(ISO6.arxmlStringValue, ISO6);
		fromString.put(ISO.arxmlStringValue, ISO);
		fromString.put(L4G.arxmlStringValue, L4G);
	}

	public static MaximumMessageLengthType fromStringValue(String arxmlStringValue)
	{
		MaximumMessageLengthType ret = fromString.get(arxmlStringValue);
		if (ret != null)
		{
			return ret;
		}
		throw new IllegalArgumentException("No enum const MaximumMessageLengthType." + arxmlStringValue);
	}

}
