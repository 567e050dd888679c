/*
 * Maps two storage-condition-status constants to hyphenated strings and back, using a lookup map
 * that the static block fills once the constants exist.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum StorageConditionStatusEnum implements IEnumValue {

	EVENTSTORAGEENABLED ("EVENT-STORAGE-ENABLED"),
	EVENTSTORAGEDISABLED ("EVENT-STORAGE-DISABLED");

	private final String arxmlStringValue;
	private final static Map<String, StorageConditionStatusEnum> fromString;

	static {
		// Each put keys the map by the stored string, so fromStringValue accepts
		// "EVENT-STORAGE-ENABLED" and not the constant name.
		fromString = new HashMap<>(2);
		fromString.put(EVENTSTORAGEENABLED.arxmlStringValue, EVENTSTORAGEENABLED);
		fromString.put(EVENTSTORAGEDISABLED.arxmlStringValue, EVENTSTORAGEDISABLED);
	}

	private StorageConditionStatusEnum(final String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return this.arxmlStringValue;
	}

	/**
	 * Any string other than the two keys, including null, reaches the throw, and the value is
	 * appended to the message.
	 */
	public static StorageConditionStatusEnum fromStringValue(final String value) {
		StorageConditionStatusEnum ret = fromString.get(value);
		if (ret != null)
			return ret;
		throw new IllegalArgumentException("No enum const StorageConditionStatusEnum." + value);
	}
}
