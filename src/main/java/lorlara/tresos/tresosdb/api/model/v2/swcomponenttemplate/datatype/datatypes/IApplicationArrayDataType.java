/*
 * Declares an application array data type with a dynamic array size profile string and a single
 * array element, each with validity and optionality queries. Through IApplicationCompositeDataType
 * and IApplicationDataType it also inherits the package and data definition members of
 * IAutosarDataType.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;

/**
 * interface IApplicationArrayDataType
 */
public interface IApplicationArrayDataType extends IEntity, IApplicationCompositeDataType
{
	// attribute dynamicArraySizeProfile
	String getDynamicArraySizeProfile();

	boolean isDynamicArraySizeProfileValid();

	String getValidDynamicArraySizeProfile() throws TresosDBException;

	void setDynamicArraySizeProfile(String dynamicArraySizeProfile) throws TresosDBException;

	/**
	 * Only the string attribute has a setInvalid method; the element attribute offers setElement
	 * but no matching invalidating call.
	 */
	void setDynamicArraySizeProfileInvalid() throws TresosDBException;

	boolean isDynamicArraySizeProfileOptional();

	// attribute element
	IApplicationArrayElement getElement();

	IApplicationArrayElement getValidElement();

	boolean isElementValid();

	boolean isElementOptional();

	void setElement(IApplicationArrayElement element) throws TresosDBException;


}
