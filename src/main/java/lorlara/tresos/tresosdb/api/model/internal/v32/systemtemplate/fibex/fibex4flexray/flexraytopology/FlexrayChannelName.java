/*
 * Maps the two FlexRay channel constants to and from their ARXML text, "CHANNEL-A" and
 * "CHANNEL-B", through a lookup map filled once when the enum loads.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum FlexrayChannelName implements IEnumValue {

	CHANNELA("CHANNEL-A"),
	CHANNELB("CHANNEL-B");

	private final String arxmlStringValue;

	FlexrayChannelName(String _xmlStringValue) {
		this.arxmlStringValue = _xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	private static final Map<String, FlexrayChannelName> fromString;
	static {
		fromString = new HashMap<String, FlexrayChannelName>(2);
		fromString.put(CHANNELA.arxmlStringValue, CHANNELA);
		fromString.put(CHANNELB.arxmlStringValue, CHANNELB);
	}

	/**
	 * Only exact text matches, case included: "CHANNEL-B" gives CHANNELB, while "CHANNELB" or null
	 * finds no entry and throws IllegalArgumentException.
	 */
	public static FlexrayChannelName fromStringValue(String toFind) {
		FlexrayChannelName ret = fromString.get(toFind);
		if (null != ret) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const FlexrayChannelName." + toFind);
	}

}
