/*
 * Converts between five data-type policy constants and their hyphenated text forms. getStringValue
 * returns a constant's text, and fromStringValue looks text up in a static map that the static
 * block fills once all constants exist.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DataTypePolicyEnum implements IEnumValue {
	NETWORKREPRESENTATIONFROMCOMSPEC("NETWORK-REPRESENTATION-FROM-COM-SPEC"),

	PORTINTERFACEDEFINITION("PORT-INTERFACE-DEFINITION"),

	LEGACY("LEGACY"),
	
	OVERRIDE("OVERRIDE"),
	
	TRANSFORMINGISIGNAL("TRANSFORMING-I-SIGNAL"),
	
	;

	private final String arxmlStringValue;
	/**
	 * Sized for the five constants. A constant added to the list also needs its own put line
	 * below, or fromStringValue will reject its text.
	 */
	private static final Map<String, DataTypePolicyEnum> fromString = new HashMap<String, DataTypePolicyEnum>(5);
	static {
		fromString.put(NETWORKREPRESENTATIONFROMCOMSPEC.arxmlStringValue, NETWORKREPRESENTATIONFROMCOMSPEC);
		fromString.put(PORTINTERFACEDEFINITION.arxmlStringValue, PORTINTERFACEDEFINITION);
		fromString.put(LEGACY.arxmlStringValue, LEGACY);
		fromString.put(OVERRIDE.arxmlStringValue, OVERRIDE);
		fromString.put(TRANSFORMINGISIGNAL.arxmlStringValue, TRANSFORMINGISIGNAL);
	}

	private DataTypePolicyEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return this.arxmlStringValue;
	}

	/**
	 * Matching is exact and case-sensitive: "LEGACY" gives LEGACY, while "legacy", unknown text or
	 * null throws IllegalArgumentException.
	 */
	static public DataTypePolicyEnum fromStringValue(String value) {
		DataTypePolicyEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		} else {
			throw new IllegalArgumentException("No enum const DataTypePolicyEnum." + value);
		}
	}
}
