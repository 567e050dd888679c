package lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.ArraySizeHandlingEnum;

import java.util.Map;

/**
 * ImplementationDataType to define subelements of ImplementationDataTypes in AUTOSAR.
 */
public interface IImplementationDataTypeElement extends IEntity, IIdentifiable {

	/**
	 * Gets the optional ArxmlSimpleElement 'ArraySize', which represents the size in case of an array.
	 * Otherwise, this attribute shall not exist. In case of a string, the array size attribute
	 * represents the maximum length of the string.
	 * @return the ArraySize.
	 *      Could be null, if no value is set.
	 */
	Long getArraySize();

	/**
	 * Checks if the optional ArxmlSimpleElement 'ArraySize' is set to a valid value.
	 * @return true, if the optional ArxmlSimpleElement is set to a valid value.
	 * 		false, if it is not valid.
	 */
	boolean isArraySizeValid();

	/**
	 * Gets the validated value of the optional ArxmlSimpleElement 'ArraySize',
	 * which represents the size in case of an array.
	 * Otherwise, this attribute shall not exist. In case of a string, the array size attribute
	 * represents the maximum length of the string.
	 * @return the ArraySize.
	 *		Could be null, if no value is set.
	 * @throws TresosDBException
	 *		There is an invalid value.
	 */
	Long getValidArraySize() throws TresosDBException;

	/**
	 * Sets the optional ArxmlSimpleElement 'ArraySize', which represents the size in case of an array.
	 * Otherwise, this attribute shall not exist. In case of a string, the array size attribute
	 * represents the maximum length of the string.
	 * @param arraySize
	 *		The new value of the ArraySize.
	 * @throws TresosDBException
	 *		There is an invalid value.
	 */
	void setArraySize(Long arraySize) throws TresosDBException;

	/**
	 * Sets the optional ArxmlSimpleElement 'ArraySize' to an invalid value.
	 * @throws TresosDBException
	 *		The implementation does not allow to set invalid values.
	 */
	void setArraySizeInvalid() throws TresosDBException;

	/**
	 * Checks if the optional ArxmlSimpleElement 'ArraySize' is optional or not.
	 * @return true, if the optional ArxmlSimpleElement 'ArraySize' is optional.
	 * 		false, if it is not optional.
	 */
	boolean isArraySizeOptional();

	/**
	 * Gets the ArxmlChoice 'ArraySizeSemantics', which defines whether the array size
	 * of implementation data type is variable or not.
	 * @return the ArraySizeSemantics.
	 *      Could be null, if no value is set.
	 */
	ArraySizeSemanticsEnum getArraySizeSemantics();

	/**
	 * Checks if the ArxmlChoice 'ArraySizeSemantics' is set to a valid value.
	 * @return true, if the ArxmlChoice is set to a valid value.
	 * 		false, if it is not valid.
	 */
	boolean isArraySizeSemanticsValid();

	/**
	 * Gets the validated value of the ArxmlChoice 'ArraySizeSemantics',
	 * which defines whether the array size
	 * of implementation data type is variable or not.
	 * @return the ArraySizeSemantics.
	 *		Could be null, if no value is set.
	 * @throws TresosDBException
	 *		There is an invalid value.
	 */
	ArraySizeSemanticsEnum getValidArraySizeSemantics() throws TresosDBException;

	/**
	 * Sets the ArxmlChoice 'ArraySizeSemantics', which defines whether the array size
	 * of implementation data type is variable or not.
	 * @param arraySizeSemantics
	 *		The new value of the ArraySizeSemantics.
	 * @throws TresosDBException
	 *		There is an invalid value.
	 */
	void setArraySizeSemantics(ArraySizeSemanticsEnum arraySizeSemantics) throws TresosDBException;

	/**
	 * Sets the ArxmlChoice 'ArraySizeSemantics' to an invalid value.
	 * @throws TresosDBException
	 *		The implementation does not allow to set invalid values.
	 */
	void setArraySizeSemanticsInvalid() throws TresosDBException;

	/**
	 * Checks if the ArxmlChoice 'ArraySizeSemantics' is optional or not.
	 * @return true, if the ArxmlChoice 'ArraySizeSemantics' is optional.
	 * 		false, if it is not optional.
	 */
	boolean isArraySizeSemanticsOptional();

