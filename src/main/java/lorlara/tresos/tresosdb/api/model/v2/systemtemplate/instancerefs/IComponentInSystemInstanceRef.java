package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ISwComponentPrototypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

import java.util.Set;

/**
 * G-Class: ComponentInSystemInstanceRef
 */
public interface IComponentInSystemInstanceRef extends IEntity
{
	/**
	 * Gets the elements of attribute contextComponents.
	 * 
	 * @generated
	 */
	public Set<? extends ISwComponentPrototype> getContextComponents();	
	
	/**
	 * Adds a new element to the attribute contextComponents.
	 * 
	 * @generated
	 */
	public void addContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException;
	
	/**
	 * Removes the element from the attribute contextComponents.
	 * 
	 * @generated
	 */
	public void removeContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException;
	
	/**
	 * Checks if the attribute contextComponents is optional.
	 * 
	 * @generated
	 */
	public boolean isContextComponentOptional();
	
	/**
	 * Gets the value of attribute targetComponent.
	 * 
	 * @generated
	 */
	public ISwComponentPrototype getTargetComponent();
	
	/**
	 * Checks if the attribute targetComponent is valid.
	 * 
	 * @generated
	 */
	public boolean isTargetComponentValid();

	/**
	 * Gets the valid value of attribute targetComponent.
	 * 
	 * @generated
	 */
	public ISwComponentPrototype getValidTargetComponent();
	
	/**
	 * Checks if the attribute targetComponent is optional.
	 * 
	 * @generated
	 */
	public boolean isTargetComponentOptional();
	
	/**
	 * Sets the value of attribute targetComponent.
	 * 
	 * @generated
	 */
	public void setTargetComponent(ISwComponentPrototype targetComponent) throws TresosDBException;
	
	/**
	 * Gets the value of attribute contextComposition.
	 * 
	 * @generated
	 */
	public IRootSwCompositionPrototype getContextComposition();
	
	/**
	 * Checks if the attribute contextComposition is valid.
	 * 
	 * @generated
	 */
	public boolean isContextCompositionValid();

	/**
	 * Gets the valid value of attribute contextComposition.
	 * 
	 * @generated
	 */
	public IRootSwCompositionPrototype getValidContextComposition();
	
	/**
	 * Checks if the attribute contextComposition is optional.
	 * 
	 * @generated
	 */
	public boolean isContextCompositionOptional();
	
	/**
	 * Sets the value of attribute contextComposition.
	 * 
	 * @generated
	 */
	public void setContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException;
	
	/**
	 * Gets the value of attribute swcToEcuMapping.
	 * 
	 * @generated
	 */
	public ISwcToEcuMapping getSwcToEcuMapping();
	
	/**
	 * Checks if the attribute swcToEcuMapping is valid.
	 * 
	 * @generated
	 */
	public boolean isSwcToEcuMappingValid();

	/**
	 * Gets the valid value of attribute swcToEcuMapping.
	 * 
	 * @generated
	 */
	public ISwcToEcuMapping getValidSwcToEcuMapping();
	
	/**
	 * Checks if the attribute swcToEcuMapping is optional.
	 * 
	 * @generated
	 */
	public boolean isSwcToEcuMappingOptional();
	
