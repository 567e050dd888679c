/*
 * Represents three MAC layer interface types and their ARXML text: XMII as "X-MII", XGMII as
 * "XG-MII" and XXGMII as "XXG-MII". getStringValue returns the text, and fromStringValue resolves
 * text through a static map that the static block fills with every constant.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum EthernetMacLayerTypeEnum  implements IEnumValue{ 
							                                   
							 XMII 									("X-MII"),
							 XGMII									("XG-MII"),
							 XXGMII									("XXG-MII");
						
			 private final String arxmlStringValue;												
			 /**
			  * Separate from the map in EthernetPhysicalLayerTypeEnum, so "X-MII" parsed here
			  * yields this enum's XMII, not the physical-layer constant with the same text.
			  */
			 private static final Map<String, EthernetMacLayerTypeEnum> fromString = new HashMap<>(3);
			 static {																
			  fromString.put(EthernetMacLayerTypeEnum.XMII.arxmlStringValue, EthernetMacLayerTypeEnum.XMII);
	          fromString.put(EthernetMacLayerTypeEnum.XGMII.arxmlStringValue, EthernetMacLayerTypeEnum.XGMII);
	          fromString.put(EthernetMacLayerTypeEnum.XXGMII.arxmlStringValue, EthernetMacLayerTypeEnum.XXGMII);
			 }	
			 																														
			 EthernetMacLayerTypeEnum(String xmlStringValue) {					
			  this.arxmlStringValue = xmlStringValue;									
			 }																		
			 																		
			 public String getStringValue() {										
			  return arxmlStringValue;												
			 }																		
			 																		
			 /**
			  * Lookup is exact; "XMII" without the hyphen throws IllegalArgumentException.
			  */
			 public static EthernetMacLayerTypeEnum fromStringValue(String value) {	
				 EthernetMacLayerTypeEnum ret = fromString.get(value);		
				  if (ret != null) {												
				   return ret;													
				  }																
				  throw new IllegalArgumentException("No enum const EthernetMacLayerTypeEnum." + value);				
		}																	
}
