/*
 * Converts between the two ARXML logical-operator keywords and enum constants. Each keyword is
 * stored in its constant, and text is resolved back through a static map filled at class load.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticLogicalOperatorEnum implements IEnumValue {

	LOGICALAND("LOGICAL-AND"), LOGICALOR("LOGICAL-OR");

	private final String arxmlStringValue;

	private static final Map<String, DiagnosticLogicalOperatorEnum> fromString = new HashMap<String, DiagnosticLogicalOperatorEnum>(
			2);
	static {
		fromString.put(LOGICALAND.arxmlStringValue, LOGICALAND);
		fromString.put(LOGICALOR.arxmlStringValue, LOGICALOR);
	}

	private DiagnosticLogicalOperatorEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return this.arxmlStringValue;
	}

	public static DiagnosticLogicalOperatorEnum fromStringValue(String value) {
		// Matching is exact, so null or unknown text such as "AND" throws IllegalArgumentException
		// naming the value.
		DiagnosticLogicalOperatorEnum ret = fromString.get(value);
		if (ret != null)
			return ret;
		throw new IllegalArgumentException(
				"No enum const DiagnosticLogicalOperatorEnum." + value);
	}
}
