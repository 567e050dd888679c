package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;

/**
 * Defines the MappingConstraint.
 */
public interface IMappingConstraint extends IEntity {
	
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
