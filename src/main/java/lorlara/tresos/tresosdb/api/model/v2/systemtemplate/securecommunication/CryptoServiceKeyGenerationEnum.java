/*
 * Maps the two key generation modes to and from their ARXML text; the constant names drop the
 * hyphen that the ARXML strings keep.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum CryptoServiceKeyGenerationEnum implements IEnumValue{
	KEYDERIVATION("KEY-DERIVATION"),
	KEYSTORAGE("KEY-STORAGE"),
	;
	private final String arxmlStringValue;
    private static final Map<String,CryptoServiceKeyGenerationEnum> fromString;

    static {
    	fromString=new HashMap<>(2);
    	fromString.put(KEYDERIVATION.arxmlStringValue, KEYDERIVATION);
    	fromString.put(KEYSTORAGE.arxmlStringValue, KEYSTORAGE);
    }
    
    CryptoServiceKeyGenerationEnum(String xmlStringValue) {
        this.arxmlStringValue=xmlStringValue;
    }

    @Override
	public String getStringValue() {
        // Returns the hyphenated form, and since the two strings differ,
        // fromStringValue(c.getStringValue()) gives back c for each constant.
        return arxmlStringValue;
    }

    /**
     * Exact-match lookup: "KEY-STORAGE" returns KEYSTORAGE, but "KEYSTORAGE" or null finds no
     * entry and raises IllegalArgumentException naming the enum and the rejected text.
     */
    public static CryptoServiceKeyGenerationEnum fromStringValue(String value) {
    	CryptoServiceKeyGenerationEnum ret = fromString.get(value);
    	if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const " + CryptoServiceKeyGenerationEnum.class.getSimpleName() + "." + value);
        }
    }	
}
