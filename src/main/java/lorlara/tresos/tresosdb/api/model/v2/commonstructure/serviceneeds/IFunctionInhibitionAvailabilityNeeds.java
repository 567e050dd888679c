package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * controlledFid is a reference, not a value. There is no setControlledFidInvalid, and
 * getValidControlledFid declares no checked exception, so TresosDBException cannot signal an
 * invalid reference here. Check isControlledFidValid instead.
 */
public interface IFunctionInhibitionAvailabilityNeeds extends IEntity, IServiceNeeds {

	/**
	 * @return Property controlledFid of IFunctionInhibitionAvailabilityNeeds. This may be unresolved!
	 * 
	 */
	public IFunctionInhibitionNeeds getControlledFid();
	
	/**
	 * @return Only returns valid controlledFid of IFunctionInhibitionAvailabilityNeeds, i.e. resolves InvalidValues.
	 * 
	 */
	public IFunctionInhibitionNeeds getValidControlledFid();
	
	/**
	 * @return true if controlledFid of IFunctionInhibitionAvailabilityNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isControlledFidValid();

	/**
	 * @return true if controlledFid of IFunctionInhibitionAvailabilityNeeds is optional according to the meta-model.
	 */
	public boolean isControlledFidOptional();

	/**
	 * Set controlledFid of IFunctionInhibitionAvailabilityNeeds.
	 */
	public void setControlledFid(IFunctionInhibitionNeeds controlledFid) throws TresosDBException;

}