	/**
	 * Gets the ArxmlChoice 'ArraySizeHandling', which specifies how the maximum length
	 * of the array is represented
	 * in the configuration in case of a variable-size array implementation data type.
	 * @return the ArraySizeHandling.
	 *      Could be null, if no value is set.
	 */
	ArraySizeHandlingEnum getArraySizeHandling();

	/**
	 * Checks if the ArxmlChoice 'ArraySizeHandling' is set to a valid value.
	 * @return true, if the ArxmlChoice is set to a valid value.
	 * 		false, if it is not valid.
	 */
	boolean isArraySizeHandlingValid();

	/**
	 * Gets the validated value of the ArxmlChoice 'ArraySizeHandling',
	 * which specifies how the maximum length
	 * of the array is represented
	 * in the configuration in case of a variable-size array implementation data type.
	 * @return the ArraySizeHandling.
	 *		Could be null, if no value is set.
	 * @throws TresosDBException
	 *		There is an invalid value.
	 */
	ArraySizeHandlingEnum getValidArraySizeHandling() throws TresosDBException;

	/**
	 * Sets the ArxmlChoice 'ArraySizeHandling', which specifies how the maximum length
	 * of the array is represented
	 * in the configuration in case of a variable-size array implementation data type.
	 * @param arraySizeHandling
	 *		The new value of the ArraySizeHandling.
	 * @throws TresosDBException
	 *		There is an invalid value.
	 */
	void setArraySizeHandling(ArraySizeHandlingEnum arraySizeHandling) throws TresosDBException;

	/**
	 * Sets the ArxmlChoice 'ArraySizeHandling' to an invalid value.
	 * @throws TresosDBException
	 *		The implementation does not allow to set invalid values.
	 */
	void setArraySizeHandlingInvalid() throws TresosDBException;

	/**
	 * Checks if the ArxmlChoice 'ArraySizeHandling' is optional or not.
	 * @return true, if the ArxmlChoice 'ArraySizeHandling' is optional.
	 * 		false, if it is not optional.
	 */
	boolean isArraySizeHandlingOptional();

	/**
	 * Gets the ArxmlSimpleElement 'IsOptional', defines whether a struct data
	 * ImplementationDataTypeElement
	 * is optional.
	 * @return the IsOptional.
	 */
	boolean getIsOptional();

	/**
	 * Checks if the ArxmlSimpleElement 'IsOptional' is set to a valid value.
	 * @return true, if the ArxmlSimpleElement is set to a valid value.
	 * 		false, if it is not valid.
	 */
	boolean isIsOptionalValid();

	/**
	 * Gets the validated value of the ArxmlSimpleElement 'IsOptional',
	 * defines whether a struct data
	 * ImplementationDataTypeElement
	 * is optional.
	 * @return the IsOptional.
	 * @throws TresosDBException
	 *		There is an invalid value.
	 */
	boolean getValidIsOptional() throws TresosDBException;

	/**
	 * Sets the ArxmlSimpleElement 'IsOptional', defines whether a struct data
	 * ImplementationDataTypeElement
	 * is optional.
	 * @param isOptional
	 *		The new value of the IsOptional.
	 * @throws TresosDBException
	 *		There is an invalid value.
	 */
	void setIsOptional(boolean isOptional) throws TresosDBException;

	/**
	 * Sets the ArxmlSimpleElement 'IsOptional' to an invalid value.
	 * @throws TresosDBException
	 *		The implementation does not allow to set invalid values.
	 */
	void setIsOptionalInvalid() throws TresosDBException;

	/**
	 * Checks if the ArxmlSimpleElement 'IsOptional' is optional or not.
	 * @return true, if the ArxmlSimpleElement 'IsOptional' is optional.
	 * 		false, if it is not optional.
	 */
	boolean isIsOptionalOptional();

	/**
	 * Gets the optional ArxmlChoice 'ArrayImplPolicy', which defines the implementation of array.
	 * @return the ArrayImplPolicy.
	 *      Could be null, if no value is set.
	 */
	ArrayImplPolicyEnum getArrayImplPolicy();

