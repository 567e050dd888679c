/*
 * Lists six binding times, from blueprint derivation through post-build, and pairs each constant
 * with its hyphenated ARXML text. getStringValue returns that text. fromStringValue reverses the
 * mapping through a static map that is filled once when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.modelrestrictiontypes;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum FullBindingTimeEnum implements IEnumValue {
	BLUEPRINTDERIVATIONTIME("BLUEPRINT-DERIVATION-TIME"),
	SYSTEMDESIGNTIME("SYSTEM-DESIGN-TIME"),
	CODEGENERATIONTIME("CODE-GENERATION-TIME"),
	PRECOMPILETIME("PRE-COMPILE-TIME"),
	LINKTIME("LINK-TIME"),
	POSTBUILD("POST-BUILD"),
	;

	private final String arxmlStringValue;
	
	FullBindingTimeEnum(String arxmlStringValue) {
		this.arxmlStringValue = arxmlStringValue;
	}
	
	@Override
	public String getStringValue() {
		return this.arxmlStringValue;
	}
	
	private static final Map<String,FullBindingTimeEnum> fromString;
	
	static {
		// Any constant added to the enum also needs a put here, or fromStringValue will reject its
		// text.
		fromString = new HashMap<String,FullBindingTimeEnum>(6);
		fromString.put(BLUEPRINTDERIVATIONTIME.arxmlStringValue, BLUEPRINTDERIVATIONTIME);
		fromString.put(SYSTEMDESIGNTIME.arxmlStringValue, SYSTEMDESIGNTIME);
		fromString.put(CODEGENERATIONTIME.arxmlStringValue, CODEGENERATIONTIME);
		fromString.put(PRECOMPILETIME.arxmlStringValue, PRECOMPILETIME);
		fromString.put(LINKTIME.arxmlStringValue, LINKTIME);
		fromString.put(POSTBUILD.arxmlStringValue, POSTBUILD);
	}
	
	public static FullBindingTimeEnum fromStringValue(String stringValue) {
		FullBindingTimeEnum ret = fromString.get(stringValue);
		if (ret != null)
			return ret;
	
		// The message names the enum and the rejected text, for example "No enum const
		// FullBindingTimeEnum.RUN-TIME".
		throw new IllegalArgumentException("No enum const " + FullBindingTimeEnum.class.getSimpleName() + "." + stringValue);
	}
	
}
