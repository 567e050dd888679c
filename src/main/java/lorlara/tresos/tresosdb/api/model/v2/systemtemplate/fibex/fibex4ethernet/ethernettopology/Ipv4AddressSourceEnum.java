/*
 * Converts between five IPv4 address-source constants and their ARXML texts. getStringValue
 * returns a constant's text, and fromStringValue resolves text through a static map built once at
 * class load, rejecting any other text with IllegalArgumentException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum Ipv4AddressSourceEnum implements IEnumValue {

  DHCPV4( "DHCPV-4" ),

  AUTOIP( "AUTO-IP" ),

  FIXED( "FIXED" ),

  AUTOIPDHCPV4( "AUTO-IPDHCPV-4" ),

  AUTOIP_DOIP( "AUTO-IP--DOIP" );

  private final String arxmlStringValue;

  Ipv4AddressSourceEnum( String xmlStringValue ) {
    this.arxmlStringValue = xmlStringValue;
  }

  @Override
  public String getStringValue() {
    return this.arxmlStringValue;
  }

  /**
   * Filled in the static block rather than in the constructor, because the constants exist before
   * this map does. The 5 passed in is only an initial capacity for the HashMap.
   */
  private static final Map<String, Ipv4AddressSourceEnum> fromString = new HashMap<String, Ipv4AddressSourceEnum>( 5 );

  static {
    fromString.put( DHCPV4.arxmlStringValue, DHCPV4 );

    fromString.put( AUTOIP.arxmlStringValue, AUTOIP );

    fromString.put( FIXED.arxmlStringValue, FIXED );

    fromString.put( AUTOIPDHCPV4.arxmlStringValue, AUTOIPDHCPV4 );

    fromString.put( AUTOIP_DOIP.arxmlStringValue, AUTOIP_DOIP );

  }

  /**
   * Looks up the exact ARXML text: "AUTO-IP" gives AUTOIP, but the constant name "AUTOIP" or the
   * lower-case "auto-ip" has no entry and throws.
   */
  public static Ipv4AddressSourceEnum fromStringValue( String value ) {

    final Ipv4AddressSourceEnum ret = fromString.get( value );
    if (ret != null) {
      return ret;
    }

    // Null input also ends here, because HashMap.get(null) finds no entry, so the message then
    // ends in "null".
    throw new IllegalArgumentException( "No enum const Ipv4AddressSourceEnum." + value );
  }

}
