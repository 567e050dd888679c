/*
 * Maps the two entry kinds, ABSTRACT and CONCRETE, to and from their ARXML strings.
 */
package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum BswEntryKindEnum implements IEnumValue {

	ABSTRACT("ABSTRACT"),
	CONCRETE("CONCRETE");

	private final String arxmlStringValue;
	BswEntryKindEnum(final String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	public String getStringValue() {
		return arxmlStringValue;
	}

	/**
	 * Reverse index from ARXML string to constant, built once in the static block below.
	 */
	private static final Map<String, BswEntryKindEnum> fromString;
	static {
		fromString = new HashMap<>(2);
		fromString.put(ABSTRACT.arxmlStringValue, ABSTRACT);
		fromString.put(CONCRETE.arxmlStringValue, CONCRETE);
	}
	/**
	 * Returns the constant only for an exact string match; any other text, including null or lower
	 * case, throws IllegalArgumentException, for example "No enum const
	 * BswEntryKindEnum.abstract".
	 */
	public static BswEntryKindEnum fromStringValue(final String value) {
		final BswEntryKindEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		} else {
			throw new IllegalArgumentException("No enum const " + BswEntryKindEnum.class.getSimpleName() + "." + value);
		}
	}
}
