/*
 * Declares the common base of the array and record type mappings, tying an argument prototype to
 * the structure it is mapped into. Besides the argument it carries three parent slots: an array
 * element mapping, a record element mapping, and a client-server-to-signal-group mapping. A
 * composite can therefore sit at the top of a client-server mapping or nested inside another
 * composite's element. Each parent slot has its own validity flag, so a caller can test which one
 * is set before reading it.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IArgumentPrototype;

public interface IClientServerCompositeTypeMapping 
	  extends IEntity 
{
	public IArgumentPrototype getArgument();
	
	public boolean isArgumentValid();
	
	public boolean isArgumentOptional();
	
	public void setArgument(IArgumentPrototype argument) throws TresosDBException;
	
	public IClientServerArrayElementMapping getClientServerArrayElementMapping();
	
	public boolean isClientServerArrayElementMappingValid();
	
	public boolean isClientServerArrayElementMappingOptional();
	
	public void setClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping) throws TresosDBException;
	
	public IClientServerRecordElementMapping getClientServerRecordElementMapping();
	
	public boolean isClientServerRecordElementMappingValid();
	
	public boolean isClientServerRecordElementMappingOptional();
	
	public void setClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping) throws TresosDBException;
	
	public IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping();
	
	public boolean isClientServerToSignalGroupMappingValid();
	
	public boolean isClientServerToSignalGroupMappingOptional();
	
	public void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException;
	
}
