/*
 * Translates the two substitution types, SPORADIC and EVENT-TRIGGERED, between enum constants and
 * ARXML text. Each constant keeps its text for getStringValue, and fromStringValue inverts that
 * through a static map filled when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * This enum contains the allowed values for substitutionType. Describes if sporadic events transmitted within the schedule table are included in event triggered frames.
 */
public enum SubstitutionType implements IEnumValue {

    SPORADIC("SPORADIC"),
	EVENTTRIGGERED("EVENT-TRIGGERED");

    private final String arxmlStringValue;

    private static final Map<String, SubstitutionType> fromString;

    static {
    	fromString = new HashMap<String, SubstitutionType>(2);
    	fromString.put(SPORADIC.arxmlStringValue, SPORADIC);
    	fromString.put(EVENTTRIGGERED.arxmlStringValue, EVENTTRIGGERED);
    }

    private SubstitutionType(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * Only the exact text matches: "EVENT-TRIGGERED" returns EVENTTRIGGERED, but the constant name
     * "EVENTTRIGGERED" finds nothing and reaches the exception below.
     */
    public static SubstitutionType fromStringValue(String value) {
        SubstitutionType ret = fromString.get(value);
        if (ret != null) {
            return ret;
        }
        throw new IllegalArgumentException("No enum const SubstitutionType." + value);
    }

}
