/*
 * Enumerates the five DTC format standards with their ARXML tokens. The constant names replace the
 * token's hyphens with underscores or drop them, and a static map lets fromStringValue turn a
 * token back into its constant.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticTypeOfDtcSupportedEnum implements IEnumValue {

	ISO11992_4("ISO-11992--4"),
	ISO14229_1("ISO-14229--1"),
	ISO15031_6("ISO-15031--6"),
	SAEJ1939_73("SAE-J-1939--73"),
	SAEJ2012_DA("SAE-J-2012--DA");

	private final String arxmlStringValue;
	/**
	 * Keys are the tokens as passed to the constructors, including the doubled hyphen before each
	 * part number.
	 */
	private static final Map<String, DiagnosticTypeOfDtcSupportedEnum> fromString = new HashMap<String, DiagnosticTypeOfDtcSupportedEnum>(5);
	static {
		fromString.put(ISO11992_4.arxmlStringValue, ISO11992_4);
		fromString.put(ISO14229_1.arxmlStringValue, ISO14229_1);
		fromString.put(ISO15031_6.arxmlStringValue, ISO15031_6);
		fromString.put(SAEJ1939_73.arxmlStringValue, SAEJ1939_73);
		fromString.put(SAEJ2012_DA.arxmlStringValue, SAEJ2012_DA);
		}

	DiagnosticTypeOfDtcSupportedEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue()
	{
		return this.arxmlStringValue;
	}

	/**
	 * For example, "SAE-J-1939--73" returns SAEJ1939_73, while "SAE-J-1939-73" with one hyphen,
	 * the name "SAEJ1939_73" or null finds no entry and throws IllegalArgumentException.
	 */
	public static DiagnosticTypeOfDtcSupportedEnum fromStringValue(String value) {
		DiagnosticTypeOfDtcSupportedEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const DiagnosticTypeOfDtcSupportedEnum." + value);
	}
}
