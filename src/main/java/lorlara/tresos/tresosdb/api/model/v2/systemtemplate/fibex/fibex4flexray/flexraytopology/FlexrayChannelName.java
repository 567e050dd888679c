package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Definition for <code>&lt;FlexrayChannelName&gt;</code>.
 */
public enum FlexrayChannelName implements IEnumValue {

  /**
   * ARXML strings must stay distinct, since a duplicate would overwrite the earlier map entry.
   */
  CHANNELA("CHANNEL-A"), CHANNELB("CHANNEL-B");

  /** ARXML string value. */
  private final String arxmlStringValue;

  /** Map to get the FlexrayChannelName Enum for a particular arxml string value. */
  private static final Map<String, FlexrayChannelName> fromString =
      new HashMap<String, FlexrayChannelName>(2);

  /**
   * Constructor for FlexrayChannelName.
   * 
   * @param xmlStringValue
   *          ARXML string value.
   */
  FlexrayChannelName(final String xmlStringValue) {
    this.arxmlStringValue = xmlStringValue;
  }

  /**
   * Returns the ARXML string value.
   * 
   * @return ARXML string value.
   */
  public String getStringValue() {
    return this.arxmlStringValue;
  }

  /**
   * Get FlexrayChannelName from an ARXML string value.
   * 
   * @param value
   *          an ARXML string value
   * @return Enum that corresponds to the value provided
   */
  public static FlexrayChannelName fromStringValue(final String value) {
    // Lookup takes the hyphenated ARXML form, such as "CHANNEL-A", not the constant name
    // "CHANNELA". A null or unknown value throws IllegalArgumentException.
    FlexrayChannelName ret = fromString.get(value);
    if (ret != null) {
      return ret;
    } else {
      throw new IllegalArgumentException("No enum const " + FlexrayChannelName.class.getSimpleName()
          + "." + value);
    }
  }

  static {
    // Build map
    fromString.put(CHANNELA.getStringValue(), CHANNELA);
    // A new constant needs its own put here, or fromStringValue throws for its ARXML string.
    fromString.put(CHANNELB.getStringValue(), CHANNELB);
  }

}
