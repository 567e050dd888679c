/*
 * Declares an entity that pairs a source and a target ISignal triggering under an IGateway, whose
 * signal-mapping set collects such entries. Each of the three references has the same five
 * members: a getter, a getValid variant, validity and optional queries, and a setter that declares
 * TresosDBException. None of them has a call to mark it invalid.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;

public interface IISignalMapping extends IEntity
{
/// IISignalTriggering ref: source-signal

	public IISignalTriggering getSourceSignal();

	public IISignalTriggering getValidSourceSignal();

	public boolean isSourceSignalValid();

	public boolean isSourceSignalOptional();

	public void setSourceSignal( IISignalTriggering sourceSignal)  throws TresosDBException;

/// IISignalTriggering ref: target-signal

	public IISignalTriggering getTargetSignal();

	public IISignalTriggering getValidTargetSignal();

	public boolean isTargetSignalValid();

	public boolean isTargetSignalOptional();

	public void setTargetSignal( IISignalTriggering targetSignal)  throws TresosDBException;

/// IGateway ref: gateway

	public IGateway getGateway();

	public IGateway getValidGateway();

	public boolean isGatewayValid();

	public boolean isGatewayOptional();

	public void setGateway( IGateway gateway)  throws TresosDBException;
}
