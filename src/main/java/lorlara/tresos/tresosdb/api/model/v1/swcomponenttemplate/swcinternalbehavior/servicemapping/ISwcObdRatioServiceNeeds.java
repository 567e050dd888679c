package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdRatioServiceNeeds;

/**
 * SwcObdRatioServiceNeeds
 */
public interface ISwcObdRatioServiceNeeds extends IEntity, IObdRatioServiceNeeds {

	/**
	 * Returns the single 'serviceCallPort' assignment; no set is kept here. Check
	 * isServiceCallPortValid() before using the result.
	 */
	IRoleBasedRPortAssignment getServiceCallPort();

	/**
	 * Checks whether the 'serviceCallPort' value is a valid one.
	 * 
	 * @return true, if the 'serviceCallPort' value is a valid one, otherwise false
	 */
	boolean isServiceCallPortValid();

	/**
	 * Checks whether the 'ServiceCallPort' value is always optional as defined by its
	 * definition.
	 * 
	 * @return true, if the 'serviceCallPort' value is always optional, otherwise false
	 */
	boolean isServiceCallPortOptional();
	
	/**
	 * Replaces the single 'serviceCallPort' assignment and may throw TresosDBException.
	 */
	void setServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException;
	
}
