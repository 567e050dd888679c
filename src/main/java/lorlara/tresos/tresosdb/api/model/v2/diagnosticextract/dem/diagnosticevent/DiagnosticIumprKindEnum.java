package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticIumprKindEnum implements IEnumValue {

	/**
	 * Example: fromStringValue("API-BASED") gives APIBASED, while "APIBASED" throws.
	 */
	APIBASED("API-BASED"),
	OBSERVERBASED("OBSERVER-BASED");

	private final String arxmlStringValue;

	/**
	 * constructor
	 * 
	 * @param xmlStringValue the arxml String value
	 */
	private DiagnosticIumprKindEnum(final String xmlStringValue) {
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

	private static final Map<String, DiagnosticIumprKindEnum> fromString;  
	static {
		// The capacity of 2 matches the two constants; a new constant needs a put line.
		fromString = new HashMap<String, DiagnosticIumprKindEnum>(2);
        fromString.put(DiagnosticIumprKindEnum.APIBASED.arxmlStringValue, DiagnosticIumprKindEnum.APIBASED);
        fromString.put(DiagnosticIumprKindEnum.OBSERVERBASED.arxmlStringValue, DiagnosticIumprKindEnum.OBSERVERBASED);
	}

	/**
	 * converts the "string" (arxml) value to the specific enumeration element
	 * 
	 * @param value the string (arxml) value
	 * @return the specific enumeration element
	 */
	public static DiagnosticIumprKindEnum fromStringValue(final String value) {
		final DiagnosticIumprKindEnum ret = DiagnosticIumprKindEnum.fromString.get(value);
		if (null != ret) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const " + DiagnosticIumprKindEnum.class.getSimpleName() + "." + value);
	}
}
