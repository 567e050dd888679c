/*
 * Maps the OBD, UDS and J1939 DTC formats to their model strings and back through getStringValue
 * and a map-backed fromStringValue.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DtcFormatTypeEnum implements IEnumValue {
	OBD("OBD"),
	UDS("UDS"),
	/**
	 * The model string carries a hyphen, so fromStringValue("J-1939") returns J1939 while
	 * fromStringValue("J1939") throws IllegalArgumentException.
	 */
	J1939("J-1939");

	private final String arxmlStringValue;

	private static final Map<String, DtcFormatTypeEnum> fromString = new HashMap<String, DtcFormatTypeEnum>(3);

	static {
		// Keys are the model strings, not the constant names; for OBD and UDS the two happen to
		// coincide.
		fromString.put(OBD.arxmlStringValue, OBD);
		fromString.put(UDS.arxmlStringValue, UDS);
		fromString.put(J1939.arxmlStringValue, J1939);
	}

	private DtcFormatTypeEnum(final String xmlStringValue) {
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

	public static DtcFormatTypeEnum fromStringValue(final String value) {
		DtcFormatTypeEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const DtcFormatTypeEnum." + value);
	}
}
