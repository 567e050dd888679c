package lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 *    Enumeration of pre-defined memory sections -  used for "typical" sections.
 *  
 *  
 * Valid values: 
 *    VAR                    VAR
 *    CODE                   CODE
 *    CONST                  CONST
 *    CALPRM                 CALPRM
 *    CONFIGDATA             CONFIG-DATA
 *    EXCLUDEFROMFLASH       EXCLUDE-FROM-FLASH
 *    CALIBRATIONVARIABLES   CALIBRATION-VARIABLES
 *    VARFAST                VAR-FAST
 *    VARNOINIT              VAR-NO-INIT
 *    VARPOWERONINIT         VAR-POWER-ON-INIT
 *    CALIBRATIONOFFLINE     CALIBRATION-OFFLINE
 *    CALIBRATIONONLINE      CALIBRATION-ONLINE
 *    USERDEFINED            USER-DEFINED
 *  
 *  
 **/
// Enum-class
public enum MemorySectionType implements IEnumValue {

//	MemorySectionType Specific enum-entrys with string-values
 	VAR("VAR"),
 	CODE("CODE"),
 	CONST("CONST"),
 	CALPRM("CALPRM"),
 	CONFIGDATA("CONFIG-DATA"),
 	EXCLUDEFROMFLASH("EXCLUDE-FROM-FLASH"),
 	CALIBRATIONVARIABLES("CALIBRATION-VARIABLES"),
 	VARFAST("VAR-FAST"),
 	VARNOINIT("VAR-NO-INIT"),
 	VARPOWERONINIT("VAR-POWER-ON-INIT"),
 	CALIBRATIONOFFLINE("CALIBRATION-OFFLINE"),
 	CALIBRATIONONLINE("CALIBRATION-ONLINE"),
 	USERDEFINED("USER-DEFINED"),
	/**
	 * Any constant added before this semicolon also needs a put in the static block, or
	 * fromStringValue throws for its string.
	 */
	;

//	MemorySectionType Members
	/** String - value of the enum-entry as in arxml */
	private final String arxmlStringValue; 

	/** All string-values with its corresponding enum-entry */
	private static final Map<String, MemorySectionType> fromString;

//	static constructor
	static {
		// Filled in a static block because an enum constructor may not touch this map. The
		// capacity of 13 matches the number of constants and is only a sizing hint.
		fromString = new HashMap<String,MemorySectionType>(13);
		fromString.put(VAR.arxmlStringValue, VAR);
		fromString.put(CODE.arxmlStringValue, CODE);
		fromString.put(CONST.arxmlStringValue, CONST);
		fromString.put(CALPRM.arxmlStringValue, CALPRM);
		fromString.put(CONFIGDATA.arxmlStringValue, CONFIGDATA);
		fromString.put(EXCLUDEFROMFLASH.arxmlStringValue, EXCLUDEFROMFLASH);
		fromString.put(CALIBRATIONVARIABLES.arxmlStringValue, CALIBRATIONVARIABLES);
		fromString.put(VARFAST.arxmlStringValue, VARFAST);
		fromString.put(VARNOINIT.arxmlStringValue, VARNOINIT);
		fromString.put(VARPOWERONINIT.arxmlStringValue, VARPOWERONINIT);
		fromString.put(CALIBRATIONOFFLINE.arxmlStringValue, CALIBRATIONOFFLINE);
		fromString.put(CALIBRATIONONLINE.arxmlStringValue, CALIBRATIONONLINE);
		fromString.put(USERDEFINED.arxmlStringValue, USERDEFINED);
	}
	
//	private constructor of enum-constants
	private MemorySectionType(String xmlStringValue) {
		// Stores the arxml spelling, which may contain hyphens the constant name lacks, e.g.
		// CONFIGDATA keeps "CONFIG-DATA".
		arxmlStringValue = xmlStringValue;
	}

//	MemorySectionType Methods
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public String getStringValue() {
		// Returns the arxml spelling, which fromStringValue maps back to the same constant.
		return arxmlStringValue;
	}

	/**
	 * Creates an instance of this class on the basis of given string-value of the enum-entry.
	 * @param value - a string-value of enum-entry as given in arxml
	 * @return instance of this class corresponding to given value
	 * @throws IllegalArgumentException if given value is not str-value of an enum-entry
	 */
	public static MemorySectionType fromStringValue(String value)
	{
		// The match is exact and case-sensitive on the arxml spelling: "VAR-NO-INIT" yields
		// VARNOINIT, while "VARNOINIT" or "var" finds nothing. A null value also finds nothing.
		MemorySectionType  ret =
			fromString.get(value);
		if (ret != null) {
			return ret;
		}
		// Unknown, differently cased and null values all end here, with the given value appended
		// to the message.
		throw new IllegalArgumentException("No enum const MemorySectionType." + value);
	}
}
