/*
 * Keeps a set of role-based R-port service call ports for a supervised entity need.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.ISupervisedEntityNeeds;

import java.util.Set;

public interface ISwcSupervisedEntityNeeds 
                      extends IEntity, ISupervisedEntityNeeds {


	/**
	 * Because of the wildcard, a caller can add nothing but null to the returned set directly, so
	 * membership changes go through addServiceCallPort and removeServiceCallPort.
	 */
	public Set< ? extends IRoleBasedRPortAssignment> getServiceCallPorts();
	public void addServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException;
	public void removeServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException;
	public boolean isServiceCallPortOptional();
	




}
