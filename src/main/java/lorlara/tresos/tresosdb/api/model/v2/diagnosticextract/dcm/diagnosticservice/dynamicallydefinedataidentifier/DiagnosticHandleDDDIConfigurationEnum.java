/*
 * Converts the two handling constants to their ARXML strings and back, using a static lookup map
 * that the static block fills after both constants exist.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * The ECUC enum values used for DiagnosticHandleDDDIConfiguration.
 */
public enum DiagnosticHandleDDDIConfigurationEnum implements IEnumValue {

    /** DiagnosticHandleDDDIConfiguration: VOLATILE */
    VOLATILE("VOLATILE"),

    /** DiagnosticHandleDDDIConfiguration: NONVOLATILE */
    NONVOLATILE("NON-VOLATILE");

    private final String arxmlStringValue;
    private static final Map<String, DiagnosticHandleDDDIConfigurationEnum> fromString =
            new HashMap<String, DiagnosticHandleDDDIConfigurationEnum>(2);
    static {
        fromString.put(VOLATILE.arxmlStringValue, VOLATILE);
        // The string "NON-VOLATILE" differs from the constant name, so lookups must go through
        // this map, not name() or valueOf.
        fromString.put(NONVOLATILE.arxmlStringValue, NONVOLATILE);
    }

    private DiagnosticHandleDDDIConfigurationEnum(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * Unknown strings, and null, throw IllegalArgumentException instead of returning null.
     */
    public static DiagnosticHandleDDDIConfigurationEnum fromStringValue(String value) {
        final DiagnosticHandleDDDIConfigurationEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        }
        throw new IllegalArgumentException("No enum const DiagnosticHandleDDDIConfigurationEnum." + value);
    }

}
