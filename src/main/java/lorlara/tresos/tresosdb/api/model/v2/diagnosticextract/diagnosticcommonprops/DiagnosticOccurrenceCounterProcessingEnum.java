/*
 * Names the two occurrence-counter processing modes, keyed on which status bit they follow, and
 * binds each to its ARXML string. The static map lets fromStringValue invert getStringValue.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticOccurrenceCounterProcessingEnum implements IEnumValue {

	TESTFAILEDBIT("TEST-FAILED-BIT"),
	CONFIRMEDDTCBIT("CONFIRMED-DTC-BIT");

	private final String arxmlStringValue;
	/**
	 * Built once at class load and only read afterwards, so lookups need no further setup.
	 */
	private static final Map<String, DiagnosticOccurrenceCounterProcessingEnum> fromString = new HashMap<String, DiagnosticOccurrenceCounterProcessingEnum>(2);
	static {
		fromString.put(TESTFAILEDBIT.arxmlStringValue, TESTFAILEDBIT);
		fromString.put(CONFIRMEDDTCBIT.arxmlStringValue, CONFIRMEDDTCBIT);
		}

	DiagnosticOccurrenceCounterProcessingEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue()
	{
		return this.arxmlStringValue;
	}

	/**
	 * Parsing is strict: "TEST-FAILED-BIT" returns TESTFAILEDBIT and "CONFIRMED-DTC-BIT" returns
	 * CONFIRMEDDTCBIT. Any other string, or null, misses the map and raises
	 * IllegalArgumentException with that value in the message.
	 */
	public static DiagnosticOccurrenceCounterProcessingEnum fromStringValue(String value) {
		DiagnosticOccurrenceCounterProcessingEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const DiagnosticOccurrenceCounterProcessingEnum." + value);
	}
}
