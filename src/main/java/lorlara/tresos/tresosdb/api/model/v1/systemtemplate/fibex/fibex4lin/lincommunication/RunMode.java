/*
 * Converts the two LIN schedule-table run modes between enum constants and their ARXML text. Each
 * constant stores its text for getStringValue, and fromStringValue reverses that through a static
 * map filled once when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * This enum contains the allowed values for runmode. Specifies whether the schedule table will be run only once or run continuously.
 */
public enum RunMode implements IEnumValue {

    RUNCONTINUOUS("RUN-CONTINUOUS"),
	RUNONCE("RUN-ONCE");

    private final String arxmlStringValue;

    private static final Map<String, RunMode> fromString;

    static {
    	// Enum constants are created before this static block runs, so their texts can already be
    	// read here.
    	fromString = new HashMap<String, RunMode>(2);
    	fromString.put(RUNCONTINUOUS.arxmlStringValue, RUNCONTINUOUS);
    	fromString.put(RUNONCE.arxmlStringValue, RUNONCE);
    }

    private RunMode(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * The lookup is exact and case-sensitive: "RUN-ONCE" gives RUNONCE, but "run-once", the
     * constant name "RUNONCE" or null finds no entry and throws.
     */
    public static RunMode fromStringValue(String value) {
        RunMode ret = fromString.get(value);
        if (ret != null) {
            return ret;
        }
        throw new IllegalArgumentException("No enum const RunMode." + value);
    }

}
