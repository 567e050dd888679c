/*
 * A two-valued status choice, SILENT or INDICATE, whose string forms equal the constant names.
 * fromStringValue turns a string back into a constant through a static map, and getStringValue
 * goes the other way.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum HandleOutOfRangeStatusEnum implements IEnumValue
{
	SILENT ("SILENT")
	, INDICATE ("INDICATE");

	@Override
	public String getStringValue() { return arxmlStringValue; }

	private final String arxmlStringValue;

	private static final Map<String, HandleOutOfRangeStatusEnum> fromString = new HashMap<>(2);
	static
	{
		fromString.put(SILENT.arxmlStringValue, SILENT);
		fromString.put(INDICATE.arxmlStringValue, INDICATE);
	}


	private HandleOutOfRangeStatusEnum(final String xmlStringValue)
	{
		this.arxmlStringValue = xmlStringValue;
	}

	/**
	 * A null argument misses the map and yields IllegalArgumentException whose message ends in
	 * "null", because string concatenation renders null that way.
	 */
	public static HandleOutOfRangeStatusEnum fromStringValue(final String value)
	{
		HandleOutOfRangeStatusEnum ret = fromString.get(value);
		if(ret != null)
		{
			return ret;
		} else
		{
			throw new IllegalArgumentException("No enum const HandleOutOfRangeStatusEnum." + value);
		}
	}
}
