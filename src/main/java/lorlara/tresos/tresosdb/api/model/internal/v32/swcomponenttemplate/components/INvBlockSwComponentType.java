package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;

import java.util.Map;

/**
 * The model element NvBlockSwComponentType.
 */

public interface INvBlockSwComponentType extends IEntity, IAtomicSoftwareComponentType
{

	/**
	 * The role nvBlocks of NvBlockDescriptors.
	 */
	public Map<String, ? extends INvBlockDescriptor> getNvBlockDescriptors();
	
	/**
	 * Adds an entity to the collection of the role nvBlocks of NvBlockDescriptors.
	 * 
	 * @param value nvBlockDescriptors to add.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void addNvBlockDescriptor(INvBlockDescriptor value) throws TresosDBException ;
	
	/**
	 * Removes an entity from the collection of the role nvBlocks of NvBlockDescriptors.
	 * 
	 * @param value nvBlockDescriptor to remove.
	 * @throws TresosDBException In case of illegal access to the model. 	 
	 */
	public void removeNvBlockDescriptor(INvBlockDescriptor value) throws TresosDBException ;
	
	/**
	 * Returns if the role nvBlocks of NvBlockDescriptors is optional.
	 * 
	 * @return <code>true</code> if the role nvBlocks of NvBlockDescriptors is optional otherwise <code>false</code>.
	 */
	public boolean isNvBlockDescriptorOptional();
	
}
