package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Software component common to all applications, that may be
 * instantiated once or several times on ECUs and provides
 * services to application components.
 */
public interface IServiceComponentType extends IEntity, IAtomicSoftwareComponentType {


}
