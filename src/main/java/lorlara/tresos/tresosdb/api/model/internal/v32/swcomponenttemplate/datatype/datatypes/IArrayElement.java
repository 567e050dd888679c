package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

/**
 * This meta class describes the characteristics of an element of an Array
 * 
 */
@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.ImmutableField"})
public interface IArrayElement extends IEntity, IIdentifiable {

	/**
	 * Attribute that specifies the maximum number of elements defined for this
	 * type (e.g. one, if the element specifies a type). The value is used to
	 * specify the semantics of this Array Element further.
	 * 
	 * @return
	 */
	long getMaxNumberOfElements();

	/** @return true, if getMaxNumberOfElements() returns a valid value. */
	boolean isMaxNumberOfElementsValid();

	/** @param maxNumberOfElements the maximum number of elements */
	void setMaxNumberOfElements(long maxNumberOfElements)
			throws TresosDBException;

	/** marks the "maxNumberOfElements" as invalid. */
	void setMaxNumberOfElementsInvalid() throws TresosDBException;

	/**
	 * @return true, if the getMaxNumberOfElements() is optional, i.e. may be
	 *         null.
	 */
	boolean isMaxNumberOfElementsOptional();

	/**
	 * Aggregation of AUTOSAR data definition properties for elements,
	 * parameters, constants,.of primitive types as valid in an implementation.
	 * 
	 * @return
	 */
	ISwDataDefProps getSwDataDefProps();

	/** @return true, if getSwDataDefProps() returns a valid value. */
	boolean isSwDataDefPropsValid();

	/**
	 * @return true, if the getSwDataDefProps() is optional, i.e. may be null.
	 */
	boolean isSwDataDefPropsOptional();

	/** @param aggregated object of type ISwDataDefProps */
	void setSwDataDefProps(ISwDataDefProps swDataDefProps)
			throws TresosDBException;

	/**
	 * Reference to any data type (Array, Primitives) used in the Array Element.
	 * A reference to an array type is restricted to one-dimensional arrays. It
	 * is not allowed to reference the arrayType in which the ArrayElement is
	 * contained to avoid recursive array definitions.
	 * 
	 * @return
	 */
	IDatatype getType();

	/** @return true, if getType() returns a valid value. */
	boolean isTypeValid();

	/** @return true, if the getType() is optional, i.e. may be null. */
	boolean isTypeOptional();

	/** @param ref of object of type IDatatype */
	void setType(IDatatype ref) throws TresosDBException;

	/**
	 * Role-Attribute of Aggregation to Array element. Used for multi
	 * dimensional arrays. Within an array, an element can either be based by a
	 * predefined type (simple array) or by another array (multi-dimensional
	 * array).
	 * 
	 * @return
	 */
	IArrayType getArrayType();

	/** @return true, if getArrayType() returns a valid value. */
	boolean isArrayTypeValid();

	/**
	 * @return true, if the getArrayType() is optional, i.e. may be null.
	 */
	boolean isArrayTypeOptional();

	/** @param object of type IArrayType */
	void setArrayType(IArrayType object) throws TresosDBException;

}
