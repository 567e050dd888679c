/*
 * Models whether the UDP checksum is computed, as two constants tied to the ARXML strings
 * "UDP-CHECKSUM-ENABLED" and "UDP-CHECKSUM-DISABLED". A static map built after the constants lets
 * fromStringValue return the constant for a string. getStringValue returns the string for output.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum UdpChecksumCalculationEnum implements IEnumValue { 
						                                   
						 UDPCHECKSUMENABLED 		          ("UDP-CHECKSUM-ENABLED"),
						 UDPCHECKSUMDISABLED  			  ("UDP-CHECKSUM-DISABLED");
					
		 /**
		  * Set once by the constructor and never changed, so getStringValue always gives the same
		  * text for a constant.
		  */
		 private final String arxmlStringValue;												
		 private static final Map<String, UdpChecksumCalculationEnum> fromString = new HashMap<>(2);
		 static {																
		  fromString.put(UdpChecksumCalculationEnum.UDPCHECKSUMENABLED.arxmlStringValue, UdpChecksumCalculationEnum.UDPCHECKSUMENABLED);
          fromString.put(UdpChecksumCalculationEnum.UDPCHECKSUMDISABLED.arxmlStringValue, UdpChecksumCalculationEnum.UDPCHECKSUMDISABLED);
		 }	
		 																														
		 UdpChecksumCalculationEnum(String xmlStringValue) {					
		  this.arxmlStringValue = xmlStringValue;									
		 }																		
		 																		
		 public String getStringValue() {										
		  return arxmlStringValue;												
		 }																		
		 																		
		 /**
		  * Given "UDP-CHECKSUM-DISABLED" this returns UDPCHECKSUMDISABLED; the constant name
		  * itself is not accepted.
		  */
		 public static UdpChecksumCalculationEnum fromStringValue(String value) {	
			 UdpChecksumCalculationEnum ret = fromString.get(value);		
			  if (ret != null) {												
			   return ret;													
			  }																
			  throw new IllegalArgumentException("No enum const UdpChecksumCalculationEnum." + value);				
			 }																	
}
