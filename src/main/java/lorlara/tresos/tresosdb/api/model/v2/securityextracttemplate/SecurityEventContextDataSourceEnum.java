/*
 * Maps the two context-data source choices to their ARXML strings and back. getStringValue returns
 * the string, and fromStringValue looks it up in a static map.
 */
package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum SecurityEventContextDataSourceEnum implements IEnumValue {
    USEFIRSTCONTEXTDATA("USE-FIRST-CONTEXT-DATA"),
    USELASTCONTEXTDATA("USE-LAST-CONTEXT-DATA");

    private final String arxmlStringValue;

    private SecurityEventContextDataSourceEnum(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    public String getStringValue() {
        return this.arxmlStringValue;
    }

    public static SecurityEventContextDataSourceEnum fromStringValue(String value) {
        // The lookup is exact and case-sensitive: "USE-LAST-CONTEXT-DATA" gives
        // USELASTCONTEXTDATA, while a constant name, lowercase text or null finds nothing and
        // throws.
        SecurityEventContextDataSourceEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const " + SecurityEventContextDataSourceEnum.class.getSimpleName() + "." + value);
        }
    }

    /**
     * The enum constants are created before this field and the static block run, so each
     * arxmlStringValue is already set when the map is filled.
     */
    private static final Map<String, SecurityEventContextDataSourceEnum> fromString = new HashMap<String, SecurityEventContextDataSourceEnum>(2);
    static {
        fromString.put(USEFIRSTCONTEXTDATA.arxmlStringValue, USEFIRSTCONTEXTDATA);
        fromString.put(USELASTCONTEXTDATA.arxmlStringValue, USELASTCONTEXTDATA);
    }
}
