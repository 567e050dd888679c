/*
 * Converts each return-value-provision constant to its ARXML text form and back, through a lookup
 * map that the static block fills once when the enum class is initialized.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum RteApiReturnValueProvisionEnum implements IEnumValue
{
    RETURNVALUEPROVIDED("RETURN-VALUE-PROVIDED"),
    NORETURNVALUEPROVIDED("NO-RETURN-VALUE-PROVIDED");

    private final String arxmlStringValue;

    private RteApiReturnValueProvisionEnum(final String xmlStringValue)
    {
        this.arxmlStringValue = xmlStringValue;
    }
    /**
     * Sized for the two constants; keys are the exact, case-sensitive ARXML strings.
     */
    private final static Map<String, RteApiReturnValueProvisionEnum> fromString = new HashMap<>(2);

    static {
        fromString.put(RETURNVALUEPROVIDED.arxmlStringValue, RETURNVALUEPROVIDED);
        fromString.put(NORETURNVALUEPROVIDED.arxmlStringValue, NORETURNVALUEPROVIDED);
    }

    public String getStringValue()
    {
        return this.arxmlStringValue;
    }

    public static RteApiReturnValueProvisionEnum fromStringValue(final String value)
    {
        // A null or unknown string finds no entry, so it falls through to the exception instead of
        // returning null.
        RteApiReturnValueProvisionEnum ret = fromString.get(value);
        if (ret!=null)
        {
            return ret;
        }
        else
        {
            // For example, "RETURN-VALUE-PROVIDED" returns RETURNVALUEPROVIDED, while
            // "return-value-provided" ends here.
            throw new IllegalArgumentException("No enum const RteApiReturnValueProvisionEnum."+value);
        }
    }
}
