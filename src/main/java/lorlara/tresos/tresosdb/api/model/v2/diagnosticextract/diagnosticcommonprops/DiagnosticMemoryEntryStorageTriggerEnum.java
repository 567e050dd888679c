/*
 * Covers the four triggers that decide when a diagnostic memory entry is stored, each with its
 * ARXML text. getStringValue and fromStringValue convert between constant and text through a
 * static map filled after construction.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticMemoryEntryStorageTriggerEnum implements IEnumValue {

	CONFIRMED("CONFIRMED"),
	FDCTHRESHOLD("FDC-THRESHOLD"),
	PENDING("PENDING"),
	TESTFAILED("TEST-FAILED");

	private final String arxmlStringValue;
	/**
	 * Four entries, one per constant, keyed by ARXML text; two keys contain hyphens and so differ
	 * from the constant names.
	 */
	private static final Map<String, DiagnosticMemoryEntryStorageTriggerEnum> fromString = new HashMap<String, DiagnosticMemoryEntryStorageTriggerEnum>(4);
	static {
		fromString.put(CONFIRMED.arxmlStringValue, CONFIRMED);
		fromString.put(FDCTHRESHOLD.arxmlStringValue, FDCTHRESHOLD);
		fromString.put(PENDING.arxmlStringValue, PENDING);
		fromString.put(TESTFAILED.arxmlStringValue, TESTFAILED);
		}

	DiagnosticMemoryEntryStorageTriggerEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue()
	{
		return this.arxmlStringValue;
	}

	/**
	 * For example, "FDC-THRESHOLD" gives FDCTHRESHOLD and "CONFIRMED" gives CONFIRMED, but
	 * "TEST_FAILED", "confirmed" or null finds no entry and throws IllegalArgumentException
	 * instead of returning null.
	 */
	public static DiagnosticMemoryEntryStorageTriggerEnum fromStringValue(String value) {
		DiagnosticMemoryEntryStorageTriggerEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const DiagnosticMemoryEntryStorageTriggerEnum." + value);
	}
}
