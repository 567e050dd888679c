package lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMappingIdent;

import java.util.Map;
import java.util.Set;

/**
 * Representation of AUTOSAR element SignalServiceTranslationProps.
 */
public interface ISignalServiceTranslationProps extends IEntity, IIdentifiable {

    /**
     * @return this elements SignalServiceTranslationControlEnum
     */
    SignalServiceTranslationControlEnum getServiceControl();
    
    /**
     * 
     * @return true if this elements SignalServiceTranslationControlEnum is valid
     */
    boolean isServiceControlValid();
    
    /**
     * @return this elements valid SignalServiceTranslationControlEnum
     * @throws TresosDBException if the SignalServiceTranslationControlEnum was missing and could 
     * not be created.
     */
    SignalServiceTranslationControlEnum getValidServiceControl() throws TresosDBException;

    /**
     * Set the SignalServiceTranslationControlEnum
     * 
     * @param serviceControl - the SignalServiceTranslationControlEnum to be set
     * @throws TresosDBException if the SignalServiceTranslationControlEnum could not be set
     */
    void setServiceControl(SignalServiceTranslationControlEnum serviceControl) throws TresosDBException;

    /**
     * Invalidate this elements SignalServiceTranslationControlEnum
     * 
     * @throws TresosDBException if the service control could not be invalidated.
     */
    void setServiceControlInvalid() throws TresosDBException;

    /**
     * 
     * @return true if this elements SignalServiceTranslationControlEnum is optional.
     */
    boolean isServiceControlOptional();
    
    
    
    /**
     * @return the ISignalServiceTranslationEventProps
     */
    Map<String, ? extends ISignalServiceTranslationEventProps> getSignalServiceTranslationEventPropss();

    /**
     * Add an ISignalServiceTranslationEventProps
     * 
     * @param signalServiceTranslationEventProps - the ISignalServiceTranslationEventProps to add
     * @throws TresosDBException if the element could not be added
     */
    void addSignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps) throws TresosDBException;

    /**
     * Remove the signalServiceTranslationEventProps
     * 
     * @param signalServiceTranslationEventProps - the signalServiceTranslationEventProps to remove
     * @throws TresosDBException if the element could not be removed
     */
    void removeSignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps) throws TresosDBException;
    
    /**
     * 
     * @return true if the ISignalServiceTranslationEventProps are optional or can be invalid
     */
    boolean isSignalServiceTranslationEventPropsOptional();
    
    
    
    /**
     * @return the control PNCs.
     */
    Set<? extends IPncMappingIdent> getControlPncs();
    
    /**
     * Add a control PNC
     * 
     * @param controlPnc - the IPncMappingIdent to add
     * @throws TresosDBException if the element could not be set
     */
    void addControlPnc(IPncMappingIdent controlPnc) throws TresosDBException;

    /**
     * Remove a control PNC
     * 
     * @param controlPnc - the IPncMappingIdent to be removed
     * @throws TresosDBException if the element could not be set
     */
    void removeControlPnc(IPncMappingIdent controlPnc) throws TresosDBException;
    
    /**
     * 
     * @return true if the control PNCs are optional.
     */
    boolean isControlPncOptional();
    
    
    
    /**
     * @return the control provided event groups.
     */
    Set<? extends IEventHandler> getControlProvidedEventGroups();
    
    /**
     * Add a control provided event group
     * 
     * @param controlProvidedEventGroup - the IEventHandler to add
     * @throws TresosDBException if the element could not be set
     */
    void addControlProvidedEventGroup(IEventHandler controlProvidedEventGroup) throws TresosDBException;

    /**
     * Remove a control provided event group
     * 
     * @param controlProvidedEventGroup - the IEventHandler to be removed
     * @throws TresosDBException if the element could not be set
     */
    void removeControlProvidedEventGroup(IEventHandler controlProvidedEventGroup) throws TresosDBException;
    
    /**
     * 
     * @return true if the ProvidedEventGroups are optional.
     */
    boolean isControlProvidedEventGroupOptional();
    
    
    
    /**
     * @return the control consumed event groups.
     */
    Set<? extends IConsumedEventGroup> getControlConsumedEventGroups();
    
    /**
     * Add a control consumed event group
     * 
     * @param controlConsumedEventGroup - the IConsumedEventGroup to add
     * @throws TresosDBException if the element could not be set
     */
    void addControlConsumedEventGroup(IConsumedEventGroup controlConsumedEventGroup) throws TresosDBException;

    /**
     * Remove a control consumed event group
     * 
     * @param controlConsumedEventGroup - the IConsumedEventGroup to be removed
     * @throws TresosDBException if the element could not be set
     */
    void removeControlConsumedEventGroup(IConsumedEventGroup controlConsumedEventGroup) throws TresosDBException;
    
    /**
     * 
     * @return true if the ConsumedEventGroups are optional.
     */
    boolean isControlConsumedEventGroupOptional();
    

	
	
	/**
	 * @return the ISignalServiceTranslationPropsSet
	 */
	ISignalServiceTranslationPropsSet getSignalServiceTranslationPropsSet();

	/**
	 * @return the valid ISignalServiceTranslationPropsSet
	 */
	ISignalServiceTranslationPropsSet getValidSignalServiceTranslationPropsSet();

	/**
	 * 
	 * @return true if this ISignalServiceTranslationPropsSet is valid
	 */
	boolean isSignalServiceTranslationPropsSetValid();

	/**
	 * 
	 * @return if this ISignalServiceTranslationPropsSet is optional
	 */
	boolean isSignalServiceTranslationPropsSetOptional();

	/**
	 * Set the ISignalServiceTranslationPropsSet
	 * 
	 * @param signalServiceTranslationPropsSet
	 *            - the ISignalServiceTranslationPropsSet
	 * @throws TresosDBException
	 *             if the element could not be set
	 */
	void setSignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet) throws TresosDBException;

}
