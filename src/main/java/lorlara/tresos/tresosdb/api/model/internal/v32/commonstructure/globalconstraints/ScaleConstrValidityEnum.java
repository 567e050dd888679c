/*
 * Maps four validity states to their ARXML string forms and back: each constant keeps its string,
 * and a static lookup table built once from those strings lets fromStringValue turn text into a
 * constant.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum ScaleConstrValidityEnum implements IEnumValue {

    NOTAVAILABLE("NOT-AVAILABLE"),
    NOTDEFINED("NOT-DEFINED"),
    NOTVALID("NOT-VALID"),
    VALID("VALID");

    private final String arxmlStringValue;

    private ScaleConstrValidityEnum(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return this.arxmlStringValue;
    }
    
    /**
     * Keyed by the exact string, so lookup is case-sensitive: "NOT-VALID" resolves, but "NOTVALID"
     * does not.
     */
    private static final Map<String, ScaleConstrValidityEnum> fromString = new HashMap<String, ScaleConstrValidityEnum>(4);
    static {
        fromString.put(NOTAVAILABLE.arxmlStringValue, NOTAVAILABLE);
        fromString.put(NOTDEFINED.arxmlStringValue, NOTDEFINED);
        fromString.put(NOTVALID.arxmlStringValue, NOTVALID);
        fromString.put(VALID.arxmlStringValue, VALID);
    }

    public static ScaleConstrValidityEnum fromStringValue(String value) {
        final ScaleConstrValidityEnum ret = fromString.get(value);
        if (null != ret) {
            return ret;
        }

        // Unknown or null input ends here with an exception rather than returning null.
        throw new IllegalArgumentException("No enum const ScaleConstrValidityEnum." + value);
    }

}
