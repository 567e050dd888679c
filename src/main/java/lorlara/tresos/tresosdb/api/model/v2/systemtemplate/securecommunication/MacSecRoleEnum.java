/*
 * Converts two role constants to and from their XML strings. A static map, built at class
 * initialization, is used by fromStringValue.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum MacSecRoleEnum implements IEnumValue
{
    PEER ("PEER"),
    KEYSERVER ("KEY-SERVER");

    MacSecRoleEnum(String xmlStringValue) {
        arxmlStringValue = xmlStringValue;
    }
    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * The XML form can differ from the constant name. fromStringValue("KEY-SERVER") returns
     * KEYSERVER, while "KEYSERVER" has no map entry and throws IllegalArgumentException.
     */
    public static MacSecRoleEnum fromStringValue(String value) {
        MacSecRoleEnum ret = fromString.get(value);
        if(null != ret) return ret;
        throw new IllegalArgumentException("No enum const MacSecRoleEnum." + value);
    }

    private final String arxmlStringValue;

    private static final Map<String, MacSecRoleEnum> fromString;

    static {
        fromString = new HashMap<String, MacSecRoleEnum>(2);
        fromString.put(PEER.arxmlStringValue, PEER);
        fromString.put(KEYSERVER.arxmlStringValue, KEYSERVER);
    }
}
