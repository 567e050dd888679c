/*
 * Maps the five indicator behavior modes to their ARXML string spellings and back. Each constant
 * keeps its hyphenated string, which getStringValue returns. A static lookup table, built once at
 * class load, lets fromStringValue turn a parsed string back into its constant.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticConnectedIndicatorBehaviorEnum implements IEnumValue {

	CONTINUOUSONMODE("CONTINUOUS-ON-MODE"),
	BLINKMODE("BLINK-MODE"),
	BLINKORCONTINUOUSONMODE("BLINK-OR-CONTINUOUS-ON-MODE"),
	SLOWFLASHINGMODE("SLOW-FLASHING-MODE"),
	FASTFLASHINGMODE("FAST-FLASHING-MODE");

	/**
	 * Exact ARXML spelling, such as BLINK-OR-CONTINUOUS-ON-MODE for BLINKORCONTINUOUSONMODE, and
	 * the key under which the lookup table stores the constant.
	 */
	private final String arxmlStringValue;

	/**
	 * constructor
	 * 
	 * @param xmlStringValue the arxml String value
	 */
	private DiagnosticConnectedIndicatorBehaviorEnum(final String xmlStringValue) {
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
	 * Declared after the constants, so the static block runs only once all five constants exist
	 * and can read their strings.
	 */
	private static final Map<String, DiagnosticConnectedIndicatorBehaviorEnum> fromString;  
	static {
		fromString = new HashMap<String, DiagnosticConnectedIndicatorBehaviorEnum>(5);
        fromString.put(DiagnosticConnectedIndicatorBehaviorEnum.CONTINUOUSONMODE.arxmlStringValue, DiagnosticConnectedIndicatorBehaviorEnum.CONTINUOUSONMODE);
        fromString.put(DiagnosticConnectedIndicatorBehaviorEnum.BLINKMODE.arxmlStringValue, DiagnosticConnectedIndicatorBehaviorEnum.BLINKMODE);
        fromString.put(DiagnosticConnectedIndicatorBehaviorEnum.BLINKORCONTINUOUSONMODE.arxmlStringValue, DiagnosticConnectedIndicatorBehaviorEnum.BLINKORCONTINUOUSONMODE);
        fromString.put(DiagnosticConnectedIndicatorBehaviorEnum.SLOWFLASHINGMODE.arxmlStringValue, DiagnosticConnectedIndicatorBehaviorEnum.SLOWFLASHINGMODE);
        fromString.put(DiagnosticConnectedIndicatorBehaviorEnum.FASTFLASHINGMODE.arxmlStringValue, DiagnosticConnectedIndicatorBehaviorEnum.FASTFLASHINGMODE);
	}

	/**
	 * converts the "string" (arxml) value to the specific enumeration element
	 * 
	 * @param value the string (arxml) value
	 * @return the specific enumeration element
	 */
	public static DiagnosticConnectedIndicatorBehaviorEnum fromStringValue(final String value) {
		// Matching is exact and case-sensitive: "BLINK-MODE" returns BLINKMODE, while "BLINKMODE"
		// or "blink-mode" finds nothing. A null value also finds no entry, because the table never
		// stores a null key, so it reaches the exception below.
		final DiagnosticConnectedIndicatorBehaviorEnum ret = DiagnosticConnectedIndicatorBehaviorEnum.fromString.get(value);
		if (null != ret) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const " + DiagnosticConnectedIndicatorBehaviorEnum.class.getSimpleName() + "." + value);
	}
}
