/*
 * Declares an entity with two long attributes, an element byte value and an element position, and
 * one reference to an IPduMappingDefaultValue. Each long attribute has a getter, a validity check,
 * a getValid variant, a setter, an invalidating setter and an optional query. The reference has
 * the same members except the invalidating setter, and its getValid variant declares no
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDefaultValueElement extends IEntity
{
/// Attribute: element-byte-value

	public long getElementByteValue();

	public boolean isElementByteValueValid();

	public long getValidElementByteValue()  throws TresosDBException;

	public void setElementByteValue(long elementByteValue)  throws TresosDBException;

	/**
	 * A primitive long cannot be set to null, so this separate call is the only declared way to
	 * mark the byte value as unset.
	 */
	public void setElementByteValueInvalid()  throws TresosDBException;

	public boolean isElementByteValueOptional();

/// Attribute: element-position

	public long getElementPosition();

	public boolean isElementPositionValid();

	public long getValidElementPosition()  throws TresosDBException;

	public void setElementPosition(long elementPosition)  throws TresosDBException;

	public void setElementPositionInvalid()  throws TresosDBException;

	public boolean isElementPositionOptional();

/// IPduMappingDefaultValue ref: pdu-mapping-default-value

	public IPduMappingDefaultValue getPduMappingDefaultValue();

	public IPduMappingDefaultValue getValidPduMappingDefaultValue();

	public boolean isPduMappingDefaultValueValid();

	public boolean isPduMappingDefaultValueOptional();

	public void setPduMappingDefaultValue( IPduMappingDefaultValue pduMappingDefaultValue)  throws TresosDBException;
}
