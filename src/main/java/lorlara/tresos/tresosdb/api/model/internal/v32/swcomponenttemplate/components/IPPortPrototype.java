package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IPortInterface;

import java.util.Set;

/**
 * The model element PPortPrototype.
 */

public interface IPPortPrototype extends IEntity, IPortPrototype
{

	/**
	 * The role pPort of ProvidedInterface.
	 */
	public IPortInterface getProvidedInterface();
	
	/**
	 * Returns if the role pPort of ProvidedInterface is valid.
	 * 
	 * @return <code>true</code> if the role pPort of ProvidedInterface is valid otherwise <code>false</code>.
	 */
	public boolean isProvidedInterfaceValid();
	
	/**
	 * Returns if the role pPort of ProvidedInterface is optional.
	 * 
	 * @return <code>true</code> if the role pPort of ProvidedInterface is optional otherwise <code>false</code>.
	 */
	public boolean isProvidedInterfaceOptional();
	
	/**
	 * Sets the role pPort of ProvidedInterface.
	 * 
	 * @param value providedInterface to set.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void setProvidedInterface(IPortInterface value) throws TresosDBException ;
	
	/**
	 * The role pPortPrototype of ProvidedComSpecs.
	 */
	public Set<? extends IPPortComSpec> getProvidedComSpecs();
	
	/**
	 * Adds an entity to the collection of the role pPortPrototype of ProvidedComSpecs.
	 * 
	 * @param value providedComSpecs to add.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void addProvidedComSpec(IPPortComSpec value) throws TresosDBException ;
	
	/**
	 * Removes an entity from the collection of the role pPortPrototype of ProvidedComSpecs.
	 * 
	 * @param value providedComSpec to remove.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void removeProvidedComSpec(IPPortComSpec value) throws TresosDBException ;
	
	/**
	 * Returns if the role pPortPrototype of ProvidedComSpecs is optional.
	 * 
	 * @return <code>true</code> if the role pPortPrototype of ProvidedComSpecs is optional otherwise <code>false</code>.
	 */
	public boolean isProvidedComSpecOptional();
	
}
