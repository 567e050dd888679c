/*
 * Declares the leaf case of a client-server mapping, where one argument prototype maps directly to
 * one system signal with no nested structure. Unlike the composite mappings it has no element
 * parent; its owner link points to the client-server-to-signal-group mapping, whose primitive-type
 * set holds it. All three references follow the get, isValid, isOptional, set pattern, and every
 * setter may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

public interface IClientServerPrimitiveTypeMapping 
	  extends IEntity 
{
	
	public IArgumentPrototype getArgument();
	
	public boolean isArgumentValid();
	
	public boolean isArgumentOptional();
	
	public void setArgument(IArgumentPrototype argument) throws TresosDBException;
	
	public ISystemSignal getSystemSignal();
	
	public boolean isSystemSignalValid();
	
	public boolean isSystemSignalOptional();
	
	public void setSystemSignal(ISystemSignal systemSignal) throws TresosDBException;
	
	public IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping();
	
	public boolean isClientServerToSignalGroupMappingValid();
	
	public boolean isClientServerToSignalGroupMappingOptional();
	
	public void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException;
	
}
