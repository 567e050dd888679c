package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * An array is a data structure containing a number of elements that are of the
 * same type, in AUTOSAR either an Implementation DataType or a predefined base
 * type. The maxNumberOfElements of the ArrayElement determines the number of
 * elements in the array.
 * 
 */
public interface IArrayType extends IEntity, ICompositeType {

	/**
	 * Aggregation of attributes that describe the characteristics of an Array
	 * Element.
	 * 
	 * @return
	 */
	IArrayElement getElement();

	/** @return true, if getElement() returns a valid value. */
	boolean isElementValid();

	/** @return true, if the getElement() is optional, i.e. may be null. */
	boolean isElementOptional();

	/** @param aggregated object of type IArrayElement */
	void setElement(IArrayElement element) throws TresosDBException;

}
