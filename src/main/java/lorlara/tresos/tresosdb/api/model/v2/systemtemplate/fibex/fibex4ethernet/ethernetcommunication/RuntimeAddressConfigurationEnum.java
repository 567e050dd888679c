/*
 * Represents the runtime address configuration choice, SD or NONE, and translates it to and from
 * ARXML text. Reading goes through fromStringValue, which looks the text up in a static map.
 * Writing goes through getStringValue, which returns the text given to the constructor.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum RuntimeAddressConfigurationEnum implements IEnumValue { 
						                                   
						 SD 							  ("SD"),
						 NONE							  ("NONE");
					
		 private final String arxmlStringValue;												
		 /**
		  * Two entries, one per constant; the capacity argument only sizes the table and does not
		  * limit how many entries it can hold.
		  */
		 private static final Map<String, RuntimeAddressConfigurationEnum> fromString = new HashMap<>(2);
		 static {																
		  fromString.put(RuntimeAddressConfigurationEnum.SD.arxmlStringValue, RuntimeAddressConfigurationEnum.SD);
          fromString.put(RuntimeAddressConfigurationEnum.NONE.arxmlStringValue, RuntimeAddressConfigurationEnum.NONE);
		 }	
		 																														
		 RuntimeAddressConfigurationEnum(String xmlStringValue) {					
		  this.arxmlStringValue = xmlStringValue;									
		 }																		
		 																		
		 public String getStringValue() {										
		  return arxmlStringValue;												
		 }																		
		 																		
		 public static RuntimeAddressConfigurationEnum fromStringValue(String value) {	
			 // Matches the whole string exactly, so "SD" resolves but " SD" or "sd" does not and
			 // falls through to the exception.
			 RuntimeAddressConfigurationEnum ret = fromString.get(value);		
			  if (ret != null) {												
			   return ret;													
			  }																
			  throw new IllegalArgumentException("No enum const RuntimeAddressConfigurationEnum." + value);				
			 }																	
}
