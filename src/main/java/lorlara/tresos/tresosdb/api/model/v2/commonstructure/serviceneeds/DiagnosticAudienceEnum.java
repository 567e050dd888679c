package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Each constant holds its ARXML string, and that string is the lookup key, so AFTERSALES is read
 * from "AFTER-SALES", not from its name.
 */
public enum DiagnosticAudienceEnum implements IEnumValue {
	/** the service is designed for use in development. **/
	DEVELOPMENT("DEVELOPMENT"),
	/** the service is designed for use in manufacturing. **/
	MANUFACTURING("MANUFACTURING"),
	/** the service is designed for use after sales. **/
	AFTERSALES("AFTER-SALES"),
	/** the service is designed for use in aftermarket. **/
	AFTERMAKET("AFTERMAKET"),
	/** the service is designed for use by the supplier. **/
	SUPPLIER("SUPPLIER"),
	/** the service is designed for use in aftermarket. **/
	AFTERMARKET("AFTERMARKET");

	private final String arxmlStringValue;

	private static final Map<String, DiagnosticAudienceEnum> fromString = new HashMap<String, DiagnosticAudienceEnum>(6);

	static {
		// Filled here because the constants are built before this map is initialized; a constant
		// with no put line here can never be parsed.
		fromString.put(DEVELOPMENT.arxmlStringValue, DEVELOPMENT);
		fromString.put(MANUFACTURING.arxmlStringValue, MANUFACTURING);
		fromString.put(AFTERSALES.arxmlStringValue, AFTERSALES);
		fromString.put(AFTERMAKET.arxmlStringValue, AFTERMAKET);
		fromString.put(SUPPLIER.arxmlStringValue, SUPPLIER);
		fromString.put(AFTERMARKET.arxmlStringValue, AFTERMARKET);
	}

	private DiagnosticAudienceEnum(final String xmlStringValue) {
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

	/**
	 * Exact, case-sensitive lookup; null or "AFTERSALES" throws IllegalArgumentException.
	 */
	public static DiagnosticAudienceEnum fromStringValue(final String value) {
		DiagnosticAudienceEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const DiagnosticAudienceEnum." + value);
	}
}
