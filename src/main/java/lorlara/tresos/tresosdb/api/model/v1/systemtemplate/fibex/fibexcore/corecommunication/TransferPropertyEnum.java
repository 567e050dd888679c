/*
 * Enumerates the transfer properties and pairs each constant with its ARXML spelling.
 * getStringValue gives that text, and fromStringValue maps it back through a static lookup table.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum TransferPropertyEnum implements IEnumValue {

	TRIGGERED("TRIGGERED"),
	PENDING("PENDING"),
	TRIGGEREDONCHANGE("TRIGGERED-ON-CHANGE");

	private final String arxmlStringValue;

	/**
	 * Keyed by ARXML text, not by constant name, so "TRIGGERED-ON-CHANGE" resolves to
	 * TRIGGEREDONCHANGE, where Enum.valueOf would fail on the hyphens.
	 */
	private static final Map<String, TransferPropertyEnum> fromString;
	static {
		fromString = new HashMap<String, TransferPropertyEnum>(3);
		fromString.put(TRIGGERED.arxmlStringValue, TRIGGERED);
		fromString.put(PENDING.arxmlStringValue, PENDING);
		fromString.put(TRIGGEREDONCHANGE.arxmlStringValue, TRIGGEREDONCHANGE);
	}

	private TransferPropertyEnum(final String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	public String getStringValue() {
		return this.arxmlStringValue;
	}

	public static TransferPropertyEnum fromStringValue(final String value) {
		final TransferPropertyEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		// Unknown or null text ends here with an exception naming the raw string, never with a
		// null result.
		throw new IllegalArgumentException("No enum const TransferPropertyEnum."+value);
	}

}
