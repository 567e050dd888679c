/*
 * Converts between five IPv6 address-source constants and their ARXML texts. getStringValue writes
 * a constant's text, and fromStringValue reads text back through a static map that is filled once
 * at class load; unknown text raises IllegalArgumentException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum Ipv6AddressSourceEnum implements IEnumValue {

  DHCPV6( "DHCPV-6" ),

  LINKLOCAL( "LINK-LOCAL" ),

  FIXED( "FIXED" ),

  ROUTERADVERTISEMENT( "ROUTER-ADVERTISEMENT" ),

  LINKLOCAL_DOIP( "LINK-LOCAL--DOIP" );

  private final String arxmlStringValue;

  Ipv6AddressSourceEnum( String xmlStringValue ) {
    this.arxmlStringValue = xmlStringValue;
  }

  @Override
  public String getStringValue() {
    return this.arxmlStringValue;
  }

  /**
   * Holds text-to-constant entries only. It is filled after all constants exist, since an enum
   * constructor runs before this static field is assigned.
   */
  private static final Map<String, Ipv6AddressSourceEnum> fromString = new HashMap<String, Ipv6AddressSourceEnum>( 5 );

  static {
    fromString.put( DHCPV6.arxmlStringValue, DHCPV6 );

    fromString.put( LINKLOCAL.arxmlStringValue, LINKLOCAL );

    fromString.put( FIXED.arxmlStringValue, FIXED );

    fromString.put( ROUTERADVERTISEMENT.arxmlStringValue, ROUTERADVERTISEMENT );

    fromString.put( LINKLOCAL_DOIP.arxmlStringValue, LINKLOCAL_DOIP );

  }

  /**
   * Requires the full ARXML text: "LINK-LOCAL--DOIP" returns LINKLOCAL_DOIP, while
   * "LINKLOCAL_DOIP" (the constant name) is not a key and throws.
   */
  public static Ipv6AddressSourceEnum fromStringValue( String value ) {

    final Ipv6AddressSourceEnum ret = fromString.get( value );
    if (ret != null) {
      return ret;
    }

    // Reached for every unlisted text, including null and the empty string, because neither is a
    // key in the map.
    throw new IllegalArgumentException( "No enum const Ipv6AddressSourceEnum." + value );
  }

}
