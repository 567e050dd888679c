package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.IComponentSeparation_separatedComponent;

import java.util.Set;

/**
 * Defines the ComponentSeparation.
 */
public interface IComponentSeparation extends IEntity, IMappingConstraint {

	/**
	 * Gets the associated ComponentSeparation_separatedComponents
	 * 
	 * @return the associated ComponentSeparation_separatedComponents
	 */
	Set<? extends IComponentSeparation_separatedComponent> getSeparatedComponents();

	/**
	 * Adds an associated ComponentSeparation_separatedComponent
	 * 
	 * @param separatedComponent
	 * 		The ComponentSeparation_separatedComponent to be added
	 */
	void addSeparatedComponent(IComponentSeparation_separatedComponent separatedComponent)
			throws TresosDBException;

	/**
	 * Removes an associated ComponentSeparation_separatedComponent
	 * 
	 * @param separatedComponent
	 * 		The ComponentSeparation_separatedComponent to be removed
	 */
	void removeSeparatedComponent(IComponentSeparation_separatedComponent separatedComponent)
			throws TresosDBException;
	
	/**
	 * Indicates whether an associated ComponentSeparation_separatedComponent may be
	 * omitted from the model
	 * 
	 * @return returns {@code true} if an associated ComponentSeparation_separatedComponent
	 * 		may be omitted, {@code false} otherwise
	 */
	boolean isSeparatedComponentOptional();
}
