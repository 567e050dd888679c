/*
 * Lists three scheduler choices for a coupling port and ties each to hyphenated ARXML text:
 * DEFICITROUNDROBIN to "DEFICIT-ROUND-ROBIN", STRICTPRIORITY to "STRICT-PRIORITY" and
 * WEIGHTEDROUNDROBIN to "WEIGHTED-ROUND-ROBIN". getStringValue returns that text, and
 * fromStringValue maps it back through a static table the class fills once at load.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum EthernetCouplingPortSchedulerEnum  implements IEnumValue{ 
							                                   
							 DEFICITROUNDROBIN 							("DEFICIT-ROUND-ROBIN"),
							 STRICTPRIORITY								("STRICT-PRIORITY"),
							 WEIGHTEDROUNDROBIN							("WEIGHTED-ROUND-ROBIN");
						
			 private final String arxmlStringValue;												
			 /**
			  * The static initializer runs after all three constants are built, so every
			  * arxmlStringValue read below is already set.
			  */
			 private static final Map<String, EthernetCouplingPortSchedulerEnum> fromString = new HashMap<>(3);
			 static {																
			  fromString.put(EthernetCouplingPortSchedulerEnum.DEFICITROUNDROBIN.arxmlStringValue  , EthernetCouplingPortSchedulerEnum.DEFICITROUNDROBIN);
	          fromString.put(EthernetCouplingPortSchedulerEnum.STRICTPRIORITY.arxmlStringValue 		, EthernetCouplingPortSchedulerEnum.STRICTPRIORITY);
	          fromString.put(EthernetCouplingPortSchedulerEnum.WEIGHTEDROUNDROBIN.arxmlStringValue , EthernetCouplingPortSchedulerEnum.WEIGHTEDROUNDROBIN);
			 }	
			 																														
			 EthernetCouplingPortSchedulerEnum(String xmlStringValue) {					
			  this.arxmlStringValue = xmlStringValue;									
			 }																		
			 																		
			 public String getStringValue() {										
			  return arxmlStringValue;												
			 }																		
			 																		
			 /**
			  * "STRICT-PRIORITY" returns STRICTPRIORITY; "STRICT_PRIORITY" throws, since
			  * underscores are not accepted in place of hyphens.
			  */
			 public static EthernetCouplingPortSchedulerEnum fromStringValue(String value) {	
				 EthernetCouplingPortSchedulerEnum ret = fromString.get(value);		
				  if (ret != null) {												
				   return ret;													
				  }																
				  throw new IllegalArgumentException("No enum const EthernetCouplingPortSchedulerEnum." + value);				
		}																	
}
