package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components._instanceref.IPortGroup_innerGroup;

import java.util.Set;

/**
 * The model element PortGroup.
 */

public interface IPortGroup extends IEntity, IIdentifiable
{

	/**
	 * The role outerGroup of InnerGroups.
	 */
	public Set<? extends IPortGroup_innerGroup> getInnerGroups();
	
	/**
	 * Adds an entity to the collection of the role outerGroup of InnerGroups.
	 * 
	 * @param value innerGroups to add.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void addInnerGroup(IPortGroup_innerGroup value) throws TresosDBException ;
	
	/**
	 * Removes an entity from the collection of the role outerGroup of InnerGroups.
	 * 
	 * @param value innerGroup to remove.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void removeInnerGroup(IPortGroup_innerGroup value) throws TresosDBException ;
	
	/**
	 * Returns if the role outerGroup of InnerGroups is optional.
	 * 
	 * @return <code>true</code> if the role outerGroup of InnerGroups is optional otherwise <code>false</code>.
	 */
	public boolean isInnerGroupOptional();
	
	/**
	 * The role portGroup of OuterPorts.
	 */
	public Set<? extends IPortPrototype> getOuterPorts();
	
	/**
	 * Adds an entity to the collection of the role portGroup of OuterPorts.
	 * 
	 * @param value outerPorts to add.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void addOuterPort(IPortPrototype value) throws TresosDBException ;
	
	/**
	 * Removes an entity from the collection of the role portGroup of OuterPorts.
	 * 
	 * @param value outerPort to remove.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void removeOuterPort(IPortPrototype value) throws TresosDBException ;
	
	/**
	 * Returns if the role portGroup of OuterPorts is optional.
	 * 
	 * @return <code>true</code> if the role portGroup of OuterPorts is optional otherwise <code>false</code>.
	 */
	public boolean isOuterPortOptional();
	
	/**
	 * The role portGroupType of ComponentType.
	 */
	public IComponentType getComponentType();
	
	/**
	 * Returns if the role portGroupType of ComponentType is valid.
	 * 
	 * @return <code>true</code> if the role portGroupType of ComponentType is valid otherwise <code>false</code>.
	 */
	public boolean isComponentTypeValid();
	
	/**
	 * Returns if the role portGroupType of ComponentType is optional.
	 * 
	 * @return <code>true</code> if the role portGroupType of ComponentType is optional otherwise <code>false</code>.
	 */
	public boolean isComponentTypeOptional();
	
	/**
	 * Sets the role portGroupType of ComponentType.
	 * 
	 * @param value componentType to set.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void setComponentType(IComponentType value) throws TresosDBException ;
	
}
