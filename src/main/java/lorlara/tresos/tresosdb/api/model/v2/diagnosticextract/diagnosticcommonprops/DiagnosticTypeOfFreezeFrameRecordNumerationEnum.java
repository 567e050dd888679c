/*
 * Gives the two ways freeze-frame records can be numbered, calculated or configured, each paired
 * with an ARXML string. getStringValue and fromStringValue convert between the constants and those
 * strings via a static map.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticTypeOfFreezeFrameRecordNumerationEnum implements IEnumValue {

	CALCULATED("CALCULATED"),
	CONFIGURED("CONFIGURED");

	private final String arxmlStringValue;
	/**
	 * Here each ARXML string equals its constant's name, but lookups still go through this map,
	 * like the other enums that use the ARXML form.
	 */
	private static final Map<String, DiagnosticTypeOfFreezeFrameRecordNumerationEnum> fromString = new HashMap<String, DiagnosticTypeOfFreezeFrameRecordNumerationEnum>(2);
	static {
		fromString.put(CALCULATED.arxmlStringValue, CALCULATED);
		fromString.put(CONFIGURED.arxmlStringValue, CONFIGURED);
		}

	DiagnosticTypeOfFreezeFrameRecordNumerationEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue()
	{
		return this.arxmlStringValue;
	}

	/**
	 * "CONFIGURED" returns CONFIGURED, but matching is case-sensitive, so "Configured" or null
	 * finds no entry and throws IllegalArgumentException with the rejected value appended.
	 */
	public static DiagnosticTypeOfFreezeFrameRecordNumerationEnum fromStringValue(String value) {
		DiagnosticTypeOfFreezeFrameRecordNumerationEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const DiagnosticTypeOfFreezeFrameRecordNumerationEnum." + value);
	}
}
