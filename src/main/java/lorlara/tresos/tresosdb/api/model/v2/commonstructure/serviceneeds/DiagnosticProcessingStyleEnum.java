/*
 * Converts between the three diagnostic processing styles and their hyphenated model strings, for
 * example PROCESSINGSTYLEASYNCHRONOUS and PROCESSING-STYLE-ASYNCHRONOUS. A static map keyed by
 * those strings, built once at class load, backs fromStringValue, and getStringValue returns the
 * same string, so the two calls round-trip.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticProcessingStyleEnum implements IEnumValue {
	/** the processing is synchronous. **/
	PROCESSINGSTYLESYNCHRONOUS("PROCESSING-STYLE-SYNCHRONOUS"),
	/** the processing is asynchronous. **/
	PROCESSINGSTYLEASYNCHRONOUS("PROCESSING-STYLE-ASYNCHRONOUS"),
	/** the processing is asynchronous with error. **/
	PROCESSINGSTYLEASYNCHRONOUSWITHERROR("PROCESSING-STYLE-ASYNCHRONOUS-WITH-ERROR");

	private final String arxmlStringValue;

	private static final Map<String, DiagnosticProcessingStyleEnum> fromString = new HashMap<String, DiagnosticProcessingStyleEnum>(3);

	static {
		fromString.put(PROCESSINGSTYLESYNCHRONOUS.arxmlStringValue, PROCESSINGSTYLESYNCHRONOUS);
		fromString.put(PROCESSINGSTYLEASYNCHRONOUS.arxmlStringValue, PROCESSINGSTYLEASYNCHRONOUS);
		fromString.put(PROCESSINGSTYLEASYNCHRONOUSWITHERROR.arxmlStringValue, PROCESSINGSTYLEASYNCHRONOUSWITHERROR);
	}

	private DiagnosticProcessingStyleEnum(final String xmlStringValue) {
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

	public static DiagnosticProcessingStyleEnum fromStringValue(final String value) {
		// Lookup is exact and case-sensitive: PROCESSING-STYLE-SYNCHRONOUS matches, while the
		// constant name PROCESSINGSTYLESYNCHRONOUS or a lower-case form finds nothing and leads to
		// the exception below.
		DiagnosticProcessingStyleEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const DiagnosticProcessingStyleEnum." + value);
	}
}
