/*
 * Declares one application-error entry that binds a system signal to the
 * client-server-to-signal-group mapping it belongs to; that mapping keeps these entries in a set
 * through addApplicationError. Both references use the get, isValid, isOptional, set pattern, and
 * both setters may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

public interface IApplicationErrorMapping 
	  extends IEntity 
{
	public ISystemSignal getSystemSignal();
	
	public boolean isSystemSignalValid();
	
	public boolean isSystemSignalOptional();
	
	public void setSystemSignal(ISystemSignal systemSignal) throws TresosDBException;
	
	public IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping();
	
	public boolean isClientServerToSignalGroupMappingValid();
	
	public boolean isClientServerToSignalGroupMappingOptional();
	
	public void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException;
	
}
