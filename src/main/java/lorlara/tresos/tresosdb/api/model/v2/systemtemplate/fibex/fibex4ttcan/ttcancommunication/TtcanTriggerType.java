/*
 * Maps each TTCAN trigger kind to its hyphenated string form and back. getStringValue returns the
 * string, and fromStringValue looks the string up in a static map that is filled once when the
 * class loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum TtcanTriggerType implements IEnumValue
{
	RXTRIGGER("RX-TRIGGER"),
	TXREFTRIGGER("TX-REF-TRIGGER"),
	TXREFTRIGGERGAP("TX-REF-TRIGGER-GAP"),
	TXTRIGGERMERGED("TX-TRIGGER-MERGED"),
	TXTRIGGERSINGLE("TX-TRIGGER-SINGLE"),
	WATCHTRIGGER("WATCH-TRIGGER"),
	WATCHTRIGGERGAP("WATCH-TRIGGER-GAP");

	private final String arxmlStringValue;
	/**
	 * This map is filled in the static block below and not in the constructor. Enum constants are
	 * built before this static field is initialised, so the field would still be null inside the
	 * constructor.
	 */
	private static final Map<String, TtcanTriggerType> fromString = new HashMap<String, TtcanTriggerType>(7);

	TtcanTriggerType(String xmlStringValue)
	{
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue()
	{
		return this.arxmlStringValue;
	}

	public static TtcanTriggerType fromStringValue(String value)
	{
    	// The lookup is exact and case-sensitive: "WATCH-TRIGGER" gives WATCHTRIGGER. Inputs such
    	// as "watch-trigger", the constant name "WATCHTRIGGER" or null all miss and reach the
    	// throw, for example with the message "No enum const TtcanTriggerType.WATCHTRIGGER".
    	TtcanTriggerType ret = fromString.get(value);
    	if ( ret != null ) {
    		return ret;
    	}
        throw new IllegalArgumentException("No enum const TtcanTriggerType." + value);
	}

	static {
		fromString.put(RXTRIGGER.arxmlStringValue, RXTRIGGER);
		fromString.put(TXREFTRIGGER.arxmlStringValue, TXREFTRIGGER);
		fromString.put(TXREFTRIGGERGAP.arxmlStringValue, TXREFTRIGGERGAP);
		fromString.put(TXTRIGGERMERGED.arxmlStringValue, TXTRIGGERMERGED);
		fromString.put(TXTRIGGERSINGLE.arxmlStringValue, TXTRIGGERSINGLE);
		fromString.put(WATCHTRIGGER.arxmlStringValue, WATCHTRIGGER);
		fromString.put(WATCHTRIGGERGAP.arxmlStringValue, WATCHTRIGGERGAP);
	}
}
