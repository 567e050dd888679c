package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.instancerefs.IRteEventInCompositionInstanceRef;

import java.util.Set;

/**
 * This meta-class specifies a collection of RteEvents that 
 * cannot be mapped onto the same OsTaskProxy.
 * 
 */
public interface IRteEventInCompositionSeparation extends IEntity, IIdentifiable {
	
	/**
	 * Returns the list of all referenced rte events.
	 * The returned collection is immutable.
	 * 
	 * @return list of all referred RteEventInCompositionInstanceRef elements.
	 */
	Set<? extends IRteEventInCompositionInstanceRef> getRteEvents();
	
	/**
	 * Adds a new element to the collection. 
	 * 
	 * @param ele element to be added
	 */
	void addRteEvent(IRteEventInCompositionInstanceRef ele) throws TresosDBException;
	
	/**
	 * Removes an element from the collection. 
	 * 
	 * @param ele element to be removed
	 */
	void removeRteEvent(IRteEventInCompositionInstanceRef ele) throws TresosDBException;
	
	/**
	 * Checks if rteEvent can be removed from the model (empty collection) or not. 
	 * 
	 * @return true, if rteEvent can be removed completely from the model without throwing exceptions.
	 */
	boolean isRteEventOptional();

	
	/**
	 * Gets the value of rtot:SwComponentMappingConstraints. 
	 * 
	 * @return the value of rtot:SwComponentMappingConstraints.
	 */
	ISwComponentMappingConstraints getSwComponentMappingConstraints();
	
	/**
	 * Gets the valid value of rtot:SwComponentMappingConstraints. 
	 * 
	 * @return the value of rtot:SwComponentMappingConstraints.
	 */
	ISwComponentMappingConstraints getValidSwComponentMappingConstraints();
	
	/**
	 * Checks if the item is valid. 
	 * 
	 * @return true, if the item is valid. 
	 */
	boolean isSwComponentMappingConstraintsValid();	
	
	/**
	 * Checks if the item is optional.
	 * 
	 * @return true, if the item is optional.
	 */
	boolean isSwComponentMappingConstraintsOptional();
	
	/**
	 * Set the value of rtot:SwComponentMappingConstraints...
	 * 
	 * @param swComponentMappingConstraints   SwComponentMappingConstraints to set
	 * @throws TresosDBException if the value cannot be set.
	 */
	void setSwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints) throws TresosDBException;
	
}
