/*
 * Maps each interrupt category constant to its ARXML text and back. getStringValue returns the
 * text given to the constructor, and fromStringValue looks the text up in a static map.
 */
package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum BswInterruptCategory implements IEnumValue {
    CAT1("CAT-1"),
    CAT2("CAT-2");

    private final String arxmlStringValue;

    BswInterruptCategory(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return this.arxmlStringValue;
    }

    /**
     * Filled in the static block after both constants exist, since an enum constructor cannot
     * reach a static field of its own enum.
     */
    private final static Map<String, BswInterruptCategory> fromString;

    static {
        fromString = new HashMap<>(2);

        fromString.put(CAT1.arxmlStringValue, CAT1);
        fromString.put(CAT2.arxmlStringValue, CAT2);
    }

    /**
     * Matching is exact: "CAT-2" returns CAT2, while "CAT2" or null finds no map entry and raises
     * IllegalArgumentException.
     */
    public static BswInterruptCategory fromStringValue(String aStringValue) {
        BswInterruptCategory ret = fromString.get(aStringValue);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const BswInterruptCategory." + aStringValue);
        }
    }
}
