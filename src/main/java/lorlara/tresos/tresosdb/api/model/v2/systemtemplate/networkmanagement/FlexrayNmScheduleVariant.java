/*
 * Enumerates the seven Flexray NM schedule variants, each bound to the string used for it in
 * serialized form. A static lookup table maps such a string back to its constant.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum FlexrayNmScheduleVariant implements IEnumValue {

	SCHEDULEVARIANT1("SCHEDULE-VARIANT-1"),
	SCHEDULEVARIANT2("SCHEDULE-VARIANT-2"),
	SCHEDULEVARIANT3("SCHEDULE-VARIANT-3"),
	SCHEDULEVARIANT4("SCHEDULE-VARIANT-4"),
	SCHEDULEVARIANT5("SCHEDULE-VARIANT-5"),
	SCHEDULEVARIANT6("SCHEDULE-VARIANT-6"),
	SCHEDULEVARIANT7("SCHEDULE-VARIANT-7")
	;

	private final String arxmlStringValue;

	FlexrayNmScheduleVariant(String xmlStringValue)
	{
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue()
	{
		return this.arxmlStringValue;
	}

	/**
	 * The map is filled in the static block rather than in the constructor, because an enum
	 * constructor cannot touch a non-constant static field. It holds seven entries, which matches
	 * the initial capacity.
	 */
	private final static Map<String, FlexrayNmScheduleVariant> fromString;

	static
	{
		fromString = new HashMap<String, FlexrayNmScheduleVariant>(7);
		fromString.put(SCHEDULEVARIANT1.arxmlStringValue, SCHEDULEVARIANT1);
		fromString.put(SCHEDULEVARIANT2.arxmlStringValue, SCHEDULEVARIANT2);
		fromString.put(SCHEDULEVARIANT3.arxmlStringValue, SCHEDULEVARIANT3);
		fromString.put(SCHEDULEVARIANT4.arxmlStringValue, SCHEDULEVARIANT4);
		fromString.put(SCHEDULEVARIANT5.arxmlStringValue, SCHEDULEVARIANT5);
		fromString.put(SCHEDULEVARIANT6.arxmlStringValue, SCHEDULEVARIANT6);
		fromString.put(SCHEDULEVARIANT7.arxmlStringValue, SCHEDULEVARIANT7);
	}

	/**
	 * Matches the exact, case-sensitive string: "SCHEDULE-VARIANT-3" yields SCHEDULEVARIANT3. The
	 * constant name "SCHEDULEVARIANT3", or null, finds no entry and throws
	 * IllegalArgumentException.
	 */
	public static FlexrayNmScheduleVariant fromStringValue(String value)
	{
		final FlexrayNmScheduleVariant ret = fromString.get(value);
		if (ret != null)
			return ret;
		throw new IllegalArgumentException("No enum const FlexrayNmScheduleVariant." + value);
	}
}
