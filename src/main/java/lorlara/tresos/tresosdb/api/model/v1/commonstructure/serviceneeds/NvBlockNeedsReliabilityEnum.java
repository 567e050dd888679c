/*
 * Maps the reliability levels LOW, MEDIUM and HIGH to identical text and back; INvBlockNeeds uses
 * it for its reliability attribute.
 */
package lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum NvBlockNeedsReliabilityEnum implements IEnumValue {
    
    LOW("LOW"),
    MEDIUM("MEDIUM"),
    HIGH("HIGH");
    
    private final String arxmlStringValue;
    
    /**
     * Holds text-to-constant entries. The static block fills it, since the constructor runs before
     * this field is initialized.
     */
    private static final Map<String, NvBlockNeedsReliabilityEnum> fromString = new HashMap<String, NvBlockNeedsReliabilityEnum>(3);
    
    static {
        fromString.put(LOW.arxmlStringValue, LOW);
        fromString.put(MEDIUM.arxmlStringValue, MEDIUM);
        fromString.put(HIGH.arxmlStringValue, HIGH);
    }
    
    private NvBlockNeedsReliabilityEnum(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }
    
    public String getStringValue() {
        return this.arxmlStringValue;
    }
    
    /**
     * The lookup is case-sensitive. "HIGH" yields HIGH, but "High" throws
     * IllegalArgumentException. So does null, because the HashMap holds no null key.
     */
    public static NvBlockNeedsReliabilityEnum fromStringValue(String value) {
        NvBlockNeedsReliabilityEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const " + NvBlockNeedsReliabilityEnum.class.getSimpleName() + "." + value);
        }
    }
}
