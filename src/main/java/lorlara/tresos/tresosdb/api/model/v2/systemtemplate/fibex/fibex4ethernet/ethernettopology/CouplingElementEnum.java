/*
 * Names the three coupling element kinds, SWITCH, HUB and ROUTER, each written in ARXML under its
 * own name. The static block registers every constant in a lookup map by that text, and
 * fromStringValue reads from the map. getStringValue returns the text, so a constant comes back
 * unchanged after being written and read.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum CouplingElementEnum  implements IEnumValue{ 
							                                   
							 SWITCH 							("SWITCH"),
							 HUB								("HUB"),
							 ROUTER								("ROUTER");
						
			 private final String arxmlStringValue;												
			 /**
			  * Three entries; each constant must be put here, or reading its text back from ARXML
			  * would throw.
			  */
			 private static final Map<String, CouplingElementEnum> fromString = new HashMap<>(3);
			 static {																
			  fromString.put(CouplingElementEnum.SWITCH.arxmlStringValue   , CouplingElementEnum.SWITCH);
	          fromString.put(CouplingElementEnum.HUB.arxmlStringValue      , CouplingElementEnum.HUB);
	          fromString.put(CouplingElementEnum.ROUTER.arxmlStringValue   , CouplingElementEnum.ROUTER);
			 }	
			 																														
			 CouplingElementEnum(String xmlStringValue) {					
			  this.arxmlStringValue = xmlStringValue;									
			 }																		
			 																		
			 public String getStringValue() {										
			  return arxmlStringValue;												
			 }																		
			 																		
			 /**
			  * "ROUTER" returns ROUTER; "Router" throws, since the lookup does no case folding.
			  */
			 public static CouplingElementEnum fromStringValue(String value) {	
				 CouplingElementEnum ret = fromString.get(value);		
				  if (ret != null) {												
				   return ret;													
				  }																
				  throw new IllegalArgumentException("No enum const CouplingElementEnum." + value);				
		}																	
}
