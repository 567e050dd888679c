package lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * The Enum CodeTypeEnum.
 */
public enum CodeTypeEnum implements IEnumValue {
	SRC ("SRC"),
	OBJ ("OBJ");

	/** The arxml string value. */
	private final String arxmlStringValue;
	private static final Map<String,CodeTypeEnum> fromString;
	static {
		fromString = new HashMap<>(2);
		// Every constant needs its own put here. A constant left out still has a string value from
		// getStringValue, but fromStringValue rejects it.
		fromString.put(SRC.arxmlStringValue, SRC);
		fromString.put(OBJ.arxmlStringValue, OBJ);
	}
	CodeTypeEnum(String xmlStringValue){ arxmlStringValue = xmlStringValue; }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.IEnumValue#getStringValue()
     */
    @Override
    public String getStringValue() { return arxmlStringValue; }

    /**
     * From string value.
     *
     * @param xmlStringValue the xml string value
     * @return the code type enum
     */
    public static CodeTypeEnum fromStringValue( final String xmlStringValue ) {
        final CodeTypeEnum ret = fromString.get( xmlStringValue );
        if (ret != null) return ret;
        // Unknown, differently cased or null input ends here, because HashMap get returns null for
        // all of them.
        throw new IllegalArgumentException("No enum const CodeTypeEnum." + xmlStringValue);
    }

}
