/*
 * Lists four dependency usages, each carrying its string form, and converts strings back to
 * constants through a static map.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DependencyUsageEnum implements IEnumValue {
    COMPILE("COMPILE"),
    LINK("LINK"),
    BUILD("BUILD"),
    EXECUTE("EXECUTE");

    final private String arxmlStringValue;

    DependencyUsageEnum(final String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return this.arxmlStringValue;
    }

    /* **********************************************************************
     * String value to enum mapping
     * **********************************************************************/
    private static final Map<String, DependencyUsageEnum> fromString = new HashMap<String, DependencyUsageEnum>(4);

    static {
        // The map is filled in a static block rather than in the constructor because enum
        // constants are built before the class's other static fields, so the map would still be
        // null inside the constructor.
        fromString.put(COMPILE.arxmlStringValue, COMPILE);
        fromString.put(LINK.arxmlStringValue, LINK);
        fromString.put(BUILD.arxmlStringValue, BUILD);
        fromString.put(EXECUTE.arxmlStringValue, EXECUTE);
    }

    /**
     * Unknown strings, wrong case and null all miss the map and end in IllegalArgumentException
     * naming the enum and the value.
     */
    public static DependencyUsageEnum fromStringValue(final String value) {
        final DependencyUsageEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const " + DependencyUsageEnum.class.getSimpleName() + "." + value);
        }
    }
}
