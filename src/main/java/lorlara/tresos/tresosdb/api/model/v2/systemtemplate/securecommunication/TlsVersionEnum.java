/*
 * Converts three version constants to and from their exact XML strings. getStringValue returns the
 * constructor argument, and fromStringValue reverses it through a static map.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum TlsVersionEnum implements IEnumValue
{
    TLS12 ("TLS-12"),
    LTS13 ("LTS-13"),
    TLS13 ("TLS-13");

    TlsVersionEnum(String xmlStringValue) {
        arxmlStringValue = xmlStringValue;
    }
    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * The key must match character for character. fromStringValue("TLS-13") returns TLS13, but
     * "TLS13" or null throws IllegalArgumentException.
     */
    public static TlsVersionEnum fromStringValue(String value) {
        TlsVersionEnum ret = fromString.get(value);
        if(null != ret) return ret;
        throw new IllegalArgumentException("No enum const TlsVersionEnum." + value);
    }

    private final String arxmlStringValue;

    private static final Map<String, TlsVersionEnum> fromString;

    static {
        // The map holds one entry per constant, added after all three exist. Any new constant
        // needs its own put line here.
        fromString = new HashMap<String, TlsVersionEnum>(3);
        fromString.put(TLS12.arxmlStringValue, TLS12);
        fromString.put(LTS13.arxmlStringValue, LTS13);
        fromString.put(TLS13.arxmlStringValue, TLS13);
    }
}
