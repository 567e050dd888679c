/*
 * Describes an event signalled once a send completes, naming the data send point that is its
 * source and inheriting the started runnable and owner from the event contract.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint;

public interface IDataSendCompletedEvent extends IEntity, IRTEEvent {
	public IDataSendPoint getEventSource();
	public boolean isEventSourceValid();
	public boolean isEventSourceOptional();
	public void setEventSource(IDataSendPoint element) throws TresosDBException;

}
