/*
 * Converts between schedule run modes and their hyphenated ARXML strings, using the same
 * constant-to-map lookup as the other two enums.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum RunMode implements IEnumValue {
    /**
     * The Java name drops the hyphen that the ARXML text keeps.
     */
    RUNCONTINUOUS("RUN-CONTINUOUS"),
    RUNONCE("RUN-ONCE");

    private final String arxmlStringValue;

    private static final Map<String, RunMode> fromString = new HashMap<String, RunMode>(2);
    static {
        fromString.put(RUNCONTINUOUS.arxmlStringValue, RUNCONTINUOUS);
        fromString.put(RUNONCE.arxmlStringValue, RUNONCE);
    }

    private RunMode(final String xmlStringValue) {
        arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * Keys are the hyphenated strings, so "RUN-ONCE" yields RUNONCE, while the constant name
     * "RUNONCE" is not found and throws IllegalArgumentException.
     */
    public static RunMode fromStringValue(String v) {
        RunMode ret = fromString.get(v);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const RunMode." + v);
        }
    }
}
