package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticDebounceBehaviorEnum implements IEnumValue {

	FREEZE("FREEZE"),
	RESET("RESET");

	/**
	 * The arxml spelling; fromStringValue looks this up, not the constant name.
	 */
	private final String arxmlStringValue;

	/**
	 * constructor
	 * 
	 * @param xmlStringValue the arxml String value
	 */
	private DiagnosticDebounceBehaviorEnum(final String xmlStringValue) {
    	this. arxmlStringValue = xmlStringValue;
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

	/**
	 * Every constant must be registered here, or fromStringValue rejects its arxml string.
	 */
	private static final Map<String, DiagnosticDebounceBehaviorEnum> fromString;  
	static {
		// The capacity of 2 matches the two constants; enlarge it when adding one.
		fromString = new HashMap<String, DiagnosticDebounceBehaviorEnum>(2);
        fromString.put(DiagnosticDebounceBehaviorEnum.FREEZE.arxmlStringValue, DiagnosticDebounceBehaviorEnum.FREEZE);
        fromString.put(DiagnosticDebounceBehaviorEnum.RESET.arxmlStringValue, DiagnosticDebounceBehaviorEnum.RESET);
	}

	/**
	 * converts the "string" (arxml) value to the specific enumeration element
	 * 
	 * @param value the string (arxml) value
	 * @return the specific enumeration element
	 */
	public static DiagnosticDebounceBehaviorEnum fromStringValue(final String value) {
		final DiagnosticDebounceBehaviorEnum ret = DiagnosticDebounceBehaviorEnum.fromString.get(value);
		if (null != ret) {
			return ret;
		}
		// An unknown, miscased or null value throws here, so this method never returns null.
		throw new IllegalArgumentException("No enum const " + DiagnosticDebounceBehaviorEnum.class.getSimpleName() + "." + value);
	}
}
