/*
 * Maps three key-usage literals to enum constants and back. GENERATEANDVERIFY is written with
 * hyphens in its literal, so that constant's name and string value differ.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum KeyUsageRestrictionEnum implements IEnumValue {
	GENERATEANDVERIFY("GENERATE-AND-VERIFY"),
	VERIFY("VERIFY"),
	GENERATE("GENERATE");

private final String arxmlStringValue;

private KeyUsageRestrictionEnum(final String xmlStringValue) {
		arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	private static final Map<String, KeyUsageRestrictionEnum> fromString;
	static {
		fromString = new HashMap<String, KeyUsageRestrictionEnum>(3);
		fromString.put(GENERATEANDVERIFY.arxmlStringValue, GENERATEANDVERIFY);
		fromString.put(VERIFY.arxmlStringValue, VERIFY);
		fromString.put(GENERATE.arxmlStringValue, GENERATE);
	}

	/**
	 * Only the hyphenated literal resolves: "GENERATE-AND-VERIFY" returns GENERATEANDVERIFY, while
	 * "GENERATEANDVERIFY" or null throws IllegalArgumentException.
	 */
	public static KeyUsageRestrictionEnum fromStringValue(final String value) {
		final KeyUsageRestrictionEnum ret = fromString.get(value);
		if (null != ret) {
			return ret;
		} else {
			throw new IllegalArgumentException("No enum const KeyUsageRestrictionEnum." + value);
		}
	}
}
