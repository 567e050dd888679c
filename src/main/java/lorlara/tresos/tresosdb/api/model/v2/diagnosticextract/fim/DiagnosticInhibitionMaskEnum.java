/*
 * Maps the four inhibition mask constants to their hyphenated ARXML spellings and back.
 * getStringValue returns the text, and fromStringValue looks it up in a static map that is filled
 * once when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticInhibitionMaskEnum implements IEnumValue {

    LASTFAILED	            ("LAST-FAILED"),
    NOTTESTED				("NOT-TESTED"),
    TESTED					("TESTED"),
    TESTEDANDFAILED			("TESTED-AND-FAILED");

    private final String arxmlStringValue;

    DiagnosticInhibitionMaskEnum(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * Keyed by the ARXML string, so lookups are exact and case-sensitive: "tested" does not match
     * TESTED.
     */
    private final static Map<String, DiagnosticInhibitionMaskEnum> fromString;

    static {
        fromString = new HashMap<String, DiagnosticInhibitionMaskEnum>(4);
        // A new constant needs its own put here, or fromStringValue will reject its string.
        fromString.put(LASTFAILED.arxmlStringValue, LASTFAILED);
        fromString.put(NOTTESTED.arxmlStringValue, NOTTESTED);
        fromString.put(TESTED.arxmlStringValue, TESTED);
        fromString.put(TESTEDANDFAILED.arxmlStringValue, TESTEDANDFAILED);
    }

    public static DiagnosticInhibitionMaskEnum fromStringValue(String value) {
        DiagnosticInhibitionMaskEnum ret = null;
        ret = fromString.get(value);
        // A string without an entry, including null, throws IllegalArgumentException instead of
        // returning null. For example, "TESTED-AND-FAILED" yields TESTEDANDFAILED, while
        // "TESTED_AND_FAILED" throws.
        if (ret == null) {
            throw new IllegalArgumentException("No enum const DiagnosticInhibitionMaskEnum." + value);
        }
        return ret;
    }
}
