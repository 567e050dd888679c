package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IPortInterface;

import java.util.Set;

/**
 * The model element RPortPrototype.
 */

public interface IRPortPrototype extends IEntity, IPortPrototype
{

	/**
	 * The role rPortPrototype of RequiredComSpecs.
	 */
	public Set<? extends IRPortComSpec> getRequiredComSpecs();
	
	/**
	 * Adds an entity to the collection of the role rPortPrototype of RequiredComSpecs.
	 * 
	 * @param value requiredComSpecs to add.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void addRequiredComSpec(IRPortComSpec value) throws TresosDBException ;
	
	/**
	 * Removes an entity from the collection of the role rPortPrototype of RequiredComSpecs.
	 * 
	 * @param value requiredComSpec to remove.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void removeRequiredComSpec(IRPortComSpec value) throws TresosDBException ;
	
	/**
	 * Returns if the role rPortPrototype of RequiredComSpecs is optional.
	 * 
	 * @return <code>true</code> if the role rPortPrototype of RequiredComSpecs is optional otherwise <code>false</code>.
	 */
	public boolean isRequiredComSpecOptional();
	
	/**
	 * The role rPort of RequiredInterface.
	 */
	public IPortInterface getRequiredInterface();
	
	/**
	 * Returns if the role rPort of RequiredInterface is valid.
	 * 
	 * @return <code>true</code> if the role rPort of RequiredInterface is valid otherwise <code>false</code>.
	 */
	public boolean isRequiredInterfaceValid();
	
	/**
	 * Returns if the role rPort of RequiredInterface is optional.
	 * 
	 * @return <code>true</code> if the role rPort of RequiredInterface is optional otherwise <code>false</code>.
	 */
	public boolean isRequiredInterfaceOptional();
	
	/**
	 * Sets the role rPort of RequiredInterface.
	 * 
	 * @param value requiredInterface to set.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void setRequiredInterface(IPortInterface value) throws TresosDBException ;
	
}
