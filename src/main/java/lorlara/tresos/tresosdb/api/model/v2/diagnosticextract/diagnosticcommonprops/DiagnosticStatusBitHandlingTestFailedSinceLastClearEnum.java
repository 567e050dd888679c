/*
 * Defines the two ways of handling the test-failed-since-last-clear status bit, normal or with
 * aging and displacement, together with their ARXML spellings. getStringValue writes a spelling,
 * and fromStringValue maps it back through a static table.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum implements IEnumValue {

	STATUSBITNORMAL("STATUS-BIT-NORMAL"),
	STATUSBITAGINGANDDISPLACEMENT("STATUS-BIT-AGING-AND-DISPLACEMENT");

	private final String arxmlStringValue;
	/**
	 * Filled in the static block so that each hyphenated spelling points back to its constant for
	 * fromStringValue.
	 */
	private static final Map<String, DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum> fromString = new HashMap<String, DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum>(2);
	static {
		fromString.put(STATUSBITNORMAL.arxmlStringValue, STATUSBITNORMAL);
		fromString.put(STATUSBITAGINGANDDISPLACEMENT.arxmlStringValue, STATUSBITAGINGANDDISPLACEMENT);
		}

	DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue()
	{
		return this.arxmlStringValue;
	}

	/**
	 * The input must equal a stored spelling exactly: "STATUS-BIT-AGING-AND-DISPLACEMENT" returns
	 * STATUSBITAGINGANDDISPLACEMENT, while the constant name itself or null is rejected with
	 * IllegalArgumentException.
	 */
	public static DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum fromStringValue(String value) {
		DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const DiagnosticStatusBitHandlingTestFailedSinceLastClearEnum." + value);
	}
}
