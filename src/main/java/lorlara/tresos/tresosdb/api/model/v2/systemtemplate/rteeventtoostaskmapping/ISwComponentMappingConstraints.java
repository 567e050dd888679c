package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;

import java.util.Map;

/**
 * Contains RteEventInCompositionToOsTaskProxyMappings, 
 * SwcToApplicationPartitionMappings and RteEventInCompositionSeparations.
 * 
 */
public interface ISwComponentMappingConstraints extends IEntity, IIdentifiable {
	
	/**
	 * Returns the map of all mappings of RTEEvents to OsTaskProxies, 
	 * that are used in the ApplicationCompositions within the corresponding 
	 * ApplicationPartition.
	 * The returned collection is immutable.
	 * 
	 * @return map which maps the name of each RteEventInCompositionToOsTaskProxyMapping to each element.
	 */
	Map<String, ? extends IRteEventInCompositionToOsTaskProxyMapping> getRteEventToOsTaskProxyMappings();
	
	/**
	 * Adds a new element to the collection. 
	 * 
	 * @param ele element to be added, stored in a map by its name
	 */
	void addRteEventToOsTaskProxyMapping(IRteEventInCompositionToOsTaskProxyMapping ele) throws TresosDBException;
	
	/**
	 * Removes an element from the collection. 
	 * 
	 * @param ele element to be removed, identified by its name
	 */
	void removeRteEventToOsTaskProxyMapping(IRteEventInCompositionToOsTaskProxyMapping ele) throws TresosDBException;
	
	/**
	 * Checks if rteEventToOsTaskProxyMapping can be removed from the model (empty collection) or not. 
	 * 
	 * @return true, if rteEventToOsTaskProxyMapping can be removed completely from the model without throwing exceptions.
	 */
	boolean isRteEventToOsTaskProxyMappingOptional();

	
	/**
	 * Returns a list to map software-components to software-component 
	 * partitions.
	 * The returned collection is immutable.
	 * 
	 * @return map which maps the name of each SwcToApplicationPartitionMapping to each element.
	 */
	Map<String, ? extends ISwcToApplicationPartitionMapping> getSwcToApplicationPartitionMappings();
	
	/**
	 * Adds a new element to the collection. 
	 * 
	 * @param ele element to be added, stored in a map by its name
	 */
	void addSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping ele) throws TresosDBException;
	
	/**
	 * Removes an element from the collection. 
	 * 
	 * @param ele element to be removed, identified by its name
	 */
	void removeSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping ele) throws TresosDBException;
	
	/**
	 * Checks if swcToApplicationPartitionMapping can be removed from the model (empty collection) or not. 
	 * 
	 * @return true, if swcToApplicationPartitionMapping can be removed completely from the model without throwing exceptions.
	 */
	boolean isSwcToApplicationPartitionMappingOptional();

	
	/**
	 * Returns the list of separations. The RTE events in each 
	 * separation must not be mapped onto the same OsTaskProxy. 
	 * The returned collection is immutable.
	 * 
	 * @return map which maps the name of each RteEventInCompositionSeparation to each element.
	 */
	Map<String, ? extends IRteEventInCompositionSeparation> getRteEventSeparations();
	
	/**
	 * Adds a new element to the collection. 
	 * 
	 * @param ele element to be added, stored in a map by its name
	 */
	void addRteEventSeparation(IRteEventInCompositionSeparation ele) throws TresosDBException;
	
	/**
	 * Removes an element from the collection. 
	 * 
	 * @param ele element to be removed, identified by its name
	 */
	void removeRteEventSeparation(IRteEventInCompositionSeparation ele) throws TresosDBException;
	
	/**
	 * Checks if rteEventSeparation can be removed from the model (empty collection) or not. 
	 * 
	 * @return true, if rteEventSeparation can be removed completely from the model without throwing exceptions.
	 */
	boolean isRteEventSeparationOptional();

	
	/**
	 * Gets the value of arp:ARPackage. 
	 * 
	 * @return the value of arp:ARPackage.
	 */
	IARPackage getARPackage();
	
	/**
	 * Gets the valid value of arp:ARPackage. 
	 * 
	 * @return the value of arp:ARPackage.
	 */
	IARPackage getValidARPackage();
	
	/**
	 * Checks if the item is valid. 
	 * 
	 * @return true, if the item is valid. 
	 */
	boolean isARPackageValid();	
	
	/**
	 * Checks if the item is optional.
	 * 
	 * @return true, if the item is optional.
	 */
	boolean isARPackageOptional();
	
	/**
	 * Set the value of arp:ARPackage...
	 * 
	 * @param arPackage   ARPackage to set
	 * @throws TresosDBException if the value cannot be set.
	 */
	void setARPackage(IARPackage arPackage) throws TresosDBException;
	
}
