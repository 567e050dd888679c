/*
 * Maps each FlexRay cycle-repetition choice to its ARXML text and back. The constructor stores the
 * text, getStringValue returns it, and a static map filled once at class load lets fromStringValue
 * turn text into a constant.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum CycleRepetitionType implements IEnumValue {
  CYCLEREPETITION1("CYCLE-REPETITION-1"),
  CYCLEREPETITION2("CYCLE-REPETITION-2"),
  CYCLEREPETITION4("CYCLE-REPETITION-4"),
  CYCLEREPETITION8("CYCLE-REPETITION-8"),
  CYCLEREPETITION16("CYCLE-REPETITION-16"),
  CYCLEREPETITION32("CYCLE-REPETITION-32"),
  CYCLEREPETITION64("CYCLE-REPETITION-64");

  private final String arxmlStringValue;

  CycleRepetitionType(String xmlStringValue) {
    arxmlStringValue = xmlStringValue;
  }

  /** {@inheritDoc} */
  @Override
  public String getStringValue() {
    return arxmlStringValue;
  }

  /**
   * Keys are the exact, case-sensitive ARXML strings, with one entry per constant.
   */
  private static final Map<String, CycleRepetitionType> fromString = new HashMap<String, CycleRepetitionType>(7);
  static {
    // Enum constants are built before this block runs, so each arxmlStringValue is already set.
    fromString.put(CYCLEREPETITION1.arxmlStringValue, CYCLEREPETITION1);
    fromString.put(CYCLEREPETITION2.arxmlStringValue, CYCLEREPETITION2);
    fromString.put(CYCLEREPETITION4.arxmlStringValue, CYCLEREPETITION4);
    fromString.put(CYCLEREPETITION8.arxmlStringValue, CYCLEREPETITION8);
    fromString.put(CYCLEREPETITION16.arxmlStringValue, CYCLEREPETITION16);
    fromString.put(CYCLEREPETITION32.arxmlStringValue, CYCLEREPETITION32);
    fromString.put(CYCLEREPETITION64.arxmlStringValue, CYCLEREPETITION64);
  }

  public static CycleRepetitionType fromStringValue(String value) {
    CycleRepetitionType ret = fromString.get(value);
    if (ret != null) {
      return ret;
    }
    // Unknown or null text throws instead of returning null; for example, "CYCLE-REPETITION-3"
    // fails.
    throw new IllegalArgumentException("No enum const CycleRepetitionType." + value);
  }
}
