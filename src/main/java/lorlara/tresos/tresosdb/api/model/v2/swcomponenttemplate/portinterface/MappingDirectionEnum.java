/*
 * Converts mapping-direction constants to and from their hyphenated ARXML text. The static block
 * fills a lookup map from the constants, and fromStringValue reads that map.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum MappingDirectionEnum implements IEnumValue
{

	BIDIRECTIONAL("BIDIRECTIONAL")
	,
	FIRSTTOSECOND("FIRST-TO-SECOND")
	,
	SECONDTOFIRST("SECOND-TO-FIRST")
	;
	
	private final String arxmlStringValue;
	private static final Map<String, MappingDirectionEnum> fromString;
	
	/**
	 * Enum constants are built before this block runs, so each arxmlStringValue is already set
	 * when it is used as a key.
	 */
	static
	{
		fromString = new HashMap<String, MappingDirectionEnum>(3);
		fromString.put(BIDIRECTIONAL.arxmlStringValue, BIDIRECTIONAL);
		fromString.put(FIRSTTOSECOND.arxmlStringValue, FIRSTTOSECOND);
		fromString.put(SECONDTOFIRST.arxmlStringValue, SECONDTOFIRST);
	}
	
	private MappingDirectionEnum(String xmlStringValue) 
	{
		this.arxmlStringValue = xmlStringValue;
	}
	
	public String getStringValue()
	{
		return arxmlStringValue;
	}

	public static MappingDirectionEnum fromStringValue(final String value) 
	{	
		final MappingDirectionEnum ret = fromString.get(value);
		if(ret != null)
		{
			return ret;
		}
		else
		{
			// Null or unknown text ends here. For example, "FIRSTTOSECOND" fails, while
			// "FIRST-TO-SECOND" returns FIRSTTOSECOND.
			throw new IllegalArgumentException("No enum const " + MappingDirectionEnum.class.getSimpleName() + "." + value);
		}
	}
}
