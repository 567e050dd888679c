/*
 * Maps each of two transformer error reactions to the exact text used for it in ARXML, and back
 * again. getStringValue returns the text fixed at construction, while fromStringValue looks that
 * text up in a static map built once when the enum class initializes.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum CSTransformerErrorReactionEnum implements IEnumValue {

    AUTONOMOUS("AUTONOMOUS"),
    APPLICATIONONLY("APPLICATION-ONLY");

    private final String arxmlStringValue;

    CSTransformerErrorReactionEnum(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    public String getStringValue() {
        return arxmlStringValue;
    }

    private static final Map<String, CSTransformerErrorReactionEnum> fromString;
    static {
        fromString = new HashMap<>(2);
        fromString.put(CSTransformerErrorReactionEnum.AUTONOMOUS.getStringValue(), CSTransformerErrorReactionEnum.AUTONOMOUS);
        fromString.put(CSTransformerErrorReactionEnum.APPLICATIONONLY.getStringValue(), CSTransformerErrorReactionEnum.APPLICATIONONLY);
    }

    /**
     * Lookup is exact and case-sensitive: "APPLICATION-ONLY" yields APPLICATIONONLY, but the
     * constant name "APPLICATIONONLY" is not a key, and neither is null, so both throw
     * IllegalArgumentException.
     */
    public static CSTransformerErrorReactionEnum fromStringValue(String value) {
        CSTransformerErrorReactionEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const CSTransformerErrorReactionEnum." + value);
        }
    }

}
