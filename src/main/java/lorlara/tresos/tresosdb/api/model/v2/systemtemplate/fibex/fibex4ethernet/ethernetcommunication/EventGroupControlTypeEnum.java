package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum EventGroupControlTypeEnum implements IEnumValue {
  ACTIVATIONUNICAST( "ACTIVATION-UNICAST" ),
  ACTIVATIONMULTICAST( "ACTIVATION-MULTICAST" ),
  TRIGGERUNICAST( "TRIGGER-UNICAST" ),
  ACTIVATIONANDTRIGGERUNICAST( "ACTIVATION-AND-TRIGGER-UNICAST" );

  /** String representation used in XML ARXMLs. */
  private final String arxmlStringValue;

  /** Mapping from arxml string value to enum value. (hash key is {@link #arxmlStringValue}) */
  private static final Map<String, EventGroupControlTypeEnum> fromString;

  static {
    // The map is filled here rather than in the constructor because an enum constructor may not
    // access the enum's static fields.
    fromString = new HashMap<String, EventGroupControlTypeEnum>( 4 );
    fromString.put( ACTIVATIONUNICAST.arxmlStringValue, ACTIVATIONUNICAST );
    fromString.put( ACTIVATIONMULTICAST.arxmlStringValue, ACTIVATIONMULTICAST );
    fromString.put( TRIGGERUNICAST.arxmlStringValue, TRIGGERUNICAST );
    fromString.put( ACTIVATIONANDTRIGGERUNICAST.arxmlStringValue, ACTIVATIONANDTRIGGERUNICAST );
  }

  private EventGroupControlTypeEnum( String xmlStringValue ) {
    this.arxmlStringValue = xmlStringValue;
  }

  @Override
  public String getStringValue() {
    return arxmlStringValue;
  }

  /**
   * Get an enum using the string name which is used by the ARXML.
   *
   * @param value name in ARXML
   *
   * @throws IllegalArgumentException if no enum for the arxmlName is known
   */
  public static EventGroupControlTypeEnum fromStringValue( String value ) {
    EventGroupControlTypeEnum ret = fromString.get( value );
    if ( ret != null ) {
      return ret;
    } else {
      throw new IllegalArgumentException( "No enum const " + EventGroupControlTypeEnum.class.getSimpleName() + "." + value );
    }
  }
}
