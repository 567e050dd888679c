/*
 * Encodes the role of a coupling port as one of three constants tied to ARXML text: HOSTPORT to
 * "HOST-PORT", UPLINKPORT to "UP-LINK-PORT" and STANDARDPORT to "STANDARD-PORT". The static block
 * indexes them by text for fromStringValue, while getStringValue returns each one's text.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum CouplingPortRoleEnum  implements IEnumValue{ 
							                                   
							 HOSTPORT 							("HOST-PORT"),
							 UPLINKPORT							("UP-LINK-PORT"),
							 STANDARDPORT						("STANDARD-PORT");
						
			 private final String arxmlStringValue;												
			 /**
			  * Keys are compared by String equality, so the hyphen placement in "UP-LINK-PORT"
			  * must match exactly.
			  */
			 private static final Map<String, CouplingPortRoleEnum> fromString = new HashMap<>(3);
			 static {																
			  fromString.put(CouplingPortRoleEnum.HOSTPORT.arxmlStringValue    , CouplingPortRoleEnum.HOSTPORT);
	          fromString.put(CouplingPortRoleEnum.UPLINKPORT.arxmlStringValue  , CouplingPortRoleEnum.UPLINKPORT);
	          fromString.put(CouplingPortRoleEnum.STANDARDPORT.arxmlStringValue, CouplingPortRoleEnum.STANDARDPORT);
			 }	
			 																														
			 CouplingPortRoleEnum(String xmlStringValue) {					
			  this.arxmlStringValue = xmlStringValue;									
			 }																		
			 																		
			 public String getStringValue() {										
			  return arxmlStringValue;												
			 }																		
			 																		
			 /**
			  * "UPLINK-PORT" is not a key and throws; only "UP-LINK-PORT" yields UPLINKPORT.
			  */
			 public static CouplingPortRoleEnum fromStringValue(String value) {	
				 CouplingPortRoleEnum ret = fromString.get(value);		
				  if (ret != null) {												
				   return ret;													
				  }																
				  throw new IllegalArgumentException("No enum const CouplingPortRoleEnum." + value);				
		}																	
}
