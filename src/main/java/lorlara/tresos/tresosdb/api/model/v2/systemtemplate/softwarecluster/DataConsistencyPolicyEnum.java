/*
 * Maps each of the two data consistency policy constants to the exact hyphenated string it is
 * written as in ARXML. It also turns such a string back into its constant through a static lookup
 * table that is filled once when the enum loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DataConsistencyPolicyEnum implements IEnumValue{
    CONSISTENCYMECHANISMREQUIRED("CONSISTENCY-MECHANISM-REQUIRED"),
    NOCONSISTENCYMECHANISM("NO-CONSISTENCY-MECHANISM");

    private final String arxmlStringValue;

    private DataConsistencyPolicyEnum(final String arxmlStringValue) {
        this.arxmlStringValue = arxmlStringValue;
    }

    @Override
    public String getStringValue() {
        return this.arxmlStringValue;
    }
    
    private static final Map<String, DataConsistencyPolicyEnum> fromString;
    static {
        // Keys are the hyphenated ARXML strings; for example "NO-CONSISTENCY-MECHANISM" maps to
        // NOCONSISTENCYMECHANISM.
        fromString = new HashMap <String, DataConsistencyPolicyEnum>(2);
        
        fromString.put(CONSISTENCYMECHANISMREQUIRED.arxmlStringValue, CONSISTENCYMECHANISMREQUIRED);
        fromString.put(NOCONSISTENCYMECHANISM.arxmlStringValue, NOCONSISTENCYMECHANISM);
    }
    
    /**
     * Matching is exact and case-sensitive. An unknown string finds no entry and ends in
     * IllegalArgumentException, and so does null, because no null key is ever stored.
     */
    public static DataConsistencyPolicyEnum fromStringValue(final String value) {
        final DataConsistencyPolicyEnum ret = fromString.get(value);
        if (ret != null) return ret;
        throw new IllegalArgumentException("No enum const DataConsistencyPolicyEnum." + value);
    }
}
