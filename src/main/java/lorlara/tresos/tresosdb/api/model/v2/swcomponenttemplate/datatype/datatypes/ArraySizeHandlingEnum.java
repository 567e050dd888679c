/*
 * Pairs each of three array size handling constants with its hyphenated ARXML string.
 * getStringValue gives back the string, and fromStringValue turns a string into its constant
 * through a static lookup map.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * enum type ArraySizeHandlingEnum
 */
public enum ArraySizeHandlingEnum implements IEnumValue
{
	ALLINDICESSAMEARRAYSIZE("ALL-INDICES-SAME-ARRAY-SIZE"),
	ALLINDICESDIFFERENTARRAYSIZE("ALL-INDICES-DIFFERENT-ARRAY-SIZE"),
	INHERITEDFROMARRAYELEMENTTYPESIZE("INHERITED-FROM-ARRAY-ELEMENT-TYPE-SIZE");

	private final String arxmlStringValue;

	private static final Map<String, ArraySizeHandlingEnum> fromString;

	static {
		// Java builds all enum constants before this block runs, so each arxmlStringValue is
		// already set when it is read here. A constant that has no put here can never be parsed by
		// fromStringValue.
		fromString = new HashMap<String, ArraySizeHandlingEnum>(3);
		fromString.put(ALLINDICESSAMEARRAYSIZE.arxmlStringValue, ALLINDICESSAMEARRAYSIZE);
		fromString.put(ALLINDICESDIFFERENTARRAYSIZE.arxmlStringValue, ALLINDICESDIFFERENTARRAYSIZE);
		fromString.put(INHERITEDFROMARRAYELEMENTTYPESIZE.arxmlStringValue, INHERITEDFROMARRAYELEMENTTYPESIZE);
	}

	private ArraySizeHandlingEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return this.arxmlStringValue;
	}

	/**
	 * The match is exact and case-sensitive: "ALL-INDICES-SAME-ARRAY-SIZE" yields
	 * ALLINDICESSAMEARRAYSIZE. The constant name itself, or null, finds no key, so the method
	 * throws IllegalArgumentException.
	 */
	public static ArraySizeHandlingEnum fromStringValue(String value) {
		ArraySizeHandlingEnum ret = ArraySizeHandlingEnum.fromString.get(value);
		if (ret != null) {
			return ret;
		} else {
			throw new IllegalArgumentException("No enum const ArraySizeHandlingEnum." + value);
		}
	}
}
