package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * The Enum RunMode.
 */
public enum RunMode implements IEnumValue {
    
    /** The runcontinuous. */
    RUNCONTINUOUS("RUN-CONTINUOUS"),
    
    /** The runonce. */
    RUNONCE("RUN-ONCE");

    /** The arxml string value. */
    private final String arxmlStringValue;

    /**
     * Instantiates a new run mode.
     * 
     * @param xmlStringValue
     *            the arxml string value
     */
    private RunMode(String xmlStringValue) {
        // Keeps the hyphenated ARXML form, which differs from the constant name.
        this.arxmlStringValue = xmlStringValue;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * lorlara.tresos.tresosdb.api.model.IEnumValue#getStringValue()
     */
    @Override
    public String getStringValue() {
        return arxmlStringValue;
    }

    /** The from string. */
    private static final Map<String, RunMode> fromString = new HashMap<String, RunMode>(2);
    static {
        // Keys are ARXML forms such as RUN-ONCE, so passing the constant name RUNONCE fails the
        // lookup.
        fromString.put(RUNCONTINUOUS.arxmlStringValue, RUNCONTINUOUS);
        fromString.put(RUNONCE.arxmlStringValue, RUNONCE);
    }

    /**
     * From string value.
     * 
     * @param value
     *            the value
     * @return the run mode
     */
    public static RunMode fromStringValue(String value) {
        // Unknown or null input throws IllegalArgumentException, so callers never receive a null
        // RunMode.
        RunMode ret = fromString.get(value);
        if (ret == null) {
            throw new IllegalArgumentException("No enum const RunMode." + value);
        }
        return ret;
    }
}
