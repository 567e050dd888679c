/*
 * Pairs each global time message format with its text form: getStringValue returns the stored
 * text, and fromStringValue turns text back into a constant through a static map filled once at
 * class load.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum EthGlobalTimeMessageFormatEnum implements IEnumValue {
    IEEE802_1AS ("IEEE802-1AS"),
    IEEE802_1AS_AUTOSAR ("IEEE802-1AS-AUTOSAR");

    // Members
    private final String arxmlStringValue;

    // Constructor
    private EthGlobalTimeMessageFormatEnum(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    // Getters
    @Override
    public String getStringValue() { return arxmlStringValue; }


    // Mapping job
    private static final Map<String, EthGlobalTimeMessageFormatEnum> fromString;

    static {
        // Keys are the exact, case-sensitive texts of both constants.
        fromString = new HashMap<>(2);
        fromString.put(IEEE802_1AS.arxmlStringValue,       IEEE802_1AS);
        fromString.put(IEEE802_1AS_AUTOSAR.arxmlStringValue,       IEEE802_1AS_AUTOSAR);
    }

    public static EthGlobalTimeMessageFormatEnum fromStringValue( String val ) {
        EthGlobalTimeMessageFormatEnum ret = fromString.get( val );
        // A miss, including null, throws; e.g. "IEEE802-1AS" gives IEEE802_1AS but "ieee802-1as"
        // fails.
        if ( ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException( "No enum const EthGlobalTimeMessageFormatEnum." + val );
        }
    }
}
