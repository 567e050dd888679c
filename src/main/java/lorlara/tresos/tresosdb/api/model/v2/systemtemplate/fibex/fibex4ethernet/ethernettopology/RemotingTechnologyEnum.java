/*
 * Maps the two remoting-technology constants to their ARXML texts and back. Reverse lookup goes
 * through a static map filled at class load, and unknown text throws IllegalArgumentException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum RemotingTechnologyEnum implements IEnumValue {

  AR_CLIENT_SERVER( "AR--CLIENT--SERVER" ),

  SOMEIP( "SOMEIP" );

  private final String arxmlStringValue;

  RemotingTechnologyEnum( String xmlStringValue ) {
    this.arxmlStringValue = xmlStringValue;
  }

  @Override
  public String getStringValue() {
    return this.arxmlStringValue;
  }

  /**
   * Keyed by ARXML text, so double-hyphen forms such as "AR--CLIENT--SERVER" are the only
   * spellings accepted for that constant.
   */
  private static final Map<String, RemotingTechnologyEnum> fromString = new HashMap<String, RemotingTechnologyEnum>( 2 );

  static {
    fromString.put( AR_CLIENT_SERVER.arxmlStringValue, AR_CLIENT_SERVER );

    fromString.put( SOMEIP.arxmlStringValue, SOMEIP );

  }

  /**
   * "SOMEIP" resolves to SOMEIP, and "AR--CLIENT--SERVER" resolves to AR_CLIENT_SERVER.
   * "AR_CLIENT_SERVER" throws, because lookup never uses constant names.
   */
  public static RemotingTechnologyEnum fromStringValue( String value ) {

    final RemotingTechnologyEnum ret = fromString.get( value );
    if (ret != null) {
      return ret;
    }

    throw new IllegalArgumentException( "No enum const RemotingTechnologyEnum." + value );
  }

}
