/*
 * Lists the two directions an IPdu group can take and ties each one to the exact string stored in
 * the model, with a static lookup that turns a stored string back into a constant.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Fibex<tab/>CommunicationDirectionType.
 */
public enum CommunicationDirectionType implements IEnumValue
{
    /**
     * Enum value Fibex<tab/>CommunicationDirectionType<tab/>IN on CommunicationDirectionType.
     *  
     */
    IN("IN"),
    /**
     * Enum value Fibex<tab/>CommunicationDirectionType<tab/>OUT on CommunicationDirectionType.
     *  
     */
    OUT("OUT");

    private final String arxmlStringValue;
    CommunicationDirectionType(final String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return arxmlStringValue;
    }

    private static final Map<String, CommunicationDirectionType> fromString;
    static {
        // The map is sized for the two constants, and each is keyed by its stored string, so "IN"
        // maps to IN and "OUT" maps to OUT.
        fromString = new HashMap<>(2);
        fromString.put(IN.arxmlStringValue, IN);
        fromString.put(OUT.arxmlStringValue, OUT);
    }
    public static CommunicationDirectionType fromStringValue(final String value) {
        final CommunicationDirectionType ret = fromString.get(value);
        if (ret != null) {
            return ret;
        }
        // Lookup is exact and case-sensitive, so "in" or null finds no entry and ends here with an
        // exception instead of returning null.
        throw new IllegalArgumentException("No enum const CommunicationDirectionType." + value);
    }
}
