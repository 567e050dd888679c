/*
 * Enumerates the substitution kinds an ISubstitutionFrame can carry and translates them to and
 * from ARXML text through a two-entry static map built after the constants exist.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum SubstitutionType implements IEnumValue {
    SPORADIC("SPORADIC"),
    EVENTTRIGGERED("EVENT-TRIGGERED");

    private final String arxmlStringValue;

    private static final Map<String, SubstitutionType> fromString = new HashMap<String, SubstitutionType>(2);
    static {
        fromString.put(SPORADIC.arxmlStringValue, SPORADIC);
        fromString.put(EVENTTRIGGERED.arxmlStringValue, EVENTTRIGGERED);
    }

    private SubstitutionType(final String xmlStringValue) {
        arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * Case-sensitive lookup: "EVENT-TRIGGERED" gives EVENTTRIGGERED, while "EVENTTRIGGERED",
     * "sporadic" or null each throw IllegalArgumentException, whose message appends the rejected
     * input.
     */
    public static SubstitutionType fromStringValue(String v) {
        SubstitutionType ret = fromString.get(v);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const SubstitutionType." + v);
        }
    }
}
