/*
 * Maps the two FlexRay channel constants to and from their hyphenated ARXML strings.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum FlexrayChannelName implements IEnumValue {
    //role:channel-a
    CHANNELA("CHANNEL-A"),
    //role:channel-b
    CHANNELB("CHANNEL-B"),
    ;

    private final String arxmlStringValue;

    FlexrayChannelName(final String arxmlStringValue) {
        this.arxmlStringValue = arxmlStringValue;
    }

    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * The lookup is exact, so "CHANNEL-A" returns CHANNELA, while the constant name "CHANNELA", a
     * lowercase form or null all miss the map and throw IllegalArgumentException.
     */
    public static FlexrayChannelName fromStringValue(final String xmlStringValue) {
        final FlexrayChannelName ret = fromString.get(xmlStringValue);
        if (ret != null) {
            return ret;
        }
        throw new IllegalArgumentException("No enum const FlexrayChannelName." + xmlStringValue);
    }

    private static final Map<String, FlexrayChannelName> fromString =
            new HashMap<String, FlexrayChannelName>(2);
    static {
        fromString.put(CHANNELA.arxmlStringValue, CHANNELA);
        fromString.put(CHANNELB.arxmlStringValue, CHANNELB);
    }

}
