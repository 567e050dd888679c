package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.IComponentClustering_clusteredComponent;

import java.util.Set;

/**
 * Defines the ComponentClustering.
 */
public interface IComponentClustering extends IEntity, IMappingConstraint {

	/**
	 * Gets the associated ComponentClustering_clusteredComponents
	 * 
	 * @return the associated ComponentClustering_clusteredComponents
	 */
	Set<? extends IComponentClustering_clusteredComponent> getClusteredComponents();

	/**
	 * Adds an associated ComponentClustering_clusteredComponent
	 * 
	 * @param clusteredComponent
	 * 		The ComponentClustering_clusteredComponent to be added
	 */
	void addClusteredComponent(IComponentClustering_clusteredComponent clusteredComponent)
			throws TresosDBException;

	/**
	 * Removes an associated ComponentClustering_clusteredComponent
	 * 
	 * @param clusteredComponent
	 * 		The ComponentClustering_clusteredComponent to be removed
	 */
	void removeClusteredComponent(IComponentClustering_clusteredComponent clusteredComponent)
			throws TresosDBException;
	
	/**
	 * Indicates whether an associated ComponentClustering_clusteredComponent may be
	 * omitted from the model
	 * 
	 * @return returns {@code true} if an associated ComponentClustering_clusteredComponent
	 * 		may be omitted, {@code false} otherwise
	 */
	boolean isClusteredComponentOptional();
}
