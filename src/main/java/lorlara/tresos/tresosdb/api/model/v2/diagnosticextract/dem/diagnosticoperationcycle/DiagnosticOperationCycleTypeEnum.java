/*
 * Enumerates the operation cycle types and converts between each constant and its string value in
 * the model file, using a static lookup map for the string-to-constant direction.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticOperationCycleTypeEnum implements IEnumValue {
    IGNITION("IGNITION"),
    /**
     * The string form has hyphens, so fromStringValue accepts "OBD-DRIVING-CYCLE" and rejects the
     * constant name "OBDDRIVINGCYCLE".
     */
    OBDDRIVINGCYCLE("OBD-DRIVING-CYCLE"),
    POWER("POWER"),
    TIME("TIME"),
    WARMUP("WARMUP"),
    OTHER("OTHER");

    private final String arxmlStringValue;

    DiagnosticOperationCycleTypeEnum(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    public String getStringValue() {
        return this.arxmlStringValue;
    }

    private static final Map<String, DiagnosticOperationCycleTypeEnum> fromString
            = new HashMap<>(DiagnosticOperationCycleTypeEnum.values().length);

    static {
        // This block runs after all constants exist; a new constant needs its own put here, or
        // fromStringValue will throw for it.
        fromString.put(IGNITION.arxmlStringValue, IGNITION);
        fromString.put(OBDDRIVINGCYCLE.arxmlStringValue, OBDDRIVINGCYCLE);
        fromString.put(POWER.arxmlStringValue, POWER);
        fromString.put(TIME.arxmlStringValue, TIME);
        fromString.put(WARMUP.arxmlStringValue, WARMUP);
        fromString.put(OTHER.arxmlStringValue, OTHER);
    }

    public static DiagnosticOperationCycleTypeEnum fromStringValue(String value) {
        DiagnosticOperationCycleTypeEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        }
        // Unknown or null input ends up here, because HashMap.get returns null for a missing key.
        throw new IllegalArgumentException("No enum const " + DiagnosticOperationCycleTypeEnum.class.getSimpleName() + "." + value);
    }
}
