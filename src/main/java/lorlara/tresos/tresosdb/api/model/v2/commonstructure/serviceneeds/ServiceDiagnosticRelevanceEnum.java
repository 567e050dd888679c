/*
 * Pairs two diagnostic-relevance constants with hyphenated strings. getStringValue returns the
 * stored string, and fromStringValue maps it back through a map built at class load.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum ServiceDiagnosticRelevanceEnum implements IEnumValue {

	ISRELEVANT ("IS-RELEVANT"),
	ISNOTRELEVANT ("IS-NOT-RELEVANT");

	private final String arxmlStringValue;
	private final static Map<String, ServiceDiagnosticRelevanceEnum> fromString;

	static {
		fromString = new HashMap<>(2);
		fromString.put(ISRELEVANT.arxmlStringValue, ISRELEVANT);
		fromString.put(ISNOTRELEVANT.arxmlStringValue, ISNOTRELEVANT);
	}

	private ServiceDiagnosticRelevanceEnum(final String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return this.arxmlStringValue;
	}

	/**
	 * A null input finds no HashMap entry and falls through to the throw, so the message ends in
	 * "null" and no NullPointerException is raised.
	 */
	public static ServiceDiagnosticRelevanceEnum fromStringValue(final String value) {
		ServiceDiagnosticRelevanceEnum ret = fromString.get(value);
		if (ret != null)
			return ret;
		throw new IllegalArgumentException("No enum const ServiceDiagnosticRelevanceEnum." + value);
	}
}
