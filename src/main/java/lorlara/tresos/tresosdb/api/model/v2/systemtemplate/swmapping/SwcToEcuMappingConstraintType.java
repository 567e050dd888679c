/*
 * Enumerates the two constraint kinds, DEDICATED and EXCLUSIVE, whose string forms equal their
 * constant names. A static map built at class initialisation converts strings back to constants,
 * and getStringValue goes the other way.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum SwcToEcuMappingConstraintType implements IEnumValue {

	DEDICATED ("DEDICATED"),
	EXCLUSIVE ("EXCLUSIVE")
;

	private SwcToEcuMappingConstraintType( String xmlStringValue ) {
		this.arxmlStringValue = xmlStringValue;
	}

	public String getStringValue() {
		return arxmlStringValue;
	}

	private final String arxmlStringValue;

	/**
	 * Capacity 2 matches the constant count. Each new constant needs its own put in the static
	 * block, or its string cannot be resolved.
	 */
	private static final Map< String, SwcToEcuMappingConstraintType > fromString = new HashMap< String, SwcToEcuMappingConstraintType >( 2 );
	static {
		fromString.put( DEDICATED.arxmlStringValue, DEDICATED );
		fromString.put( EXCLUSIVE.arxmlStringValue, EXCLUSIVE );
	}
	
	/**
	 * The match is exact, so "EXCLUSIVE" returns EXCLUSIVE, while "exclusive" or null throws
	 * IllegalArgumentException naming the class and the rejected value.
	 */
	public static SwcToEcuMappingConstraintType fromStringValue( String value ) {
		SwcToEcuMappingConstraintType ret =  fromString.get( value );
		if( ret != null ) {
			return ret;
		}
		throw new IllegalArgumentException( "No enum const " + SwcToEcuMappingConstraintType.class.getSimpleName() + "." + value );
	}

}
