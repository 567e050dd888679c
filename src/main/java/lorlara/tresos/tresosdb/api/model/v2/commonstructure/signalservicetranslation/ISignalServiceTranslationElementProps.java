package lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeReference;

/**
 * Properties of one element of a signal-to-service translation. Each property has get, getValid,
 * isValid, isOptional and a setter, and the transmission trigger also has
 * setTransmissionTriggerInvalid. The trigger is a primitive boolean, so getTransmissionTrigger
 * cannot report that it is absent. Check isTransmissionTriggerValid first, or use
 * getValidTransmissionTrigger, which throws TresosDBException when the value is missing and cannot
 * be created. The element, filter and event props have no invalidate method, and their getValid
 * variants declare no checked exception. getSignalServiceTranslationEventProps refers to an
 * ISignalServiceTranslationEventProps. That type lists its elements separately through
 * getElementPropss, addElementProps and removeElementProps.
 */
public interface ISignalServiceTranslationElementProps extends IEntity, IIdentifiable {
	
	/**
	 * 
	 * @return the transmission trigger
	 */
	boolean getTransmissionTrigger();
	
	/**
	 * 
	 * @return true if transmission trigger is valid
	 */
	boolean isTransmissionTriggerValid();
	
	/**
	 * @return the valid transmission trigger
	 * @throws TresosDBException if the transmission trigger was missing and could 
	 * not be created.
	 */
	boolean getValidTransmissionTrigger() throws TresosDBException;
	
	/**
	 * Set the transmission trigger
	 * 
	 * @param transmissionTrigger - the transmission trigger to be set
	 * @throws TresosDBException if the transmission trigger could not be set
	 */
	void setTransmissionTrigger(boolean transmissionTrigger) throws TresosDBException;
	
	/**
	 * Invalidate this elements transmission trigger
	 * 
	 * @throws TresosDBException if the trigger could not be invalidated.
	 */
	void setTransmissionTriggerInvalid() throws TresosDBException;
	
	/**
	 * 
	 * @return true if this elements transmission trigger is optional.
	 */
	boolean isTransmissionTriggerOptional();
	
	/**
	 * @return the reference to IDataPrototypeReference
	 */
	IDataPrototypeReference getElement();

	/**
	 * @return the valid reference to IDataPrototypeReference
	 */
	IDataPrototypeReference getValidElement();

	/**
	 * 
	 * @return true if this elements IDataPrototypeReference is valid
	 */
	boolean isElementValid();

	/**
	 * 
	 * @return true if this elements IDataPrototypeReference is optional
	 */
	boolean isElementOptional();

	/**
	 * set this elements IDataPrototypeReference
	 * 
	 * @param element this elements roles IDataPrototypeReference
	 * @throws TresosDBException if creation of the IDataPrototypeReference was not
	 *         possible.
	 */
	void setElement(IDataPrototypeReference element) throws TresosDBException;
	
	
	
	/**
	 * @return the CommonStructure:IDataFilter
	 */
	IDataFilter getFilter();
	
	/**
	 * @return the valid CommonStructure:IDataFilter element
	 */
	IDataFilter getValidFilter();
	
	/**
	 * @return if CommonStructure:IDataFilter element is valid 
	 */
	boolean isFilterValid();

	/**
	 * @return if CommonStructure:IDataFilter element is optional 
	 */
	boolean isFilterOptional();
	
	/**
	 * @param filter - the IDataFilter to set
	 * @throws TresosDBException if the filter was not set
	 */
	void setFilter(IDataFilter filter) throws TresosDBException;

	

	/**
	 * @return the ISignalServiceTranslationEventProps
	 */
	ISignalServiceTranslationEventProps getSignalServiceTranslationEventProps();

	/**
	 * @return the valid ISignalServiceTranslationEventProps
	 */
	ISignalServiceTranslationEventProps getValidSignalServiceTranslationEventProps();

	/**
	 * 
	 * @return true if this ISignalServiceTranslationEventProps is valid
	 */
	boolean isSignalServiceTranslationEventPropsValid();

	/**
	 * 
	 * @return if this ISignalServiceTranslationEventProps is optional
	 */
	boolean isSignalServiceTranslationEventPropsOptional();

	/**
	 * Set the ISignalServiceTranslationEventProps
	 * 
	 * @param signalServiceTranslationEventProps
	 *            - the ISignalServiceTranslationEventProps
	 * @throws TresosDBException
	 *             if the element could not be set
	 */
	void setSignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps) throws TresosDBException;
	
}
