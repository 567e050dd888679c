package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * <b>Definition at AUTOSAR model item:</b>
 * <ul>
 * <li><b>Enumeration:</b> GlobalTimeIcvSupportEnum</li>
 * <li><b>Definition of enum literal:</b> ICV-SUPPORTED</li>
 * <li>Global Time is generated with Integrity Sequence Value (ICV)
 * ICV-SUPPORTED</li>
 * </ul>
 * <ul>
 * <li><b>Enumeration:</b> GlobalTimeIcvSupportEnum</li>
 * <li><b>Definition of enum literal:</b> ICV-NOT-SUPPORTED</li>
 * <li>Global Time is generated without Integrity Sequence Value (ICV) value</li>
 * </ul>
 * </p>
 * <p>
 * <b>Description from the AUTOSAR model item:</b><br>
 * Defines enumeration values which indicate if the Global Time Master is able
 * to generate Global Time with Integrity Sequence Value (ICV) or not.
 *
 */
public enum GlobalTimeIcvSupportEnum implements IEnumValue {

	/**
	 * The hyphenated ARXML strings differ from the constant names, so name() and valueOf() cannot
	 * round-trip the file form. Convert through getStringValue and fromStringValue.
	 */
	ICVSUPPORTED("ICV-SUPPORTED"), ICVNOTSUPPORTED("ICV-NOT-SUPPORTED");

	private final String arxmlStringValue;

	GlobalTimeIcvSupportEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return this.arxmlStringValue;
	}

	/**
	 * The match is exact and case-sensitive. An unknown or null value throws
	 * IllegalArgumentException.
	 */
	public static GlobalTimeIcvSupportEnum fromStringValue(String value) {
		GlobalTimeIcvSupportEnum ret = fromString.get(value);
		if (ret != null)
			return ret;
		throw new IllegalArgumentException("No enum const GlobalTimeIcvSupportEnum." + value);
	}

	/**
	 * Filled once in the static block; every literal must be put here to be parseable.
	 */
	private static final Map<String, GlobalTimeIcvSupportEnum> fromString;
	static {
		fromString = new HashMap<String, GlobalTimeIcvSupportEnum>(2);
		fromString.put(GlobalTimeIcvSupportEnum.ICVSUPPORTED.arxmlStringValue, GlobalTimeIcvSupportEnum.ICVSUPPORTED);
		fromString.put(GlobalTimeIcvSupportEnum.ICVNOTSUPPORTED.arxmlStringValue, GlobalTimeIcvSupportEnum.ICVNOTSUPPORTED);
	}
}
