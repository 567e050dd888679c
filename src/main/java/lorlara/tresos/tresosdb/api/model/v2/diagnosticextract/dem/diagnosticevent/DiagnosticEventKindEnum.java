package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticEventKindEnum implements IEnumValue {

	/**
	 * The names equal the arxml strings, but lookup still goes through the map, so a new constant
	 * needs its own put line.
	 */
	BSW("BSW"),
	SWC("SWC");

	private final String arxmlStringValue;

	/**
	 * constructor
	 * 
	 * @param xmlStringValue the arxml String value
	 */
	private DiagnosticEventKindEnum(final String xmlStringValue) {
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

	private static final Map<String, DiagnosticEventKindEnum> fromString;  
	static {
		fromString = new HashMap<String, DiagnosticEventKindEnum>(2);
        fromString.put(DiagnosticEventKindEnum.BSW.arxmlStringValue, DiagnosticEventKindEnum.BSW);
        fromString.put(DiagnosticEventKindEnum.SWC.arxmlStringValue, DiagnosticEventKindEnum.SWC);
	}

	/**
	 * converts the "string" (arxml) value to the specific enumeration element
	 * 
	 * @param value the string (arxml) value
	 * @return the specific enumeration element
	 */
	public static DiagnosticEventKindEnum fromStringValue(final String value) {
		final DiagnosticEventKindEnum ret = DiagnosticEventKindEnum.fromString.get(value);
		if (null != ret) {
			return ret;
		}
		// Matching is case-sensitive: "bsw" throws.
		throw new IllegalArgumentException("No enum const " + DiagnosticEventKindEnum.class.getSimpleName() + "." + value);
	}
}
