package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Atomic software component used to build up the application.
 */
public interface IApplicationSoftwareComponentType extends IEntity, IAtomicSoftwareComponentType {


}
