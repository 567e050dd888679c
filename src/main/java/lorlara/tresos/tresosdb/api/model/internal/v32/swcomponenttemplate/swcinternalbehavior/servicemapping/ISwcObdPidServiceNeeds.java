/*
 * Gives the OBD PID service need the same callback-port contract as the OBD monitor variant. The
 * port is a role-based P-port assignment.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IObdPidServiceNeeds;

public interface ISwcObdPidServiceNeeds 
                      extends IEntity, IObdPidServiceNeeds {


	public IRoleBasedPPortAssignment getCallbackPort();
	public boolean isCallbackPortValid();
	public boolean isCallbackPortOptional();
	
	/**
	 * This reference attribute has no invalidating setter, unlike the String and long attributes
	 * elsewhere in the model.
	 */
	public void setCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException;




}
