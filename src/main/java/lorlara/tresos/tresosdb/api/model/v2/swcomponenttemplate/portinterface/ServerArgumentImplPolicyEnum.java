/*
 * Converts server argument implementation policies between enum constants and their hyphenated
 * ARXML text. A static map is built once from the constants, and fromStringValue reads it.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum ServerArgumentImplPolicyEnum implements IEnumValue
{

	USEARGUMENTTYPE("USE-ARGUMENT-TYPE")
	,
	USEARRAYBASETYPE("USE-ARRAY-BASE-TYPE")
	,
	USEVOID("USE-VOID")
	;
	
	private final String arxmlStringValue;
	private static final Map<String, ServerArgumentImplPolicyEnum> fromString;
	
	static
	{
		// Capacity 3 becomes a 4-slot HashMap whose resize threshold is 3, so the three puts never
		// trigger a rehash.
		fromString = new HashMap<String, ServerArgumentImplPolicyEnum>(3);
		fromString.put(USEARGUMENTTYPE.arxmlStringValue, USEARGUMENTTYPE);
		fromString.put(USEARRAYBASETYPE.arxmlStringValue, USEARRAYBASETYPE);
		fromString.put(USEVOID.arxmlStringValue, USEVOID);
	}
	
	private ServerArgumentImplPolicyEnum(String xmlStringValue) 
	{
		this.arxmlStringValue = xmlStringValue;
	}
	
	public String getStringValue()
	{
		return arxmlStringValue;
	}

	public static ServerArgumentImplPolicyEnum fromStringValue(final String value) 
	{	
		// Lookup is by ARXML text, not by constant name. "USE-VOID" gives USEVOID, while null or
		// "USEVOID" yields null here and leads to the exception.
		final ServerArgumentImplPolicyEnum ret = fromString.get(value);
		if(ret != null)
		{
			return ret;
		}
		else
		{
			throw new IllegalArgumentException("No enum const " + ServerArgumentImplPolicyEnum.class.getSimpleName() + "." + value);
		}
	}
}
