/*
 * Maps the two ARXML text forms of the respond-to-reset setting to enum constants and back. Each
 * constant keeps its text, which getStringValue returns, and fromStringValue looks text up in a
 * static map that is filled once when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticResponseToEcuResetEnum implements IEnumValue {

	RESPONDBEFORERESET("RESPOND-BEFORE-RESET"), RESPONDAFTERRESET("RESPOND-AFTER-RESET");

	private final String arxmlStringValue;

	private static final Map<String, DiagnosticResponseToEcuResetEnum> fromString = new HashMap<String, DiagnosticResponseToEcuResetEnum>(
			2);
	static {
		fromString.put(RESPONDBEFORERESET.arxmlStringValue, RESPONDBEFORERESET);
		fromString.put(RESPONDAFTERRESET.arxmlStringValue, RESPONDAFTERRESET);
	}

	private DiagnosticResponseToEcuResetEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return this.arxmlStringValue;
	}

	public static DiagnosticResponseToEcuResetEnum fromStringValue(
			String value) {
		// Lookup needs an exact, case-sensitive match. Any other string, including null, finds no
		// entry and throws IllegalArgumentException.
		DiagnosticResponseToEcuResetEnum ret = fromString.get(value);
		if (ret != null)
			return ret;
		throw new IllegalArgumentException(
				"No enum const DiagnosticResponseToEcuResetEnum." + value);
	}
}
