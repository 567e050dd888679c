/*
 * Maps the two TP acknowledgement kinds to the ARXML strings NO-ACK and ACK-WITH-RT and back,
 * through a map filled once when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum TpAckType implements IEnumValue {

	NOACK("NO-ACK"),
	ACKWITHRT("ACK-WITH-RT");

    private final static Map<String, TpAckType> fromString = new HashMap<String, TpAckType>(2);
    static
    {
        fromString.put(NOACK.arxmlStringValue, NOACK);
        fromString.put(ACKWITHRT.arxmlStringValue, ACKWITHRT);
    }

	private final String arxmlStringValue;

	private TpAckType(String xmlStringValue)
	{
        this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue()
	{
		return this.arxmlStringValue;
	}

	/**
	 * An unknown or null string throws IllegalArgumentException. For example, "NOACK" gives the
	 * message "No enum const TpAckType.NOACK".
	 */
	public static TpAckType fromStringValue(String v)
	{
		TpAckType ret = fromString.get(v);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const TpAckType." + v);
	}

}
