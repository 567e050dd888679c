package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdControlServiceNeeds;

/**
 * SwcObdControlServiceNeeds
 */
public interface ISwcObdControlServiceNeeds extends IEntity, IObdControlServiceNeeds {

	/**
	 * Returns the single 'callbackPort' assignment; no set is kept here. Check
	 * isCallbackPortValid() before using the result.
	 */
	IRoleBasedPPortAssignment getCallbackPort();

	/**
	 * Checks whether the 'callbackPort' value is a valid one.
	 * 
	 * @return true, if the 'callbackPort' value is a valid one, otherwise false
	 */
	boolean isCallbackPortValid();

	/**
	 * Checks whether the 'CallbackPort' value is always optional as defined by its
	 * definition.
	 * 
	 * @return true, if the 'callbackPort' value is always optional, otherwise false
	 */
	boolean isCallbackPortOptional();
	
	/**
	 * Replaces the single 'callbackPort' assignment and may throw TresosDBException.
	 */
	void setCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException;
	
}
