/*
 * Converts between the six ARXML comparison keywords and enum constants. The constructor stores
 * each keyword, getStringValue hands it back, and fromStringValue resolves text through a static
 * map built once at class load.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticCompareTypeEnum implements IEnumValue {

	ISEQUAL("IS-EQUAL"), ISNOTEQUAL("IS-NOT-EQUAL"), ISLESSTHAN("IS-LESS-THAN"), ISLESSOREQUAL(
			"IS-LESS-OR-EQUAL"), ISGREATERTHAN("IS-GREATER-THAN"), ISGREATEROREQUAL(
			"IS-GREATER-OR-EQUAL");

	private final String arxmlStringValue;

	/**
	 * The static block below can fill this map from the constants because enum constants are
	 * created before the other static initializers run.
	 */
	private static final Map<String, DiagnosticCompareTypeEnum> fromString = new HashMap<String, DiagnosticCompareTypeEnum>(
			6);
	static {
		fromString.put(ISEQUAL.arxmlStringValue, ISEQUAL);
		fromString.put(ISNOTEQUAL.arxmlStringValue, ISNOTEQUAL);
		fromString.put(ISLESSTHAN.arxmlStringValue, ISLESSTHAN);
		fromString.put(ISLESSOREQUAL.arxmlStringValue, ISLESSOREQUAL);
		fromString.put(ISGREATERTHAN.arxmlStringValue, ISGREATERTHAN);
		fromString.put(ISGREATEROREQUAL.arxmlStringValue, ISGREATEROREQUAL);
	}

	private DiagnosticCompareTypeEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return this.arxmlStringValue;
	}

	public static DiagnosticCompareTypeEnum fromStringValue(String value) {
		// For example, "IS-LESS-THAN" returns ISLESSTHAN, while "is-less-than" or the constant
		// name "ISLESSTHAN" finds no entry and throws.
		DiagnosticCompareTypeEnum ret = fromString.get(value);
		if (ret != null)
			return ret;
		throw new IllegalArgumentException(
				"No enum const DiagnosticCompareTypeEnum." + value);
	}
}
