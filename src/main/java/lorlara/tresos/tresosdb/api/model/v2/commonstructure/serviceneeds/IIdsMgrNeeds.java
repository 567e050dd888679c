package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * useSmartSensorApi is a primitive boolean, so getUseSmartSensorApi returns true or false even
 * when the value is unset. Only isUseSmartSensorApiValid, or getValidUseSmartSensorApi, which
 * throws TresosDBException, shows whether that answer is meaningful.
 */
public interface IIdsMgrNeeds extends IEntity, IServiceNeeds {
	
	/**
	 * @return Property useSmartSensorApi of IIdsMgrNeeds. This may be unresolved!
	 * 
	 */
	public boolean getUseSmartSensorApi();

	/**
	 * @return true if useSmartSensorApi of IIdsMgrNeeds is valid, i.e. the returned value is meaningful
	 * and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isUseSmartSensorApiValid();

	/**
	 * @return Only returns valid useSmartSensorApi of IIdsMgrNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public boolean getValidUseSmartSensorApi() throws TresosDBException;

	/**
	 * Set useSmartSensorApi of IIdsMgrNeeds.
	 */
	public void setUseSmartSensorApi(boolean useSmartSensorApi) throws TresosDBException;

	/**
	 * Marks useSmartSensorApi of IIdsMgrNeeds as invalid.
	 */
	public void setUseSmartSensorApiInvalid() throws TresosDBException;

	/**
	 * @return true if useSmartSensorApi of IIdsMgrNeeds is optional according to the meta-model.
	 */
	public boolean isUseSmartSensorApiOptional();
	
}
