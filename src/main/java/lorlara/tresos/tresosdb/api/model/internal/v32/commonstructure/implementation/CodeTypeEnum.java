/*
 * Enumerates the two code types and maps each constant to and from its exact string form.
 * getStringValue gives the string, and fromStringValue resolves it back through a static map that
 * is filled once when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum CodeTypeEnum implements IEnumValue {
    SRC("SRC"),
    OBJ("OBJ");

    final private String arxmlStringValue;

    CodeTypeEnum(final String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return this.arxmlStringValue;
    }

    /* **********************************************************************
     * String value to enum mapping
     * **********************************************************************/
    private static final Map<String, CodeTypeEnum> fromString = new HashMap<String, CodeTypeEnum>(2);

    static {
        fromString.put(SRC.arxmlStringValue, SRC);
        fromString.put(OBJ.arxmlStringValue, OBJ);
    }

    /**
     * Lookup is exact and case-sensitive: "OBJ" gives OBJ, while "obj" or null finds no entry and
     * throws IllegalArgumentException.
     */
    public static CodeTypeEnum fromStringValue(final String value) {
        final CodeTypeEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const " + CodeTypeEnum.class.getSimpleName() + "." + value);
        }
    }
}
