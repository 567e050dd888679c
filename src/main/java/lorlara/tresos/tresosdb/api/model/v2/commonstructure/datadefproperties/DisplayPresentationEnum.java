package lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives a hint about the presentation mode to be used for the display of physical values in a human-machine interface.
 */
public enum DisplayPresentationEnum implements IEnumValue {
	/**
	* Values/enumeration is for presentation purposes meant to be continuous (i.e. an input of 2.3 is legal even though the computation method only
	* defines integer precision).
	*/
	PRESENTATIONCONTINUOUS("PRESENTATION-CONTINUOUS"),
	/**
	* Values/enumeration is for presentation purposes meant to be discrete (i.e. an input of 2.3 is illegal if the computation method only defines
	* integer precision).
	*/
	PRESENTATIONDISCRETE("PRESENTATION-DISCRETE");

	/**
	 * The hyphenated ARXML token, e.g. "PRESENTATION-DISCRETE". It differs from name(), so valueOf
	 * cannot parse file text.
	 */
	private final String arxmlStringValue;
	private final static Map<String,DisplayPresentationEnum> fromString;

	static {
		fromString = new HashMap<String,DisplayPresentationEnum>(2);
		// The constants are constructed before this block runs, so their tokens are already set. A
		// new constant must also be put here, or fromStringValue rejects its token.
		fromString.put(PRESENTATIONCONTINUOUS.arxmlStringValue, PRESENTATIONCONTINUOUS);
		fromString.put(PRESENTATIONDISCRETE.arxmlStringValue, PRESENTATIONDISCRETE);
	}

	DisplayPresentationEnum(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	/**
	 * Exact, case-sensitive match only. Null, or a constant name such as "PRESENTATIONDISCRETE",
	 * throws IllegalArgumentException.
	 */
	public static DisplayPresentationEnum fromStringValue(String value) {
		DisplayPresentationEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		} else {
			throw new IllegalArgumentException("No enum const DisplayPresentationEnum." + value);
		}
	}
}
