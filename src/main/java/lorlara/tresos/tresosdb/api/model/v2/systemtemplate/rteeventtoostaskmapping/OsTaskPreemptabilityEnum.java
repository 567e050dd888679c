/*
 * Converts OS task preemptability constants to and from their ARXML text: each constant keeps its
 * text, the static block fills a two-entry map keyed by that text, and fromStringValue resolves a
 * string through the map.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration used to represent preemptability of an AUTOSAR OS task.
 * 
 */
public enum OsTaskPreemptabilityEnum implements IEnumValue {
	/**
	 * Task is not preemptible.
	 * 
	 */
	NONE("NONE"),

	/**
	 * Task is preemptible.
	 * 
	 */
	FULL("FULL");
	
	private final String arxmlStringValue;
	private static final Map<String,OsTaskPreemptabilityEnum> fromString;
	
	static {
		// This runs once at class initialization, after both constants are built, so every later
		// lookup sees the full map.
		fromString = new HashMap<String,OsTaskPreemptabilityEnum>(2);
		fromString.put(NONE.arxmlStringValue, NONE);
		fromString.put(FULL.arxmlStringValue, FULL);
	}
	
	private OsTaskPreemptabilityEnum(String xmlStringValue) { arxmlStringValue = xmlStringValue; }

	@Override
	public String getStringValue() { return arxmlStringValue; }	
	
	public static OsTaskPreemptabilityEnum fromStringValue(String value) { 
		OsTaskPreemptabilityEnum ret = fromString.get(value);
		if(ret != null) return ret;
		throw new IllegalArgumentException("No enum const " + OsTaskPreemptabilityEnum.class.getSimpleName() + "." + value);
	}
}
