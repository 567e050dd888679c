/*
 * Models the three access rights of a diagnostic value, read-only, read-write and write-only, with
 * their hyphenated model strings. getStringValue gives READ-WRITE for READWRITE, and
 * fromStringValue turns READ-WRITE back into READWRITE through a static map.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticValueAccessEnum implements IEnumValue {
	/** that value can only be read. **/
	READONLY("READ-ONLY"),
	/** that value can either be read or written. **/
	READWRITE("READ-WRITE"),
	/** that value can only be written. **/
	WRITEONLY("WRITE-ONLY");

	private final String arxmlStringValue;

	/**
	 * The initial capacity of 3 matches the number of constants; each key is a constant's model
	 * string, and the map is filled only in the static block below.
	 */
	private static final Map<String, DiagnosticValueAccessEnum> fromString = new HashMap<String, DiagnosticValueAccessEnum>(3);

	static {
		fromString.put(READONLY.arxmlStringValue, READONLY);
		fromString.put(READWRITE.arxmlStringValue, READWRITE);
		fromString.put(WRITEONLY.arxmlStringValue, WRITEONLY);
	}

	private DiagnosticValueAccessEnum(final String xmlStringValue) {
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

	public static DiagnosticValueAccessEnum fromStringValue(final String value) {
		DiagnosticValueAccessEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const DiagnosticValueAccessEnum." + value);
	}
}
