package lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Valid values: 
 *    ADDRMETHODSHORTNAME               ADDR-METHOD-SHORT-NAME
 *    ADDRMETHODSHORTNAMEANDALIGNMENT   ADDR-METHOD-SHORT-NAME-AND-ALIGNMENT
 *  
 *  
 **/
// Enum-class
public enum MemoryAllocationKeywordPolicyType implements IEnumValue {

//	MemoryAllocationKeywordPolicyType Specific enum-entrys with string-values
 	ADDRMETHODSHORTNAME("ADDR-METHOD-SHORT-NAME"),
 	ADDRMETHODSHORTNAMEANDALIGNMENT("ADDR-METHOD-SHORT-NAME-AND-ALIGNMENT"),
	/**
	 * New constants go before this semicolon and each needs its own put in the static block, or
	 * fromStringValue rejects its string.
	 */
	;

//	MemoryAllocationKeywordPolicyType Members
	/** String - value of the enum-entry as in arxml */
	private final String arxmlStringValue; 

	/** All string-values with its corresponding enum-entry */
	private static final Map<String, MemoryAllocationKeywordPolicyType> fromString;

//	static constructor
	static {
		// Filled here rather than in the constructor because Java forbids an enum constructor from
		// reading a non-constant static field. The constants are already built when this block
		// runs. The capacity of 2 is only a sizing hint for the two entries.
		fromString = new HashMap<String,MemoryAllocationKeywordPolicyType>(2);
		fromString.put(ADDRMETHODSHORTNAME.arxmlStringValue, ADDRMETHODSHORTNAME);
		fromString.put(ADDRMETHODSHORTNAMEANDALIGNMENT.arxmlStringValue, ADDRMETHODSHORTNAMEANDALIGNMENT);
	}
	
//	private constructor of enum-constants
	private MemoryAllocationKeywordPolicyType(String xmlStringValue) {
		// Holds the hyphenated arxml spelling, which differs from the constant name
		// (ADDRMETHODSHORTNAME is stored as "ADDR-METHOD-SHORT-NAME").
		arxmlStringValue = xmlStringValue;
	}

//	MemoryAllocationKeywordPolicyType Methods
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
	public static MemoryAllocationKeywordPolicyType fromStringValue(String value)
	{
		// The match is exact and case-sensitive on the arxml spelling: "ADDR-METHOD-SHORT-NAME"
		// yields ADDRMETHODSHORTNAME, while "ADDRMETHODSHORTNAME" finds nothing. A null value also
		// finds nothing.
		MemoryAllocationKeywordPolicyType  ret =
			fromString.get(value);
		if (ret != null) {
			return ret;
		}
		// Unknown, differently cased and null values all end here, with the given value appended
		// to the message.
		throw new IllegalArgumentException("No enum const MemoryAllocationKeywordPolicyType." + value);
	}
}
