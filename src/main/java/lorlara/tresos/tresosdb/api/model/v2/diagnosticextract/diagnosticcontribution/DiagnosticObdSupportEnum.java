/*
 * Converts between the four OBD support kinds and their hyphenated ARXML spellings. getStringValue
 * gives a constant's spelling, and fromStringValue reverses it through a static map that is filled
 * once when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticObdSupportEnum implements IEnumValue {
    MASTERECU("MASTER-ECU"), SECONDARYECU("SECONDARY-ECU"), PRIMARYECU("PRIMARY-ECU"), NOOBDSUPPORT(
            "NO-OBD-SUPPORT");

    private final String arxmlStringValue;
    private static final Map<String, DiagnosticObdSupportEnum> fromString = new HashMap<>(4);

    static {
        // Enum constants are built before this block runs, so each constant's string is already
        // set when it is added.
        fromString.put(MASTERECU.arxmlStringValue, MASTERECU);
        fromString.put(SECONDARYECU.arxmlStringValue, SECONDARYECU);
        fromString.put(PRIMARYECU.arxmlStringValue, PRIMARYECU);
        fromString.put(NOOBDSUPPORT.arxmlStringValue, NOOBDSUPPORT);
    }

    private DiagnosticObdSupportEnum(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * Needs an exact, case-sensitive match: "MASTER-ECU" returns MASTERECU, while "MASTERECU" or
     * null throws IllegalArgumentException.
     */
    public static DiagnosticObdSupportEnum fromStringValue(String value) {
        DiagnosticObdSupportEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException(
                    "No enum const " + DiagnosticObdSupportEnum.class.getSimpleName() + "." + value);
        }
    }
}
