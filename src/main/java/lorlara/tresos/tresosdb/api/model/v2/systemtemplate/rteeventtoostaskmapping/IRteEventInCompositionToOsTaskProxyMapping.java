package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.instancerefs.IRteEventInCompositionInstanceRef;

/**
 * This interface defines a mapping from an RTEEvent within 
 * a Composition to an OsTaskProxy, which represents the EcuTask 
 * that activates the Runnable.
 * 
 */
public interface IRteEventInCompositionToOsTaskProxyMapping extends IEntity, IIdentifiable {
	
	/**
	 * Gets the value of offset. Can be invalid.
	 * 
	 * @return the value of offset.
	 */
	long getOffset();

	/**
	 * Checks if the value of offset is valid. Returns true, if a valid value is available.
	 * 
	 * @return true, if the value of offset is valid. 
	 */
	boolean isOffsetValid();
	
	/**
	 * Gets the valid value of offset.
	 * 
	 * @return the value of offset.
	 * @throws TresosDBException if the value of offset is invalid 
	 */
	long getValidOffset() throws TresosDBException;
	
	/** 
	 * Sets the value of offset. Invokes the model's isVolatile() accordingly.
	 * Throws exception on invalid value.
	 * 
	 * @param offset to be set.
	 * @throws TresosDBException on invalid value assignment
	 */
	void setOffset(long offset) throws TresosDBException;
	
	/** 
	 * Sets the value of offset to be invalid. Invokes the model's isVolatile() accordingly.
	 * 
	 * @throws TresosDBException if the value of offset cannot be set as invalid.
	 */
	void setOffsetInvalid() throws TresosDBException;
	
	/**
	 * Checks if offset can be removed from the model (optional assignment) or not. 
	 * 
	 * @return true, if offset can be removed from the model without throwing exceptions.
	 */
	boolean isOffsetOptional();

	
	/**
	 * Gets the value of rtot:OsTaskProxy. 
	 * 
	 * @return the value of rtot:OsTaskProxy.
	 */
	IOsTaskProxy getOsTaskProxy();
	
	/**
	 * Gets the valid value of rtot:OsTaskProxy. 
	 * 
	 * @return the value of rtot:OsTaskProxy.
	 */
	IOsTaskProxy getValidOsTaskProxy();
	
	/**
	 * Checks if the item is valid. 
	 * 
	 * @return true, if the item is valid. 
	 */
	boolean isOsTaskProxyValid();	
	
	/**
	 * Checks if the item is optional.
	 * 
	 * @return true, if the item is optional.
	 */
	boolean isOsTaskProxyOptional();
	
	/**
	 * Set the value of rtot:OsTaskProxy...
	 * 
	 * @param osTaskProxy   OsTaskProxy to set
	 * @throws TresosDBException if the value cannot be set.
	 */
	void setOsTaskProxy(IOsTaskProxy osTaskProxy) throws TresosDBException;
	
	
	/**
	 * Gets the value of rtot:RteEvent. 
	 * 
	 * @return the value of rtot:RteEvent.
	 */
	IRteEventInCompositionInstanceRef getRteEvent();
	
	/**
	 * Gets the valid value of rtot:RteEvent. 
	 * 
	 * @return the value of rtot:RteEvent.
	 */
	IRteEventInCompositionInstanceRef getValidRteEvent();
	
	/**
	 * Checks if the item is valid. 
	 * 
	 * @return true, if the item is valid. 
	 */
	boolean isRteEventValid();	
	
	/**
	 * Checks if the item is optional.
	 * 
	 * @return true, if the item is optional.
	 */
	boolean isRteEventOptional();
	
	/**
	 * Set the value of rtot:RteEvent...
	 * 
	 * @param rteEvent   RteEvent to set
	 * @throws TresosDBException if the value cannot be set.
	 */
	void setRteEvent(IRteEventInCompositionInstanceRef rteEvent) throws TresosDBException;
	
	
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
