/*
 * Maps each VLAN egress tagging constant to and from its hyphenated text. getStringValue returns
 * the text, and fromStringValue parses it back through a map that is filled once when the class
 * loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum EthernetSwitchVlanEgressTaggingEnum implements IEnumValue {
	NOTSENT			  ("NOT-SENT"),
	SENTTAGGED		  ("SENT-TAGGED"),
	SENTUNTAGGED		("SENT-UNTAGGED");
  private final String arxmlStringValue;
  private EthernetSwitchVlanEgressTaggingEnum(String arxmlStringValue) {
    this.arxmlStringValue = arxmlStringValue;
  }

  public String getStringValue() {
    return arxmlStringValue;
  }
  /**
   * Filled in the static block because enum constructors run before static fields are set. Each
   * new constant also needs its own put line there, or parsing its text fails.
   */
  private static final Map<String, EthernetSwitchVlanEgressTaggingEnum> fromString;
  static {
    fromString = new HashMap<String, EthernetSwitchVlanEgressTaggingEnum>(3);
    fromString.put(NOTSENT.arxmlStringValue, NOTSENT);
    fromString.put(SENTTAGGED.arxmlStringValue, SENTTAGGED);
    fromString.put(SENTUNTAGGED.arxmlStringValue, SENTUNTAGGED);
  }
  /**
   * The match is exact and case-sensitive. For example, "SENT-TAGGED" returns SENTTAGGED, while
   * the constant name "SENTTAGGED" or null throws IllegalArgumentException.
   */
  public static EthernetSwitchVlanEgressTaggingEnum fromStringValue(String stringValue) {
    EthernetSwitchVlanEgressTaggingEnum ret = fromString.get(stringValue);
    if (ret != null)
      return ret;
    throw new IllegalArgumentException("No enum const EthernetSwitchVlanEgressTaggingEnum." + stringValue);
  }
}
