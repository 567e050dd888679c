/*
 * Maps each CAN-TP addressing format between its enum constant and its ARXML string, in both
 * directions. getStringValue returns the stored string, and fromStringValue looks it up in a
 * static map that is filled once when the enum class loads.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum CanTpAddressingFormatType implements IEnumValue
{

	STANDARD("STANDARD"),
	EXTENDED("EXTENDED");

	private final String arxmlStringValue;

	private CanTpAddressingFormatType(String arxmlStringValue)
	{
		this.arxmlStringValue = arxmlStringValue;
	}

	@Override
    public String getStringValue()
	{
		return this.arxmlStringValue;
	}

	private static final Map<String, CanTpAddressingFormatType> fromString = new HashMap<String, CanTpAddressingFormatType>(2);
	static
	{
		fromString.put(STANDARD.arxmlStringValue, STANDARD);
		fromString.put(EXTENDED.arxmlStringValue, EXTENDED);
	}

	/**
	 * The lookup is exact and case-sensitive. An unknown string, or null, throws
	 * IllegalArgumentException instead of returning null.
	 */
	public static CanTpAddressingFormatType fromStringValue(String arxmlStringValue)
	{
		CanTpAddressingFormatType ret = fromString.get(arxmlStringValue);
		if (ret != null)
		{
			return ret;
		}
		throw new IllegalArgumentException("No enum const CanTpAddressingFormatType." + arxmlStringValue);
	}

}
