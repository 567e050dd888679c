/*
 * Enumerates two addressing modes, each paired with its text form; getStringValue returns that
 * text and fromStringValue turns the text back into a constant through a static map filled once at
 * class load.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cancommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum CanAdressingModeType implements IEnumValue {
    STANDARD("STANDARD"),
    EXTENDED("EXTENDED");

    private final String arxmlStringValue;
    private static final Map<String, CanAdressingModeType> fromString = new HashMap<String, CanAdressingModeType>(2);

    static {
        // A new constant must also be put here, or fromStringValue will reject its text.
        fromString.put(STANDARD.arxmlStringValue, STANDARD);
        fromString.put(EXTENDED.arxmlStringValue, EXTENDED);
    }

    CanAdressingModeType(String xmlStringValue) {
       this.arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
       return arxmlStringValue;
    }

    public static CanAdressingModeType fromStringValue(String value){
        CanAdressingModeType ret = fromString.get(value);
        if (ret != null) {
            return ret;
        }
        throw new IllegalArgumentException("No enum const CanAdressingModeType." + value);
    }
}
