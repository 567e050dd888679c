/*
 * Marker type that combines entity and identifiable behavior and declares no members of its own.
 */
package lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

public interface IExecutableEntity extends IEntity, IIdentifiable {
}
