package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IPortGroupInSystemInstanceRef;

import java.util.Set;

/**
 * Maps partial network cluster ECUs to PNC states.
 * 
 */
public interface IPncMapping extends IEntity {
	
	/**
	 * Gets the value of pncIdentifier. Can be invalid.
	 * 
	 * @return the value of pncIdentifier.
	 */
	long getPncIdentifier();

	/**
	 * Checks if the value of pncIdentifier is valid. Returns true, if a valid value is available.
	 * 
	 * @return true, if the value of pncIdentifier is valid. 
	 */
	boolean isPncIdentifierValid();
	
	/**
	 * Gets the valid value of pncIdentifier.
	 * 
	 * @return the value of pncIdentifier.
	 * @throws TresosDBException if the value of pncIdentifier is invalid 
	 */
	long getValidPncIdentifier() throws TresosDBException;
	
	/** 
	 * Sets the value of pncIdentifier. Invokes the model's isVolatile() accordingly.
	 * Throws exception on invalid value.
	 * 
	 * @param pncIdentifier to be set.
	 * @throws TresosDBException on invalid value assignment
	 */
	void setPncIdentifier(long pncIdentifier) throws TresosDBException;
	
	/** 
	 * Sets the value of pncIdentifier to be invalid. Invokes the model's isVolatile() accordingly.
	 * 
	 * @throws TresosDBException if the value of pncIdentifier cannot be set as invalid.
	 */
	void setPncIdentifierInvalid() throws TresosDBException;
	
	/**
	 * Checks if pncIdentifier can be removed from the model (optional assignment) or not. 
	 * 
	 * @return true, if pncIdentifier can be removed from the model without throwing exceptions.
	 */
	boolean isPncIdentifierOptional();

	
	/**
	 * Gets the value of shortLabel. Can be invalid.
	 * 
	 * @return the value of shortLabel. May return null.
	 */
	String getShortLabel();

	/**
	 * Checks if the value of shortLabel is valid. Returns true, if a valid value is available.
	 * 
	 * @return true, if the value of shortLabel is valid. 
	 */
	boolean isShortLabelValid();
	
	/**
	 * Gets the valid value of shortLabel.
	 * 
	 * @return the value of shortLabel.
	 * @throws TresosDBException if the value of shortLabel is invalid 
	 */
	String getValidShortLabel() throws TresosDBException;
	
	/** 
	 * Sets the value of shortLabel. Invokes the model's isVolatile() accordingly.
	 * Throws exception on invalid value.
	 * 
	 * @param shortLabel to be set.
	 * @throws TresosDBException on invalid value assignment
	 */
	void setShortLabel(String shortLabel) throws TresosDBException;
	
	/** 
	 * Sets the value of shortLabel to be invalid. Invokes the model's isVolatile() accordingly.
	 * 
	 * @throws TresosDBException if the value of shortLabel cannot be set as invalid.
	 */
	void setShortLabelInvalid() throws TresosDBException;
	
	/**
	 * Checks if shortLabel can be removed from the model (optional assignment) or not. 
	 * 
	 * @return true, if shortLabel can be removed from the model without throwing exceptions.
	 */
	boolean isShortLabelOptional();

	
	/**
	 * Is the wakeup of other CAN clusters allowed. Can be invalid.
	 * 
	 * @return the value of pncWakeupEnable.
	 */
	boolean getPncWakeupEnable();

	/**
	 * Checks if the value of pncWakeupEnable is valid. Returns true, if a valid value is available.
	 * 
	 * @return true, if the value of pncWakeupEnable is valid. 
	 */
	boolean isPncWakeupEnableValid();
	
	/**
	 * Is the wakeup of other CAN clusters allowed.
	 * 
	 * @return the value of pncWakeupEnable.
	 * @throws TresosDBException if the value of pncWakeupEnable is invalid 
	 */
	boolean getValidPncWakeupEnable() throws TresosDBException;
	
	/** 
	 * Sets the value of pncWakeupEnable. Invokes the model's isVolatile() accordingly.
	 * Throws exception on invalid value.
	 * 
	 * @param pncWakeupEnable to be set.
	 * @throws TresosDBException on invalid value assignment
	 */
	void setPncWakeupEnable(boolean pncWakeupEnable) throws TresosDBException;
	
	/** 
	 * Sets the value of pncWakeupEnable to be invalid. Invokes the model's isVolatile() accordingly.
	 * 
	 * @throws TresosDBException if the value of pncWakeupEnable cannot be set as invalid.
	 */
	void setPncWakeupEnableInvalid() throws TresosDBException;
	
