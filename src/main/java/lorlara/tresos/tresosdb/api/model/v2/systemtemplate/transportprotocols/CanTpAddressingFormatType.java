/*
 * Pairs each CAN TP addressing format constant with its ARXML text and converts both ways.
 * getStringValue returns the text for output. fromStringValue finds the constant through a static
 * map, which is filled once when the enum class loads, after all constants exist.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Defines the CAN TP addressing format together with its ARXML string value.
 */
public enum CanTpAddressingFormatType implements IEnumValue {
    STANDARD("STANDARD"),
    MIXED("MIXED"),
    EXTENDED("EXTENDED"),
    /**
     * The ARXML text here differs from the constant name, so Enum.valueOf cannot parse it.
     */
    MIXED29BIT("MIXED-29-BIT"),
    NORMALFIXED("NORMALFIXED"),;
    
    private final String arxmlStringValue;
    CanTpAddressingFormatType(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }
    
    public String getStringValue() {
        return arxmlStringValue;
    }
    
    private static final Map<String, CanTpAddressingFormatType> fromString = new HashMap<String, CanTpAddressingFormatType>(5);
    static {
        fromString.put(STANDARD.arxmlStringValue, STANDARD);
        fromString.put(MIXED.arxmlStringValue, MIXED);
        fromString.put(EXTENDED.arxmlStringValue, EXTENDED);
        fromString.put(MIXED29BIT.arxmlStringValue, MIXED29BIT);
        fromString.put(NORMALFIXED.arxmlStringValue, NORMALFIXED);
    }
    /**
     * The match is exact and case-sensitive: "MIXED-29-BIT" gives MIXED29BIT, while "MIXED29BIT"
     * or null finds no entry and throws IllegalArgumentException.
     */
    public static CanTpAddressingFormatType fromStringValue(String value) {
        final CanTpAddressingFormatType ret = fromString.get(value);
        if( ret != null )
            return ret;
        throw new IllegalArgumentException("No enum const CanTpAddressingFormatType." + value);
    }
}
