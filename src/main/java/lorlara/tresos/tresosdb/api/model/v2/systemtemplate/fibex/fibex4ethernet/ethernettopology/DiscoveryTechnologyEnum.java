/*
 * Enumerates five discovery technologies, BONJOUR, SSDP, DLNA, SOMEIP and SLP, whose ARXML text
 * equals their constant names. getStringValue returns the stored text. fromStringValue finds the
 * constant in a static map that holds one entry per constant after class initialization.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiscoveryTechnologyEnum  implements IEnumValue{ 
							                                   
							 BONJOUR 							("BONJOUR"),
							 SSDP								("SSDP"),
							 DLNA 								("DLNA"),
							 SOMEIP								("SOMEIP"),
							 SLP 								("SLP");
						
			 /**
			  * Each value here equals the constant's name, but the map is keyed on this field, so
			  * renaming a constant leaves its ARXML text unchanged.
			  */
			 private final String arxmlStringValue;												
			 /**
			  * Capacity hint of five matches the constant count; a new constant also needs a put
			  * below.
			  */
			 private static final Map<String, DiscoveryTechnologyEnum> fromString = new HashMap<>(5);
			 static {																
			  fromString.put(DiscoveryTechnologyEnum.BONJOUR.arxmlStringValue    , DiscoveryTechnologyEnum.BONJOUR);
	          fromString.put(DiscoveryTechnologyEnum.SSDP.arxmlStringValue     , DiscoveryTechnologyEnum.SSDP);
	          fromString.put(DiscoveryTechnologyEnum.DLNA.arxmlStringValue     , DiscoveryTechnologyEnum.DLNA);
	          fromString.put(DiscoveryTechnologyEnum.SOMEIP.arxmlStringValue   , DiscoveryTechnologyEnum.SOMEIP);
	          fromString.put(DiscoveryTechnologyEnum.SLP.arxmlStringValue      , DiscoveryTechnologyEnum.SLP);
			 }	
			 																														
			 DiscoveryTechnologyEnum(String xmlStringValue) {					
			  this.arxmlStringValue = xmlStringValue;									
			 }																		
			 																		
			 public String getStringValue() {										
			  return arxmlStringValue;												
			 }																		
			 																		
			 /**
			  * "SOMEIP" returns SOMEIP; a spelling with a hyphen or in lower case throws.
			  */
			 public static DiscoveryTechnologyEnum fromStringValue(String value) {	
				 DiscoveryTechnologyEnum ret = fromString.get(value);		
				  if (ret != null) {												
				   return ret;													
				  }																
				  throw new IllegalArgumentException("No enum const DiscoveryTechnologyEnum." + value);				
		}																	
}
