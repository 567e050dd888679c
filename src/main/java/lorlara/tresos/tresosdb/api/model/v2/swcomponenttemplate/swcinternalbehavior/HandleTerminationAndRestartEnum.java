/*
 * Converts termination-and-restart support levels between enum constants and their hyphenated
 * ARXML text, through a static map that fromStringValue reads.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum HandleTerminationAndRestartEnum implements IEnumValue
{

	NOSUPPORT("NO-SUPPORT")
	,
	CANBETERMINATED("CAN-BE-TERMINATED")
	,
	CANBETERMINATEDANDRESTARTED("CAN-BE-TERMINATED-AND-RESTARTED")
	;
	
	private final String arxmlStringValue;
	private static final Map<String, HandleTerminationAndRestartEnum> fromString;
	
	/**
	 * Enum constants are created before this block runs, so each arxmlStringValue is already set
	 * when it is used as a key. The three keys fit the 3-capacity map without a resize.
	 */
	static
	{
		fromString = new HashMap<String, HandleTerminationAndRestartEnum>(3);
		fromString.put(NOSUPPORT.arxmlStringValue, NOSUPPORT);
		fromString.put(CANBETERMINATED.arxmlStringValue, CANBETERMINATED);
		fromString.put(CANBETERMINATEDANDRESTARTED.arxmlStringValue, CANBETERMINATEDANDRESTARTED);
	}
	
	private HandleTerminationAndRestartEnum(String xmlStringValue) 
	{
		this.arxmlStringValue = xmlStringValue;
	}
	
	public String getStringValue()
	{
		return arxmlStringValue;
	}

	public static HandleTerminationAndRestartEnum fromStringValue(final String value) 
	{	
		// Keys are the ARXML strings. "CAN-BE-TERMINATED" returns CANBETERMINATED, while the
		// constant name or null finds nothing and throws.
		final HandleTerminationAndRestartEnum ret = fromString.get(value);
		if(ret != null)
		{
			return ret;
		}
		else
		{
			throw new IllegalArgumentException("No enum const " + HandleTerminationAndRestartEnum.class.getSimpleName() + "." + value);
		}
	}
}
