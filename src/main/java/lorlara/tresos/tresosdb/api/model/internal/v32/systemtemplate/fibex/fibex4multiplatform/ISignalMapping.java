/*
 * Pairs a source and a target signal triggering under a gateway, the signal-level counterpart of
 * IFrameMapping with the same member pattern. All three members are object references, so it
 * declares no invalidating setters, only a getter, validity and optional queries and a setter for
 * each.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;

public interface ISignalMapping extends IEntity{
	

	IISignalTriggering getSourceSignal();

	boolean isSourceSignalValid();

	boolean isSourceSignalOptional();

	/**
	 * @throws TresosDBException 
	 */
	void setSourceSignal(IISignalTriggering sourceSignal) throws TresosDBException; 

	IISignalTriggering getTargetSignal();

	boolean isTargetSignalValid();

	boolean isTargetSignalOptional();

	/**
	 * @throws TresosDBException 
	 */
	void setTargetSignal(IISignalTriggering targetSignal) throws TresosDBException;

	IGateway getGateway();

	boolean isGatewayValid();

	boolean isGatewayOptional();

	/**
	 * @throws TresosDBException 
	 */
	void setGateway(IGateway gateway) throws TresosDBException;

}
