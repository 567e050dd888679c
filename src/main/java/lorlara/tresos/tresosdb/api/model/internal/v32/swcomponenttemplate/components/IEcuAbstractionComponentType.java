package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;

import java.util.Set;

/**
 * The model element EcuAbstractionComponentType.
 */

public interface IEcuAbstractionComponentType extends IEntity, IAtomicSoftwareComponentType
{

	/**
	 * The role ecuAbstractionSwcType of BswModuleDescriptions.
	 */
	public Set<? extends IBswModuleDescription> getBswModuleDescriptions();
	
	/**
	 * Adds an entity to the collection of the role ecuAbstractionSwcType of BswModuleDescriptions.
	 * 
	 * @param value bswModuleDescriptions to add.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void addBswModuleDescription(IBswModuleDescription value) throws TresosDBException ;
	
	/**
	 * Removes an entity from the collection of the role ecuAbstractionSwcType of BswModuleDescriptions.
	 * 
	 * @param value bswModuleDescription to remove.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void removeBswModuleDescription(IBswModuleDescription value) throws TresosDBException ;
	
	/**
	 * Returns if the role ecuAbstractionSwcType of BswModuleDescriptions is optional.
	 * 
	 * @return <code>true</code> if the role ecuAbstractionSwcType of BswModuleDescriptions is optional otherwise <code>false</code>.
	 */
	public boolean isBswModuleDescriptionOptional();
	
}
