/*
 * Lists eleven physical layer types and pairs each constant with its ARXML text, so values can be
 * parsed and written without relying on the Java names. The constructor stores the text, and the
 * static block registers all eleven constants under it in one map. fromStringValue parses through
 * that map, and getStringValue returns the text when writing. Constants whose text begins with a
 * digit carry a leading underscore, because a Java identifier cannot start with a digit.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum EthernetPhysicalLayerTypeEnum implements IEnumValue{ 
							             
	  										/**
	  										 * Constant names drop some hyphens and turn others
	  										 * into underscores, for example _100BASE_TX for
	  										 * "100BASE-TX" and IEEE802_11P for "IEEE802-11P". The
	  										 * text must therefore be taken from this field and
	  										 * never derived from name().
	  										 */
	  										BROADRREACH 						("BROAD-R-REACH"),
	  										BASET 								("BASE-T"),
				                            RTPGE 								("RTPGE"),
				                            /**
				                             * XMMI ("X-MMI") and XMII ("X-MII") differ by one
				                             * letter but are distinct keys; both must stay
				                             * registered.
				                             */
				                            XMMI 								("X-MMI"),
				                           	XMII 								("X-MII"),
				                           	_100BASE_TX 						("100BASE-TX"),
				                           	_1000BASE_T 						("1000BASE-T"),
				                           	_100BASE_T1 						("100BASE-T1"),
				                           	_1000BASE_T1 						("1000BASE-T1"),
				                           	IEEE802_11P 						("IEEE802-11P"),
				                           	_10BASE_T1S 						("10BASE-T1S");
			
	 private final String arxmlStringValue;												
	 /**
	  * Capacity eleven mirrors the constant count; a new constant needs its own put in the static
	  * block to be parseable.
	  */
	 private static final Map<String, EthernetPhysicalLayerTypeEnum> fromString = new HashMap<>(11);
	 static {																
	  fromString.put(EthernetPhysicalLayerTypeEnum.BROADRREACH.arxmlStringValue, EthernetPhysicalLayerTypeEnum.BROADRREACH);
      fromString.put(EthernetPhysicalLayerTypeEnum.BASET.arxmlStringValue, EthernetPhysicalLayerTypeEnum.BASET);
      fromString.put(EthernetPhysicalLayerTypeEnum.RTPGE.arxmlStringValue, EthernetPhysicalLayerTypeEnum.RTPGE);
      fromString.put(EthernetPhysicalLayerTypeEnum.XMMI.arxmlStringValue, EthernetPhysicalLayerTypeEnum.XMMI);
	  fromString.put(EthernetPhysicalLayerTypeEnum.XMII.arxmlStringValue, EthernetPhysicalLayerTypeEnum.XMII);
	  fromString.put(EthernetPhysicalLayerTypeEnum._100BASE_TX.arxmlStringValue, EthernetPhysicalLayerTypeEnum._100BASE_TX);
	  fromString.put(EthernetPhysicalLayerTypeEnum._1000BASE_T.arxmlStringValue, EthernetPhysicalLayerTypeEnum._1000BASE_T);
	  fromString.put(EthernetPhysicalLayerTypeEnum._100BASE_T1.arxmlStringValue, EthernetPhysicalLayerTypeEnum._100BASE_T1);
	  fromString.put(EthernetPhysicalLayerTypeEnum._1000BASE_T1.arxmlStringValue, EthernetPhysicalLayerTypeEnum._1000BASE_T1);
	  fromString.put(EthernetPhysicalLayerTypeEnum.IEEE802_11P.arxmlStringValue, EthernetPhysicalLayerTypeEnum.IEEE802_11P);
	  fromString.put(EthernetPhysicalLayerTypeEnum._10BASE_T1S.arxmlStringValue, EthernetPhysicalLayerTypeEnum._10BASE_T1S);																
	 }	
							                                   						 																		
	 																														
	 EthernetPhysicalLayerTypeEnum(String xmlStringValue) {					
	  this.arxmlStringValue = xmlStringValue;									
	 }																		
	 																		
	 public String getStringValue() {										
	  return arxmlStringValue;												
	 }																		
	 																		
	 /**
	  * "100BASE-T1" yields _100BASE_T1 and "10BASE-T1S" yields _10BASE_T1S; the underscored names
	  * themselves are not keys and throw.
	  */
	 public static EthernetPhysicalLayerTypeEnum fromStringValue(String value) {	
		 EthernetPhysicalLayerTypeEnum ret = fromString.get(value);		
		  if (ret != null) {												
		   return ret;													
		  }																
		  throw new IllegalArgumentException("No enum const EthernetPhysicalLayerTypeEnum." + value);				
	}																	
}
