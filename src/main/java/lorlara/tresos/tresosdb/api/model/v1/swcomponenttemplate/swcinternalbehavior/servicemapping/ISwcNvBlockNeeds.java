package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;

import java.util.Set;

/**
 * SwcNvBlockNeeds
 */
public interface ISwcNvBlockNeeds extends IEntity, INvBlockNeeds {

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
	 * Returns the 'defaultBlock' reference, typed as an ICalprmElementPrototype. Check
	 * isDefaultBlockValid() before using it.
	 */
	ICalprmElementPrototype getDefaultBlock();

	/**
	 * Checks whether the 'defaultBlock' value is a valid one.
	 * 
	 * @return true, if the 'defaultBlock' value is a valid one, otherwise false
	 */
	boolean isDefaultBlockValid();

	/**
	 * Checks whether the 'DefaultBlock' value is always optional as defined by its
	 * definition.
	 * 
	 * @return true, if the 'defaultBlock' value is always optional, otherwise false
	 */
	boolean isDefaultBlockOptional();
	
	/**
	 * Sets the 'defaultBlock' reference. No invalidating method is declared for it.
	 */
	void setDefaultBlock(ICalprmElementPrototype defaultBlock) throws TresosDBException;

	/**
	 * Returns the 'mirrorBlock' reference, typed as an IPerInstanceMemory. Check
	 * isMirrorBlockValid() before using it.
	 */
	IPerInstanceMemory getMirrorBlock();

	/**
	 * Checks whether the 'mirrorBlock' value is a valid one.
	 * 
	 * @return true, if the 'mirrorBlock' value is a valid one, otherwise false
	 */
	boolean isMirrorBlockValid();

	/**
	 * Checks whether the 'MirrorBlock' value is always optional as defined by its
	 * definition.
	 * 
	 * @return true, if the 'mirrorBlock' value is always optional, otherwise false
	 */
	boolean isMirrorBlockOptional();
	
	/**
	 * Sets the 'mirrorBlock' reference and may throw TresosDBException.
	 */
	void setMirrorBlock(IPerInstanceMemory mirrorBlock) throws TresosDBException;

	/**
	 * This one is spelled 'CallBack', while the other needs types use 'Callback'. Code that
	 * addresses these methods by name must use this spelling. The set is wildcard-typed, so use
	 * the add and remove methods to change it.
	 */
	Set<? extends IRoleBasedPPortAssignment> getCallBackPorts();

	/**
	 * Adds value to the 'callBackPort' set.
	 * 
	 * @param callBackPort
	 * @throws TresosDBException
	 */
	void addCallBackPort(IRoleBasedPPortAssignment callBackPort) throws TresosDBException;

	/**
	 * Removes value from the 'callBackPort' set.
	 * 
	 * @param callBackPort
	 * @throws TresosDBException 
	 */
	void removeCallBackPort(IRoleBasedPPortAssignment callBackPort) throws TresosDBException;

	/**
	 * Checks whether the 'CallBackPort' value is always optional as defined by its
	 * definition.
	 * 
	 * @return true, if the 'callBackPort' value is always optional, otherwise false
	 */
	boolean isCallBackPortOptional();
	
}
