package lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;

import java.util.Map;

/**
 * You typically need ApplicationDataTypes as a developer to describe the externally visible
 * data exchange interface of your AUTOSAR software component. ApplicationDataTypes represent
 * a modeling concept that is independent from implementation-specific language constraints.
 * To implement the ApplicationDataTypes of the port interface, you need to map
 * them to ImplementationDataTypes. ImplementationDataTypes represent the detailed language-specific
 * implementation of data types.
 */
public interface IImplementationDataType extends IEntity, IAutosarDataType {

    /**
	 * Gets the optional ArxmlSimpleElement 'TypeEmitter', which gets the user-definable type
	 * emitter string of the implementation data type.
	 * @return the TypeEmitter.
	 *      Could be null, if no value is set.
	 */
	String getTypeEmitter();

	/**
	 * Checks if the optional ArxmlSimpleElement 'TypeEmitter' is set to a valid value.
	 * @return true, if the optional ArxmlSimpleElement is set to a valid value.
	 * 		false, if it is not valid.
	 */
	boolean isTypeEmitterValid();

	/**
	 * Gets the validated value of the optional ArxmlSimpleElement 'TypeEmitter',
	 * which gets the user-definable type emitter string of the implementation data type.
	 * @return the TypeEmitter.
	 *		Could be null, if no value is set.
	 * @throws TresosDBException
	 *		There is an invalid value.
	 */
	String getValidTypeEmitter() throws TresosDBException;

	/**
	 * Sets the optional ArxmlSimpleElement 'TypeEmitter', which gets the user-definable type
	 * emitter string of the implementation data type.
	 * @param typeEmitter
	 *		The new value of the TypeEmitter.
	 * @throws TresosDBException
	 *		There is an invalid value.
	 */
	void setTypeEmitter(String typeEmitter) throws TresosDBException;

	/**
	 * Sets the optional ArxmlSimpleElement 'TypeEmitter' to an invalid value.
	 * @throws TresosDBException
	 *		The implementation does not allow to set invalid values.
	 */
	void setTypeEmitterInvalid() throws TresosDBException;

	/**
	 * Checks if the optional ArxmlSimpleElement 'TypeEmitter' is optional or not.
	 * @return true, if the optional ArxmlSimpleElement 'TypeEmitter' is optional.
	 * 		false, if it is not optional.
	 */
	boolean isTypeEmitterOptional();

	/**
	 * Gets the optional ArxmlSimpleElement 'DynamicArraySizeProfile', which attachs the
	 * DynamicArraySizeProfile-string to the implementation data type.
	 * @return the DynamicArraySizeProfile.
	 *      Could be null, if no value is set.
	 */
	String getDynamicArraySizeProfile();

	/**
	 * Checks if the optional ArxmlSimpleElement 'DynamicArraySizeProfile' is set to a valid value.
	 * @return true, if the optional ArxmlSimpleElement is set to a valid value.
	 * 		false, if it is not valid.
	 */
	boolean isDynamicArraySizeProfileValid();

	/**
	 * Gets the validated value of the optional ArxmlSimpleElement 'DynamicArraySizeProfile',
	 * which attachs the DynamicArraySizeProfile-string to the implementation data type.
	 * @return the DynamicArraySizeProfile.
	 *		Could be null, if no value is set.
	 * @throws TresosDBException
	 *		There is an invalid value.
	 */
	String getValidDynamicArraySizeProfile() throws TresosDBException;

	/**
	 * Sets the optional ArxmlSimpleElement 'DynamicArraySizeProfile', which attachs the
	 * DynamicArraySizeProfile-string to the implementation data type.
	 * @param dynamicArraySizeProfile
	 *		The new value of the DynamicArraySizeProfile.
	 * @throws TresosDBException
	 *		There is an invalid value.
	 */
	void setDynamicArraySizeProfile(String dynamicArraySizeProfile) throws TresosDBException;

