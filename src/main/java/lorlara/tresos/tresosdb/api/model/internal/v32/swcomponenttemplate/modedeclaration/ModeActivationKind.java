/*
 * Maps mode activation kinds to and from their ARXML strings; getStringValue returns the stored
 * text and fromStringValue looks that text up in a static map.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum ModeActivationKind
	implements
		IEnumValue
{
	ENTRY("ENTRY"),
	EXIT("EXIT");

	private final String arxmlStringValue;

	ModeActivationKind(String xmlStringValue)
	{
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue()
	{
		return this.arxmlStringValue;
	}

	private static final Map< String, ModeActivationKind > fromString;
	/**
	 * Filled here because enum constants are created before later static fields, so the
	 * constructor could not use this map.
	 */
	static
	{
		fromString = new HashMap<>(2);
		fromString.put(ENTRY.arxmlStringValue, ENTRY );
		fromString.put(EXIT.arxmlStringValue, EXIT );
	}
	
	public static ModeActivationKind fromStringValue(final String value)
	{
		ModeActivationKind ret = fromString.get(value);
		if ( ret != null )
		{
			return ret;
		}
		
		// Lookup is exact: "EXIT" returns EXIT, while "exit" or null misses the map and throws.
		throw new IllegalArgumentException("No enum const ModeActivationKind." + value);
	}
}
