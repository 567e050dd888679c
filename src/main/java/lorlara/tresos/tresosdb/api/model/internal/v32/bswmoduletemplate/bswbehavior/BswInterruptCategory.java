/*
 * Maps each interrupt category literal to its ARXML text and back. getStringValue returns the text
 * a literal was built with, and fromStringValue looks the text up in a static map filled once when
 * the class loads.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum BswInterruptCategory implements IEnumValue {
	// ENUM LITERALS
	CAT1("CAT-1"),
	CAT2("CAT-2");

	private final String arxmlStringValue;

	BswInterruptCategory(String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return arxmlStringValue;
	}

	private final static Map<String, BswInterruptCategory> fromString;

	static {
		fromString = new HashMap<String, BswInterruptCategory>(2);

		fromString.put(BswInterruptCategory.CAT1.arxmlStringValue, BswInterruptCategory.CAT1);
		fromString.put(BswInterruptCategory.CAT2.arxmlStringValue, BswInterruptCategory.CAT2);
	}

	/**
	 * The lookup is exact and case-sensitive, so "CAT-1" gives CAT1, while "CAT1", "cat-1" or null
	 * finds no entry and throws IllegalArgumentException.
	 */
	public static BswInterruptCategory fromStringValue(String value) {
		BswInterruptCategory ret = fromString.get(value);

		if (ret != null) {
			return ret;
		}

		throw new IllegalArgumentException("No enum const " + BswInterruptCategory.class.getSimpleName() + "." + value);
	}
}
