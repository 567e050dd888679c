/*
 * Enumerates three mapping scopes and converts each to and from its hyphenated string form. The
 * constructor stores the string and getStringValue returns it. A static map, filled once during
 * class initialisation, resolves strings back to constants.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum MappingScopeEnum implements IEnumValue {

	MAPPINGSCOPEECU ("MAPPING-SCOPE-ECU"),
	MAPPINGSCOPEPARTITION ("MAPPING-SCOPE-PARTITION"),
	MAPPINGSCOPECORE ("MAPPING-SCOPE-CORE")
;

	private MappingScopeEnum( String xmlStringValue ) {
		this.arxmlStringValue = xmlStringValue;
	}

	public String getStringValue() {
		return arxmlStringValue;
	}

	private final String arxmlStringValue;

	/**
	 * Filled by the static block below, which runs after all constants are constructed because
	 * Java initialises enum constants first. A new constant must also be put there, or
	 * fromStringValue will reject its string.
	 */
	private static final Map< String, MappingScopeEnum > fromString = new HashMap< String, MappingScopeEnum >( 3 );
	static {
		fromString.put( MAPPINGSCOPEECU.arxmlStringValue, MAPPINGSCOPEECU );
		fromString.put( MAPPINGSCOPEPARTITION.arxmlStringValue, MAPPINGSCOPEPARTITION );
		fromString.put( MAPPINGSCOPECORE.arxmlStringValue, MAPPINGSCOPECORE );
	}
	
	/**
	 * The lookup is exact and case-sensitive. "MAPPING-SCOPE-CORE" returns MAPPINGSCOPECORE, but
	 * "mapping-scope-core", the constant name "MAPPINGSCOPECORE" or null all miss the map and
	 * throw IllegalArgumentException.
	 */
	public static MappingScopeEnum fromStringValue( String value ) {
		MappingScopeEnum ret =  fromString.get( value );
		if( ret != null ) {
			return ret;
		}
		throw new IllegalArgumentException( "No enum const " + MappingScopeEnum.class.getSimpleName() + "." + value );
	}

}
