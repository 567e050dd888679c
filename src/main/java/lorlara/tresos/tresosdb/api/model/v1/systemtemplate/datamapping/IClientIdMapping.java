/*
 * Declares the client-ID entry of a client-server-to-signal-group mapping: a system signal plus a
 * back-reference to that mapping, which holds a single such entry through setClientID. Its shape
 * matches IApplicationErrorMapping and IEmptySignalMapping, differing in which parent slot refers
 * to it.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

public interface IClientIdMapping 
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
