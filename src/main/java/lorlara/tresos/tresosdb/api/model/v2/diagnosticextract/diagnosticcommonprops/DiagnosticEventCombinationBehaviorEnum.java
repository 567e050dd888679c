/*
 * Translates between the two event-combination behaviours and their ARXML strings. The constructor
 * stores each string, the static block indexes it for parsing, and getStringValue and
 * fromStringValue convert in the two directions.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticEventCombinationBehaviorEnum implements IEnumValue {

	EVENTCOMBINATIONONSTORAGE("EVENT-COMBINATION-ON-STORAGE"),
	EVENTCOMBINATIONONRETRIEVAL("EVENT-COMBINATION-ON-RETRIEVAL");

	private final String arxmlStringValue;
	/**
	 * Holds one entry per constant, so every constant can be recovered from the text that
	 * getStringValue produces for it.
	 */
	private static final Map<String, DiagnosticEventCombinationBehaviorEnum> fromString = new HashMap<String, DiagnosticEventCombinationBehaviorEnum>(2);
	static {
		fromString.put(EVENTCOMBINATIONONSTORAGE.arxmlStringValue, EVENTCOMBINATIONONSTORAGE);
		fromString.put(EVENTCOMBINATIONONRETRIEVAL.arxmlStringValue, EVENTCOMBINATIONONRETRIEVAL);
		}

	DiagnosticEventCombinationBehaviorEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue()
	{
		return this.arxmlStringValue;
	}

	/**
	 * Matches whole strings only: "EVENT-COMBINATION-ON-STORAGE" yields EVENTCOMBINATIONONSTORAGE,
	 * while "EVENTCOMBINATIONONSTORAGE" or null misses the map and ends in
	 * IllegalArgumentException rather than a null return.
	 */
	public static DiagnosticEventCombinationBehaviorEnum fromStringValue(String value) {
		DiagnosticEventCombinationBehaviorEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const DiagnosticEventCombinationBehaviorEnum." + value);
	}
}
