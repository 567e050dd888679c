/*
 * Converts each handling constant to and from its ARXML text, where DONTINVALIDATE is written as
 * "DONT-INVALIDATE", so valueOf cannot be used. fromStringValue resolves text through a static map
 * filled once from every constant.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum HandleInvalidType implements IEnumValue {
 KEEP("KEEP")
,  REPLACE("REPLACE")
,  DONTINVALIDATE("DONT-INVALIDATE")
;
    private final String arxmlStringValue;

    HandleInvalidType(String xmlStringValue){
        arxmlStringValue = xmlStringValue;
    }


    public String getStringValue(){
        return arxmlStringValue;
    }
    
    /**
     * Any newly added constant must also be put here, or fromStringValue will reject its text.
     */
    private final static Map<String, HandleInvalidType> fromString = new HashMap<>( 3);
    static {
        fromString.put( KEEP.arxmlStringValue , KEEP);
        fromString.put( REPLACE.arxmlStringValue , REPLACE);
        fromString.put( DONTINVALIDATE.arxmlStringValue , DONTINVALIDATE);
        
    }
    
    public static HandleInvalidType fromStringValue( String value)
    {
        // The match is exact: "DONT-INVALIDATE" returns DONTINVALIDATE, while "DONTINVALIDATE" or
        // null finds nothing and throws below.
        HandleInvalidType ret = fromString.get( value);
        if ( ret != null)
        {
            return ret;
        }
        else
        {
            throw new IllegalArgumentException( "No enum const HandleInvalidType." + value);
        }
    }
}
