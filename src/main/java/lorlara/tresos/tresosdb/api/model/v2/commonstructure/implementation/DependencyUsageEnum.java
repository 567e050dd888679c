/*
 * Lists the stages at which a dependency is used and converts between each constant and its string
 * form. fromStringValue resolves a string through a static map, which is filled once when the enum
 * class is initialised.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DependencyUsageEnum implements IEnumValue {

	CODEGENERATION("CODEGENERATION"), 
	COMPILE("COMPILE"), 
	LINK("LINK"), 
	BUILD("BUILD"), 
	EXECUTE("EXECUTE");

	private DependencyUsageEnum(String xmlStringValue) {
		arxmlStringValue = xmlStringValue;
	}
	
	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	/**
	 * The lookup is exact and case-sensitive. "LINK" yields LINK, while "link", an unknown word or
	 * null finds no entry and raises IllegalArgumentException.
	 */
	public static DependencyUsageEnum fromStringValue(String value) {
		DependencyUsageEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		} else {
			throw new IllegalArgumentException("No enum const DependencyUsageEnum." + value);
		}
		
	}
	
	// internal -----------------------------------------------------------------------------------

	private final String arxmlStringValue;
	private final static Map<String, DependencyUsageEnum> fromString;
	static {
		fromString = new HashMap<String, DependencyUsageEnum>(5);
		fromString.put(CODEGENERATION.arxmlStringValue, CODEGENERATION);
		fromString.put(COMPILE.arxmlStringValue, COMPILE);
		fromString.put(LINK.arxmlStringValue, LINK);
		fromString.put(BUILD.arxmlStringValue, BUILD);
		fromString.put(EXECUTE.arxmlStringValue, EXECUTE);
	}
}
