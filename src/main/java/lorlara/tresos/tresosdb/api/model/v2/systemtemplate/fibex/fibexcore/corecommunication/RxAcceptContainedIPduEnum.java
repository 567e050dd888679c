/*
 * Maps the two accept-contained-I-PDU literals, ACCEPT-ALL and ACCEPT-CONFIGURED, to enum
 * constants and back through a static map filled when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum RxAcceptContainedIPduEnum implements IEnumValue {
	ACCEPTALL("ACCEPT-ALL"),
	ACCEPTCONFIGURED("ACCEPT-CONFIGURED");

private final String arxmlStringValue;

private RxAcceptContainedIPduEnum(final String xmlStringValue) {
		arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	private static final Map<String, RxAcceptContainedIPduEnum> fromString;
	static {
		fromString = new HashMap<String, RxAcceptContainedIPduEnum>(2);
		fromString.put(ACCEPTALL.arxmlStringValue, ACCEPTALL);
		fromString.put(ACCEPTCONFIGURED.arxmlStringValue, ACCEPTCONFIGURED);
	}

	/**
	 * Only the hyphenated literal resolves: "ACCEPT-ALL" gives ACCEPTALL, but "ACCEPTALL" or null
	 * throws IllegalArgumentException naming the rejected input.
	 */
	public static RxAcceptContainedIPduEnum fromStringValue(final String value) {
		final RxAcceptContainedIPduEnum ret = fromString.get(value);
		if (null != ret) {
			return ret;
		} else {
			throw new IllegalArgumentException("No enum const RxAcceptContainedIPduEnum." + value);
		}
	}
}
