/*
 * Lists the transfer properties with their hyphenated ARXML spellings and maps those strings back
 * to constants through a static lookup table.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum TransferPropertyEnum implements IEnumValue {

    TRIGGERED("TRIGGERED"),

    PENDING("PENDING"),

    TRIGGEREDONCHANGE("TRIGGERED-ON-CHANGE"),

    TRIGGEREDWITHOUTREPETITION("TRIGGERED-WITHOUT-REPETITION"),

    TRIGGEREDONCHANGEWITHOUTREPETITION("TRIGGERED-ON-CHANGE-WITHOUT-REPETITION");

    /**
     * ARXML text for the constant, returned by getStringValue.
     */
    private final String arxmlStringValue;

    /**
     * Filled in the static block because an enum constructor may not touch this non-constant
     * static field; the capacity of 5 matches the five constants.
     */
    private static final Map<String, TransferPropertyEnum> fromString = new HashMap<String, TransferPropertyEnum>(5);

    static {
        fromString.put(TRIGGERED.arxmlStringValue, TRIGGERED);
        fromString.put(PENDING.arxmlStringValue, PENDING);
        fromString.put(TRIGGEREDONCHANGE.arxmlStringValue, TRIGGEREDONCHANGE);
        fromString.put(TRIGGEREDWITHOUTREPETITION.arxmlStringValue, TRIGGEREDWITHOUTREPETITION);
        fromString.put(TRIGGEREDONCHANGEWITHOUTREPETITION.arxmlStringValue, TRIGGEREDONCHANGEWITHOUTREPETITION);
    }

    private TransferPropertyEnum(String xmlStringValue) {
        this.arxmlStringValue = xmlStringValue;
    }

    @Override
    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * Exact, case-sensitive lookup: "TRIGGERED-ON-CHANGE" yields TRIGGEREDONCHANGE, while the
     * constant name "TRIGGEREDONCHANGE" or null finds no entry and throws
     * IllegalArgumentException.
     */
    public static TransferPropertyEnum fromStringValue(String value) {
        TransferPropertyEnum ret = fromString.get(value);
        if (ret != null) {
            return ret;
        } else {
            throw new IllegalArgumentException("No enum const " + TransferPropertyEnum.class.getSimpleName() + "." + value);
        }
    }

}
