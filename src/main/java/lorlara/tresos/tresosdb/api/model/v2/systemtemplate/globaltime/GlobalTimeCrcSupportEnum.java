package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * <b>Definition at AUTOSAR model item:</b>
 * <ul>
 * <li><b>Enumeration:</b> GlobalTimeCrcSupportEnum</li>
 * <li><b>Definition of enum literal:</b> CRC-SUPPORTED</li>
 * <li>Global Time is generated with CRC signature CRC-SUPPORTED</li>
 * </ul>
 * <ul>
 * <li><b>Enumeration:</b> GlobalTimeCrcSupportEnum</li>
 * <li><b>Definition of enum literal:</b> CRC-NOT-SUPPORTED</li>
 * <li>Global Time is generated without CRC value</li>
 * </ul>
 * </p>
 * <p>
 * <b>Description from the AUTOSAR model item:</b><br>
 * Defines enumeration values which indicate if the Global Time Master is able
 * to generate Global Time with CRC signature or not.
 *
 */
public enum GlobalTimeCrcSupportEnum implements IEnumValue {

	/**
	 * Each constant keeps its hyphenated ARXML spelling. The constant names drop the hyphens, so
	 * name() and valueOf() never match ARXML text; use getStringValue and fromStringValue.
	 */
	CRCSUPPORTED("CRC-SUPPORTED"), CRCNOTSUPPORTED("CRC-NOT-SUPPORTED");

	private final String arxmlStringValue;

	GlobalTimeCrcSupportEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return this.arxmlStringValue;
	}

	/**
	 * The match is exact and case-sensitive. An unknown or null value throws
	 * IllegalArgumentException and never returns null.
	 */
	public static GlobalTimeCrcSupportEnum fromStringValue(String value) {
		GlobalTimeCrcSupportEnum ret = fromString.get(value);
		if (ret != null)
			return ret;
		throw new IllegalArgumentException("No enum const GlobalTimeCrcSupportEnum." + value);
	}

	/**
	 * This map is filled in the static block after the constants exist. A new literal must also be
	 * put here, or fromStringValue rejects it.
	 */
	private static final Map<String, GlobalTimeCrcSupportEnum> fromString;
	static {
		fromString = new HashMap<String, GlobalTimeCrcSupportEnum>(2);
		fromString.put(GlobalTimeCrcSupportEnum.CRCSUPPORTED.arxmlStringValue, GlobalTimeCrcSupportEnum.CRCSUPPORTED);
		fromString.put(GlobalTimeCrcSupportEnum.CRCNOTSUPPORTED.arxmlStringValue, GlobalTimeCrcSupportEnum.CRCNOTSUPPORTED);
	}
}
