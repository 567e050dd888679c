package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IFunctionInhibitionNeeds;

import java.util.Set;

/**
 * SwcFunctionInhibitionNeeds
 */
public interface ISwcFunctionInhibitionNeeds extends IEntity, IFunctionInhibitionNeeds {

	/**
	 * Returns the 'serviceCallPort' assignments. Because the set is wildcard-typed, the compiler
	 * rejects adding through it. Use addServiceCallPort() and removeServiceCallPort() instead.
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
