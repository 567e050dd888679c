/*
 * A marker event type that adds nothing to the members inherited from IRTEEvent.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IBackgroundEvent extends IEntity, IRTEEvent {
	
}
