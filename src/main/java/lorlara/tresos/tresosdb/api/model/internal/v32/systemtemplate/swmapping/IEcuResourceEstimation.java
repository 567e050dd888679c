package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.util.Set;

/**
 * Defines the EcuResourceEstimation.
 */
public interface IEcuResourceEstimation extends IEntity {

	/**
	 * Gets the associated SwCompToEcuMappings
	 * 
	 * @return the associated SwCompToEcuMappings
	 */
	Set<? extends ISwcToEcuMapping> getSwCompToEcuMappings();

	/**
	 * Adds an associated SwCompToEcuMapping
	 * 
	 * @param swCompToEcuMapping
	 * 		The SwCompToEcuMapping to be added
	 */
	void addSwCompToEcuMapping(ISwcToEcuMapping swCompToEcuMapping) throws TresosDBException;

	/**
	 * Removes an associated SwCompToEcuMapping
	 * 
	 * @param swCompToEcuMapping
	 * 		The SwCompToEcuMapping to be removed
	 */
	void removeSwCompToEcuMapping(ISwcToEcuMapping swCompToEcuMapping) throws TresosDBException;
	
	/**
	 * Indicates whether an associated SwCompToEcuMapping may be
	 * omitted from the model
	 * 
	 * @return returns {@code true} if an associated SwCompToEcuMapping
	 * 		may be omitted, {@code false} otherwise
	 */
	boolean isSwCompToEcuMappingOptional();
	
	
	/**
	 * Gets the associated EcuInstance
	 * 
	 * @return the associated EcuInstance
	 */
	IEcuInstance getEcuInstance();
	
	/**
	 * Indicates whether the associated EcuInstance is checked to be corresponding to the current xPath
	 * 
	 * @return returns {@code true} if the associated EcuInstance is checked to be corresponding to the current xPath
	 * 		{@code false} otherwise (incorrect type or non-existing object)
	 */
	boolean isEcuInstanceValid();

	/**
	 * Indicates whether the associated EcuInstance may be omitted
	 * 
	 * @return returns {@code true} if the associated EcuInstance may be omitted, 
	 * 		{@code false} if the associated EcuInstance must exist.
	 */
	boolean isEcuInstanceOptional();

	/**
	 * Sets the associated EcuInstance
	 * 
	 * @param ecuInstance
	 *          The EcuInstance to associate
	 */
	void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException;
	
	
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
