package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * The Enum ResumePosition.
 */
public enum ResumePosition implements IEnumValue {
    
    /** The startfrombeginning. */
    STARTFROMBEGINNING("START-FROM-BEGINNING"),
    
    /** The continueatitposition. */
    CONTINUEATITPOSITION("CONTINUE-AT-IT-POSITION");

    /** The arxml string value. */
    private final String arxmlStringValue;

    /**
     * Instantiates a new resume position.
     * 
     * @param xmlStringValue
     *            the arxml string value
     */
    private ResumePosition(String xmlStringValue) {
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
    private static final Map<String, ResumePosition> fromString = new HashMap<String, ResumePosition>(2);
    static {
        // Keys are the hyphenated ARXML forms such as START-FROM-BEGINNING. The constant name
        // STARTFROMBEGINNING is not a key.
        fromString.put(STARTFROMBEGINNING.arxmlStringValue, STARTFROMBEGINNING);
        fromString.put(CONTINUEATITPOSITION.arxmlStringValue, CONTINUEATITPOSITION);
    }

    /**
     * From string value.
     * 
     * @param value
     *            the value
     * @return the resume position
     */
    public static ResumePosition fromStringValue(String value) {
        // Lookup is by ARXML string only. Unknown or null input throws IllegalArgumentException
        // instead of returning null.
        ResumePosition ret = fromString.get(value);
        if (ret == null) {
            throw new IllegalArgumentException("No enum const ResumePosition." + value);
        }
        return ret;
    }
}
