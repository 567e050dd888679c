/*
 * Converts between the two ARXML spellings of a RAM block status control setting and its enum
 * constants, using a lookup table filled once when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum RamBlockStatusControlEnum implements IEnumValue
{
    /**
     * <pre>
     * shortName: API
     * </pre>
     */
    API("API"),

    /**
     * <pre>
     * shortName: NV-RAM-MANAGER
     * </pre>
     */
    NVRAMMANAGER("NV-RAM-MANAGER");

    private final String arxmlStringValue;
    /**
     * Keys are the exact ARXML strings, so lookup is case-sensitive: "NV-RAM-MANAGER" maps to
     * NVRAMMANAGER, but "nv-ram-manager" finds nothing.
     */
    private static final Map<String, RamBlockStatusControlEnum> fromString;

    static
    {
        fromString = new HashMap<>(2);
        fromString.put(API.arxmlStringValue, API);
        fromString.put(NVRAMMANAGER.arxmlStringValue, NVRAMMANAGER);
    }

    RamBlockStatusControlEnum(String xmlStringValue)
    {
        arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue()
    {
        return arxmlStringValue;
    }

    public static RamBlockStatusControlEnum fromStringValue(String value)
    {
        RamBlockStatusControlEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        }
        // Reached for any unmatched text, null included, so callers get an exception rather than
        // null.
        throw new IllegalArgumentException("No enum const RamBlockStatusControlEnum." + value);
    }
}
