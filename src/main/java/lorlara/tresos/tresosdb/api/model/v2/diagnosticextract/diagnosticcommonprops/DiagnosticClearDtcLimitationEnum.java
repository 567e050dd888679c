/*
 * Maps each clear-DTC limitation constant to its hyphenated ARXML spelling, which getStringValue
 * returns and fromStringValue reverses through a static lookup table.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticClearDtcLimitationEnum implements IEnumValue {

	ALLSUPPORTEDDTCS("ALL-SUPPORTED-DTCS"),
	CLEARALLDTCS("CLEAR-ALL-DTCS");

	private final String arxmlStringValue;
	private static final Map<String, DiagnosticClearDtcLimitationEnum> fromString = new HashMap<String, DiagnosticClearDtcLimitationEnum>(2);
	static {
		fromString.put(ALLSUPPORTEDDTCS.arxmlStringValue, ALLSUPPORTEDDTCS);
		fromString.put(CLEARALLDTCS.arxmlStringValue, CLEARALLDTCS);
		}

	DiagnosticClearDtcLimitationEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue()
	{
		return this.arxmlStringValue;
	}

	/**
	 * The lookup is exact and case-sensitive: "CLEAR-ALL-DTCS" gives CLEARALLDTCS, but the
	 * constant name "CLEARALLDTCS" or a null value finds no entry and raises
	 * IllegalArgumentException.
	 */
	public static DiagnosticClearDtcLimitationEnum fromStringValue(String value) {
		DiagnosticClearDtcLimitationEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const DiagnosticClearDtcLimitationEnum." + value);
	}
}
