package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * The model element CalprmComponentType.
 */

public interface ICalprmComponentType extends IEntity, IComponentType
{

}
