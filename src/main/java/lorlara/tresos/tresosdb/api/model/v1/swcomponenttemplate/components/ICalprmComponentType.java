package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Software component that only provides non-executable elements
 * and has no internal behavior.
 */
public interface ICalprmComponentType extends IEntity, IComponentType {


}
