/*
 * Classifies a DTC as emission related or not, and converts each kind to and from its hyphenated
 * model string through getStringValue and a static lookup map.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DtcKindEnum implements IEnumValue {
	/** the DTC belongs to the category emission related. **/
	EMISSIONRELATEDDTC("EMISSION-RELATED-DTC"),
	/** the DTC belongs to the category non emission related. **/
	NONEMMISSIONRELATEDDTC("NON-EMMISSION-RELATED-DTC");

	private final String arxmlStringValue;

	private static final Map<String, DtcKindEnum> fromString = new HashMap<String, DtcKindEnum>(2);

	static {
		fromString.put(EMISSIONRELATEDDTC.arxmlStringValue, EMISSIONRELATEDDTC);
		fromString.put(NONEMMISSIONRELATEDDTC.arxmlStringValue, NONEMMISSIONRELATEDDTC);
	}

	private DtcKindEnum(final String xmlStringValue) {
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

	public static DtcKindEnum fromStringValue(final String value) {
		// Matching needs the exact string each constant was built with, so
		// fromStringValue(EMISSIONRELATEDDTC.getStringValue()) always yields EMISSIONRELATEDDTC,
		// whereas passing the constant name itself throws.
		DtcKindEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const DtcKindEnum." + value);
	}
}
