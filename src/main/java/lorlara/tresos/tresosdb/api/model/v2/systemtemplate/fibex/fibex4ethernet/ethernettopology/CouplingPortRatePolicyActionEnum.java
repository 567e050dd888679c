/*
 * Gives the two rate policy actions for a coupling port, DROPFRAME and BLOCKSOURCE, with their
 * hyphenated ARXML forms "DROP-FRAME" and "BLOCK-SOURCE". fromStringValue maps the hyphenated form
 * back through a static map filled after construction, and getStringValue returns it.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum CouplingPortRatePolicyActionEnum  implements IEnumValue{ 
							                                   
							 DROPFRAME 							("DROP-FRAME"),
							 BLOCKSOURCE						("BLOCK-SOURCE");
						
			 private final String arxmlStringValue;												
			 /**
			  * The static block can read arxmlStringValue because Java constructs enum constants
			  * before running later static initializers.
			  */
			 private static final Map<String, CouplingPortRatePolicyActionEnum> fromString = new HashMap<>(2);
			 static {																
			  fromString.put(CouplingPortRatePolicyActionEnum.DROPFRAME.arxmlStringValue   , CouplingPortRatePolicyActionEnum.DROPFRAME);
	          fromString.put(CouplingPortRatePolicyActionEnum.BLOCKSOURCE.arxmlStringValue , CouplingPortRatePolicyActionEnum.BLOCKSOURCE);
			 }	
			 																														
			 CouplingPortRatePolicyActionEnum(String xmlStringValue) {					
			  this.arxmlStringValue = xmlStringValue;									
			 }																		
			 																		
			 public String getStringValue() {										
			  return arxmlStringValue;												
			 }																		
			 																		
			 public static CouplingPortRatePolicyActionEnum fromStringValue(String value) {	
				 CouplingPortRatePolicyActionEnum ret = fromString.get(value);		
				  if (ret != null) {												
				   return ret;													
				  }																
				  // Thrown for any string outside the two keys, including the constant names
				  // themselves, such as "DROPFRAME".
				  throw new IllegalArgumentException("No enum const CouplingPortRatePolicyActionEnum." + value);				
		}																	
}
