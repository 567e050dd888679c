/*
 * Maps the two communication approaches to and from their ARXML text: each constant keeps its
 * string, getStringValue returns it, and fromStringValue reverses it through a static map.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum of AUTOSAR CommunicationApproachType
 *
 */
public enum CommunicationApproachType implements IEnumValue {
	IMPLICIT( "IMPLICIT" ),
	EXPLICIT( "EXPLICIT" );

	private final String arxmlStringValue;
	private CommunicationApproachType ( String xmlStringValue ) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	private static final Map<String, CommunicationApproachType> fromString;
	static {
		// Any constant added above must also be put here, or fromStringValue will reject its
		// string.
		fromString = new HashMap<>(2);
		fromString.put(IMPLICIT.arxmlStringValue, IMPLICIT );
		fromString.put(EXPLICIT.arxmlStringValue, EXPLICIT );
	}
	/**
	 * The lookup is exact and case-sensitive: "EXPLICIT" gives EXPLICIT, but "explicit" or null
	 * finds nothing and throws IllegalArgumentException.
	 */
	public static CommunicationApproachType fromStringValue(String value) {
		final CommunicationApproachType ret = fromString.get(value);
		if ( ret != null ) {
			return ret;
		}
		throw new IllegalArgumentException("No enum const CommunicationApproachType."+value);
	}
}
// EOF
