package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Uses the same arxml strings as DiagnosticClearEventAllowedBehaviorEnum but is a distinct type.
 */
public enum DiagnosticClearEventBehaviorEnum implements IEnumValue {

	/**
	 * Constant names drop the hyphens, so parse arxml text with fromStringValue, not valueOf.
	 */
	NOSTATUSBYTECHANGE("NO-STATUS-BYTE-CHANGE"),
	ONLYTHISCYCLEANDREADINESS("ONLY-THIS-CYCLE-AND-READINESS");

	private final String arxmlStringValue;

	/**
	 * constructor
	 * 
	 * @param xmlStringValue the arxml String value
	 */
	private DiagnosticClearEventBehaviorEnum(final String xmlStringValue) {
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

	private static final Map<String, DiagnosticClearEventBehaviorEnum> fromString;  
	static {
		fromString = new HashMap<String, DiagnosticClearEventBehaviorEnum>(2);
        fromString.put(DiagnosticClearEventBehaviorEnum.NOSTATUSBYTECHANGE.arxmlStringValue, DiagnosticClearEventBehaviorEnum.NOSTATUSBYTECHANGE);
        fromString.put(DiagnosticClearEventBehaviorEnum.ONLYTHISCYCLEANDREADINESS.arxmlStringValue, DiagnosticClearEventBehaviorEnum.ONLYTHISCYCLEANDREADINESS);
	}

	/**
	 * converts the "string" (arxml) value to the specific enumeration element
	 * 
	 * @param value the string (arxml) value
	 * @return the specific enumeration element
	 */
	public static DiagnosticClearEventBehaviorEnum fromStringValue(final String value) {
		final DiagnosticClearEventBehaviorEnum ret = DiagnosticClearEventBehaviorEnum.fromString.get(value);
		if (null != ret) {
			return ret;
		}
		// An unknown or null value throws instead of returning null.
		throw new IllegalArgumentException("No enum const " + DiagnosticClearEventBehaviorEnum.class.getSimpleName() + "." + value);
	}
}
