/*
 * Converts the two report-behavior constants to hyphenated strings and back through a static
 * lookup map filled after the constants are built.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum ReportBehaviorEnum implements IEnumValue {

	REPORTAFTERINIT ("REPORT-AFTER-INIT"),
	REPORTBEFOREINIT ("REPORT-BEFORE-INIT");

	private final String arxmlStringValue;
	private final static Map<String, ReportBehaviorEnum> fromString;

	static {
		fromString = new HashMap<>(2);
		fromString.put(REPORTAFTERINIT.arxmlStringValue, REPORTAFTERINIT);
		fromString.put(REPORTBEFOREINIT.arxmlStringValue, REPORTBEFOREINIT);
	}

	private ReportBehaviorEnum(final String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return this.arxmlStringValue;
	}

	/**
	 * Only an exact match succeeds: "REPORT-AFTER-INIT" gives REPORTAFTERINIT. "REPORTAFTERINIT",
	 * a different letter case or null throws IllegalArgumentException naming the bad value.
	 */
	public static ReportBehaviorEnum fromStringValue(final String value) {
		ReportBehaviorEnum ret = fromString.get(value);
		if (ret != null)
			return ret;
		throw new IllegalArgumentException("No enum const ReportBehaviorEnum." + value);
	}
}
