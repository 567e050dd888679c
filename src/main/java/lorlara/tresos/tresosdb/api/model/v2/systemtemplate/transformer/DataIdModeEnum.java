/*
 * Pairs four data ID modes with their ARXML spellings and converts in both directions.
 * getStringValue returns the spelling, and fromStringValue resolves a spelling through a map
 * filled once in the static initializer.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DataIdModeEnum implements IEnumValue {

    ALL16BIT("ALL-16-BIT"),
    ALTERNATING8BIT("ALTERNATING-8-BIT"),
    LOWER8BIT("LOWER-8-BIT"),
    LOWER12BIT("LOWER-12-BIT");

    private final String arxmlStringValue;

    DataIdModeEnum(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    public String getStringValue() {
        return arxmlStringValue;
    }

    private static final Map<String, DataIdModeEnum> fromString;
    static {
        fromString = new HashMap<>(4);
        fromString.put(DataIdModeEnum.ALL16BIT.getStringValue(), DataIdModeEnum.ALL16BIT);
        fromString.put(DataIdModeEnum.ALTERNATING8BIT.getStringValue(), DataIdModeEnum.ALTERNATING8BIT);
        fromString.put(DataIdModeEnum.LOWER8BIT.getStringValue(), DataIdModeEnum.LOWER8BIT);
        fromString.put(DataIdModeEnum.LOWER12BIT.getStringValue(), DataIdModeEnum.LOWER12BIT);
    }

    public static DataIdModeEnum fromStringValue(String value) {
        DataIdModeEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const DataIdModeEnum." + value);
        }
    }

}
