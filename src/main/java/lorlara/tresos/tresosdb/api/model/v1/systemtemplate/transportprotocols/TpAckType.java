/*
 * Converts FlexRay TP acknowledgement types between enum constants and their hyphenated ARXML
 * strings, using a static map for the reverse lookup.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum TpAckType implements IEnumValue
{

	NOACK("NO-ACK"),
	ACKWITHOUTRT("ACK-WITHOUT-RT"),
	ACKWITHRT("ACK-WITH-RT");

	private final String arxmlStringValue;

	private TpAckType(String arxmlStringValue)
	{
		this.arxmlStringValue = arxmlStringValue;
	}

	@Override
    public String getStringValue()
	{
		return this.arxmlStringValue;
	}

	private static final Map<String, TpAckType> fromString = new HashMap<String, TpAckType>(3);
	static
	{
		fromString.put(NOACK.arxmlStringValue, NOACK);
		fromString.put(ACKWITHOUTRT.arxmlStringValue, ACKWITHOUTRT);
		fromString.put(ACKWITHRT.arxmlStringValue, ACKWITHRT);
	}

	/**
	 * Only the exact ARXML string matches. For example, "ACK-WITH-RT" yields ACKWITHRT, while the
	 * constant name "ACKWITHRT" or null throws IllegalArgumentException.
	 */
	public static TpAckType fromStringValue(String arxmlStringValue)
	{
		TpAckType ret = fromString.get(arxmlStringValue);
		if (ret != null)
		{
			return ret;
		}
		throw new IllegalArgumentException("No enum const TpAckType." + arxmlStringValue);
	}

}
