/*
 * Holds the three connection negotiation settings MASTER, SLAVE and AUTO and their ARXML text,
 * each identical to its constant name. The constructor stores the text, and the static block
 * indexes every constant by it. fromStringValue uses that index to parse text, while
 * getStringValue supplies it when writing.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum EthernetConnectionNegotiationEnum  implements IEnumValue{ 
							                                   
							 MASTER 									("MASTER"),
							 SLAVE										("SLAVE"),
							 AUTO										("AUTO");
						
			 private final String arxmlStringValue;												
			 /**
			  * One entry per constant; a constant left out of the static block could still be
			  * written but never parsed back.
			  */
			 private static final Map<String, EthernetConnectionNegotiationEnum> fromString = new HashMap<>(3);
			 static {																
			  fromString.put(EthernetConnectionNegotiationEnum.MASTER.arxmlStringValue, EthernetConnectionNegotiationEnum.MASTER);
	          fromString.put(EthernetConnectionNegotiationEnum.SLAVE.arxmlStringValue  , EthernetConnectionNegotiationEnum.SLAVE);
	          fromString.put(EthernetConnectionNegotiationEnum.AUTO.arxmlStringValue   , EthernetConnectionNegotiationEnum.AUTO);
			 }	
			 																														
			 EthernetConnectionNegotiationEnum(String xmlStringValue) {					
			  this.arxmlStringValue = xmlStringValue;									
			 }																		
			 																		
			 public String getStringValue() {										
			  return arxmlStringValue;												
			 }																		
			 																		
			 public static EthernetConnectionNegotiationEnum fromStringValue(String value) {	
				 EthernetConnectionNegotiationEnum ret = fromString.get(value);		
				  if (ret != null) {												
				   return ret;													
				  }																
				  // Reached for any text not among the three keys, such as "auto" or null, with
				  // the text appended to the message.
				  throw new IllegalArgumentException("No enum const EthernetConnectionNegotiationEnum." + value);				
		}																	
}
