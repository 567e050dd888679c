/*
 * Describes an RTE event whose source is an IInternalTriggeringPoint. The source is read plainly
 * or as a valid value, checked for validity and optionality, and replaced through a setter that
 * can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;

public interface IInternalTriggerOccurredEvent extends IEntity, IRTEEvent {
	IInternalTriggeringPoint getEventSource();
	IInternalTriggeringPoint getValidEventSource();
	boolean isEventSourceValid();
	boolean isEventSourceOptional();
	
	void setEventSource(IInternalTriggeringPoint eventSource) throws TresosDBException;

}
