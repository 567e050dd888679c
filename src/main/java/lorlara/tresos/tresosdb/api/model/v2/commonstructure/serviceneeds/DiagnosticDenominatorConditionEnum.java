package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * _500MILES stands for "-500-MILES" because a Java name cannot begin with a digit or hyphen; the
 * other names equal their strings.
 */
public enum DiagnosticDenominatorConditionEnum implements IEnumValue {
	/** Denominator Condition state for Coldstart. **/
	COLDSTART("COLDSTART"),
	/** Denominator Condition state for EVAP. **/
	EVAP("EVAP"),
	/** Denominator Condition state for distance travelled. **/
	_500MILES("-500-MILES"),
	/** Individual denominator condition state. **/
	INDIVIDUAL("INDIVIDUAL"),
	/** Denominator Condition state for OBD. **/
	OBD("OBD"),
	/** Denominator Condition state for CSERS. **/
	CSERS("CSERS");

	private final String arxmlStringValue;

	private static final Map<String, DiagnosticDenominatorConditionEnum> fromString = new HashMap<String, DiagnosticDenominatorConditionEnum>(6);

	static {
		// Runs after every constant is built, so each arxmlStringValue is already set.
		fromString.put(COLDSTART.arxmlStringValue, COLDSTART);
		fromString.put(EVAP.arxmlStringValue, EVAP);
		fromString.put(_500MILES.arxmlStringValue, _500MILES);
		fromString.put(INDIVIDUAL.arxmlStringValue, INDIVIDUAL);
		fromString.put(OBD.arxmlStringValue, OBD);
		fromString.put(CSERS.arxmlStringValue, CSERS);
	}

	private DiagnosticDenominatorConditionEnum(final String xmlStringValue) {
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
	 * "-500-MILES" returns _500MILES, while "_500MILES" or null throws IllegalArgumentException.
	 */
	public static DiagnosticDenominatorConditionEnum fromStringValue(final String value) {
		DiagnosticDenominatorConditionEnum ret = fromString.get(value);
		if (ret != null) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const DiagnosticDenominatorConditionEnum." + value);
	}
}
