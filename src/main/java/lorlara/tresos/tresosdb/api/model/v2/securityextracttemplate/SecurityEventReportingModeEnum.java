/*
 * Maps the five security-event reporting modes to their ARXML strings and back. getStringValue
 * returns the string, and fromStringValue finds the constant through a static map that is filled
 * once when the enum class initialises.
 */
package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum SecurityEventReportingModeEnum implements IEnumValue {
    OFF("OFF"),
    BRIEF("BRIEF"),
    DETAILED("DETAILED"),
    BRIEFBYPASSINGFILTERS("BRIEF-BYPASSING-FILTERS"),
    DETAILEDBYPASSINGFILTERS("DETAILED-BYPASSING-FILTERS");

    private final String arxmlStringValue;

    private SecurityEventReportingModeEnum(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    public String getStringValue() {
        return this.arxmlStringValue;
    }

    public static SecurityEventReportingModeEnum fromStringValue(String value) {
        // The key must be the ARXML text, not the constant name: "DETAILED-BYPASSING-FILTERS"
        // returns DETAILEDBYPASSINGFILTERS, but "DETAILEDBYPASSINGFILTERS" or null returns no
        // entry and falls through to the exception.
        SecurityEventReportingModeEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            // For the input "FULL", the message reads "No enum const
            // SecurityEventReportingModeEnum.FULL".
            throw new IllegalArgumentException("No enum const " + SecurityEventReportingModeEnum.class.getSimpleName() + "." + value);
        }
    }

    /**
     * Each new constant needs its own put in the block below, or fromStringValue rejects that
     * constant's string.
     */
    private static final Map<String, SecurityEventReportingModeEnum> fromString = new HashMap<String, SecurityEventReportingModeEnum>(5);
    static {
        fromString.put(OFF.arxmlStringValue, OFF);
        fromString.put(BRIEF.arxmlStringValue, BRIEF);
        fromString.put(DETAILED.arxmlStringValue, DETAILED);
        fromString.put(BRIEFBYPASSINGFILTERS.arxmlStringValue, BRIEFBYPASSINGFILTERS);
        fromString.put(DETAILEDBYPASSINGFILTERS.arxmlStringValue, DETAILEDBYPASSINGFILTERS);
    }
}
