/*
 * Maps the two certificate algorithm families to and from their ARXML text, with lookup by exact
 * string through a static map.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum CryptoCertificateAlgorithmFamilyEnum implements IEnumValue{
	RSA("RSA"),
	ECC("ECC"),
	;
	
	private final String arxmlStringValue;
    /**
     * Filled in the static block, which runs after both constants are built, so each key is an
     * arxmlStringValue that is already set; keys are case sensitive, so "rsa" finds nothing.
     */
    private static final Map<String,CryptoCertificateAlgorithmFamilyEnum> fromString;

    static {
    	fromString=new HashMap<>(2);
    	fromString.put(RSA.arxmlStringValue, RSA);
    	fromString.put(ECC.arxmlStringValue, ECC);
    }
    
    CryptoCertificateAlgorithmFamilyEnum(String xmlStringValue) {
        this.arxmlStringValue=xmlStringValue;
    }

    @Override
	public String getStringValue() {
        return arxmlStringValue;
    }

    public static CryptoCertificateAlgorithmFamilyEnum fromStringValue(String value) {
    	CryptoCertificateAlgorithmFamilyEnum ret = fromString.get(value);
    	if (ret != null) {
            return ret;
        } else {
            // Any string that is not a key ends here, null included, since HashMap.get(null)
            // returns null; for "DSA" the message reads "No enum const
            // CryptoCertificateAlgorithmFamilyEnum.DSA".
            throw new IllegalArgumentException("No enum const " + CryptoCertificateAlgorithmFamilyEnum.class.getSimpleName() + "." + value);
        }
    }	
}
