/*
 * Maps each memory section kind to its hyphenated text form and back, through a lookup table that
 * is filled once when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.v1.commonstructure.resourceconsumption.memorysectionusage;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum MemorySectionType implements IEnumValue {
    
    CODE("CODE"),
    VARNOINIT("VAR-NO-INIT"),
    VARPOWERONINIT("VAR-POWER-ON-INIT"),
    VARFAST("VAR-FAST"),
    VAR("VAR"),
    CONST("CONST"),
    CONFIGDATA("CONFIG-DATA"),
    USERDEFINED("USER-DEFINED");
    
    private final String arxmlStringValue;
    
    /**
     * The table is filled in the static block, not in the constructor. Enum constants are
     * constructed before the other static fields are initialized, so this map would still be null
     * inside the constructor.
     */
    private static final Map<String, MemorySectionType> fromString = new HashMap<String, MemorySectionType>(8);
    
    static {
        fromString.put(CODE.arxmlStringValue, CODE);
        fromString.put(VARNOINIT.arxmlStringValue, VARNOINIT);
        fromString.put(VARPOWERONINIT.arxmlStringValue, VARPOWERONINIT);
        fromString.put(VARFAST.arxmlStringValue, VARFAST);
        fromString.put(VAR.arxmlStringValue, VAR);
        fromString.put(CONST.arxmlStringValue, CONST);
        fromString.put(CONFIGDATA.arxmlStringValue, CONFIGDATA);
        fromString.put(USERDEFINED.arxmlStringValue, USERDEFINED);
    }
    
    private MemorySectionType(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }
    
    public String getStringValue() {
        return this.arxmlStringValue;
    }
    
    /**
     * The lookup is exact and case-sensitive. "VAR-NO-INIT" yields VARNOINIT. "VARNOINIT" is not a
     * key, so it throws IllegalArgumentException with the message "No enum const
     * MemorySectionType.VARNOINIT". A null argument also finds no entry and throws.
     */
    public static MemorySectionType fromStringValue(String value) {
        MemorySectionType ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const " + MemorySectionType.class.getSimpleName() + "." + value);
        }
    }
}
