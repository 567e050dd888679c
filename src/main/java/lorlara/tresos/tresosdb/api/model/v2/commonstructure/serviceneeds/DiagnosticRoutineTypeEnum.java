/*
 * Pairs the synchronous and asynchronous routine types with model strings identical to their
 * constant names, converting both ways through getStringValue and a map-backed fromStringValue.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticRoutineTypeEnum implements IEnumValue {
	SYNCHRONOUS("SYNCHRONOUS"),
	ASYNCHRONOUS("ASYNCHRONOUS");

	private final String arxmlStringValue;

	private static final Map<String, DiagnosticRoutineTypeEnum> fromString = new HashMap<String, DiagnosticRoutineTypeEnum>(2);

	static {
		fromString.put(SYNCHRONOUS.arxmlStringValue, SYNCHRONOUS);
		fromString.put(ASYNCHRONOUS.arxmlStringValue, ASYNCHRONOUS);
	}

	private DiagnosticRoutineTypeEnum(final String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see IEnumValue#getStringValue()
	 */
	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	public static DiagnosticRoutineTypeEnum fromStringValue(final String value) {
		// HashMap accepts a null key, so a null value returns null here and ends in the
		// IllegalArgumentException below rather than a NullPointerException.
		DiagnosticRoutineTypeEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const DiagnosticRoutineTypeEnum." + value);
	}
}
