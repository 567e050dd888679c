package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.instancerefs.IRteEventInSystemInstanceRef;

import java.util.Set;

/**
 * This meta-class specifies a collection of RteEvents that 
 * cannot be mapped onto the same OsTaskProxy.
 * 
 */
public interface IRteEventInSystemSeparation extends IEntity, IIdentifiable {
	
	/**
	 * Returns the list of all referenced rte events within the system mapping.
	 * The returned collection is immutable.
	 * 
	 * @return list of all referred RteEventInSystemInstanceRef elements.
	 */
	Set<? extends IRteEventInSystemInstanceRef> getRteEvents();
	
	/**
	 * Adds a new element to the collection. 
	 * 
	 * @param ele element to be added
	 */
	void addRteEvent(IRteEventInSystemInstanceRef ele) throws TresosDBException;
	
	/**
	 * Removes an element from the collection. 
	 * 
	 * @param ele element to be removed
	 */
	void removeRteEvent(IRteEventInSystemInstanceRef ele) throws TresosDBException;
	
	/**
	 * Checks if rteEvent can be removed from the model (empty collection) or not. 
	 * 
	 * @return true, if rteEvent can be removed completely from the model without throwing exceptions.
	 */
	boolean isRteEventOptional();

	
	/**
	 * Gets the value of syst:SystemMapping. 
	 * 
	 * @return the value of syst:SystemMapping.
	 */
	ISystemMapping getSystemMapping();
	
	/**
	 * Gets the valid value of syst:SystemMapping. 
	 * 
	 * @return the value of syst:SystemMapping.
	 */
	ISystemMapping getValidSystemMapping();
	
	/**
	 * Checks if the item is valid. 
	 * 
	 * @return true, if the item is valid. 
	 */
	boolean isSystemMappingValid();	
	
	/**
	 * Checks if the item is optional.
	 * 
	 * @return true, if the item is optional.
	 */
	boolean isSystemMappingOptional();
	
	/**
	 * Set the value of syst:SystemMapping...
	 * 
	 * @param systemMapping   SystemMapping to set
	 * @throws TresosDBException if the value cannot be set.
	 */
	void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException;
	
}
