/*
 * Lists the three displacement strategies with their ARXML names. getStringValue returns the name,
 * and fromStringValue resolves it through a map built once in the static block.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticEventDisplacementStrategyEnum implements IEnumValue {

	FULL("FULL"),
	NONE("NONE"),
	PRIOOCC("PRIO-OCC");

	private final String arxmlStringValue;
	/**
	 * Keys here differ from constant names only for PRIOOCC, whose text is "PRIO-OCC".
	 */
	private static final Map<String, DiagnosticEventDisplacementStrategyEnum> fromString = new HashMap<String, DiagnosticEventDisplacementStrategyEnum>(3);
	static {
		fromString.put(FULL.arxmlStringValue, FULL);
		fromString.put(NONE.arxmlStringValue, NONE);
		fromString.put(PRIOOCC.arxmlStringValue, PRIOOCC);
		}

	DiagnosticEventDisplacementStrategyEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue()
	{
		return this.arxmlStringValue;
	}

	/**
	 * For example, "PRIO-OCC" returns PRIOOCC, while "PRIOOCC" is rejected, unlike Enum.valueOf.
	 * "NONE" resolves as usual, and unknown or null input throws IllegalArgumentException.
	 */
	public static DiagnosticEventDisplacementStrategyEnum fromStringValue(String value) {
		DiagnosticEventDisplacementStrategyEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const DiagnosticEventDisplacementStrategyEnum." + value);
	}
}
