package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.IPncMapping_vfc;

import java.util.Set;

/**
 * Defines the PncMapping.
 */
public interface IPncMapping extends IEntity, IIdentifiable {

	/**
	 * Gets the PncIdentifier
	 * 
	 * @return the PncIdentifier
	 */
	long getPncIdentifier();
	
	/**
	 * Indicates whether the PncIdentifier is available and visible in the model
	 * 
	 * @return returns {@code true} if the PncIdentifier exists, 
	 * 		{@code false} if the object does not exist.
	 */
	boolean isPncIdentifierValid();
	
	/**
	 * Sets the PncIdentifier
	 * 
	 * @param pncIdentifier
	 *          The PncIdentifier to set
	 */
	void setPncIdentifier(long pncIdentifier) throws TresosDBException;
	
	/**
	 * Marks the PncIdentifier as invalid
	 */
	void setPncIdentifierInvalid() throws TresosDBException;

	/**
	 * Indicates whether the PncIdentifier may be omitted
	 * 
	 * @return returns {@code true} if the PncIdentifier may be omitted, 
	 * 		{@code false} if the PncIdentifier must exist.
	 */
	boolean isPncIdentifierOptional();

	
	/**
	 * Gets the associated WakeupFrames
	 * 
	 * @return the associated WakeupFrames
	 */
	Set<? extends IFrameTriggering> getWakeupFrames();

	/**
	 * Adds an associated WakeupFrame
	 * 
	 * @param wakeupFrame
	 * 		The WakeupFrame to be added
	 */
	void addWakeupFrame(IFrameTriggering wakeupFrame)
			throws TresosDBException;

	/**
	 * Removes an associated WakeupFrame
	 * 
	 * @param wakeupFrame
	 * 		The WakeupFrame to be removed
	 */
	void removeWakeupFrame(IFrameTriggering wakeupFrame)
			throws TresosDBException;
	
	/**
	 * Indicates whether an associated WakeupFrame may be
	 * omitted from the model
	 * 
	 * @return returns {@code true} if an associated WakeupFrame
	 * 		may be omitted, {@code false} otherwise
	 */
	boolean isWakeupFrameOptional();
	
	
	/**
	 * Gets the associated Vfcs
	 * 
	 * @return the associated Vfcs
	 */
	Set<? extends IPncMapping_vfc> getVfcs();

	/**
	 * Adds an associated Vfc
	 * 
	 * @param vfc
	 * 		The Vfc to be added
	 */
	void addVfc(IPncMapping_vfc vfc)
			throws TresosDBException;

	/**
	 * Removes an associated Vfc
	 * 
	 * @param vfc
	 * 		The Vfc to be removed
	 */
	void removeVfc(IPncMapping_vfc vfc)
			throws TresosDBException;
	
	/**
	 * Indicates whether an associated Vfc may be
	 * omitted from the model
	 * 
	 * @return returns {@code true} if an associated Vfc
	 * 		may be omitted, {@code false} otherwise
	 */
	boolean isVfcOptional();
	
	
	/**
	 * Gets the associated PncGroups
	 * 
	 * @return the associated PncGroups
	 */
	Set<? extends IIPduGroup> getPncGroups();

	/**
	 * Adds an associated PncGroup
	 * 
	 * @param pncGroup
	 * 		The PncGroup to be added
	 */
	void addPncGroup(IIPduGroup pncGroup)
			throws TresosDBException;

	/**
	 * Removes an associated PncGroup
	 * 
	 * @param pncGroup
	 * 		The PncGroup to be removed
	 */
	void removePncGroup(IIPduGroup pncGroup)
			throws TresosDBException;
	
	/**
	 * Indicates whether an associated PncGroup may be
	 * omitted from the model
	 * 
	 * @return returns {@code true} if an associated PncGroup
	 * 		may be omitted, {@code false} otherwise
	 */
	boolean isPncGroupOptional();


	
	/**
	 * Gets the associated SystemMapping
	 * 
	 * @return the associated SystemMapping
	 */
	ISystemMapping getSystemMapping();
	
	/**
	 * Indicates whether the associated SystemMapping is checked to be corresponding to the current xPath
	 * 
	 * @return returns {@code true} if the associated SystemMapping is checked to be corresponding to the current xPath
	 * 		{@code false} otherwise (incorrect type or non-existing object)
	 */
	boolean isSystemMappingValid();

	/**
	 * Indicates whether the associated SystemMapping may be omitted
	 * 
	 * @return returns {@code true} if the associated SystemMapping may be omitted, 
	 * 		{@code false} if the associated SystemMapping must exist.
	 */
	boolean isSystemMappingOptional();

	/**
	 * Sets the associated SystemMapping
	 * 
	 * @param systemMapping
	 *          The SystemMapping to associate
	 */
	void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException;
}
