/*
 * Maps each cycle-repetition constant to its ARXML string and back. getStringValue returns a
 * constant's string, and fromStringValue looks a string up in a static map that the static block
 * fills once when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum CycleRepetitionType implements IEnumValue
{
    /**
     * Declaration order is not numeric: constants 5 to 50 come after 64, so ordinal() and values()
     * do not follow the repetition number.
     */
    CYCLEREPETITION1("CYCLE-REPETITION-1"),     CYCLEREPETITION2("CYCLE-REPETITION-2"),             CYCLEREPETITION4("CYCLE-REPETITION-4"),             CYCLEREPETITION8("CYCLE-REPETITION-8"),             
    CYCLEREPETITION16("CYCLE-REPETITION-16"),   CYCLEREPETITION32("CYCLE-REPETITION-32"),           CYCLEREPETITION64("CYCLE-REPETITION-64"),           CYCLEREPETITION5("CYCLE-REPETITION-5"),             
    CYCLEREPETITION10("CYCLE-REPETITION-10"),   CYCLEREPETITION20("CYCLE-REPETITION-20"),           CYCLEREPETITION40("CYCLE-REPETITION-40"),           CYCLEREPETITION50("CYCLE-REPETITION-50");            
    
    private final String arxmlStringValue;

    CycleRepetitionType(String xmlStringValue)
    {
        this.arxmlStringValue = xmlStringValue;
    }
    
    @Override
    public String getStringValue()
    {
        return this.arxmlStringValue;
    }
    
    /**
     * The capacity of 12 matches the twelve constants. A new constant also needs its own put in
     * the static block, or fromStringValue will reject its string.
     */
    private static final Map<String, CycleRepetitionType> fromString = new HashMap<String, CycleRepetitionType>(12);
    
    public static CycleRepetitionType fromStringValue(String value)
    {
        // Matching is exact and case-sensitive: "CYCLE-REPETITION-5" gives CYCLEREPETITION5, but
        // "cycle-repetition-5" or null finds nothing and throws below.
        CycleRepetitionType ret = fromString.get(value);
        
        if(ret != null)
        {
            return ret;
        }
        else
        {
            throw new IllegalArgumentException("No enum const CycleRepetitionType." + value);
        }
    }
    
    /**
     * The block must stay after the fromString declaration, since static initializers run in
     * textual order.
     */
    static
    {
        fromString.put(CYCLEREPETITION1.arxmlStringValue, CYCLEREPETITION1);
        fromString.put(CYCLEREPETITION2.arxmlStringValue, CYCLEREPETITION2);
        fromString.put(CYCLEREPETITION4.arxmlStringValue, CYCLEREPETITION4);
        fromString.put(CYCLEREPETITION8.arxmlStringValue, CYCLEREPETITION8);
        fromString.put(CYCLEREPETITION16.arxmlStringValue, CYCLEREPETITION16);
        fromString.put(CYCLEREPETITION32.arxmlStringValue, CYCLEREPETITION32);
        fromString.put(CYCLEREPETITION64.arxmlStringValue, CYCLEREPETITION64);
        fromString.put(CYCLEREPETITION5.arxmlStringValue, CYCLEREPETITION5);
        fromString.put(CYCLEREPETITION10.arxmlStringValue, CYCLEREPETITION10);
        fromString.put(CYCLEREPETITION20.arxmlStringValue, CYCLEREPETITION20);
        fromString.put(CYCLEREPETITION40.arxmlStringValue, CYCLEREPETITION40);
        fromString.put(CYCLEREPETITION50.arxmlStringValue, CYCLEREPETITION50);
    }
}
