/*
 * Pairs each of the two constants with its hyphenated ARXML text. getStringValue returns that text
 * for writing, and fromStringValue turns text back into a constant through a static map that is
 * filled once when the class loads.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum IpAddressKeepEnum implements IEnumValue {

  FORGET( "FORGET" ),

  STOREPERSISTENTLY( "STORE-PERSISTENTLY" );

  private final String arxmlStringValue;

  IpAddressKeepEnum( String xmlStringValue ) {
    this.arxmlStringValue = xmlStringValue;
  }

  @Override
  public String getStringValue() {
    return this.arxmlStringValue;
  }

  /**
   * Keys are the ARXML texts, not constant names. Enum constants are built before this field is
   * initialised, so the constructor could not register into it; the static block below fills it
   * afterwards.
   */
  private static final Map<String, IpAddressKeepEnum> fromString = new HashMap<String, IpAddressKeepEnum>( 2 );

  static {
    fromString.put( FORGET.arxmlStringValue, FORGET );

    fromString.put( STOREPERSISTENTLY.arxmlStringValue, STOREPERSISTENTLY );

  }

  /**
   * The match is exact and case-sensitive: "STORE-PERSISTENTLY" returns STOREPERSISTENTLY, while
   * "STOREPERSISTENTLY" or "forget" finds no key and throws.
   */
  public static IpAddressKeepEnum fromStringValue( String value ) {

    final IpAddressKeepEnum ret = fromString.get( value );
    if (ret != null) {
      return ret;
    }

    throw new IllegalArgumentException( "No enum const IpAddressKeepEnum." + value );
  }

}
