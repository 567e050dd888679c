/*
 * Enumerates three programming languages with their string forms and resolves strings back to
 * constants through a static map that is populated when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum ProgramminglanguageEnum implements IEnumValue {
    C("C"),
    CPP("CPP"),
    JAVA("JAVA");

    final private String arxmlStringValue;

    ProgramminglanguageEnum(final String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return this.arxmlStringValue;
    }

    /* **********************************************************************
     * String value to enum mapping
     * **********************************************************************/
    private static final Map<String, ProgramminglanguageEnum> fromString = new HashMap<String, ProgramminglanguageEnum>(3);

    static {
        // Each key is the constant's own string value, so the two directions round-trip:
        // fromStringValue(C.getStringValue()) returns C.
        fromString.put(C.arxmlStringValue, C);
        fromString.put(CPP.arxmlStringValue, CPP);
        fromString.put(JAVA.arxmlStringValue, JAVA);
    }

    /**
     * No fallback is applied: an unmatched string such as "Java", or a null, throws
     * IllegalArgumentException naming the enum and the value.
     */
    public static ProgramminglanguageEnum fromStringValue(final String value) {
        final ProgramminglanguageEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const " + ProgramminglanguageEnum.class.getSimpleName() + "." + value);
        }
    }
}
