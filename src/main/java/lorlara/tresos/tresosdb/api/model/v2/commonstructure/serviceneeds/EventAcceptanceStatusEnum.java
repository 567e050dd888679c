/*
 * Represents whether event acceptance is enabled or disabled and converts each state to and from
 * its model string, EVENT-ACCEPTANCE-ENABLED or EVENT-ACCEPTANCE-DISABLED. getStringValue and
 * fromStringValue are inverse for these two strings; any other input, including null, ends in an
 * IllegalArgumentException.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum EventAcceptanceStatusEnum implements IEnumValue {
	EVENTACCEPTANCEENABLED("EVENT-ACCEPTANCE-ENABLED"),
	EVENTACCEPTANCEDISABLED("EVENT-ACCEPTANCE-DISABLED");

	private final String arxmlStringValue;

	private static final Map<String, EventAcceptanceStatusEnum> fromString = new HashMap<String, EventAcceptanceStatusEnum>(2);

	static {
		// Filled in a static block after the map field, since the constants exist before any
		// static field is set and could not register themselves in their constructor.
		fromString.put(EVENTACCEPTANCEENABLED.arxmlStringValue, EVENTACCEPTANCEENABLED);
		fromString.put(EVENTACCEPTANCEDISABLED.arxmlStringValue, EVENTACCEPTANCEDISABLED);
	}

	private EventAcceptanceStatusEnum(final String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see IEnumValue#getStringValue()
	 */
	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	public static EventAcceptanceStatusEnum fromStringValue(final String value) {
		EventAcceptanceStatusEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const EventAcceptanceStatusEnum." + value);
	}
}
