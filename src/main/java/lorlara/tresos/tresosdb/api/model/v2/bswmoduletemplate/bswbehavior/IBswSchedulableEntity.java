package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * <p>
 * Superclass of all schedulable BSW entities, e.g. BswSchedulableEntity,  AsynchronousServerCallPoint, Operation, and CallEntity.
 */
public interface IBswSchedulableEntity extends IEntity, IBswModuleEntity {

}
