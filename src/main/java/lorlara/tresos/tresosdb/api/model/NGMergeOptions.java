/*
 * Wraps a set of NGMergeFlag values as merge options, built only through the static factory.
 */
package lorlara.tresos.tresosdb.api.model;

import java.util.Arrays;
import java.util.EnumSet;

public class NGMergeOptions implements IMergeOptions {

    EnumSet<NGMergeFlag> options;

    // static factory
    public static NGMergeOptions from(NGMergeFlag... from) {
        return new NGMergeOptions(from);
    }

    private NGMergeOptions(NGMergeFlag... from) {
        if (from != null && from.length > 0) {
            // EnumSet.copyOf fails on an empty list, so a null or empty array takes the noneOf
            // branch; duplicate flags collapse.
            options = EnumSet.copyOf(Arrays.asList(from));
        } else {
            options = EnumSet.noneOf(NGMergeFlag.class);
        }
    }

    public EnumSet<NGMergeFlag> getFlags() {
        return options;
    }

}
