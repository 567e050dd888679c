/*
 * Maps eight request-method constants to ARXML texts that match their names exactly. Even so,
 * fromStringValue resolves text only through the static map built at class load, and it throws
 * IllegalArgumentException for anything else.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum RequestMethodEnum implements IEnumValue {

  GET( "GET" ),

  POST( "POST" ),

  HEAD( "HEAD" ),

  PUT( "PUT" ),

  DELETE( "DELETE" ),

  TRACE( "TRACE" ),

  OPTIONS( "OPTIONS" ),

  CONNECT( "CONNECT" );

  private final String arxmlStringValue;

  RequestMethodEnum( String xmlStringValue ) {
    this.arxmlStringValue = xmlStringValue;
  }

  @Override
  public String getStringValue() {
    return this.arxmlStringValue;
  }

  /**
   * The 8 is an initial capacity hint matching the number of constants. It does not cap the size;
   * the HashMap grows if more entries are ever put.
   */
  private static final Map<String, RequestMethodEnum> fromString = new HashMap<String, RequestMethodEnum>( 8 );

  static {
    fromString.put( GET.arxmlStringValue, GET );

    fromString.put( POST.arxmlStringValue, POST );

    fromString.put( HEAD.arxmlStringValue, HEAD );

    fromString.put( PUT.arxmlStringValue, PUT );

    fromString.put( DELETE.arxmlStringValue, DELETE );

    fromString.put( TRACE.arxmlStringValue, TRACE );

    fromString.put( OPTIONS.arxmlStringValue, OPTIONS );

    fromString.put( CONNECT.arxmlStringValue, CONNECT );

  }

  /**
   * Case-sensitive: "GET" returns GET, while "get" or " GET" with a leading space has no entry and
   * throws.
   */
  public static RequestMethodEnum fromStringValue( String value ) {

    final RequestMethodEnum ret = fromString.get( value );
    if (ret != null) {
      return ret;
    }

    throw new IllegalArgumentException( "No enum const RequestMethodEnum." + value );
  }

}
