package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IComMgrUserNeeds;

import java.util.Set;

/**
 * SwcComMgrUserNeeds
 */
public interface ISwcComMgrUserNeeds extends IEntity, IComMgrUserNeeds {

	/**
	 * Returns the 'callbackPort' assignments. Because the element type is a wildcard, the compiler
	 * rejects adding assignments through this set. Use addCallbackPort() and removeCallbackPort()
	 * instead.
	 */
	Set<? extends IRoleBasedPPortAssignment> getCallbackPorts();

	/**
	 * Adds value to the 'callbackPort' set.
	 * 
	 * @param callbackPort
	 * @throws TresosDBException
	 */
	void addCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException;

	/**
	 * Removes value from the 'callbackPort' set.
	 * 
	 * @param callbackPort
	 * @throws TresosDBException 
	 */
	void removeCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException;

	/**
	 * Checks whether the 'CallbackPort' value is always optional as defined by its
	 * definition.
	 * 
	 * @return true, if the 'callbackPort' value is always optional, otherwise false
	 */
	boolean isCallbackPortOptional();

	/**
	 * Returns the 'serviceCallPort' assignments. Here both port kinds are sets. Because of the
	 * wildcard type, changes must go through addServiceCallPort() and removeServiceCallPort().
	 */
	Set<? extends IRoleBasedRPortAssignment> getServiceCallPorts();

	/**
	 * Adds value to the 'serviceCallPort' set.
	 * 
	 * @param serviceCallPort
	 * @throws TresosDBException
	 */
	void addServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException;

	/**
	 * Removes value from the 'serviceCallPort' set.
	 * 
	 * @param serviceCallPort
	 * @throws TresosDBException 
	 */
	void removeServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException;

	/**
	 * Checks whether the 'ServiceCallPort' value is always optional as defined by its
	 * definition.
	 * 
	 * @return true, if the 'serviceCallPort' value is always optional, otherwise false
	 */
	boolean isServiceCallPortOptional();
	
}
