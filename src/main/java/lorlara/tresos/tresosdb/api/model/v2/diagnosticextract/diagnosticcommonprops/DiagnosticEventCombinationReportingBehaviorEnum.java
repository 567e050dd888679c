/*
 * Holds the single reporting behaviour for event combination with its ARXML text. getStringValue
 * emits that text, and fromStringValue turns it back into the constant through a one-entry lookup
 * map.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticEventCombinationReportingBehaviorEnum implements IEnumValue {

	REPORTINGINCHRONLOGICALORDEROLDESTFIRST("REPORTING-IN-CHRONLOGICAL-ORDER-OLDEST-FIRST");

	private final String arxmlStringValue;
	/**
	 * Sized for the one constant and filled in the static block, after the constant's string field
	 * has been set.
	 */
	private static final Map<String, DiagnosticEventCombinationReportingBehaviorEnum> fromString = new HashMap<String, DiagnosticEventCombinationReportingBehaviorEnum>(1);
	static {
		fromString.put(REPORTINGINCHRONLOGICALORDEROLDESTFIRST.arxmlStringValue, REPORTINGINCHRONLOGICALORDEROLDESTFIRST);
		}

	DiagnosticEventCombinationReportingBehaviorEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue()
	{
		return this.arxmlStringValue;
	}

	/**
	 * Only the exact stored string, spelled as in the constant's constructor argument, matches.
	 * Any other input, null included, causes IllegalArgumentException whose message ends with the
	 * input.
	 */
	public static DiagnosticEventCombinationReportingBehaviorEnum fromStringValue(String value) {
		DiagnosticEventCombinationReportingBehaviorEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const DiagnosticEventCombinationReportingBehaviorEnum." + value);
	}
}
