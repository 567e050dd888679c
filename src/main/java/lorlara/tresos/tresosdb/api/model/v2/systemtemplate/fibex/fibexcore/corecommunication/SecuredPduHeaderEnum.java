/*
 * Maps four secured-PDU-header literals to enum constants and back. Each constant stores its
 * hyphenated literal, and a static map built at class load inverts that mapping.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum SecuredPduHeaderEnum implements IEnumValue {
	NOHEADER("NO-HEADER"),
	SECUREDPDUHEADER08BIT("SECURED-PDU-HEADER-08-BIT"),
	SECUREDPDUHEADER16BIT("SECURED-PDU-HEADER-16-BIT"),
	SECUREDPDUHEADER32BIT("SECURED-PDU-HEADER-32-BIT");

private final String arxmlStringValue;

private SecuredPduHeaderEnum(final String xmlStringValue) {
		arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	/**
	 * The map is sized for four entries, and a literal added as a new constant must also be put
	 * here, or fromStringValue will reject it.
	 */
	private static final Map<String, SecuredPduHeaderEnum> fromString;
	static {
		fromString = new HashMap<String, SecuredPduHeaderEnum>(4);
		fromString.put(NOHEADER.arxmlStringValue, NOHEADER);
		fromString.put(SECUREDPDUHEADER08BIT.arxmlStringValue, SECUREDPDUHEADER08BIT);
		fromString.put(SECUREDPDUHEADER16BIT.arxmlStringValue, SECUREDPDUHEADER16BIT);
		fromString.put(SECUREDPDUHEADER32BIT.arxmlStringValue, SECUREDPDUHEADER32BIT);
	}

	/**
	 * Example: "SECURED-PDU-HEADER-16-BIT" returns SECUREDPDUHEADER16BIT, and an unknown or null
	 * string throws IllegalArgumentException.
	 */
	public static SecuredPduHeaderEnum fromStringValue(final String value) {
		final SecuredPduHeaderEnum ret = fromString.get(value);
		if (null != ret) {
			return ret;
		} else {
			throw new IllegalArgumentException("No enum const SecuredPduHeaderEnum." + value);
		}
	}
}
