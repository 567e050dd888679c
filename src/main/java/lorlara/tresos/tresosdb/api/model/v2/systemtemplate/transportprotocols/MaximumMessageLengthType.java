/*
 * Maps the three maximum message length values to and from their ARXML string forms. A static map,
 * built once when the class loads, turns strings back into constants.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum MaximumMessageLengthType implements IEnumValue {

	ISO6("ISO-6"),
	ISO("ISO"),
	I4G("I-4-G");

    private final static Map<String, MaximumMessageLengthType> fromString = new HashMap<String, MaximumMessageLengthType>(3);
    static
    {
        fromString.put(ISO6.arxmlStringValue, ISO6);
        fromString.put(ISO.arxmlStringValue, ISO);
        fromString.put(I4G.arxmlStringValue, I4G);
    }

	private final String arxmlStringValue;

	private MaximumMessageLengthType(String xmlStringValue)
	{
        this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue()
	{
		return this.arxmlStringValue;
	}

	/**
	 * The lookup is exact and case-sensitive and uses the ARXML strings, not the constant names.
	 * For example, "I-4-G" returns I4G, while "I4G" or null throws IllegalArgumentException.
	 */
	public static MaximumMessageLengthType fromStringValue(String v)
	{
		MaximumMessageLengthType ret = fromString.get(v);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const MaximumMessageLengthType." + v);
	}

}
