/*
 * Describes an RTE event whose source is an IModeSwitchPoint. Like the other single-source events,
 * it offers get, getValid, isValid, isOptional and a setter that throws TresosDBException for that
 * reference.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;

public interface IModeSwitchedAckEvent extends IEntity, IRTEEvent {
	IModeSwitchPoint getEventSource();
	IModeSwitchPoint getValidEventSource();
	boolean isEventSourceValid();
	boolean isEventSourceOptional();
	
	void setEventSource(IModeSwitchPoint eventSource) throws TresosDBException;
}
