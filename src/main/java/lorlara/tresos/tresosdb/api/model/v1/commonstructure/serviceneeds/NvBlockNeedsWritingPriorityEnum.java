/*
 * Has the same three levels as NvBlockNeedsReliabilityEnum but is a separate type, so
 * INvBlockNeeds cannot accept a reliability value as its writing priority.
 */
package lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum NvBlockNeedsWritingPriorityEnum implements IEnumValue {
    
    LOW("LOW"),
    MEDIUM("MEDIUM"),
    HIGH("HIGH");
    
    private final String arxmlStringValue;
    
    /**
     * Lookup table keyed by text. The static block fills it after all three constants exist, which
     * the constructor could not do.
     */
    private static final Map<String, NvBlockNeedsWritingPriorityEnum> fromString = new HashMap<String, NvBlockNeedsWritingPriorityEnum>(3);
    
    static {
        fromString.put(LOW.arxmlStringValue, LOW);
        fromString.put(MEDIUM.arxmlStringValue, MEDIUM);
        fromString.put(HIGH.arxmlStringValue, HIGH);
    }
    
    private NvBlockNeedsWritingPriorityEnum(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }
    
    public String getStringValue() {
        return this.arxmlStringValue;
    }
    
    /**
     * "MEDIUM" returns MEDIUM. "MED" or null throws IllegalArgumentException whose message ends
     * with the rejected value.
     */
    public static NvBlockNeedsWritingPriorityEnum fromStringValue(String value) {
        NvBlockNeedsWritingPriorityEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const " + NvBlockNeedsWritingPriorityEnum.class.getSimpleName() + "." + value);
        }
    }
}
