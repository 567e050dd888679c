package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IDiagnosticEventNeeds;

import java.util.Set;

/**
 * SwcDiagnosticEventNeeds
 */
public interface ISwcDiagnosticEventNeeds extends IEntity, IDiagnosticEventNeeds {

	/**
	 * Returns the 'serviceCallPort' assignments. Because the set is wildcard-typed, the compiler
	 * rejects adding through it. Use addServiceCallPort() and removeServiceCallPort().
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

	/**
	 * Returns the 'callbackPort' assignments. Here both port kinds are sets, as in
	 * ISwcComMgrUserNeeds. Changes go through addCallbackPort() and removeCallbackPort().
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
	
}
