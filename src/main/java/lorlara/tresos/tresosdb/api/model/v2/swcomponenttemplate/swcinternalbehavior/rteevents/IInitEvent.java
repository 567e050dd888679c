/*
 * A marker event type with no members beyond those inherited from IRTEEvent.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IInitEvent extends IEntity, IRTEEvent {
	
}
