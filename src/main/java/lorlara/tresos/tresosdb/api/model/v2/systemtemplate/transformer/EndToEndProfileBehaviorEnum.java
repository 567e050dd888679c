/*
 * Holds two end-to-end profile behavior settings with their ARXML text kept verbatim, double
 * hyphens included. That text is converted back to constants through a static lookup map.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum EndToEndProfileBehaviorEnum implements IEnumValue {

    PRE_R4_2("PRE--R-4--2"),
    R4_2("R-4--2");

    private final String arxmlStringValue;

    EndToEndProfileBehaviorEnum(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    public String getStringValue() {
        return arxmlStringValue;
    }

    private static final Map<String, EndToEndProfileBehaviorEnum> fromString;
    static {
        fromString = new HashMap<>(2);
        fromString.put(EndToEndProfileBehaviorEnum.PRE_R4_2.getStringValue(), EndToEndProfileBehaviorEnum.PRE_R4_2);
        fromString.put(EndToEndProfileBehaviorEnum.R4_2.getStringValue(), EndToEndProfileBehaviorEnum.R4_2);
    }

    /**
     * The text must match character for character: "R-4--2" returns R4_2, while "R-4-2" with one
     * hyphen, or null, throws IllegalArgumentException naming the rejected value.
     */
    public static EndToEndProfileBehaviorEnum fromStringValue(String value) {
        EndToEndProfileBehaviorEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const EndToEndProfileBehaviorEnum." + value);
        }
    }

}
