/*
 * Describes one default value element as two long fields, a byte value and a position, plus a
 * reference to an IPduMappingDefaultValue, whose own set holds elements of this type. Each long is
 * paired with a validity query and an invalidating setter because a primitive cannot be null.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDefaultValueElement extends IEntity{

	long getElementByteValue();

	boolean isElementByteValueValid();

	/**
	 * @throws TresosDBException 
	 */
	void setElementByteValue(long elementByteValue) throws TresosDBException;
	
	/**
	 * @throws TresosDBException 
	 */
	public void setElementByteValueInvalid() throws TresosDBException;

	boolean isElementByteValueOptional();

	long getElementPosition();

	boolean isElementPositionValid();

	/**
	 * @throws TresosDBException 
	 */
	void setElementPosition(long elementPosition) throws TresosDBException;
	
	/**
	 * @throws TresosDBException 
	 */
	public void setElementPositionInvalid() throws TresosDBException;

	boolean isElementPositionOptional();

	/**
	 * Declared apart from that value's add and remove calls; nothing shown here ties the two sides
	 * together.
	 */
	IPduMappingDefaultValue getPduMappingDefaultValue();

	boolean isPduMappingDefaultValueValid();

	boolean isPduMappingDefaultValueOptional();

	/**
	 * @throws TresosDBException 
	 */
	void setPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue) throws TresosDBException;

}
