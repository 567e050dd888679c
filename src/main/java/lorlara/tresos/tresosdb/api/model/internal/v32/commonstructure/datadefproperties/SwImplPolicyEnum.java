package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * A enum for the implementation policy
 * 
 */
public enum SwImplPolicyEnum implements IEnumValue {

    /**
     * Only this constant's name differs from its string. fromStringValue("MEASUREMENT-POINT")
     * gives MEASUREMENTPOINT, while valueOf with that string throws.
     */
    MEASUREMENTPOINT("MEASUREMENT-POINT"),
    STANDARD("STANDARD"),
    MESSAGE("MESSAGE");

    private final String arxmlStringValue;

    /**
     * Constructor
     * @param xmlStringValue the constants string value from the real xml or arxml.
     */
    private SwImplPolicyEnum(String xmlStringValue) {
        arxmlStringValue = xmlStringValue;
    }

    private static final Map<String, SwImplPolicyEnum> fromString = new HashMap<>(3);

    static {
        fromString.put(MEASUREMENTPOINT.arxmlStringValue, MEASUREMENTPOINT);
        fromString.put(STANDARD.arxmlStringValue, STANDARD);
        fromString.put(MESSAGE.arxmlStringValue, MESSAGE);
    }

    /**
     * @return The string value
     */
    @Override
    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * @param value The string value to get the enum code for.
     * @return The enum code for the given string value.
     */
    public static SwImplPolicyEnum fromStringValue(String value) {
        // The lookup is an exact, case-sensitive match. "standard" or null finds nothing and ends
        // in IllegalArgumentException, never a null return.
        final SwImplPolicyEnum ret = fromString.get(value);
        if(ret != null) {
          return ret;
        }
        throw new IllegalArgumentException("No enum const SwImplPolicyEnum." + value);
    }
   
}
