/*
 * Maps each coordinator role constant to its ARXML text and back: the constructor stores the text,
 * the static block indexes both constants by that text, and fromStringValue looks a string up in
 * that index.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration types of role for NM coordinators.
 * 
 */
public enum NmCoordinatorRoleEnum implements IEnumValue {
	/**
	 * Role is active
	 * 
	 */
	ACTIVE("ACTIVE"),

	/**
	 * Role is passive
	 * 
	 */
	PASSIVE("PASSIVE");
	
	private final String arxmlStringValue;
	private static final Map<String,NmCoordinatorRoleEnum> fromString;
	
	static {
		fromString = new HashMap<String,NmCoordinatorRoleEnum>(2);
		fromString.put(ACTIVE.arxmlStringValue, ACTIVE);
		fromString.put(PASSIVE.arxmlStringValue, PASSIVE);
	}
	
	private NmCoordinatorRoleEnum(String xmlStringValue) { arxmlStringValue = xmlStringValue; }

	@Override
	public String getStringValue() { return arxmlStringValue; }	
	
	public static NmCoordinatorRoleEnum fromStringValue(String value) { 
		NmCoordinatorRoleEnum ret = fromString.get(value);
		if(ret != null) return ret;
		// The lookup is exact and case-sensitive, so null or any other text, such as "active",
		// ends here with an IllegalArgumentException.
		throw new IllegalArgumentException("No enum const " + NmCoordinatorRoleEnum.class.getSimpleName() + "." + value);
	}
}
