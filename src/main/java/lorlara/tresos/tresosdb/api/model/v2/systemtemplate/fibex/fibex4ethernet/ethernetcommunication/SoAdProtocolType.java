/*
 * Holds the UDP and TCP protocol choices with their ARXML text and converts in both directions.
 * getStringValue returns the text stored by the constructor, and fromStringValue looks that text
 * up in a map that the static block fills.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum SoAdProtocolType implements IEnumValue{ 
						                                   
						 UDP 							  ("UDP"),
						 TCP							  ("TCP");
					
		 private final String arxmlStringValue;												
		 /**
		  * Each spelling must be unique; a second put with the same key would replace the first
		  * constant and make it unreachable by lookup.
		  */
		 private static final Map<String, SoAdProtocolType> fromString = new HashMap<>(2);
		 static {																
			 fromString.put(SoAdProtocolType.UDP.arxmlStringValue, SoAdProtocolType.UDP);
          	 fromString.put(SoAdProtocolType.TCP.arxmlStringValue, SoAdProtocolType.TCP);
		 }	
		 																														
		 SoAdProtocolType(String xmlStringValue) {					
		  this.arxmlStringValue = xmlStringValue;									
		 }																		
		 																		
		 public String getStringValue() {										
		  return arxmlStringValue;												
		 }																		
		 																		
		 public static SoAdProtocolType fromStringValue(String value) {	
			 SoAdProtocolType ret = fromString.get(value);		
			  if (ret != null) {												
			   return ret;													
			  }																
			  // Unknown or null input is reported rather than mapped to a default, so callers must
			  // catch this to tolerate bad text.
			  throw new IllegalArgumentException("No enum const SoAdProtocolType." + value);				
			 }																	
}
