package lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum - Type for the attribute 'swCalibrationAccess' of the class 'SwDataDefProps'.
 */
public enum SwCalibrationAccessEnum implements IEnumValue
{
   	
	READONLY 	("READ-ONLY"),
	NOTACCESSIBLE ("NOT-ACCESSIBLE"),
	READWRITE 	("READ-WRITE");
	
	private final String arxmlStringValue;
	
	private static final Map<String, SwCalibrationAccessEnum> fromString =
		new HashMap<String, SwCalibrationAccessEnum>(3);
	/**
	 * Filled here rather than in the constructor, because enum constants are created before this
	 * static map exists.
	 */
	static
	{
		fromString.put(READONLY.arxmlStringValue			, READONLY);	
		fromString.put(NOTACCESSIBLE.arxmlStringValue 			, NOTACCESSIBLE);
		fromString.put(READWRITE.arxmlStringValue			, READWRITE);					
	}
	
	
	SwCalibrationAccessEnum(final String xmlStringValue)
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
	 * Returns depending on given string the {@link SwCalibrationAccessEnum}
	 * 
	 * @param value
	 * 		The string representation 
	 * @return {@link SwCalibrationAccessEnum}
	 * @throws IllegalArgumentException
	 *             if given value is not an enum member
	 */
	public static SwCalibrationAccessEnum fromStringValue(final String value)
	{
		// The lookup is exact and case-sensitive: "READ-ONLY" matches but the constant name
		// "READONLY" does not, and null also throws.
		final SwCalibrationAccessEnum ret = fromString.get(value);
		if(ret != null)
		{
			return ret;
		}
	    throw new IllegalArgumentException(
	    		"No enum const " + SwCalibrationAccessEnum.class.getSimpleName() + "." + value);
	}
}
