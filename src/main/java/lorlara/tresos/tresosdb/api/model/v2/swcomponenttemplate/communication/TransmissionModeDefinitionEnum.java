package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Transmission modes with their ARXML string values.
 */
public enum TransmissionModeDefinitionEnum implements IEnumValue {
  /** Indicates that the communication is active with an occurrence only after elapsing a defined period of time. */
  CYCLIC("CYCLIC"),
  /** Indicates that the communication is active with an occurrence only after triggering. */
  TRIGGERED("TRIGGERED"),
  /** Indicates that the communication is active with an on change event as well as after elapsing a defined period of time. */
  CYCLICANDONCHANGE("CYCLIC-AND-ON-CHANGE");

  private final String arxmlStringValue;

  TransmissionModeDefinitionEnum(String xmlStringValue) {
    arxmlStringValue = xmlStringValue;
  }

  @Override
  public String getStringValue() {
    return arxmlStringValue;
  }

  /**
   * Reverse lookup keyed by the ARXML string, not the constant name. A new constant must also be
   * put here, or fromStringValue rejects it.
   */
  private static final Map<String, TransmissionModeDefinitionEnum> fromString;
  static {
    fromString = new HashMap<String, TransmissionModeDefinitionEnum>(3);
    fromString.put(CYCLIC.arxmlStringValue, TransmissionModeDefinitionEnum.CYCLIC);
    fromString.put(TRIGGERED.arxmlStringValue, TransmissionModeDefinitionEnum.TRIGGERED);
    fromString.put(CYCLICANDONCHANGE.arxmlStringValue, TransmissionModeDefinitionEnum.CYCLICANDONCHANGE);
  }

  /**
   * Throws IllegalArgumentException for unknown or null input. For example, "CYCLIC-AND-ON-CHANGE"
   * gives CYCLICANDONCHANGE, but "CYCLICANDONCHANGE" fails.
   */
  public static TransmissionModeDefinitionEnum fromStringValue(String v) {
    TransmissionModeDefinitionEnum ret = fromString.get(v);
    if (ret != null) return ret;
    throw new IllegalArgumentException("No enum const TransmissionModeDefinitionEnum." + v);
  }
}
