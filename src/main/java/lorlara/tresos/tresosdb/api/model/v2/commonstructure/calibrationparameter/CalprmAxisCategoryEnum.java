/*
 * Maps each axis category to the exact string it has in ARXML, with two spellings per category
 * (underscore and hyphen). getStringValue returns that string for writing. fromStringValue turns a
 * read string back into a constant through a lookup table that is filled once when the class
 * loads. Any string outside the ten known spellings is rejected with an exception.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum CalprmAxisCategoryEnum implements IEnumValue {

	STDAXIS("STD_AXIS"),
	/**
	 * The _O constants hold the hyphenated spelling and are separate constants, so reading
	 * "STD-AXIS" yields STDAXIS_O, not STDAXIS, and writing it back keeps the hyphen.
	 */
	STDAXIS_O("STD-AXIS"),
	FIXAXIS("FIX_AXIS"),
	FIXAXIS_O("FIX-AXIS"),
	CURVEAXIS("CURVE_AXIS"),
	CURVEAXIS_O("CURVE-AXIS"),
	COMAXIS("COM_AXIS"),
	COMAXIS_O("COM-AXIS"),
	RESAXIS("RES_AXIS"),
	RESAXIS_O("RES-AXIS")
	;
	
	private final String arxmlStringValue;
	private CalprmAxisCategoryEnum( String xmlStringValue ) {
		this.arxmlStringValue=xmlStringValue;
	}
	
	@Override
	public String getStringValue()	{
		return arxmlStringValue;
	}
	/**
	 * Lookup is by exact, case-sensitive string; a capacity of 10 becomes 16 buckets with a resize
	 * threshold of 12, so all ten entries fit without rehashing.
	 */
	private static final Map<String,CalprmAxisCategoryEnum> fromString= new HashMap<String,CalprmAxisCategoryEnum>( 10 );
	static {
		fromString.put(STDAXIS.arxmlStringValue, STDAXIS);
		fromString.put(STDAXIS_O.arxmlStringValue, STDAXIS_O);
		fromString.put(FIXAXIS.arxmlStringValue, FIXAXIS);
		fromString.put(FIXAXIS_O.arxmlStringValue, FIXAXIS_O);
		fromString.put(CURVEAXIS.arxmlStringValue, CURVEAXIS);
		fromString.put(CURVEAXIS_O.arxmlStringValue, CURVEAXIS_O);
		fromString.put(COMAXIS.arxmlStringValue, COMAXIS);
		fromString.put(COMAXIS_O.arxmlStringValue, COMAXIS_O);
		fromString.put(RESAXIS.arxmlStringValue, RESAXIS);
		fromString.put(RESAXIS_O.arxmlStringValue, RESAXIS_O);
	}
	// do not use valueof for enums, let's implement a safe fromStringValue
	static public CalprmAxisCategoryEnum fromStringValue( String value	) {
		// A null or unknown value finds no entry and falls through to the exception, for example
		// "STD AXIS" gives "No enum const CalprmAxisCategoryEnum.STD AXIS".
		CalprmAxisCategoryEnum ret = fromString.get(value);
		if (ret != null ) return ret;
		throw new IllegalArgumentException("No enum const CalprmAxisCategoryEnum."+value);
	}
}