	/**
	 * Checks if the optional ArxmlChoice 'ArrayImplPolicy' is set to a valid value.
	 * @return true, if the optional ArxmlChoice is set to a valid value.
	 * 		false, if it is not valid.
	 */
	boolean isArrayImplPolicyValid();

	/**
	 * Gets the validated value of the optional ArxmlChoice 'ArrayImplPolicy',
	 * which defines the implementation of array.
	 * @return the ArrayImplPolicy.
	 *		Could be null, if no value is set.
	 * @throws TresosDBException
	 *		There is an invalid value.
	 */
	ArrayImplPolicyEnum getValidArrayImplPolicy() throws TresosDBException;

	/**
	 * Sets the optional ArxmlChoice 'ArrayImplPolicy', which defines the implementation of array.
	 * @param arrayImplPolicy
	 *		The new value of the ArrayImplPolicy.
	 * @throws TresosDBException
	 *		There is an invalid value.
	 */
	void setArrayImplPolicy(ArrayImplPolicyEnum arrayImplPolicy) throws TresosDBException;

	/**
	 * Sets the optional ArxmlChoice 'ArrayImplPolicy' to an invalid value.
	 * @throws TresosDBException
	 *		The implementation does not allow to set invalid values.
	 */
	void setArrayImplPolicyInvalid() throws TresosDBException;

	/**
	 * Checks if the optional ArxmlChoice 'ArrayImplPolicy' is optional or not.
	 * @return true, if the optional ArxmlChoice 'ArrayImplPolicy' is optional.
	 * 		false, if it is not optional.
	 */
	boolean isArrayImplPolicyOptional();

	/**
	 * Gets the SubElements of this element.
	 * @return Returns the SubElements stored in a Map with key=Named Role.
	 */
	Map<String, ? extends IImplementationDataTypeElement> getSubElements();

	/**
	 * Adds an element to the SubElements of this element.
	 * @param subElement
	 *      The SubElement to add.
	 * @throws TresosDBException
	 *      Thrown if the subElement is already assigned to some other element.
	 */
	void addSubElement(IImplementationDataTypeElement subElement) throws TresosDBException;

	/**
	 * Removes an element from the SubElements of this element.
	 * @param subElement
	 *      The SubElement to remove.
	 * @throws TresosDBException
	 *      Thrown by implementation.
	 */
	void removeSubElement(IImplementationDataTypeElement subElement) throws TresosDBException;

	/**
	 * Checks if the SubElements is optional or not.
	 * @return true, if the SubElements is optional.
	 * 		false, if it is not optional.
	 */
	boolean isSubElementOptional();

	/**
	 * Gets the optional refined ArxmlReference 'ImplementationDataTypeElement', which is only
	 * relevant in case of nested ImplementationDataTypeElements
	 * in order to assign a data type at the leaf level to a structure field.
	 * @return the ImplementationDataTypeElement.
	 *      Could be null, if no reference is set.
	 */
	IImplementationDataTypeElement getImplementationDataTypeElement();

	/**
	 * Gets the validated value of the optional refined ArxmlReference 'ImplementationDataTypeElement'.
	 * @return the ImplementationDataTypeElement if it is set and valid.
	 *		Otherwise, null will be returned.
	 */
	IImplementationDataTypeElement getValidImplementationDataTypeElement();

	/**
	 * Checks if the optional refined ArxmlReference 'ImplementationDataTypeElement'
	 * is set to a valid value.
	 * @return true, if the optional ArxmlReference is set to a valid value.
	 * 		false, if it is not valid.
	 */
	boolean isImplementationDataTypeElementValid();

	/**
	 * Checks if the optional refined ArxmlReference 'ImplementationDataTypeElement' is optional or not.
	 * @return true, if the optional ArxmlReference 'ImplementationDataTypeElement' is optional.
	 * 		false, if it is not optional.
	 */
	boolean isImplementationDataTypeElementOptional();

