/*
 * Maps six operation-cycle constants to their string forms and back. The static block fills the
 * lookup map once all constants are constructed, and fromStringValue only reads it afterwards.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum OperationCycleTypeEnum implements IEnumValue {

	IGNITION ("IGNITION"),
	OBDDCY ("OBD-DCY"),
	WARMUP ("WARMUP"),
	POWER ("POWER"),
	TIME ("TIME"),
	OTHER ("OTHER");

	private final String arxmlStringValue;
	private final static Map<String, OperationCycleTypeEnum> fromString;

	static {
		// Capacity matches the six constants. Each constant needs a put line, and if two constants
		// shared a string, only the later one would stay in the map.
		fromString = new HashMap<>(6);
		fromString.put(IGNITION.arxmlStringValue, IGNITION);
		fromString.put(OBDDCY.arxmlStringValue, OBDDCY);
		fromString.put(WARMUP.arxmlStringValue, WARMUP);
		fromString.put(POWER.arxmlStringValue, POWER);
		fromString.put(TIME.arxmlStringValue, TIME);
		fromString.put(OTHER.arxmlStringValue, OTHER);
	}

	private OperationCycleTypeEnum(final String xmlStringValue) {
		this.arxmlStringValue = xmlStringValue;
	}

	@Override
	public String getStringValue() {
		return this.arxmlStringValue;
	}

	/**
	 * Only "OBD-DCY" differs from its constant name, so "OBDDCY" throws IllegalArgumentException
	 * while "WARMUP" returns WARMUP.
	 */
	public static OperationCycleTypeEnum fromStringValue(final String value) {
		OperationCycleTypeEnum ret = fromString.get(value);
		if (ret != null)
			return ret;
		throw new IllegalArgumentException("No enum const OperationCycleTypeEnum." + value);
	}
}
