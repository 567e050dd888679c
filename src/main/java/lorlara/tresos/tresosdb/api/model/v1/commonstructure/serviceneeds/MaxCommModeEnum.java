/*
 * Maps the three communication modes to their text form and back through a static lookup table.
 */
package lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum MaxCommModeEnum implements IEnumValue {
    
    NONE("NONE"),
    SILENT("SILENT"),
    FULL("FULL");
    
    private final String arxmlStringValue;
    
    /**
     * The table is filled in the static block, because enum constructors run before this field is
     * initialized.
     */
    private static final Map<String, MaxCommModeEnum> fromString = new HashMap<String, MaxCommModeEnum>(3);
    
    static {
        fromString.put(NONE.arxmlStringValue, NONE);
        fromString.put(SILENT.arxmlStringValue, SILENT);
        fromString.put(FULL.arxmlStringValue, FULL);
    }
    
    private MaxCommModeEnum(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }
    
    public String getStringValue() {
        return this.arxmlStringValue;
    }
    
    /**
     * The lookup is an exact match. "SILENT" gives SILENT, while "silent" or null throws
     * IllegalArgumentException with a message that names MaxCommModeEnum and the rejected text.
     */
    public static MaxCommModeEnum fromStringValue(String value) {
        MaxCommModeEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const " + MaxCommModeEnum.class.getSimpleName() + "." + value);
        }
    }
}
