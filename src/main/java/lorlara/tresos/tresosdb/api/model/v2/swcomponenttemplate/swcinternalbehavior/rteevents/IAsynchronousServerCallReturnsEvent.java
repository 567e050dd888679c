/*
 * Describes an RTE event whose one reference points to an IAsynchronousServerCallResultPoint. That
 * reference is read through getEventSource or getValidEventSource, checked with isEventSourceValid
 * and isEventSourceOptional, and written with setEventSource, which can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;

public interface IAsynchronousServerCallReturnsEvent extends IEntity, IRTEEvent {
	IAsynchronousServerCallResultPoint getEventSource();
	IAsynchronousServerCallResultPoint getValidEventSource();
	boolean isEventSourceValid();
	boolean isEventSourceOptional();
	
	void setEventSource(IAsynchronousServerCallResultPoint eventSource) throws TresosDBException;
}
