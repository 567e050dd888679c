package lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum - Type for the attribute 'swVariableAccessImplPolicy' of the class 'SwDataDefProps'.
 */
public enum SwVariableAccessImplPolicyEnum implements IEnumValue
{
   	
	OPTIMIZED 	("OPTIMIZED"),
	SELECTABLE 	("SELECTABLE"),
	DIRECT 		("DIRECT");
	
	private final String arxmlStringValue;
	
	private static final Map<String, SwVariableAccessImplPolicyEnum> fromString =
		new HashMap<String, SwVariableAccessImplPolicyEnum>(3);
	static
	{
		// Each new constant must also be registered here, otherwise fromStringValue throws for its
		// own string.
		fromString.put(OPTIMIZED.arxmlStringValue		, OPTIMIZED);	
		fromString.put(SELECTABLE.arxmlStringValue		, SELECTABLE);	
		fromString.put(DIRECT.arxmlStringValue			, DIRECT);			
	}
	
	
	SwVariableAccessImplPolicyEnum(final String xmlStringValue)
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
	 * Returns depending on given string the {@link SwVariableAccessImplPolicyEnum}
	 * 
	 * @param value
	 * 		The string representation 
	 * @return {@link SwVariableAccessImplPolicyEnum}
	 * @throws IllegalArgumentException
	 *             if given value is not an enum member
	 */
	public static SwVariableAccessImplPolicyEnum fromStringValue(final String value)
	{
		// The names and strings coincide here, e.g. "DIRECT", but lookup still goes through the
		// map, so "direct" or null throws.
		final SwVariableAccessImplPolicyEnum ret = fromString.get(value);
		if(ret != null)
		{
			return ret;
		}
	    throw new IllegalArgumentException(
	    		"No enum const " + SwVariableAccessImplPolicyEnum.class.getSimpleName() + "." + value);
	}
}
