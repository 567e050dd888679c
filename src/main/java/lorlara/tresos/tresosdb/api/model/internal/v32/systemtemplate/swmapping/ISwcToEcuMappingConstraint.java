package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.ISwcToEcuMappingConstraint_component;

import java.util.Set;

/**
 * Defines the SwcToEcuMappingConstraint.
 */
public interface ISwcToEcuMappingConstraint extends IEntity, IMappingConstraint {

	/**
	 * Gets the SwcToEcuMappingConstraintType
	 * 
	 * @return the SwcToEcuMappingConstraintType
	 */
	SwcToEcuMappingConstraintType getSwcToEcuMappingConstraintType();

	/**
	 * Indicates whether the SwcToEcuMappingConstraintType is available and visible in the model
	 * 
	 * @return returns {@code true} if the SwcToEcuMappingConstraintType exists, 
	 * 		{@code false} if the object does not exist.
	 */
	boolean isSwcToEcuMappingConstraintTypeValid();
	
	/**
	 * Sets the SwcToEcuMappingConstraintType
	 * 
	 * @param swcToEcuMappingConstraintType
	 *          The SwcToEcuMappingConstraintType to set
	 */
	void setSwcToEcuMappingConstraintType(SwcToEcuMappingConstraintType swcToEcuMappingConstraintType) throws TresosDBException;

	/**
	 * Marks the SwcToEcuMappingConstraintType as invalid
	 */
	void setSwcToEcuMappingConstraintTypeInvalid() throws TresosDBException;

	/**
	 * Indicates whether the SwcToEcuMappingConstraintType may be omitted
	 * 
	 * @return returns {@code true} if the SwcToEcuMappingConstraintType may be omitted, 
	 * 		{@code false} if the SwcToEcuMappingConstraintType must exist.
	 */
	boolean isSwcToEcuMappingConstraintTypeOptional();

	
	/**
	 * Gets the associated Components
	 * 
	 * @return the associated Components
	 */
	Set<? extends ISwcToEcuMappingConstraint_component> getComponents();

	/**
	 * Adds an associated Component
	 * 
	 * @param component
	 * 		The Component to be added
	 */
	void addComponent(ISwcToEcuMappingConstraint_component component)
			throws TresosDBException;

	/**
	 * Removes an associated Component
	 * 
	 * @param component
	 * 		The Component to be removed
	 */
	void removeComponent(ISwcToEcuMappingConstraint_component component)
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
	 * Gets the associated EcuInstances
	 * 
	 * @return the associated EcuInstances
	 */
	Set<? extends IEcuInstance> getEcuInstances();

	/**
	 * Adds an associated EcuInstance
	 * 
	 * @param ecuInstance
	 * 		The EcuInstance to be added
	 */
	void addEcuInstance(IEcuInstance ecuInstance)
			throws TresosDBException;

	/**
	 * Removes an associated EcuInstance
	 * 
	 * @param ecuInstance
	 * 		The EcuInstance to be removed
	 */
	void removeEcuInstance(IEcuInstance ecuInstance)
			throws TresosDBException;
	
	/**
	 * Indicates whether an associated EcuInstance may be
	 * omitted from the model
	 * 
	 * @return returns {@code true} if an associated EcuInstance
	 * 		may be omitted, {@code false} otherwise
	 */
	boolean isEcuInstanceOptional();

}
