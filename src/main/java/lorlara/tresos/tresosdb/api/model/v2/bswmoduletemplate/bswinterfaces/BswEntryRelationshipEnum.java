/*
 * Holds the only relationship type between module entries and converts it to and from its ARXML
 * string.
 */
package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum BswEntryRelationshipEnum implements IEnumValue {

	/**
	 * The ARXML text is hyphenated, so the constant name differs from its string:
	 * fromStringValue("DERIVED-FROM") succeeds, while "DERIVEDFROM" throws.
	 */
	DERIVEDFROM("DERIVED-FROM");

	private final String arxmlStringValue;
	BswEntryRelationshipEnum(final String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	public String getStringValue() {
		return arxmlStringValue;
	}

	private static final Map<String, BswEntryRelationshipEnum> fromString;
	static {
		fromString = new HashMap<>(1);
		fromString.put(DERIVEDFROM.arxmlStringValue, DERIVEDFROM);
	}
	/**
	 * Looks up the one-entry map, so any value other than "DERIVED-FROM", including null, throws
	 * IllegalArgumentException.
	 */
	public static BswEntryRelationshipEnum fromStringValue(final String value) {
		final BswEntryRelationshipEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		} else {
			throw new IllegalArgumentException("No enum const " + BswEntryRelationshipEnum.class.getSimpleName() + "." + value);
		}
	}
}