	/**
	 * Sets the optional ArxmlSimpleElement 'DynamicArraySizeProfile' to an invalid value.
	 * @throws TresosDBException
	 *		The implementation does not allow to set invalid values.
	 */
	void setDynamicArraySizeProfileInvalid() throws TresosDBException;

	/**
	 * Checks if the optional ArxmlSimpleElement 'DynamicArraySizeProfile' is optional or not.
	 * @return true, if the optional ArxmlSimpleElement 'DynamicArraySizeProfile' is optional.
	 * 		false, if it is not optional.
	 */
	boolean isDynamicArraySizeProfileOptional();

	/**
	 * Gets the ArxmlSimpleElement 'IsStructWithOptionalElement', which is set to true
	 * in case the implementation data type is a struct or union that contains an optional element.
	 * @return the IsStructWithOptionalElement.
	 */
	boolean getIsStructWithOptionalElement();

	/**
	 * Checks if the ArxmlSimpleElement 'IsStructWithOptionalElement' is set to a valid value.
	 * @return true, if the ArxmlSimpleElement is set to a valid value.
	 * 		false, if it is not valid.
	 */
	boolean isIsStructWithOptionalElementValid();

	/**
	 * Gets the validated value of the ArxmlSimpleElement 'IsStructWithOptionalElement',
	 * which is set to true
	 * in case the implementation data type is a struct or union that contains an optional element.
	 * @return the IsStructWithOptionalElement.
	 * @throws TresosDBException
	 *		There is an invalid value.
	 */
	boolean getValidIsStructWithOptionalElement() throws TresosDBException;

	/**
	 * Sets the ArxmlSimpleElement 'IsStructWithOptionalElement', which is set to true
	 * in case the implementation data type is a struct or union that contains an optional element.
	 * @param isStructWithOptionalElement
	 *		The new value of the IsStructWithOptionalElement.
	 * @throws TresosDBException
	 *		There is an invalid value.
	 */
	void setIsStructWithOptionalElement(boolean isStructWithOptionalElement) throws TresosDBException;

	/**
	 * Sets the ArxmlSimpleElement 'IsStructWithOptionalElement' to an invalid value.
	 * @throws TresosDBException
	 *		The implementation does not allow to set invalid values.
	 */
	void setIsStructWithOptionalElementInvalid() throws TresosDBException;

	/**
	 * Checks if the ArxmlSimpleElement 'IsStructWithOptionalElement' is optional or not.
	 * @return true, if the ArxmlSimpleElement 'IsStructWithOptionalElement' is optional.
	 * 		false, if it is not optional.
	 */
	boolean isIsStructWithOptionalElementOptional();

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
     * Gets the optional Symbol Props containing a unique symbol string to use when generating
     * the AUTOSAR type name for the given data prototype.
     * @return Returns the Symbol Props if present.
     */
    ISymbolProps getSymbolProps();

    /**
     * Gets the validated value of the optional SymbolProps.
     * @return Returns the validated SymbolProps if they are set and valid.
     *		Otherwise, null will be returned.
     */
    ISymbolProps getValidSymbolProps();

    /**
     * Checks if a valid value of the optional SymbolProps is set.
     * @return true if a valid value of the optional SymbolProps is set.
     * 		otherwise false.
     */
    boolean isSymbolPropsValid();

    /**
     * Checks if the optional SymbolProps is optional.
     * @return true if the optional SymbolProps is optional.
     *      otherwise false.
     */
    boolean isSymbolPropsOptional();

    /**
     * Sets the optional Symbol Props containing a unique symbol string to use when generating
     * the AUTOSAR type name for the given data prototype.
     * @param symbolProps
     *      The SymbolProps to set.
     *      If null, it is set to invalid, if allowed.
     * @throws TresosDBException
     *      The object, that shall be set, is not added to the database.
     */
    void setSymbolProps(ISymbolProps symbolProps) throws TresosDBException;
}
