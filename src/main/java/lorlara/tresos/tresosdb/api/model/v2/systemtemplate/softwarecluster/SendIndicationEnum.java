/*
 * Maps the two send-indication modes to and from their ARXML text. A constant's Java name can
 * differ from its text, as ANYSENDOPERATION does from ANY-SEND-OPERATION.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum SendIndicationEnum implements IEnumValue {
	NONE("NONE"),
	ANYSENDOPERATION("ANY-SEND-OPERATION");
	
	private final String arxmlStringValue;
    /**
     * Reverse lookup keyed by ARXML text. It is filled in the static block because enum
     * constructors run before the enum's static fields are initialized.
     */
    private static final Map<String, SendIndicationEnum> fromString = new HashMap<String, SendIndicationEnum>(2);
    
    static {
    	fromString.put(NONE.arxmlStringValue,NONE);
    	fromString.put(ANYSENDOPERATION.arxmlStringValue,ANYSENDOPERATION);
    }

    SendIndicationEnum(String xmlStringValue) {
       this.arxmlStringValue = xmlStringValue;
    }
    
    public String getStringValue() {
        return arxmlStringValue;
     }
    
    /**
     * Exact, case-sensitive lookup. For example, "ANY-SEND-OPERATION" returns ANYSENDOPERATION,
     * while "ANYSENDOPERATION", "none" or null throw IllegalArgumentException.
     */
    public static SendIndicationEnum fromStringValue(String value) {
    	SendIndicationEnum ret = fromString.get(value);
    	if (ret != null)return ret;
    	
    	throw new IllegalArgumentException("No enum const " + SendIndicationEnum.class.getSimpleName() + "." + value);
    }
}
