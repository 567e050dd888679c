package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.ISwCompToImplMapping_component;

import java.util.Set;

/**
 * Defines the SwcToImplMapping.
 */
public interface ISwcToImplMapping extends IEntity, IIdentifiable {

	/**
	 * Gets the associated Components
	 * 
	 * @return the associated Components
	 */
	Set<? extends ISwCompToImplMapping_component> getComponents();

	/**
	 * Adds an associated Component
	 * 
	 * @param component
	 * 		The Component to be added
	 */
	void addComponent(ISwCompToImplMapping_component component)
			throws TresosDBException;

	/**
	 * Removes an associated Component
	 * 
	 * @param component
	 * 		The Component to be removed
	 */
	void removeComponent(ISwCompToImplMapping_component component)
			throws TresosDBException;
	
	/**
	 * Indicates whether an associated Component may be
	 * omitted from the model
	 * 
	 * @return returns {@code true} if an associated Component
	 * 		may be omitted, {@code false} otherwise
	 */
	boolean isComponentOptional();
	
	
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
	
	
	/**
	 * Gets the associated ComponentImplementation
	 * 
	 * @return the associated ComponentImplementation
	 */
	ISwcImplementation getComponentImplementation();
	
	/**
	 * Indicates whether the associated ComponentImplementation is checked to be corresponding to the current xPath
	 * 
	 * @return returns {@code true} if the associated ComponentImplementation is checked to be corresponding to the current xPath
	 * 		{@code false} otherwise (incorrect type or non-existing object)
	 */
	boolean isComponentImplementationValid();

	/**
	 * Indicates whether the associated ComponentImplementation may be omitted
	 * 
	 * @return returns {@code true} if the associated ComponentImplementation may be omitted, 
	 * 		{@code false} if the associated ComponentImplementation must exist.
	 */
	boolean isComponentImplementationOptional();

	/**
	 * Sets the associated ComponentImplementation
	 * 
	 * @param componentImplementation
	 *          The ComponentImplementation to associate
	 */
	void setComponentImplementation(ISwcImplementation componentImplementation) throws TresosDBException;
}
