package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

/**
 * The enum representing the ARXML trigger mode values.
 */
public enum TriggerMode implements IEnumValue {

    /**
     * Constant names are the ARXML strings without hyphens. getStringValue returns the hyphenated
     * form, for example "STATIC-PART-TRIGGER".
     */
    NONE( "NONE" ),
    STATICPARTTRIGGER( "STATIC-PART-TRIGGER" ),
    DYNAMICPARTTRIGGER( "DYNAMIC-PART-TRIGGER" ),
    STATICORDYNAMICPARTTRIGGER( "STATIC-OR-DYNAMIC-PART-TRIGGER" );

    private final String arxmlStringValue;

    /**
     * This map is keyed by the ARXML spelling, not by name(). valueOf("DYNAMIC-PART-TRIGGER")
     * would therefore fail, and lookups must go through this map.
     */
    private static final Map< String, TriggerMode > fromString = new HashMap< >( 4 );

    static {
        // This block runs after all constants are constructed, so arxmlStringValue is already set.
        // A new constant must also be added here, or fromStringValue rejects it.
        fromString.put( NONE.arxmlStringValue, NONE );
        fromString.put( STATICPARTTRIGGER.arxmlStringValue, STATICPARTTRIGGER );
        fromString.put( DYNAMICPARTTRIGGER.arxmlStringValue, DYNAMICPARTTRIGGER );
        fromString.put( STATICORDYNAMICPARTTRIGGER.arxmlStringValue, STATICORDYNAMICPARTTRIGGER );
    }

    TriggerMode( String xmlStringValue ) {
        this.arxmlStringValue = xmlStringValue;
    }

    /**
     *  Returns the ARXML representation as String.
     */
    @Override
    public String getStringValue() {
        return this.arxmlStringValue;
    }
    
    /**
     * Returns the matching enum constant for the given stringValue or throws an
     * IllegalArgumentException if there is none.
     */
    public static TriggerMode fromStringValue( String stringValue ) {
        // Matching is exact and case-sensitive. A null argument finds no entry, so it falls
        // through to the exception.
        TriggerMode ret = fromString.get( stringValue );
        if ( ret != null ) {
            return ret;
        }
        throw new IllegalArgumentException( "No enum const TriggerMode." + stringValue );
    }

}
