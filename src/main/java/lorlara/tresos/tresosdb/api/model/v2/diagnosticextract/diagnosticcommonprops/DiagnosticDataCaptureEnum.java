/*
 * Pairs the two data-capture modes with their ARXML text. getStringValue writes that text, and
 * fromStringValue reads it back through a map filled once when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticDataCaptureEnum implements IEnumValue {

	CAPTURESYNCHRONOUSLYTOREPORTING("CAPTURE-SYNCHRONOUSLY-TO-REPORTING"),
	CAPTUREASYNCHRONOUSLYTOREPORTING("CAPTURE-ASYNCHRONOUSLY-TO-REPORTING");

	private final String arxmlStringValue;
	/**
	 * Keyed by the ARXML string rather than the constant name, so parsing accepts only the
	 * hyphenated form.
	 */
	private static final Map<String, DiagnosticDataCaptureEnum> fromString = new HashMap<String, DiagnosticDataCaptureEnum>(2);
	static {
		fromString.put(CAPTURESYNCHRONOUSLYTOREPORTING.arxmlStringValue, CAPTURESYNCHRONOUSLYTOREPORTING);
		fromString.put(CAPTUREASYNCHRONOUSLYTOREPORTING.arxmlStringValue, CAPTUREASYNCHRONOUSLYTOREPORTING);
		}

	DiagnosticDataCaptureEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue()
	{
		return this.arxmlStringValue;
	}

	/**
	 * For example, "CAPTURE-ASYNCHRONOUSLY-TO-REPORTING" returns CAPTUREASYNCHRONOUSLYTOREPORTING,
	 * while any other text, including null or a lower-case variant, misses the map and throws
	 * IllegalArgumentException naming the rejected value.
	 */
	public static DiagnosticDataCaptureEnum fromStringValue(String value) {
		DiagnosticDataCaptureEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const DiagnosticDataCaptureEnum." + value);
	}
}