	/**
	 * Sets the value of attribute swcToEcuMapping.
	 * 
	 * @generated
	 */
	public void setSwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping) throws TresosDBException;
	
	/**
	 * Gets the value of attribute componentClustering.
	 * 
	 * @generated
	 */
	public IComponentClustering getComponentClustering();
	
	/**
	 * Checks if the attribute componentClustering is valid.
	 * 
	 * @generated
	 */
	public boolean isComponentClusteringValid();

	/**
	 * Gets the valid value of attribute componentClustering.
	 * 
	 * @generated
	 */
	public IComponentClustering getValidComponentClustering();
	
	/**
	 * Checks if the attribute componentClustering is optional.
	 * 
	 * @generated
	 */
	public boolean isComponentClusteringOptional();
	
	/**
	 * Sets the value of attribute componentClustering.
	 * 
	 * @generated
	 */
	public void setComponentClustering(IComponentClustering componentClustering) throws TresosDBException;
	
	/**
	 * Gets the value of attribute componentSeparation.
	 * 
	 * @generated
	 */
	public IComponentSeparation getComponentSeparation();
	
	/**
	 * Checks if the attribute componentSeparation is valid.
	 * 
	 * @generated
	 */
	public boolean isComponentSeparationValid();

	/**
	 * Gets the valid value of attribute componentSeparation.
	 * 
	 * @generated
	 */
	public IComponentSeparation getValidComponentSeparation();
	
	/**
	 * Checks if the attribute componentSeparation is optional.
	 * 
	 * @generated
	 */
	public boolean isComponentSeparationOptional();
	
	/**
	 * Sets the value of attribute componentSeparation.
	 * 
	 * @generated
	 */
	public void setComponentSeparation(IComponentSeparation componentSeparation) throws TresosDBException;
	
	/**
	 * Gets the value of attribute swcToEcuMappingConstraint.
	 * 
	 * @generated
	 */
	public ISwcToEcuMappingConstraint getSwcToEcuMappingConstraint();
	
	/**
	 * Checks if the attribute swcToEcuMappingConstraint is valid.
	 * 
	 * @generated
	 */
	public boolean isSwcToEcuMappingConstraintValid();

	/**
	 * Gets the valid value of attribute swcToEcuMappingConstraint.
	 * 
	 * @generated
	 */
	public ISwcToEcuMappingConstraint getValidSwcToEcuMappingConstraint();
	
	/**
	 * Checks if the attribute swcToEcuMappingConstraint is optional.
	 * 
	 * @generated
	 */
	public boolean isSwcToEcuMappingConstraintOptional();
	
	/**
	 * Sets the value of attribute swcToEcuMappingConstraint.
	 * 
	 * @generated
	 */
	public void setSwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint) throws TresosDBException;
	
	/**
	 * Gets the value of attribute swcToImplMapping.
	 * 
	 * @generated
	 */
	public ISwcToImplMapping getSwcToImplMapping();
	
	/**
	 * Checks if the attribute swcToImplMapping is valid.
	 * 
	 * @generated
	 */
	public boolean isSwcToImplMappingValid();

	/**
	 * Gets the valid value of attribute swcToImplMapping.
	 * 
	 * @generated
	 */
	public ISwcToImplMapping getValidSwcToImplMapping();
	
	/**
	 * Checks if the attribute swcToImplMapping is optional.
	 * 
	 * @generated
	 */
	public boolean isSwcToImplMappingOptional();
	
	/**
	 * Sets the value of attribute swcToImplMapping.
	 * 
	 * @generated
	 */
	public void setSwcToImplMapping(ISwcToImplMapping swcToImplMapping) throws TresosDBException;
	
	/**
	 * Gets the value of attribute j1939ControllerApplication.
	 * 
	 * @generated
	 */
	public IJ1939ControllerApplication getJ1939ControllerApplication();
	
	/**
	 * Checks if the attribute j1939ControllerApplication is valid.
	 * 
	 * @generated
	 */
	public boolean isJ1939ControllerApplicationValid();

	/**
	 * Gets the valid value of attribute j1939ControllerApplication.
	 * 
	 * @generated
	 */
	public IJ1939ControllerApplication getValidJ1939ControllerApplication();
	
	/**
	 * Checks if the attribute j1939ControllerApplication is optional.
	 * 
	 * @generated
	 */
	public boolean isJ1939ControllerApplicationOptional();
	
	/**
	 * Sets the value of attribute j1939ControllerApplication.
	 * 
	 * @generated
	 */
	public void setJ1939ControllerApplication(IJ1939ControllerApplication j1939ControllerApplication) throws TresosDBException;
	
	/**
	 * Gets the value of attribute swcToApplicationPartitionMapping.
	 * 
	 * @generated
	 */
	public ISwcToApplicationPartitionMapping getSwcToApplicationPartitionMapping();
	
	/**
	 * Checks if the attribute swcToApplicationPartitionMapping is valid.
	 * 
	 * @generated
	 */
	public boolean isSwcToApplicationPartitionMappingValid();

	/**
	 * Gets the valid value of attribute swcToApplicationPartitionMapping.
	 * 
	 * @generated
	 */
	public ISwcToApplicationPartitionMapping getValidSwcToApplicationPartitionMapping();
	
	/**
	 * Checks if the attribute swcToApplicationPartitionMapping is optional.
	 * 
	 * @generated
	 */
	public boolean isSwcToApplicationPartitionMappingOptional();
	
	/**
	 * Sets the value of attribute swcToApplicationPartitionMapping.
	 * 
	 * @generated
	 */
	public void setSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) throws TresosDBException;
	
	/**
	 * Gets the value of attribute swComponentPrototypeAssignment.
	 * 
	 * @generated
	 */
	public ISwComponentPrototypeAssignment getSwComponentPrototypeAssignment();
	
	/**
	 * Checks if the attribute swComponentPrototypeAssignment is valid.
	 * 
	 * @generated
	 */
	public boolean isSwComponentPrototypeAssignmentValid();

	/**
	 * Gets the valid value of attribute swComponentPrototypeAssignment.
	 * 
	 * @generated
	 */
	public ISwComponentPrototypeAssignment getValidSwComponentPrototypeAssignment();
	
	/**
	 * Checks if the attribute swComponentPrototypeAssignment is optional.
	 * 
	 * @generated
	 */
	public boolean isSwComponentPrototypeAssignmentOptional();
	
	/**
	 * Sets the value of attribute swComponentPrototypeAssignment.
	 * 
	 * @generated
	 */
	public void setSwComponentPrototypeAssignment(ISwComponentPrototypeAssignment swComponentPrototypeAssignment) throws TresosDBException;
	
}
