/*
 * Represents the three entity roles NODE, GATEWAY and EDGENODE along with their ARXML text, where
 * only EDGENODE differs from its name, as "EDGE-NODE". A static map built when the class loads
 * lets fromStringValue resolve text to a constant. getStringValue returns the text for writing.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DoIpEntityRoleEnum  implements IEnumValue{ 
							                                   
							 NODE 									("NODE"),
							 GATEWAY								("GATEWAY"),
							 EDGENODE								("EDGE-NODE");
						
			 private final String arxmlStringValue;												
			 /**
			  * Filled once in the static block and read only by fromStringValue.
			  */
			 private static final Map<String, DoIpEntityRoleEnum> fromString = new HashMap<>(3);
			 static {																
			  fromString.put(DoIpEntityRoleEnum.NODE.arxmlStringValue    	, DoIpEntityRoleEnum.NODE);
	          fromString.put(DoIpEntityRoleEnum.GATEWAY.arxmlStringValue   	, DoIpEntityRoleEnum.GATEWAY);
	          fromString.put(DoIpEntityRoleEnum.EDGENODE.arxmlStringValue 	, DoIpEntityRoleEnum.EDGENODE);
			 }	
			 																														
			 DoIpEntityRoleEnum(String xmlStringValue) {					
			  this.arxmlStringValue = xmlStringValue;									
			 }																		
			 																		
			 public String getStringValue() {										
			  return arxmlStringValue;												
			 }																		
			 																		
			 /**
			  * "EDGE-NODE" gives EDGENODE, but "EDGENODE" throws because only the hyphenated text
			  * is a key.
			  */
			 public static DoIpEntityRoleEnum fromStringValue(String value) {	
				 DoIpEntityRoleEnum ret = fromString.get(value);		
				  if (ret != null) {												
				   return ret;													
				  }																
				  throw new IllegalArgumentException("No enum const DoIpEntityRoleEnum." + value);				
		}																	
}
