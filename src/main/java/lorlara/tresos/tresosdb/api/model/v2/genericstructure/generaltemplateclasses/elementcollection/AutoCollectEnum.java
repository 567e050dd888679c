/*
 * Enumerates three auto-collect modes and maps each constant to and from its hyphenated ARXML
 * text. The constructor stores the text and getStringValue returns it. A static map filled when
 * the class loads serves the reverse lookup in fromStringValue.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum AutoCollectEnum implements IEnumValue {
	REFALL("REF-ALL"),
	REFNONSTANDARD("REF-NON-STANDARD"),
	REFNONE("REF-NONE"),
	;

	private final String arxmlStringValue;
	
	AutoCollectEnum(String arxmlStringValue) {
		this.arxmlStringValue = arxmlStringValue;
	}
	
	@Override
	public String getStringValue() {
		return this.arxmlStringValue;
	}
	
	private static final Map<String,AutoCollectEnum> fromString;
	
	static {
		fromString = new HashMap<String,AutoCollectEnum>(3);
		fromString.put(REFALL.arxmlStringValue, REFALL);
		fromString.put(REFNONSTANDARD.arxmlStringValue, REFNONSTANDARD);
		fromString.put(REFNONE.arxmlStringValue, REFNONE);
	}
	
	public static AutoCollectEnum fromStringValue(String stringValue) {
		// Lookup is exact and case-sensitive: "REF-ALL" yields REFALL, while "REFALL" or null
		// finds nothing and falls through to the exception.
		AutoCollectEnum ret = fromString.get(stringValue);
		if (ret != null)
			return ret;
	
		throw new IllegalArgumentException("No enum const " + AutoCollectEnum.class.getSimpleName() + "." + stringValue);
	}
	
}
