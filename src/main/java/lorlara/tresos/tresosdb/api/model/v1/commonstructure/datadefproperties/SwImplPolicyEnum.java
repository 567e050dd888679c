package lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum - Type for the attribute 'swImplPolicy' of the class 'SwDataDefProps'.
 */
public enum SwImplPolicyEnum implements IEnumValue
{
   	
	/**
	 * Constant names differ from their ARXML strings, e.g. MEASUREMENTPOINT is written
	 * "MEASUREMENT-POINT", so valueOf and fromStringValue are not interchangeable.
	 */
	MEASUREMENTPOINT	("MEASUREMENT-POINT"),
	STANDARD 			("STANDARD"),
	MESSAGE 			("MESSAGE");
	
	private final String arxmlStringValue;
	
	private static final Map<String, SwImplPolicyEnum> fromString =
		new HashMap<String, SwImplPolicyEnum>(3);
	static
	{
		fromString.put(MEASUREMENTPOINT.arxmlStringValue	, MEASUREMENTPOINT);	
		fromString.put(STANDARD.arxmlStringValue			, STANDARD);	
		fromString.put(MESSAGE.arxmlStringValue				, MESSAGE);			
	}
	
	
	SwImplPolicyEnum(final String xmlStringValue)
	{
		this.arxmlStringValue = xmlStringValue;
	}

	
	/**
	 * @return The string representation
	 */
	public String getStringValue()
	{
		return this.arxmlStringValue;
	}
	
	
	/**
	 * Returns depending on given string the {@link SwImplPolicyEnum}
	 * 
	 * @param value
	 * 		The string representation 
	 * @return {@link SwImplPolicyEnum}
	 * @throws IllegalArgumentException
	 *             if given value is not an enum member
	 */
	public static SwImplPolicyEnum fromStringValue(final String value)
	{
		// Only the exact ARXML text resolves; null or unknown text falls through to the exception.
		final SwImplPolicyEnum ret = fromString.get(value);
		if(ret != null)
		{
			return ret;
		}
	    throw new IllegalArgumentException(
	    		"No enum const " + SwImplPolicyEnum.class.getSimpleName() + "." + value);
	}
}
