/*
 * Lists the programming languages an implementation can declare and maps each one to its string
 * form. fromStringValue resolves a string through a static map.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum ProgramminglanguageEnum implements IEnumValue {

	C("C"), 
	CPP("CPP"), 
	JAVA("JAVA");

	private ProgramminglanguageEnum(String xmlStringValue) {
		arxmlStringValue = xmlStringValue;
	}
	
	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	/**
	 * The lookup is exact and case-sensitive. "CPP" yields CPP, while "cpp", "C++" or null throws
	 * IllegalArgumentException naming the rejected value.
	 */
	public static ProgramminglanguageEnum fromStringValue(String value) {
		ProgramminglanguageEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		} else {
			throw new IllegalArgumentException("No enum const ProgramminglanguageEnum." + value);
		}
		
	}
	
	// internal -----------------------------------------------------------------------------------

	private final String arxmlStringValue;
	private final static Map<String, ProgramminglanguageEnum> fromString;
	static {
		// This block runs after the three constants are constructed, so their string fields are
		// already set when read here.
		fromString = new HashMap<String, ProgramminglanguageEnum>(3);
		fromString.put(C.arxmlStringValue, C);
		fromString.put(CPP.arxmlStringValue, CPP);
		fromString.put(JAVA.arxmlStringValue, JAVA);
	}
}
