/*
 * Converts each subfunction constant to its ARXML string and back. The constructor stores the
 * string, the static block fills a lookup map once all constants exist, getStringValue returns the
 * stored string, and fromStringValue looks a string up in that map.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * The ECUC enum values used for DiagnosticDynamicallyDefineDataIdentifierSubfunction.
 */
public enum DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum implements IEnumValue {

    /** DiagnosticDynamicallyDefineDataIdentifierSubfunction: DEFINE-BY-IDENTIFIER */
    DEFINEBYIDENTIFIER("DEFINE-BY-IDENTIFIER"),

    /** DiagnosticDynamicallyDefineDataIdentifierSubfunction: DEFINE-BY-MEMORY-ADDRESS */
    DEFINEBYMEMORYADDRESS("DEFINE-BY-MEMORY-ADDRESS"),

    /** DiagnosticDynamicallyDefineDataIdentifierSubfunction: CLEAR-DYNAMICALLY-DEFINE-DATA-IDENTIFIER */
    CLEARDYNAMICALLYDEFINEDATAIDENTIFIER("CLEAR-DYNAMICALLY-DEFINE-DATA-IDENTIFIER");

    private final String arxmlStringValue;
    /**
     * Filled in the static block rather than the constructor, because enum constants are built
     * before the enum's static fields are initialized; capacity 3 matches the three constants.
     */
    private static final Map<String, DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum> fromString =
            new HashMap<String, DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum>(3);
    static {
        fromString.put(DEFINEBYIDENTIFIER.arxmlStringValue, DEFINEBYIDENTIFIER);
        fromString.put(DEFINEBYMEMORYADDRESS.arxmlStringValue, DEFINEBYMEMORYADDRESS);
        fromString.put(CLEARDYNAMICALLYDEFINEDATAIDENTIFIER.arxmlStringValue, CLEARDYNAMICALLYDEFINEDATAIDENTIFIER);
    }

    private DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * Matches the ARXML form exactly and case-sensitively, e.g. "DEFINE-BY-IDENTIFIER" gives
     * DEFINEBYIDENTIFIER, while the constant name "DEFINEBYIDENTIFIER" finds no entry.
     */
    public static DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum fromStringValue(String value) {
        final DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        }
        // Reached for any string not in the map, including null, since HashMap.get(null) returns
        // null here; callers get an exception, never a null result.
        throw new IllegalArgumentException("No enum const DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum." + value);
    }

}
