/*
 * Gives a two-way mapping between the two VLAN ingress tag constants and their hyphenated texts,
 * using a lookup map that is built once when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum EthernetSwitchVlanIngressTagEnum implements IEnumValue {
	FORWARDASIS	   ("FORWARD-AS-IS"),
	DROPUNTAGGED	   ("DROP-UNTAGGED");
  private final String arxmlStringValue;
  private EthernetSwitchVlanIngressTagEnum(String arxmlStringValue) {
    this.arxmlStringValue = arxmlStringValue;
  }

  public String getStringValue() {
    return arxmlStringValue;
  }
  /**
   * Only the texts put in the static block will parse. The constructor cannot fill this map,
   * because static fields are still unset while the constants are being built.
   */
  private static final Map<String, EthernetSwitchVlanIngressTagEnum> fromString;
  static {
    fromString = new HashMap<String, EthernetSwitchVlanIngressTagEnum>(2);
    fromString.put(FORWARDASIS.arxmlStringValue, FORWARDASIS);
    fromString.put(DROPUNTAGGED.arxmlStringValue, DROPUNTAGGED);
  }
  /**
   * "DROP-UNTAGGED" returns DROPUNTAGGED. The constant name "DROPUNTAGGED", any other casing, or
   * null ends in IllegalArgumentException with the input appended.
   */
  public static EthernetSwitchVlanIngressTagEnum fromStringValue(String stringValue) {
    EthernetSwitchVlanIngressTagEnum ret = fromString.get(stringValue);
    if (ret != null)
      return ret;
    throw new IllegalArgumentException("No enum const EthernetSwitchVlanIngressTagEnum." + stringValue);
  }
}
