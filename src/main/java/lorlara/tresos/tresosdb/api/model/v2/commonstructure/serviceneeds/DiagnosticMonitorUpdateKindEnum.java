package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Each constant holds its ARXML string, here identical to its name; the static map below gives the
 * reverse lookup.
 */
public enum DiagnosticMonitorUpdateKindEnum implements IEnumValue {
	/** the debounce state is updated always after its calculation. **/
	ALWAYS("ALWAYS"),
	/** the debounce state is only updated after its calculation, if the new value differs from the previous one. **/
	STEADY("STEADY");

	private final String arxmlStringValue;

	private static final Map<String, DiagnosticMonitorUpdateKindEnum> fromString = new HashMap<String, DiagnosticMonitorUpdateKindEnum>(2);

	static {
		fromString.put(ALWAYS.arxmlStringValue, ALWAYS);
		fromString.put(STEADY.arxmlStringValue, STEADY);
	}

	private DiagnosticMonitorUpdateKindEnum(final String xmlStringValue) {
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

	/**
	 * Exact match only; null or any other spelling, such as "Always", throws
	 * IllegalArgumentException naming the rejected value.
	 */
	public static DiagnosticMonitorUpdateKindEnum fromStringValue(final String value) {
		DiagnosticMonitorUpdateKindEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const DiagnosticMonitorUpdateKindEnum." + value);
	}
}
