package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.localconstraints;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

//******************************************************************************
//***** Enum  **********************************************************

public enum IntervalTypeEnum implements IEnumValue {
	//******************************************************************************
	//***** Variables  ***********************************************************

	/** Value of enum member CLOSED. */
	CLOSED("CLOSED"),

	/** Value of enum member INFINITE. */
	INFINITE("INFINITE"),

	/** Value of enum member OPEN. */
	OPEN("OPEN"),

	;

	//******************************************************************************
	//***** Variables  ***********************************************************

	/** Value of enum member as string. */
	private final String arxmlStringValue;

	/** Map for converting string arxml value to enum value. */
	private static final Map<String, IntervalTypeEnum> fromString;

	/**
	 * Static initializer to fill map for converting string value into enum value.
	 */
	static {
		fromString = new HashMap<String, IntervalTypeEnum>(3);

		// Enum constructors cannot touch this static map, so it is filled here, after every
		// constant has been built and its string set. A new member needs its own put here, or
		// fromStringValue rejects its string.
		IntervalTypeEnum.fromString.put(IntervalTypeEnum.CLOSED.arxmlStringValue, IntervalTypeEnum.CLOSED);
		IntervalTypeEnum.fromString.put(IntervalTypeEnum.INFINITE.arxmlStringValue, IntervalTypeEnum.INFINITE);
		IntervalTypeEnum.fromString.put(IntervalTypeEnum.OPEN.arxmlStringValue, IntervalTypeEnum.OPEN);
	}

	//******************************************************************************
	//***** Constructors **********************************************************

	/**
	 * Constructor.
	 *
	 * @param xmlStringValue - the arxml value of the enum member
	 */
	IntervalTypeEnum(String xmlStringValue) {
		arxmlStringValue = xmlStringValue;
	}

	//******************************************************************************
	//***** Getter/Setter  ***********************************************************

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.IEnumValue#getStringValue()
	 */
	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	//******************************************************************************
	//***** Methods  **************************************************************

	/**
	 * Method to get enum member from string value.
	 * @param value - string arxml value to be converted into enum member
	 * @return enum member
	 */
	public static IntervalTypeEnum fromStringValue(String value) {
		// The lookup is exact and case-sensitive, so "closed" or " OPEN" finds nothing.
		final IntervalTypeEnum ret = IntervalTypeEnum.fromString.get(value);

		if (ret != null) {
			return ret;
		}

		// Unknown strings and null both end here rather than returning null. For example, "HALF"
		// gives "No enum const IntervalTypeEnum.HALF".
		throw new IllegalArgumentException("No enum const " + IntervalTypeEnum.class.getSimpleName() + "." + value);
	}
}
