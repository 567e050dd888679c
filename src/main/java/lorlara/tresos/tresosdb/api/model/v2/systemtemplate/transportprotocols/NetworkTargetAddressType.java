/*
 * Maps the four network target address kinds to and from their ARXML strings. In ARXML, the CAN FD
 * variants are spelled with hyphens.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum NetworkTargetAddressType implements IEnumValue {

	FUNCTIONAL("FUNCTIONAL"),
	PHYSICAL("PHYSICAL"),
	FUNCTIONALCANFD("FUNCTIONAL-CAN-FD"),
	PHYSICALCANFD("PHYSICAL-CAN-FD");

    /**
     * The static block fills this map after all constants are constructed, so every
     * arxmlStringValue is already set when it is used as a key.
     */
    private final static Map<String, NetworkTargetAddressType> fromString = new HashMap<String, NetworkTargetAddressType>(4);
    static
    {
        fromString.put(FUNCTIONAL.arxmlStringValue, FUNCTIONAL);
        fromString.put(PHYSICAL.arxmlStringValue, PHYSICAL);
        fromString.put(FUNCTIONALCANFD.arxmlStringValue, FUNCTIONALCANFD);
        fromString.put(PHYSICALCANFD.arxmlStringValue, PHYSICALCANFD);
    }

	private final String arxmlStringValue;

	private NetworkTargetAddressType(String xmlStringValue)
	{
        this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue()
	{
		return this.arxmlStringValue;
	}

	/**
	 * For example, "PHYSICAL-CAN-FD" returns PHYSICALCANFD, while "PHYSICALCANFD" matches no key
	 * and throws IllegalArgumentException.
	 */
	public static NetworkTargetAddressType fromStringValue(String v)
	{
		NetworkTargetAddressType ret = fromString.get(v);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const NetworkTargetAddressType." + v);
	}

}
