package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticEventClearAllowedEnum implements IEnumValue {

	ALWAYS("ALWAYS"),
	NEVER("NEVER"),
	/**
	 * ALWAYS and NEVER match their arxml strings, but this constant's name drops the hyphens. Only
	 * fromStringValue handles all three.
	 */
	REQUIRESCALLBACKEXECUTION("REQUIRES-CALLBACK-EXECUTION");

	private final String arxmlStringValue;

	/**
	 * constructor
	 * 
	 * @param xmlStringValue the arxml String value
	 */
	private DiagnosticEventClearAllowedEnum(final String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	/**
	 * get the arxml String value
	 * 
	 * @return the arxml String value
	 */
	@Override
    public String getStringValue() {
    	return arxmlStringValue;
    }

	private static final Map<String, DiagnosticEventClearAllowedEnum> fromString;  
	static {
		// The capacity of 3 matches the three constants; keep each constant registered.
		fromString = new HashMap<String, DiagnosticEventClearAllowedEnum>(3);
        fromString.put(DiagnosticEventClearAllowedEnum.ALWAYS.arxmlStringValue, DiagnosticEventClearAllowedEnum.ALWAYS);
        fromString.put(DiagnosticEventClearAllowedEnum.NEVER.arxmlStringValue, DiagnosticEventClearAllowedEnum.NEVER);
        fromString.put(DiagnosticEventClearAllowedEnum.REQUIRESCALLBACKEXECUTION.arxmlStringValue, DiagnosticEventClearAllowedEnum.REQUIRESCALLBACKEXECUTION);
      }

	/**
	 * converts the "string" (arxml) value to the specific enumeration element
	 * 
	 * @param value the string (arxml) value
	 * @return the specific enumeration element
	 */
	public static DiagnosticEventClearAllowedEnum fromStringValue(final String value) {
		final DiagnosticEventClearAllowedEnum ret = DiagnosticEventClearAllowedEnum.fromString.get(value);
		if (null != ret) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const " + DiagnosticEventClearAllowedEnum.class.getSimpleName() + "." + value);

	}
}
