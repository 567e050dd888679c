package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * <b>Definition at AUTOSAR model item:</b>
 * <ul>
 * <li><b>Enumeration:</b> GlobalTimeCrcValidationEnum</li>
 * <li><b>Definition of enum literal:</b> CRC-VALIDATED</li>
 * <li>The Global Time Slave validates the CRC and uses Global Time values with
 * correct CRC only.</li>
 * </ul>
 * <ul>
 * <li><b>Enumeration:</b> GlobalTimeCrcValidationEnum</li>
 * <li><b>Definition of enum literal:</b> CRC-NOT-VALIDATED</li>
 * <li>The Global Time Slave doesn't validate the CRC and uses all received
 * values even these with incorrect CRC.</li>
 * </ul>
 * <ul>
 * <li><b>Enumeration:</b> GlobalTimeCrcValidationEnum</li>
 * <li><b>Definition of enum literal:</b> CRC-IGNORED</li>
 * <li>Global Time is generated without CRC value which is ignored by the slave.</li>
 * </ul>
 * <ul>
 * <li><b>Enumeration:</b> GlobalTimeCrcValidationEnum</li>
 * <li><b>Definition of enum literal:</b> CRC-OPTIONAL</li>
 * <li>The Global Time Slave checks the CRC only if it is valid. Otherwise it
 * ignores it.</li>
 * </ul>
 * </p>
 * <p>
 * <b>Description from the AUTOSAR model item:</b><br>
 * Defines enumeration values which indicate if and which CRC validation is
 * performed by the Global Time Slave.
 *
 */
public enum GlobalTimeCrcValidationEnum implements IEnumValue {

	/**
	 * The constants map to the hyphenated ARXML strings. name() gives "CRCVALIDATED", but the file
	 * form is "CRC-VALIDATED", so always convert through getStringValue and fromStringValue.
	 */
	CRCVALIDATED("CRC-VALIDATED"), CRCNOTVALIDATED("CRC-NOT-VALIDATED"), 
											CRCIGNORED("CRC-IGNORED"), CRCOPTIONAL("CRC-OPTIONAL");

	private final String arxmlStringValue;

	GlobalTimeCrcValidationEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return this.arxmlStringValue;
	}

	/**
	 * The lookup is exact and case-sensitive. Null, differently cased or unknown text throws
	 * IllegalArgumentException and never returns null, so callers reading optional attributes must
	 * check for absence first.
	 */
	public static GlobalTimeCrcValidationEnum fromStringValue(String value) {
		GlobalTimeCrcValidationEnum ret = fromString.get(value);
		if (ret != null)
			return ret;
		throw new IllegalArgumentException("No enum const GlobalTimeCrcValidationEnum." + value);
	}

	/**
	 * This map holds all four literals and is filled once in the static block. A literal added to
	 * the enum but not put here would be rejected by fromStringValue.
	 */
	private static final Map<String, GlobalTimeCrcValidationEnum> fromString;
	static {
		fromString = new HashMap<String, GlobalTimeCrcValidationEnum>(4);
		fromString.put(GlobalTimeCrcValidationEnum.CRCVALIDATED.arxmlStringValue, GlobalTimeCrcValidationEnum.CRCVALIDATED);
		fromString.put(GlobalTimeCrcValidationEnum.CRCNOTVALIDATED.arxmlStringValue, GlobalTimeCrcValidationEnum.CRCNOTVALIDATED);
		fromString.put(GlobalTimeCrcValidationEnum.CRCIGNORED.arxmlStringValue, GlobalTimeCrcValidationEnum.CRCIGNORED);
		fromString.put(GlobalTimeCrcValidationEnum.CRCOPTIONAL.arxmlStringValue, GlobalTimeCrcValidationEnum.CRCOPTIONAL);
	}
}
