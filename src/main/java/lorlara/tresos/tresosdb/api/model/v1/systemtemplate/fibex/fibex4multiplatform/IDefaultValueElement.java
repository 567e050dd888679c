package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Define per element value that are considered as a default-values.<br>
 */
public interface IDefaultValueElement extends 
    IEntity {

    /**
     * Byte value and position are primitive longs, so an unset field still returns a number. Check
     * the matching is...Valid() flag before reading either one.
     */
    long getElementByteValue();

    boolean isElementByteValueValid();
	
    void setElementByteValue(long elementByteValue) throws TresosDBException;
	

    /**
     * Set value 'element-byte-value' to invalid. 
     * After that method isElementByteValueValid() will return 'false'.
     */
    void setElementByteValueInvalid() throws TresosDBException;
	
    boolean isElementByteValueOptional();


    long getElementPosition();

    boolean isElementPositionValid();
	
    void setElementPosition(long elementPosition) throws TresosDBException;
	

    /**
     * Set value 'element-position' to invalid. 
     * After that method isElementPositionValid() will return 'false'.
     */
    void setElementPositionInvalid() throws TresosDBException;
	
    boolean isElementPositionOptional();


    /**
     * IPduMappingDefaultValue keeps a set of these elements, so this is a reference back to a
     * container type. No setInvalid method is declared for it.
     */
    IPduMappingDefaultValue getPduMappingDefaultValue();

    boolean isPduMappingDefaultValueValid();

    boolean isPduMappingDefaultValueOptional();
	
	void setPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue) throws TresosDBException;

}
