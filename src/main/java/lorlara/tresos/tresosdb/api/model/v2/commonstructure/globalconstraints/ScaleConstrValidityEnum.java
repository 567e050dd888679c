/*
 * Maps the four scale constraint validity values to and from their ARXML text. Each constant
 * stores its text, getStringValue returns it, and fromStringValue looks it up in a static map
 * filled once the constants exist.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum ScaleConstrValidityEnum  implements IEnumValue{

	NOTAVAILABLE("NOT-AVAILABLE"),
	NOTDEFINED("NOT-DEFINED"),
	NOTVALID("NOT-VALID"),
	VALID("VALID");

    /**
     * ARXML spelling of the constant, which differs from the Java name by its hyphens:
     * NOTAVAILABLE is written "NOT-AVAILABLE".
     */
    private final String arxmlStringValue;
    /**
     * Filled in the static block, which runs after all constants are built. A new constant needs
     * its own put there, or fromStringValue will reject its text.
     */
    private static final Map<String, ScaleConstrValidityEnum> fromString = new HashMap<>(4);
    static {
        fromString.put(NOTAVAILABLE.arxmlStringValue, NOTAVAILABLE);
        fromString.put(NOTDEFINED.arxmlStringValue, NOTDEFINED);
        fromString.put(NOTVALID.arxmlStringValue, NOTVALID);
        fromString.put(VALID.arxmlStringValue, VALID);
    }

    private ScaleConstrValidityEnum(String xmlStringValue){
        this.arxmlStringValue = xmlStringValue;
    }

    public String getStringValue(){
        return this.arxmlStringValue;
    }

    /**
     * Exact, case-sensitive lookup: "NOT-VALID" yields NOTVALID, while "NOTVALID", "valid" or null
     * return nothing from the map and end in an IllegalArgumentException.
     */
    public static ScaleConstrValidityEnum fromStringValue(String value){
        ScaleConstrValidityEnum ret = fromString.get(value);
        if(ret!=null){
            return ret;
        }
        // The message names the enum and the rejected text, for example "No enum const
        // ScaleConstrValidityEnum.NOTVALID" for the unhyphenated input.
        throw new IllegalArgumentException("No enum const " + ScaleConstrValidityEnum.class.getSimpleName() + "." + value);
    }
}
