/*
 * Maps the two PDU collection semantics constants to and from their hyphenated ARXML spellings.
 * Each constant keeps its spelling, and getStringValue returns it. fromStringValue finds the
 * constant through a static map that the static block fills once the constants exist.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum PduCollectionSemanticsEnum implements IEnumValue { 
						                                   
						 LASTISBEST 							  ("LAST-IS-BEST"),
						 QUEUED									  ("QUEUED");
					
		 private final String arxmlStringValue;												
		 /**
		  * Keyed by the exact ARXML spelling; filled only in the static block below and only read
		  * afterwards.
		  */
		 private static final Map<String, PduCollectionSemanticsEnum> fromString = new HashMap<>(2);
		 static {																
		  fromString.put(PduCollectionSemanticsEnum.LASTISBEST.arxmlStringValue, PduCollectionSemanticsEnum.LASTISBEST);
          fromString.put(PduCollectionSemanticsEnum.QUEUED.arxmlStringValue, PduCollectionSemanticsEnum.QUEUED);
		 }	
		 																														
		 PduCollectionSemanticsEnum(String xmlStringValue) {					
		  this.arxmlStringValue = xmlStringValue;									
		 }																		
		 																		
		 public String getStringValue() {										
		  return arxmlStringValue;												
		 }																		
		 																		
		 /**
		  * Exact, case-sensitive lookup: "LAST-IS-BEST" gives LASTISBEST, while "LASTISBEST" or
		  * "queued" throws.
		  */
		 public static PduCollectionSemanticsEnum fromStringValue(String value) {	
			 PduCollectionSemanticsEnum ret = fromString.get(value);		
			  if (ret != null) {												
			   return ret;													
			  }																
			  throw new IllegalArgumentException("No enum const PduCollectionSemanticsEnum." + value);				
			 }																	
}
