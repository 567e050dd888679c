/*
 * Enumerates the seven cycle repetition steps, powers of two from 1 to 64, each paired with its
 * hyphenated text. getStringValue gives that text, and fromStringValue maps it back through a
 * static map filled once at class load.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum CycleRepetitionType implements IEnumValue {
    CYCLEREPETITION1("CYCLE-REPETITION-1"),
    CYCLEREPETITION2("CYCLE-REPETITION-2"),
    CYCLEREPETITION4("CYCLE-REPETITION-4"),
    CYCLEREPETITION8("CYCLE-REPETITION-8"),
    CYCLEREPETITION16("CYCLE-REPETITION-16"),
    CYCLEREPETITION32("CYCLE-REPETITION-32"),
    CYCLEREPETITION64("CYCLE-REPETITION-64");

    private final String arxmlStringValue;
    private static final Map<String, CycleRepetitionType> fromString = new HashMap<String, CycleRepetitionType>(7);

    static {
        // This block runs after all constants are constructed, so every arxmlStringValue is
        // already set when it is used as a key.
        fromString.put(CYCLEREPETITION1.arxmlStringValue, CYCLEREPETITION1);
        fromString.put(CYCLEREPETITION2.arxmlStringValue, CYCLEREPETITION2);
        fromString.put(CYCLEREPETITION4.arxmlStringValue, CYCLEREPETITION4);
        fromString.put(CYCLEREPETITION8.arxmlStringValue, CYCLEREPETITION8);
        fromString.put(CYCLEREPETITION16.arxmlStringValue, CYCLEREPETITION16);
        fromString.put(CYCLEREPETITION32.arxmlStringValue, CYCLEREPETITION32);
        fromString.put(CYCLEREPETITION64.arxmlStringValue, CYCLEREPETITION64);
    }

    CycleRepetitionType(String xmlStringValue) {
       this.arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
       return arxmlStringValue;
    }

    /**
     * The lookup is exact and case-sensitive: "CYCLE-REPETITION-4" returns CYCLEREPETITION4, while
     * the constant name "CYCLEREPETITION4" or null finds no entry and throws
     * IllegalArgumentException.
     */
    public static CycleRepetitionType fromStringValue(String value){
        CycleRepetitionType ret = fromString.get(value);
        if (ret != null) {
            return ret;
        }
        throw new IllegalArgumentException("No enum const CycleRepetitionType." + value);
    }
}