	/**
	 * Sets the optional ArxmlReference 'ImplementationDataTypeElement',
	 * which is only
	 * relevant in case of nested ImplementationDataTypeElements
	 * in order to assign a data type at the leaf level to a structure field.
	 * @param implementationDataTypeElement
	 *		The new reference to set.
	 *		If it is null, an invalid reference is set.
	 * @throws TresosDBException
	 *      The object, that shall be set, is not added to the database.
	 */
	void setImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement)
			throws TresosDBException;

	/**
	 * Gets the optional ArxmlReference 'ImplementationDataType', which is only relevant in case
	 * of ImplementationDataTypeElements with nested ImplementationDataTypeElements.
	 * @return the ImplementationDataType.
	 *      Could be null, if no reference is set.
	 */
	IImplementationDataType getImplementationDataType();

	/**
	 * Gets the validated value of the optional ArxmlReference 'ImplementationDataType',
	 * which is only relevant in case
	 * of ImplementationDataTypeElements with nested ImplementationDataTypeElements.
	 * @return the ImplementationDataType if it is set and valid.
	 *		Otherwise, null will be returned.
	 */
	IImplementationDataType getValidImplementationDataType();

	/**
	 * Checks if a valid value of the optional ArxmlReference 'ImplementationDataType' is set.
	 * @return true if a valid value of the optional ArxmlReference 'ImplementationDataType' is set.
	 * 		otherwise false.
	 */
	boolean isImplementationDataTypeValid();

	/**
	 * Checks if the optional ArxmlReference 'ImplementationDataType' is optional.
	 * @return true if the optional ArxmlReference 'ImplementationDataType' is optional.
	 *      otherwise false.
	 */
	boolean isImplementationDataTypeOptional();

	/**
	 * Sets the optional ArxmlReference 'ImplementationDataType', which is only relevant in case
	 * of ImplementationDataTypeElements with nested ImplementationDataTypeElements.
	 * @param implementationDataType
	 *		The new reference to set.
	 *		If it is null, an invalid reference is set.
	 * @throws TresosDBException
	 *      The object, that shall be set, is not added to the database.
	 */
	void setImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException;

	/**
	 * Gets the optional SwdataDefProps if set.
	 * @return the optional SwdataDefProps.
	 *		Could be null, if no SwDataDefProps are set.
	 */
	ISwDataDefProps getSwDataDefProps();

	/**
	 * Gets the validated value of the optional SwdataDefProps.
	 * @return the validated SwdataDefProps if they are set and valid.
	 *		Otherwise, null will be returned.
	 */
	ISwDataDefProps getValidSwDataDefProps();

	/**
	 * Checks if a valid value of the optional SwdataDefProps is set.
	 * @return true if a valid value of the optional SwdataDefProps is set.
	 * 		otherwise false.
	 */
	boolean isSwDataDefPropsValid();

	/**
	 * Checks if the optional SwdataDefProps is optional.
	 * @return true if the optional SwdataDefProps is optional.
	 *      otherwise false.
	 */
	boolean isSwDataDefPropsOptional();

	/**
	 * Sets the optional SwdataDefProps.
	 * @param swdataDefProps
	 *		The SwdataDefProps to set.
	 *		If it is null, they become invalid, if allowed, or removed.
	 * @throws TresosDBException
	 *      The object, that shall be set, is not added to the database.
	 */
	void setSwDataDefProps(ISwDataDefProps swdataDefProps) throws TresosDBException;

	 /**
     * Gets the optional BswDebugInfo containing information about debugging.
     * @return Returns the BswDebugInfo if present.
     */
    IBswDebugInfo getBswDebugInfo();

    /**
     * Gets the validated value of the optional BswDebugInfo.
     * @return the BswDebugInfo if present.
     *		Otherwise, null is returned.
     */
    IBswDebugInfo getValidBswDebugInfo();

    /**
     * Checks if a valid value of the optional BswDebugInfo is set.
     * @return true if a valid value of the optional BswDebugInfo is set.
     * 		otherwise false.
     */
    boolean isBswDebugInfoValid();

    /**
     * Checks if the optional BswDebugInfo is optional.
     * @return true if the optional BswDebugInfo is optional.
     *      otherwise false.
     */
    boolean isBswDebugInfoOptional();

    /**
     * Sets the optional BswDebugInfo containing information about debugging.
     * @param bswDebugInfo
     *      The BswDebugInfo to set.
     *      If null, it is set to invalid, if allowed.
     * @throws TresosDBException
     *      The object, that shall be set, is not added to the database.
     */
    void setBswDebugInfo(IBswDebugInfo bswDebugInfo) throws TresosDBException;
}
