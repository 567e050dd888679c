/*
 * Describes an event raised when an asynchronous server call returns, tying it to the call point
 * that is its source; the started runnable and the owner come from the inherited event contract.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;

public interface IAsynchronousServerCallReturnsEvent extends IEntity, IRTEEvent {
	public IAsynchronousServerCallPoint getEventSource();
	public boolean isEventSourceValid();
	public boolean isEventSourceOptional();
	public void setEventSource(IAsynchronousServerCallPoint element) throws TresosDBException;

}
