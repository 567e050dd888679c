package lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum RptAccessEnum implements IEnumValue
{
	NONE("NONE"),


	PROTECTED("PROTECTED"),


	ENABLED("ENABLED");

	private final String arxmlStringValue;

	// -------------------- implementation of IEnumValue --------------------

	/**
	 * Return the corresponding XML enumeration value for the given enum value
	 */
	@Override
	public String getStringValue()
	{
		return arxmlStringValue;
	}


	// -------------------- enum internals --------------------

	private static final Map<String, RptAccessEnum> fromString;

	/**
	 * Fills the lookup map after all constants exist, because an enum constructor cannot use the
	 * enum's own static fields. A new constant also needs a put here, or fromStringValue rejects
	 * it.
	 */
	static
	{
		fromString = new HashMap<String, RptAccessEnum>(3);
		fromString.put(NONE.arxmlStringValue          , NONE);
		fromString.put(PROTECTED.arxmlStringValue     , PROTECTED);
		fromString.put(ENABLED.arxmlStringValue       , ENABLED);
	}


	private RptAccessEnum(String xmlStringValue)
	{
		this.arxmlStringValue = xmlStringValue;
	}

	/**
	 * Looks up the enum value for the given XML string; throws IllegalArgumentException if unknown
	 */
	public static RptAccessEnum fromStringValue(String value)
	{
		// Exact, case-sensitive match. For example, "ENABLED" returns ENABLED, while "enabled" or
		// null reaches the throw.
		RptAccessEnum ret = fromString.get(value);
		if (ret != null) return ret;
		throw new IllegalArgumentException("No enum const RptAccessEnum." + value);
	}

}
