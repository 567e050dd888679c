/*
 * Converts between the ALWAYS and NEVER trigger constants and their ARXML text, which here equals
 * the constant name. getStringValue returns the stored text. fromStringValue resolves text through
 * a lookup map that the static block builds after both constants are constructed.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum PduCollectionTriggerEnum implements IEnumValue { 
						                                   
						 ALWAYS 							  ("ALWAYS"),
						 NEVER								  ("NEVER");
					
		 private final String arxmlStringValue;												
		 /**
		  * A constant added without a matching put here could not be resolved by fromStringValue
		  * from its text, even though getStringValue returns that text.
		  */
		 private static final Map<String, PduCollectionTriggerEnum> fromString = new HashMap<>(2);
		 static {																
		  fromString.put(PduCollectionTriggerEnum.ALWAYS.arxmlStringValue, PduCollectionTriggerEnum.ALWAYS);
          fromString.put(PduCollectionTriggerEnum.NEVER.arxmlStringValue, PduCollectionTriggerEnum.NEVER);
		 }	
		 																														
		 PduCollectionTriggerEnum(String xmlStringValue) {					
		  this.arxmlStringValue = xmlStringValue;									
		 }																		
		 																		
		 public String getStringValue() {										
		  return arxmlStringValue;												
		 }																		
		 																		
		 public static PduCollectionTriggerEnum fromStringValue(String value) {	
			 PduCollectionTriggerEnum ret = fromString.get(value);		
			  if (ret != null) {												
			   return ret;													
			  }																
			  // A null argument also ends here, since the map has no null key; the message then
			  // ends in "null".
			  throw new IllegalArgumentException("No enum const PduCollectionTriggerEnum." + value);				
			 }													
}
