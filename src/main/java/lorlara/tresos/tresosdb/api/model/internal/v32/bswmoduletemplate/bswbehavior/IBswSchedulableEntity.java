/*
 * Marker type for module entities that an IBswEvent can start; it adds nothing to
 * IBswModuleEntity.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IBswSchedulableEntity extends IEntity, IBswModuleEntity {
	
}
