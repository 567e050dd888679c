package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Uses the same arxml strings as DiagnosticClearEventBehaviorEnum but is a distinct type, so
 * values of the two do not convert into each other.
 */
public enum DiagnosticClearEventAllowedBehaviorEnum implements IEnumValue {

	/**
	 * Constant names drop the hyphens, so valueOf("NO-STATUS-BYTE-CHANGE") fails. Use
	 * fromStringValue for arxml text.
	 */
	NOSTATUSBYTECHANGE("NO-STATUS-BYTE-CHANGE"),
	ONLYTHISCYCLEANDREADINESS("ONLY-THIS-CYCLE-AND-READINESS");

	private final String arxmlStringValue;

	/**
	 * constructor
	 * 
	 * @param xmlStringValue the arxml String value
	 */
	private DiagnosticClearEventAllowedBehaviorEnum(final String xmlStringValue) {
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

	private static final Map<String, DiagnosticClearEventAllowedBehaviorEnum> fromString;  
	static {
		fromString = new HashMap<String, DiagnosticClearEventAllowedBehaviorEnum>(2);
        fromString.put(DiagnosticClearEventAllowedBehaviorEnum.NOSTATUSBYTECHANGE.arxmlStringValue, DiagnosticClearEventAllowedBehaviorEnum.NOSTATUSBYTECHANGE);
        fromString.put(DiagnosticClearEventAllowedBehaviorEnum.ONLYTHISCYCLEANDREADINESS.arxmlStringValue, DiagnosticClearEventAllowedBehaviorEnum.ONLYTHISCYCLEANDREADINESS);
	}

	/**
	 * converts the "string" (arxml) value to the specific enumeration element
	 * 
	 * @param value the string (arxml) value
	 * @return the specific enumeration element
	 */
	public static DiagnosticClearEventAllowedBehaviorEnum fromStringValue(final String value) {
		final DiagnosticClearEventAllowedBehaviorEnum ret = DiagnosticClearEventAllowedBehaviorEnum.fromString.get(value);
		if (null != ret) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const " + DiagnosticClearEventAllowedBehaviorEnum.class.getSimpleName() + "." + value);
	}
}
