/*
 * Maps the two ClearDtc notification points, START and FINISH, to the exact strings used in the
 * serialized model and back. getStringValue writes a constant's string, and fromStringValue parses
 * one through a lookup table built once when the enum class loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticClearDtcNotificationEnum implements IEnumValue {
	/** Notification API provided at start of ClearDtc request. **/
	START("START"),
	/** Notification API provided at finish of ClearDtc request. **/
	FINISH("FINISH");

	private final String arxmlStringValue;

	private static final Map<String, DiagnosticClearDtcNotificationEnum> fromString = new HashMap<String, DiagnosticClearDtcNotificationEnum>(2);

	static {
		// The map is filled here rather than in the constructor, because enum constants are built
		// before static fields such as the map are initialized.
		fromString.put(START.arxmlStringValue, START);
		fromString.put(FINISH.arxmlStringValue, FINISH);
	}

	private DiagnosticClearDtcNotificationEnum(final String xmlStringValue) {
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

	public static DiagnosticClearDtcNotificationEnum fromStringValue(final String value) {
		DiagnosticClearDtcNotificationEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const DiagnosticClearDtcNotificationEnum." + value);
	}
}
