/*
 * Lists the two directions an operation argument set can have and converts between each constant
 * and its stored text. The constructor records the text, getStringValue returns it, and
 * fromStringValue looks it up in a static map filled once when the class initializes.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * SwcToSwcOperationArgumentsDirectionEnum
 * 
 * 
 */
public enum SwcToSwcOperationArgumentsDirectionEnum implements IEnumValue {
	IN("IN"), OUT("OUT");

	private final String arxmlStringValue;

	/**
	 * Keys are the stored texts, so lookup is exact and case-sensitive: "OUT" gives OUT, while
	 * "out" finds nothing.
	 */
	private static final Map<String, SwcToSwcOperationArgumentsDirectionEnum> fromString;
	static {
	    fromString = new HashMap<String, SwcToSwcOperationArgumentsDirectionEnum>(2);
	    fromString.put(IN.arxmlStringValue, IN);
	    fromString.put(OUT.arxmlStringValue, OUT);
	}

	SwcToSwcOperationArgumentsDirectionEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

   @Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	/**
	 * A null or unknown text gives a null lookup and then an IllegalArgumentException; for
	 * example, "INOUT" throws with a message ending in INOUT.
	 */
	public static SwcToSwcOperationArgumentsDirectionEnum fromStringValue(String value) {
	    final SwcToSwcOperationArgumentsDirectionEnum ret = fromString.get(value);
	    if (ret != null) {
	        return ret;
	    }
	    // If the String maps to no enum value, we throw this exception.
	    throw new IllegalArgumentException("No enum const SwcToSwcOperationArgumentsDirectionEnum." + value);
	}
}
