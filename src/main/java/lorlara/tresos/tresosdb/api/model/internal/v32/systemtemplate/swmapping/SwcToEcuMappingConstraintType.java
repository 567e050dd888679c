package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration type for SwcToEcuMappingConstraint
 */
public enum SwcToEcuMappingConstraintType implements IEnumValue {
	DEDICATED("DEDICATED"),

	EXCLUSIVE("EXCLUSIVE");

	private final String arxmlStringValue;

	/**
	 * Keyed by the ARXML string, not by the constant name.
	 */
	private static final Map<String, SwcToEcuMappingConstraintType> fromString = new HashMap<>(2);

	static {
		// Every constant must be registered here, or fromStringValue rejects its own
		// getStringValue.
		fromString.put(DEDICATED.arxmlStringValue, DEDICATED);
		fromString.put(EXCLUSIVE.arxmlStringValue, EXCLUSIVE);
	}

	private SwcToEcuMappingConstraintType(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	/**
	 * @param value
	 * 		The String from the ARXML representation to parse a
	 *      SwcToEcuMappingConstraintType from
	 * @return the SwcToEcuMappingConstraintType represented by value
	 * @throws IllegalArgumentException
	 *             if value does not represent a SwcToEcuMappingConstraintType
	 */
	public static SwcToEcuMappingConstraintType fromStringValue(String value) {
		SwcToEcuMappingConstraintType ret = fromString.get(value);
		if (ret != null) {
			return ret;
		} else {
			// Null or any string that is not the exact ARXML spelling ends up here, since the
			// lookup is case-sensitive.
			throw new IllegalArgumentException("No enum const SwcToEcuMappingConstraintType." + value);
		}
	}
}