	/**
	 * Checks if pncWakeupEnable can be removed from the model (optional assignment) or not. 
	 * 
	 * @return true, if pncWakeupEnable can be removed from the model without throwing exceptions.
	 */
	boolean isPncWakeupEnableOptional();

	
	/**
	 * Returns the referenced port groups (vfc) in the system.
	 * The returned collection is immutable.
	 * 
	 * @return list of all referred port group instance references.
	 */
	Set<? extends IPortGroupInSystemInstanceRef> getVfcs();
	
	/**
	 * Adds a new element to the collection. 
	 * 
	 * @param ele element to be added
	 */
	void addVfc(IPortGroupInSystemInstanceRef ele) throws TresosDBException;
	
	/**
	 * Removes an element from the collection. 
	 * 
	 * @param ele element to be removed
	 */
	void removeVfc(IPortGroupInSystemInstanceRef ele) throws TresosDBException;
	
	/**
	 * Checks if vfc can be removed from the model (empty collection) or not. 
	 * 
	 * @return true, if vfc can be removed completely from the model without throwing exceptions.
	 */
	boolean isVfcOptional();
	
	
	/**
	 * Returns the can frame to be used for the PN wakeup. 
	 * The returned collection is immutable.
	 * 
	 * @return list of all referred can frame to be used for the PN wakeup.
	 */
	Set<? extends IFrameTriggering> getWakeupFrames();
	
	/**
	 * Adds a new element to the collection. 
	 * 
	 * @param ele element to be added
	 */
	void addWakeupFrame(IFrameTriggering ele) throws TresosDBException;
	
	/**
	 * Removes an element from the collection. 
	 * 
	 * @param ele element to be removed
	 */
	void removeWakeupFrame(IFrameTriggering ele) throws TresosDBException;
	
	/**
	 * Checks if wakeupFrame can be removed from the model (empty collection) or not. 
	 * 
	 * @return true, if wakeupFrame can be removed completely from the model without throwing exceptions.
	 */
	boolean isWakeupFrameOptional();
	
	
	/**
	 * Returns references to the ISignalIPduGroup which controls the wakeup-NM-Pdu.
	 * The returned collection is immutable.
	 * 
	 * @return list of all references to the ISignalIPduGroup which controls the wakeup-NM-Pdu.
	 */
	Set<? extends IISignalIPduGroup> getPncGroups();
	
	/**
	 * Adds a new element to the collection. 
	 * 
	 * @param ele element to be added
	 */
	void addPncGroup(IISignalIPduGroup ele) throws TresosDBException;
	
	/**
	 * Removes an element from the collection. 
	 * 
	 * @param ele element to be removed
	 */
	void removePncGroup(IISignalIPduGroup ele) throws TresosDBException;
	
	/**
	 * Checks if pncGroup can be removed from the model (empty collection) or not. 
	 * 
	 * @return true, if pncGroup can be removed completely from the model without throwing exceptions.
	 */
	boolean isPncGroupOptional();
	
	
	/**
	 * Gets the value of syst:SystemMapping. 
	 * 
	 * @return the value of syst:SystemMapping.
	 */
	ISystemMapping getSystemMapping();
	
	/**
	 * Gets the valid value of syst:SystemMapping. 
	 * 
	 * @return the value of syst:SystemMapping.
	 */
	ISystemMapping getValidSystemMapping();
	
	/**
	 * Checks if the item is valid. 
	 * 
	 * @return true, if the item is valid. 
	 */
	boolean isSystemMappingValid();	
	
	/**
	 * Checks if the item is optional.
	 * 
	 * @return true, if the item is optional.
	 */
	boolean isSystemMappingOptional();
	
	/**
	 * Set the value of syst:SystemMapping...
	 * 
	 * @param systemMapping   SystemMapping to set
	 * @throws TresosDBException if the value cannot be set.
	 */
	void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException;
	
	
	/**
	 * Gets the value of pnca:PncMappingIdent. 
	 * 
	 * @return the value of pnca:PncMappingIdent.
	 */
	IPncMappingIdent getIdent();
	
	/**
	 * Gets the valid value of pnca:PncMappingIdent. 
	 * 
	 * @return the value of pnca:PncMappingIdent.
	 */
	IPncMappingIdent getValidIdent();
	
	/**
	 * Checks if the item is valid. 
	 * 
	 * @return true, if the item is valid. 
	 */
	boolean isIdentValid();	
	
	/**
	 * Checks if the item is optional.
	 * 
	 * @return true, if the item is optional.
	 */
	boolean isIdentOptional();
	
	/**
	 * Set the value of pnca:PncMappingIdent...
	 * 
	 * @param ident   PncMappingIdent to set
	 * @throws TresosDBException if the value cannot be set.
	 */
	void setIdent(IPncMappingIdent ident) throws TresosDBException;
	
	
	/**
	 * Returns the list of all physical channels which carry 
	 * at least one vfc and/or the wake up messages used 
	 * to wake up the network connected to this channel.
	 * The returned collection is immutable.
	 * 
	 * @return list of all referred physical channels.
	 */
	Set<? extends IPhysicalChannel> getPhysicalChannels();
	
