/*
 * Converts between three language constants and the text each one has in the XML form. The static
 * block fills the lookup map after the constants are built, and fromStringValue only reads it.
 */
package lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * The Enum ProgramminglanguageEnum.
 */
public enum ProgramminglanguageEnum implements IEnumValue {
	C ("C"),
	CPP ("CPP"),
	JAVA ("JAVA");

	/** The arxml string value. */
	private final String arxmlStringValue;
	private static final Map<String,ProgramminglanguageEnum> fromString;
	static {
		// Each constant's text equals its name, so CPP is found from "CPP". A constant left out of
		// this block can still be written out but never read back.
		fromString = new HashMap<>(3);
		fromString.put(C.arxmlStringValue, C);
		fromString.put(CPP.arxmlStringValue, CPP);
		fromString.put(JAVA.arxmlStringValue, JAVA);
	}
	ProgramminglanguageEnum(String xmlStringValue){ arxmlStringValue = xmlStringValue; }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.IEnumValue#getStringValue()
     */
    @Override
    public String getStringValue() { return arxmlStringValue; }

    /**
     * From string value.
     *
     * @param xmlStringValue the xml string value
     * @return the programminglanguage enum
     */
    public static ProgramminglanguageEnum fromStringValue( final String xmlStringValue ) {
        final ProgramminglanguageEnum ret = fromString.get( xmlStringValue );
        // Text that is not in the map, such as "C++", throws IllegalArgumentException naming that
        // text instead of returning null.
        if (ret != null) return ret;
        throw new IllegalArgumentException("No enum const ProgramminglanguageEnum." + xmlStringValue);
    }

}
