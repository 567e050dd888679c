/*
 * Maps the four access-permission validity options to their hyphenated string forms and back
 * again. Each constant stores its string when it is constructed, and getStringValue returns that
 * string. A static map is built once when the class loads, and fromStringValue uses it to turn a
 * string back into its constant.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticAccessPermissionValidityEnum implements IEnumValue {
    ACCESPERRMISSIONSERVICECLASS("ACCES-PERRMISSION-SERVICE-CLASS"),
    ACCESSPERMISSIONSERVICEINSTANCE("ACCESS-PERMISSION-SERVICE-INSTANCE"),
    ACCESSPERMISSIONINSTANCEOVERRIDESCLASS("ACCESS-PERMISSION-INSTANCE-OVERRIDES-CLASS"),
    /**
     * This constant and ACCESPERRMISSIONSERVICECLASS each get their own map entry, so each of the
     * two strings parses to its own constant.
     */
    ACCESSPERMISSIONSERVICECLASS("ACCESS-PERMISSION-SERVICE-CLASS");

    private final String arxmlStringValue;

    private DiagnosticAccessPermissionValidityEnum(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return this.arxmlStringValue;
    }

    /**
     * Filled in the static block, which runs after all constants are constructed, so each
     * arxmlStringValue key is already set when it is put.
     */
    private static final Map<String, DiagnosticAccessPermissionValidityEnum> fromString;
    static {
        fromString = new HashMap<>(4);
        fromString.put(ACCESPERRMISSIONSERVICECLASS.arxmlStringValue,
                ACCESPERRMISSIONSERVICECLASS);
        fromString.put(ACCESSPERMISSIONSERVICEINSTANCE.arxmlStringValue,
                ACCESSPERMISSIONSERVICEINSTANCE);
        fromString.put(ACCESSPERMISSIONINSTANCEOVERRIDESCLASS.arxmlStringValue,
                ACCESSPERMISSIONINSTANCEOVERRIDESCLASS);
        fromString.put(ACCESSPERMISSIONSERVICECLASS.arxmlStringValue,
                ACCESSPERMISSIONSERVICECLASS);
    }

    public static DiagnosticAccessPermissionValidityEnum fromStringValue(String value) {
        // The lookup is an exact, case-sensitive match. "ACCESS-PERMISSION-SERVICE-INSTANCE"
        // yields ACCESSPERMISSIONSERVICEINSTANCE, while a lowercase or unknown string, or null,
        // gets no entry from the HashMap.
        DiagnosticAccessPermissionValidityEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        }
        // A miss ends here, so callers get either a constant or an IllegalArgumentException, and
        // never null.
        throw new IllegalArgumentException(
                "No enum const DiagnosticAccessPermissionValidityEnum." + value);
    }
}