	/**
	 * Adds a new element to the collection. 
	 * 
	 * @param ele element to be added
	 */
	void addPhysicalChannel(IPhysicalChannel ele) throws TresosDBException;
	
	/**
	 * Removes an element from the collection. 
	 * 
	 * @param ele element to be removed
	 */
	void removePhysicalChannel(IPhysicalChannel ele) throws TresosDBException;
	
	/**
	 * Checks if physicalChannel can be removed from the model (empty collection) or not. 
	 * 
	 * @return true, if physicalChannel can be removed completely from the model without throwing exceptions.
	 */
	boolean isPhysicalChannelOptional();

	
	/**
	 * Returns the list of all references to PDUR locations which 
	 * contain mapping data for target PDUs into PncIpdu.
	 * The returned collection is immutable.
	 * 
	 * @return list of all referred PduRRoute locations.
	 */
	Set<? extends IPdurIPduGroup> getPncPdurGroups();
	
	/**
	 * Adds a new element to the collection. 
	 * 
	 * @param ele element to be added
	 */
	void addPncPdurGroup(IPdurIPduGroup ele) throws TresosDBException;
	
	/**
	 * Removes an element from the collection. 
	 * 
	 * @param ele element to be removed
	 */
	void removePncPdurGroup(IPdurIPduGroup ele) throws TresosDBException;
	
	/**
	 * Checks if pncPdurGroup can be removed from the model (empty collection) or not. 
	 * 
	 * @return true, if pncPdurGroup can be removed completely from the model without throwing exceptions.
	 */
	boolean isPncPdurGroupOptional();
	
	
	/**
	 * Returns the references to all instances of ConsumedProvidedServiceInstanceGroup 
	 * that control a set of PNC related events.
	 * The returned collection is immutable.
	 * 
	 * @return list of all referred ConsumedProvidedServiceInstanceGroups.
	 */
	Set<? extends IConsumedProvidedServiceInstanceGroup> getPncConsumedProvidedServiceInstanceGroups();
	
	/**
	 * Adds a new element to the collection. 
	 * 
	 * @param ele element to be added
	 */
	void addPncConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup ele) throws TresosDBException;
	
	/**
	 * Removes an element from the collection. 
	 * 
	 * @param ele element to be removed
	 */
	void removePncConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup ele) throws TresosDBException;
	
	/**
	 * Checks if pncConsumedProvidedServiceInstanceGroup can be removed from the model (empty collection) or not. 
	 * 
	 * @return true, if pncConsumedProvidedServiceInstanceGroup can be removed completely from the model without throwing exceptions.
	 */
	boolean isPncConsumedProvidedServiceInstanceGroupOptional();

	
	/**
	 * Returns references to all ISignalIPduGroups which contain the 
	 * PncMappingPdu signal.
	 * The returned collection is immutable.
	 * 
	 * @return list of all referred ISignalIPduGroups that contain the PncMappingPdu signal.
	 */
	Set<? extends IISignalIPduGroup> getDynamicPncMappingPduGroups();
	
	/**
	 * Adds a new element to the collection. 
	 * 
	 * @param ele element to be added
	 */
	void addDynamicPncMappingPduGroup(IISignalIPduGroup ele) throws TresosDBException;
	
	/**
	 * Removes an element from the collection. 
	 * 
	 * @param ele element to be removed
	 */
	void removeDynamicPncMappingPduGroup(IISignalIPduGroup ele) throws TresosDBException;
	
	/**
	 * Checks if dynamicPncMappingPduGroup can be removed from the model (empty collection) or not. 
	 * 
	 * @return true, if dynamicPncMappingPduGroup can be removed completely from the model without throwing exceptions.
	 */
	boolean isDynamicPncMappingPduGroupOptional();

	
	/**
	 * Returns the ECU instances this pnc mapping is relevant for.
	 * The returned collection is immutable.
	 * 
	 * @return list of all referred ECU Instances.
	 */
	Set<? extends IEcuInstance> getRelevantForDynamicPncMappings();
	
	/**
	 * Adds a new element to the collection. 
	 * 
	 * @param ele element to be added
	 */
	void addRelevantForDynamicPncMapping(IEcuInstance ele) throws TresosDBException;
	
	/**
	 * Removes an element from the collection. 
	 * 
	 * @param ele element to be removed
	 */
	void removeRelevantForDynamicPncMapping(IEcuInstance ele) throws TresosDBException;
	
	/**
	 * Checks if relevantForDynamicPncMapping can be removed from the model (empty collection) or not. 
	 * 
	 * @return true, if relevantForDynamicPncMapping can be removed completely from the model without throwing exceptions.
	 */
	boolean isRelevantForDynamicPncMappingOptional();

}
