/*
 * Adds one service call port to the OBD ratio service need. Unlike the monitor and PID variants,
 * it refers to a role-based R-port assignment rather than a P-port one.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IObdRatioServiceNeeds;

public interface ISwcObdRatioServiceNeeds 
                      extends IEntity, IObdRatioServiceNeeds {


	public IRoleBasedRPortAssignment getServiceCallPort();
	public boolean isServiceCallPortValid();
	public boolean isServiceCallPortOptional();
	
	public void setServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException;




}
