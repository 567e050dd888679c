/*
 * Maps each of three variable access scopes to its ARXML text and back. The constructor stores the
 * text, getStringValue returns it, and a static map built once at class initialization serves the
 * reverse lookup in fromStringValue.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum VariableAccessScopeEnum implements IEnumValue {
	COMMUNICATIONINTERECU("COMMUNICATION-INTER-ECU"),
	COMMUNICATIONINTRAPARTITION("COMMUNICATION-INTRA-PARTITION"),
	INTERPARTITIONINTRAECU("INTER-PARTITION-INTRA-ECU");
	
	private final String arxmlStringValue;
	/**
	 * Filled in the static block. Java constructs enum constants before later static initializers
	 * run, so each arxmlStringValue is already set when the block reads it.
	 */
	private static final Map<String,VariableAccessScopeEnum> fromString;
	static {
		// The initial capacity of 3 is rounded up to 4 internally, which with the default 0.75
		// load factor gives a resize threshold of 3. The three entries therefore fit without a
		// resize.
		fromString = new HashMap<String,VariableAccessScopeEnum>(3);
		fromString.put(COMMUNICATIONINTERECU.arxmlStringValue, COMMUNICATIONINTERECU);
		fromString.put(COMMUNICATIONINTRAPARTITION.arxmlStringValue, COMMUNICATIONINTRAPARTITION);
		fromString.put(INTERPARTITIONINTRAECU.arxmlStringValue, INTERPARTITIONINTRAECU);
	}
	
	private VariableAccessScopeEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	/**
	 * The lookup is exact and case-sensitive on the hyphenated text. For example,
	 * "COMMUNICATION-INTER-ECU" returns COMMUNICATIONINTERECU, while the constant name
	 * "COMMUNICATIONINTERECU" is not a key and throws IllegalArgumentException. A null argument
	 * also misses, because HashMap accepts a null lookup key, and the resulting message ends in
	 * "null".
	 */
	static public VariableAccessScopeEnum fromStringValue(String str) {
		VariableAccessScopeEnum ret = fromString.get(str);
		if ( ret != null ) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const "
				+ VariableAccessScopeEnum.class.getSimpleName() + "." + str);
	}
}
