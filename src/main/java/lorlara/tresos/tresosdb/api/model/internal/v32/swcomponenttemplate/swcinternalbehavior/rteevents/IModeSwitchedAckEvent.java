/*
 * Describes an event signalled when a mode switch is acknowledged, naming the mode switch point
 * that is its source; the started runnable and owner come from the inherited event contract.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;

public interface IModeSwitchedAckEvent extends IEntity, IRTEEvent {
	public IModeSwitchPoint getEventSource();
	public boolean isEventSourceValid();
	public boolean isEventSourceOptional();
	public void setEventSource(IModeSwitchPoint element) throws TresosDBException;

}
