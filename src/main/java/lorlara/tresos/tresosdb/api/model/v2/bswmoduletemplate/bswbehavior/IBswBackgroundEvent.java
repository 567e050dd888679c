/*
 * Schedule event type that declares no members beyond its two parent contracts.
 */
package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IBswBackgroundEvent extends IEntity, IBswScheduleEvent {
}
