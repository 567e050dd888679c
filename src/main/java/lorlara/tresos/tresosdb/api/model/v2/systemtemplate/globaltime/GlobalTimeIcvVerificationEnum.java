package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * <b>Definition at AUTOSAR model item:</b>
 * <ul>
 * <li><b>Enumeration:</b> GlobalTimeIcvVerificationEnum</li>
 * <li><b>Definition of enum literal:</b> ICV-VERIFIED</li>
 * <li>The Global Time Slave verifies the Integrity Sequence Value (ICV) and
 * uses Global Time values with correct ICV only.</li>
 * </ul>
 * <ul>
 * <li><b>Enumeration:</b> GlobalTimeIcvVerificationEnum</li>
 * <li><b>Definition of enum literal:</b> ICV-NOT-VERIFIED</li>
 * <li>The Global Time Slave doesn't verify the Integrity Sequence Value (ICV)
 * and uses all received values even these with incorrect ICV.</li>
 * </ul>
 * <ul>
 * <li><b>Enumeration:</b> GlobalTimeIcvVerificationEnum</li>
 * <li><b>Definition of enum literal:</b> ICV-IGNORED</li>
 * <li>Global Time is generated without Integrity Sequence Value (ICV) value
 * which is ignored by the slave.</li>
 * </ul>
 * <ul>
 * <li><b>Enumeration:</b> GlobalTimeIcvVerificationEnum</li>
 * <li><b>Definition of enum literal:</b> ICV-OPTIONAL</li>
 * <li>The Global Time Slave checks the Integrity Sequence Value (ICV) only if
 * it is valid. Otherwise it ignores it.</li>
 * </ul>
 * </p>
 * <p>
 * <b>Description from the AUTOSAR model item:</b><br>
 * Defines enumeration values which indicate if and which Integrity Sequence
 * Value (ICV) verification is performed by the Global Time Slave.
 *
 */
public enum GlobalTimeIcvVerificationEnum implements IEnumValue {

	/**
	 * Each constant stores its hyphenated ARXML spelling. For example, ICVNOTVERIFIED is written
	 * as "ICV-NOT-VERIFIED", so name() and valueOf() never match file text; convert through
	 * getStringValue and fromStringValue.
	 */
	ICVVERIFIED("ICV-VERIFIED"), ICVNOTVERIFIED("ICV-NOT-VERIFIED"), ICVIGNORED("ICV-IGNORED"), ICVOPTIONAL("ICV-OPTIONAL");

	private final String arxmlStringValue;

	GlobalTimeIcvVerificationEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return this.arxmlStringValue;
	}

	/**
	 * The lookup is exact and case-sensitive. Null, differently cased or unknown text throws
	 * IllegalArgumentException and never returns null, so read optional attributes with a presence
	 * check first.
	 */
	public static GlobalTimeIcvVerificationEnum fromStringValue(String value) {
		GlobalTimeIcvVerificationEnum ret = fromString.get(value);
		if (ret != null)
			return ret;
		throw new IllegalArgumentException("No enum const GlobalTimeIcvVerificationEnum." + value);
	}

	/**
	 * This map holds all four literals and is filled once in the static block. A literal added to
	 * the enum but missing here would make fromStringValue reject its own string.
	 */
	private static final Map<String, GlobalTimeIcvVerificationEnum> fromString;
	static {
		fromString = new HashMap<String, GlobalTimeIcvVerificationEnum>(4);
		fromString.put(GlobalTimeIcvVerificationEnum.ICVVERIFIED.arxmlStringValue, GlobalTimeIcvVerificationEnum.ICVVERIFIED);
		fromString.put(GlobalTimeIcvVerificationEnum.ICVNOTVERIFIED.arxmlStringValue, GlobalTimeIcvVerificationEnum.ICVNOTVERIFIED);
		fromString.put(GlobalTimeIcvVerificationEnum.ICVIGNORED.arxmlStringValue, GlobalTimeIcvVerificationEnum.ICVIGNORED);
		fromString.put(GlobalTimeIcvVerificationEnum.ICVOPTIONAL.arxmlStringValue, GlobalTimeIcvVerificationEnum.ICVOPTIONAL);
	}
}
