package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IDiagnosticCommunicationNeeds;

import java.util.Set;

/**
 * SwcDiagnosticCommunicationNeeds
 */
public interface ISwcDiagnosticCommunicationNeeds extends IEntity, IDiagnosticCommunicationNeeds {

	/**
	 * Returns the 'callbackPort' assignments as a wildcard-typed set, so the compiler rejects
	 * adding through it. Use addCallbackPort() and removeCallbackPort().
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
	 * Unlike the callback ports, 'serviceCallPort' is a single reference here, not a set. Check
	 * isServiceCallPortValid() before using it.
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
