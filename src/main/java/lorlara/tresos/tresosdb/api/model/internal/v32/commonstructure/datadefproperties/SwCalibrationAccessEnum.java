package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * enum for calibration access specification.
 * 
 */
public enum SwCalibrationAccessEnum  implements IEnumValue {

    /**
     * Constant names drop the hyphen, so fromStringValue("READ-ONLY") gives READONLY, while
     * valueOf("READ-ONLY") throws.
     */
    READONLY("READ-ONLY"),
    NOTACCESSIBLE("NOT-ACCESSIBLE"),
    READWRITE("READ-WRITE");

    private final String arxmlStringValue;

    /**
     * Constructor
     * @param xmlStringValue the constants string value from the real xml or arxml.
     */
    private SwCalibrationAccessEnum(String xmlStringValue) {
        arxmlStringValue = xmlStringValue;
    }

    /**
     * The map is filled in the static block because enum constructors may not touch non-constant
     * static fields. Every new constant needs its own put there, or fromStringValue rejects it.
     */
    private static final Map<String, SwCalibrationAccessEnum> fromString = new HashMap<>(3);

    static {
        fromString.put(READONLY.arxmlStringValue, READONLY);
        fromString.put(NOTACCESSIBLE.arxmlStringValue, NOTACCESSIBLE);
        fromString.put(READWRITE.arxmlStringValue, READWRITE);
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
    public static SwCalibrationAccessEnum fromStringValue(String value) {
        final SwCalibrationAccessEnum ret = fromString.get(value);
        if(ret != null) {
          return ret;
        }
        throw new IllegalArgumentException("No enum const SwCalibrationAccessEnum." + value);
    }
   
}
