/*
 * Links a sequence counter to a FIBEX system signal and to a client-server signal-group mapping,
 * each as an optional single association with a getter, validity and optionality queries, and a
 * setter.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

public interface ISequenceCounterMapping extends IEntity {
	
	/* (SystemSignal 0..1) */
	public ISystemSignal getSystemSignal();
	public boolean isSystemSignalValid();
	public boolean isSystemSignalOptional();
	/**
	 * Both setters declare TresosDBException, so a rejected value comes back as a checked
	 * exception.
	 */
	public void setSystemSignal( ISystemSignal assystemSignal) throws TresosDBException;
	
	/* (ClientServerToSignalGroupMapping 0..1) */
	public IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping();
	public boolean isClientServerToSignalGroupMappingValid();
	public boolean isClientServerToSignalGroupMappingOptional();
	public void setClientServerToSignalGroupMapping( IClientServerToSignalGroupMapping aclientServerToSignalGroupMapping) throws TresosDBException;
}
