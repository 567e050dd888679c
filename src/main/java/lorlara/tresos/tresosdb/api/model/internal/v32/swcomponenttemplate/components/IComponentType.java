package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Map;

/**
 * The model element ComponentType.
 */

public interface IComponentType extends IEntity, IIdentifiable
{

	/**
	 * The role componentType of PortGroups.
	 */
	public Map<String, ? extends IPortGroup> getPortGroups();
	
	/**
	 * Adds an entity to the collection of the role componentType of PortGroups.
	 * 
	 * @param value portGroups to add.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void addPortGroup(IPortGroup value) throws TresosDBException ;
	
	/**
	 * Removes an entity from the collection of the role componentType of PortGroups.
	 * 
	 * @param value portGroup to remove.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void removePortGroup(IPortGroup value) throws TresosDBException ;
	
	/**
	 * Returns if the role componentType of PortGroups is optional.
	 * 
	 * @return <code>true</code> if the role componentType of PortGroups is optional otherwise <code>false</code>.
	 */
	public boolean isPortGroupOptional();
	
	/**
	 * The role containerComponentType of Ports.
	 */
	public Map<String, ? extends IPortPrototype> getPorts();
	
	/**
	 * Adds an entity to the collection of the role containerComponentType of Ports.
	 * 
	 * @param value ports to add.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void addPort(IPortPrototype value) throws TresosDBException ;
	
	/**
	 * Removes an entity from the collection of the role containerComponentType of Ports.
	 * 
	 * @param value port to remove.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void removePort(IPortPrototype value) throws TresosDBException ;
	
	/**
	 * Returns if the role containerComponentType of Ports is optional.
	 * 
	 * @return <code>true</code> if the role containerComponentType of Ports is optional otherwise <code>false</code>.
	 */
	public boolean isPortOptional();
	
	/**
	 * The role componentType of ARPackage.
	 */
	public IARPackage getARPackage();
	
	/**
	 * Returns if the role componentType of ARPackage is valid.
	 * 
	 * @return <code>true</code> if the role componentType of ARPackage is valid otherwise <code>false</code>.
	 */
	public boolean isARPackageValid();
	
	/**
	 * Returns if the role componentType of ARPackage is optional.
	 * 
	 * @return <code>true</code> if the role componentType of ARPackage is optional otherwise <code>false</code>.
	 */
	public boolean isARPackageOptional();
	
	/**
	 * Sets the role componentType of ARPackage.
	 * 
	 * @param value aRPackage to set.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void setARPackage(IARPackage value) throws TresosDBException ;
	
}
