/*
 * Maps the two certificate formats to and from their ARXML text, where the ARXML form of X509
 * carries a hyphen.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum CryptoCertificateFormatEnum implements IEnumValue{
	X509("X-509"),
	CVC("CVC")
	;
	
	private final String arxmlStringValue;
    private static final Map<String,CryptoCertificateFormatEnum> fromString;

    static {
    	fromString=new HashMap<>(2);
    	fromString.put(X509.arxmlStringValue, X509);
    	fromString.put(CVC.arxmlStringValue, CVC);
    }
    
    CryptoCertificateFormatEnum(String xmlStringValue) {
        this.arxmlStringValue=xmlStringValue;
    }

    @Override
	public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * Looks up the exact ARXML text: fromStringValue("X-509") returns X509, while "X509", the
     * constant's own name, is not a key and reaches the IllegalArgumentException below.
     */
    public static CryptoCertificateFormatEnum fromStringValue(String value) {
    	CryptoCertificateFormatEnum ret = fromString.get(value);
    	if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const " + CryptoCertificateFormatEnum.class.getSimpleName() + "." + value);
        }
    }	
}
