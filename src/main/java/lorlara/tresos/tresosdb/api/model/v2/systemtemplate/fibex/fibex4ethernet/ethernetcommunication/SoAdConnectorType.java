/*
 * Lists four connector kinds and pairs each with its ARXML spelling, such as PDUR with "PDU-R" and
 * UDPNM with "UDP-NM". The static block indexes every constant by that spelling, so
 * fromStringValue can turn parsed text back into a constant. getStringValue gives the spelling for
 * output.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum SoAdConnectorType implements IEnumValue { 
						                                   
						 PDUR 							  ("PDU-R"),
						 DOIP							  ("DO-IP"),
						 XCP							  ("XCP"),
						 UDPNM							  ("UDP-NM");
					
		 /**
		  * Spelling written and read in ARXML; it differs from the constant name, so name() cannot
		  * be used in its place.
		  */
		 private final String arxmlStringValue;												
		 private static final Map<String, SoAdConnectorType> fromString = new HashMap<>(4);
		 static {																
		  fromString.put(SoAdConnectorType.PDUR.arxmlStringValue, SoAdConnectorType.PDUR);
          fromString.put(SoAdConnectorType.DOIP.arxmlStringValue, SoAdConnectorType.DOIP);
          fromString.put(SoAdConnectorType.XCP.arxmlStringValue, SoAdConnectorType.XCP);
          fromString.put(SoAdConnectorType.UDPNM.arxmlStringValue, SoAdConnectorType.UDPNM);
		 }	
		 																														
		 SoAdConnectorType(String xmlStringValue) {					
		  this.arxmlStringValue = xmlStringValue;									
		 }																		
		 																		
		 public String getStringValue() {										
		  return arxmlStringValue;												
		 }																		
		 																		
		 /**
		  * Resolves "DO-IP" to DOIP; "DOIP" is not a key and throws IllegalArgumentException
		  * naming the rejected text.
		  */
		 public static SoAdConnectorType fromStringValue(String value) {	
			 SoAdConnectorType ret = fromString.get(value);		
			  if (ret != null) {												
			   return ret;													
			  }																
			  throw new IllegalArgumentException("No enum const SoAdConnectorType." + value);				
			 }																	
}
