package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;

/**
 * Specifies the correspondence between a task that may 
 * be called from runnable and a task that really runs on 
 * an ECU.
 * 
 */
public interface IAppOsTaskProxyToEcuTaskProxyMapping extends IEntity, IIdentifiable {
	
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
	 * Gets the value of rtot:EcuTaskProxy. 
	 * 
	 * @return the value of rtot:EcuTaskProxy.
	 */
	IOsTaskProxy getEcuTaskProxy();
	
	/**
	 * Gets the valid value of rtot:EcuTaskProxy. 
	 * 
	 * @return the value of rtot:EcuTaskProxy.
	 */
	IOsTaskProxy getValidEcuTaskProxy();
	
	/**
	 * Checks if the item is valid. 
	 * 
	 * @return true, if the item is valid. 
	 */
	boolean isEcuTaskProxyValid();	
	
	/**
	 * Checks if the item is optional.
	 * 
	 * @return true, if the item is optional.
	 */
	boolean isEcuTaskProxyOptional();
	
	/**
	 * Set the value of rtot:EcuTaskProxy...
	 * 
	 * @param ecuTaskProxy   EcuTaskProxy to set
	 * @throws TresosDBException if the value cannot be set.
	 */
	void setEcuTaskProxy(IOsTaskProxy ecuTaskProxy) throws TresosDBException;
	
	
	/**
	 * Gets the value of rtot:AppTaskProxy. 
	 * 
	 * @return the value of rtot:AppTaskProxy.
	 */
	IOsTaskProxy getAppTaskProxy();
	
	/**
	 * Gets the valid value of rtot:AppTaskProxy. 
	 * 
	 * @return the value of rtot:AppTaskProxy.
	 */
	IOsTaskProxy getValidAppTaskProxy();
	
	/**
	 * Checks if the item is valid. 
	 * 
	 * @return true, if the item is valid. 
	 */
	boolean isAppTaskProxyValid();	
	
	/**
	 * Checks if the item is optional.
	 * 
	 * @return true, if the item is optional.
	 */
	boolean isAppTaskProxyOptional();
	
	/**
	 * Set the value of rtot:AppTaskProxy...
	 * 
	 * @param appTaskProxy   AppTaskProxy to set
	 * @throws TresosDBException if the value cannot be set.
	 */
	void setAppTaskProxy(IOsTaskProxy appTaskProxy) throws TresosDBException;
	
	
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
