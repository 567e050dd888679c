/*
 * Describes an element of an application array by adding array sizing values and two references to
 * the type and data-definition properties inherited from
 * IApplicationCompositeElementDataPrototype. Each property is exposed as a group of accessors: a
 * plain getter, a validity check, a getValid getter, a setter and an optionality check. The three
 * value properties also have a setter that marks them invalid, while the two references do not.
 * Every setter and invalidator declares TresosDBException, so callers must handle it.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.ArraySizeSemanticsEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.ArraySizeHandlingEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;

public interface IApplicationArrayElement extends IEntity, IApplicationCompositeElementDataPrototype {
	/**
	 * For the value groups, getValid also declares TresosDBException, so a caller can test with
	 * the matching isValid method before reading.
	 */
	ArraySizeSemanticsEnum getArraySizeSemantics();
	boolean isArraySizeSemanticsValid();
	ArraySizeSemanticsEnum getValidArraySizeSemantics() throws TresosDBException;
	void setArraySizeSemantics(ArraySizeSemanticsEnum arraySizeSemantics) throws TresosDBException;
	void setArraySizeSemanticsInvalid() throws TresosDBException;
	boolean isArraySizeSemanticsOptional();
	/**
	 * Uses boxed Long, so null is a representable value for both the getter and the setter, unlike
	 * a primitive long.
	 */
	Long getMaxNumberOfElements();
	boolean isMaxNumberOfElementsValid();
	Long getValidMaxNumberOfElements() throws TresosDBException;
	void setMaxNumberOfElements(Long maxNumberOfElements) throws TresosDBException;
	void setMaxNumberOfElementsInvalid() throws TresosDBException;
	boolean isMaxNumberOfElementsOptional();
	ArraySizeHandlingEnum getArraySizeHandling();
	boolean isArraySizeHandlingValid();
	ArraySizeHandlingEnum getValidArraySizeHandling() throws TresosDBException;
	void setArraySizeHandling(ArraySizeHandlingEnum arraySizeHandling) throws TresosDBException;
	void setArraySizeHandlingInvalid() throws TresosDBException;
	boolean isArraySizeHandlingOptional();
	/**
	 * The reference groups declare no exception on getValid and have no invalidator.
	 */
	IApplicationArrayDataType getApplicationArrayDataType();
	IApplicationArrayDataType getValidApplicationArrayDataType();
	boolean isApplicationArrayDataTypeValid();
	boolean isApplicationArrayDataTypeOptional();
	void setApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType) throws TresosDBException;
	/**
	 * The index type is typed as IApplicationPrimitiveDataType, narrower than the
	 * IApplicationDataType accepted by the inherited setType.
	 */
	IApplicationPrimitiveDataType getIndexDataType();
	IApplicationPrimitiveDataType getValidIndexDataType();
	boolean isIndexDataTypeValid();
	boolean isIndexDataTypeOptional();
	void setIndexDataType(IApplicationPrimitiveDataType indexDataType) throws TresosDBException;
}
