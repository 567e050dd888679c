/*
 * Converts three confidentiality offset constants to and from their exact XML strings. A static
 * map, filled when the class initializes, serves the reverse lookup.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum MacSecConfidentialityOffsetEnum implements IEnumValue
{
    CONFIDENTIALITYOFFSET_0 ("CONFIDENTIALITY-OFFSET--0"),
    CONFIDENTIALITYOFFSET_30 ("CONFIDENTIALITY-OFFSET--30"),
    CONFIDENTIALITYOFFSET_50 ("CONFIDENTIALITY-OFFSET--50");

    MacSecConfidentialityOffsetEnum(String xmlStringValue) {
        arxmlStringValue = xmlStringValue;
    }
    public String getStringValue() {
        return arxmlStringValue;
    }

    /**
     * The lookup compares whole strings. fromStringValue("CONFIDENTIALITY-OFFSET--30") returns
     * CONFIDENTIALITYOFFSET_30. "CONFIDENTIALITY-OFFSET-30", with a single hyphen, matches no key
     * and throws IllegalArgumentException, as does null.
     */
    public static MacSecConfidentialityOffsetEnum fromStringValue(String value) {
        MacSecConfidentialityOffsetEnum ret = fromString.get(value);
        if(null != ret) return ret;
        throw new IllegalArgumentException("No enum const MacSecConfidentialityOffsetEnum." + value);
    }

    private final String arxmlStringValue;

    private static final Map<String, MacSecConfidentialityOffsetEnum> fromString;

    static {
        // The map is filled after all three constants exist. A new constant needs a matching put
        // line here, or its string cannot be resolved.
        fromString = new HashMap<String, MacSecConfidentialityOffsetEnum>(3);
        fromString.put(CONFIDENTIALITYOFFSET_0.arxmlStringValue, CONFIDENTIALITYOFFSET_0);
        fromString.put(CONFIDENTIALITYOFFSET_30.arxmlStringValue, CONFIDENTIALITYOFFSET_30);
        fromString.put(CONFIDENTIALITYOFFSET_50.arxmlStringValue, CONFIDENTIALITYOFFSET_50);
    }
}
