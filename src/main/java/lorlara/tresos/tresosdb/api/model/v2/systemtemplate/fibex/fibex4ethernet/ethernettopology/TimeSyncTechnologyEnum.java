/*
 * Converts between four time-synchronisation constants and their ARXML texts. getStringValue
 * supplies a constant's text, and fromStringValue looks text up in a static map populated once at
 * class load, throwing IllegalArgumentException on any miss.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum TimeSyncTechnologyEnum implements IEnumValue {

  NTP_RFC958( "NTP--RFC-958" ),

  PTP_IEEE1588_2002( "PTP--IEEE-1588--2002" ),

  PTP_IEEE1588_2008( "PTP--IEEE-1588--2008" ),

  AVB_IEEE802_1AS( "AVB--IEEE-802--1-AS" );

  private final String arxmlStringValue;

  TimeSyncTechnologyEnum( String xmlStringValue ) {
    this.arxmlStringValue = xmlStringValue;
  }

  @Override
  public String getStringValue() {
    return this.arxmlStringValue;
  }

  /**
   * The keys are the hyphenated texts, so a constant's name and its key differ. For example,
   * PTP_IEEE1588_2002 is stored under "PTP--IEEE-1588--2002".
   */
  private static final Map<String, TimeSyncTechnologyEnum> fromString = new HashMap<String, TimeSyncTechnologyEnum>( 4 );

  static {
    fromString.put( NTP_RFC958.arxmlStringValue, NTP_RFC958 );

    fromString.put( PTP_IEEE1588_2002.arxmlStringValue, PTP_IEEE1588_2002 );

    fromString.put( PTP_IEEE1588_2008.arxmlStringValue, PTP_IEEE1588_2008 );

    fromString.put( AVB_IEEE802_1AS.arxmlStringValue, AVB_IEEE802_1AS );

  }

  /**
   * "PTP--IEEE-1588--2008" returns PTP_IEEE1588_2008. "PTP_IEEE1588_2008" throws, because it is a
   * constant name and not a key.
   */
  public static TimeSyncTechnologyEnum fromStringValue( String value ) {

    final TimeSyncTechnologyEnum ret = fromString.get( value );
    if (ret != null) {
      return ret;
    }

    throw new IllegalArgumentException( "No enum const TimeSyncTechnologyEnum." + value );
  }

}
