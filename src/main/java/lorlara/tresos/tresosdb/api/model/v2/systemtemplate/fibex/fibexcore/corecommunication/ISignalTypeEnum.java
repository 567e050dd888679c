/*
 * Maps the two signal type literals, PRIMITIVE and ARRAY, to enum constants and back through a
 * static lookup map filled once when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum ISignalTypeEnum implements IEnumValue {
	PRIMITIVE("PRIMITIVE"),
	ARRAY("ARRAY");

private final String arxmlStringValue;

private ISignalTypeEnum(final String xmlStringValue) {
		arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	private static final Map<String, ISignalTypeEnum> fromString;
	static {
		fromString = new HashMap<String, ISignalTypeEnum>(2);
		fromString.put(PRIMITIVE.arxmlStringValue, PRIMITIVE);
		fromString.put(ARRAY.arxmlStringValue, ARRAY);
	}

	/**
	 * Matching is exact and case-sensitive. An unknown string or null throws
	 * IllegalArgumentException, because HashMap.get returns null for both.
	 */
	public static ISignalTypeEnum fromStringValue(final String value) {
		final ISignalTypeEnum ret = fromString.get(value);
		if (null != ret) {
			return ret;
		} else {
			throw new IllegalArgumentException("No enum const ISignalTypeEnum." + value);
		}
	}
}
