/*
 * Translates the manufacturer and supplier request callback types to and from their hyphenated
 * model strings, for example REQUEST-CALLBACK-TYPE-SUPPLIER for REQUESTCALLBACKTYPESUPPLIER. The
 * reverse lookup runs through a static map filled once at class load, so adding a constant also
 * needs a matching put in the static block.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticServiceRequestCallbackTypeEnum implements IEnumValue {
	REQUESTCALLBACKTYPEMANUFACTURER("REQUEST-CALLBACK-TYPE-MANUFACTURER"),
	REQUESTCALLBACKTYPESUPPLIER("REQUEST-CALLBACK-TYPE-SUPPLIER");

	private final String arxmlStringValue;

	private static final Map<String, DiagnosticServiceRequestCallbackTypeEnum> fromString = new HashMap<String, DiagnosticServiceRequestCallbackTypeEnum>(2);

	static {
		fromString.put(REQUESTCALLBACKTYPEMANUFACTURER.arxmlStringValue, REQUESTCALLBACKTYPEMANUFACTURER);
		fromString.put(REQUESTCALLBACKTYPESUPPLIER.arxmlStringValue, REQUESTCALLBACKTYPESUPPLIER);
	}

	private DiagnosticServiceRequestCallbackTypeEnum(final String xmlStringValue) {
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

	public static DiagnosticServiceRequestCallbackTypeEnum fromStringValue(final String value) {
		DiagnosticServiceRequestCallbackTypeEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		// Unknown text is not mapped to a default; the caller gets an exception whose message
		// carries the rejected value.
		throw new IllegalArgumentException("No enum const DiagnosticServiceRequestCallbackTypeEnum." + value);
	}
}
