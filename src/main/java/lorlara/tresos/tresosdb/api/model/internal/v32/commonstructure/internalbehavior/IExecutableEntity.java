/*
 * Declares an executable entity with no members beyond those IEntity and IIdentifiable supply.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

public interface IExecutableEntity extends IEntity, IIdentifiable {

}
